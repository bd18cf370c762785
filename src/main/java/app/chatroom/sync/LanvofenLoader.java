package app.chatroom.sync;

import com.elledor.sdk.db.model.LanvofenRO;

import io.realm.e0_2;
import io.realm.l1_2;

import java.util.ArrayList;
import java.util.List;

import ns.i_2;

/**
 * Holds one loaded Realm result set and turns requested positions into (position, card) pairs.
 */
public final class LanvofenLoader {
    public final HomeFeedViewModel owner;
    public l1_2 realm;

    public LanvofenLoader(HomeFeedViewModel homeFeedViewModel) {
        this.owner = homeFeedViewModel;
    }

    // Detaches all change listeners from the loaded results and forgets them.
    public final void release() {
        l1_2 results = this.realm;
        if (results != null) {
            // Listeners must be removed before the reference is dropped, or they keep firing for a
            // loader that is gone.
            results.k(null, false);
            results.d.l();
        }
        this.realm = null;
    }

    /**
     * Positions that resolve to no card, or any position before results are loaded, are left out,
     * so the result may be shorter than the input.
     */
    public final List loadCards(int[] iArr) {
        Iterable positions = os.l_2.C0(iArr);
        ArrayList arrayList = new ArrayList();
        for (Number number : (Iterable<Number>) positions) {
            int i = number.intValue();
            e0_2 realmList = this.realm;
            i_2 pair = null;
            LanvofenRO lanvofenRO = realmList != null ? (LanvofenRO) realmList.get(i) : null;
            if (lanvofenRO != null) {
                // Keeps the original position with the card so callers can map it back to its row.
                pair = new i_2(i, lanvofenRO);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }
}
