/*
 * Shared, stateless RxJava predicates that drop the first snapshot of a Realm change stream, so
 * that only later changes reach their subscribers.
 */
package app.store;

import io.reactivex.functions.Predicate;
import io.realm.OrderedCollectionChangeSet;
import io.realm.rx.CollectionChange;
import io.realm.rx.ObjectChange;

/**
 * The chat room screen's filters on Realm change streams: the answers pass on an update (not the
 * first snapshot), the chatroom and its community on a change that names its fields.
 */
public final class ChangesetFilters {
    /**
     * A collection changeset's state is INITIAL for the first result and ERROR on failure, so only
     * UPDATE passes.
     */
    public static final Predicate<CollectionChange<?>> answerUpdates =
            change -> change.getChangeset().getState() == OrderedCollectionChangeSet.State.UPDATE;
    /**
     * An object changeset is null on the first emission, so only later field changes pass.
     */
    public static final Predicate<ObjectChange<?>> lanvofenChanges = change -> change.getChangeset() != null;
    public static final Predicate<ObjectChange<?>> communityChanges = change -> change.getChangeset() != null;

    private ChangesetFilters() {
    }
}
