/*
 * A shared, stateless RxJava predicate that passes a Realm object only while it is still valid,
 * meaning it has not been deleted and its Realm is open.
 */
package app.store;

import io.realm.RealmObject;
import io.reactivex.functions.Predicate;

/**
 * Lets through a community record that is still valid (MediaBrowserViewModel.loadCommunity takes
 * the first one).
 */
public final class CommunityFilter implements Predicate {
    public static final CommunityFilter INSTANCE = new CommunityFilter();

    @Override
    public final boolean test(Object community) {
        return RealmObject.isValid((RealmObject) community);
    }
}
