/* Stand-in for Realm's OrderedCollectionChangeSet: positions deleted, inserted and changed in results. */
package io.realm;

public interface OrderedCollectionChangeSet {
    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    Throwable getError();

    State getState();
}
