/*
 * Holds a shared RxJava predicate for Realm collection change streams; it drops updates that carry
 * no change set.
 */
package filters;

import io.reactivex.functions.Predicate;
import io.realm.rx.CollectionChange;

/**
 * Filters for Realm's change streams.
 */
public final class RealmFilters {
    /** Passes the updates that carry a change set: the first load and every later change. */
    public static final Predicate<CollectionChange> CHANGESET_PREDICATE = change -> change.getChangeset() != null;

    private RealmFilters() {
    }
}
