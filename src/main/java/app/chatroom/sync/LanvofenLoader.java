/*
 * Holds the Realm results that cards are read from and returns selected positions as (position,
 * object) pairs. close() detaches listeners and drops the results.
 */
package app.chatroom.sync;

import com.elledor.sdk.db.model.LanvofenRO;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class LanvofenLoader {
    public final HomeFeedViewModel owner;
    /**
     * The field is null until something assigns it and again after close(), and while it is null
     * loadCards returns an empty list.
     */
    public RealmResults realm;

    public LanvofenLoader(HomeFeedViewModel homeFeedViewModel) {
        this.owner = homeFeedViewModel;
    }

    // Detaches all change listeners from the loaded results and forgets them.
    public final void close() {
        RealmResults results = this.realm;
        if (results != null) {
            results.removeAllChangeListeners();
        }
        this.realm = null;
    }

    /**
     * Null entries are skipped. For example, positions [0, 2] where index 2 holds null give [(0,
     * item)]. Indexes are not range-checked before RealmResults.get.
     */
    public final List loadCards(int[] iArr) {
        Iterable positions = ArraysKt.asIterable(iArr);
        ArrayList arrayList = new ArrayList();
        for (Number number : (Iterable<Number>) positions) {
            int i = number.intValue();
            RealmResults realmList = this.realm;
            Pair pair = null;
            LanvofenRO lanvofenRO = realmList != null ? (LanvofenRO) realmList.get(i) : null;
            if (lanvofenRO != null) {
                pair = new Pair(i, lanvofenRO);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }
}
