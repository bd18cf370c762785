package assetpack.internal;

import io.realm.RealmList;

import java.util.Collection;

/**
 * Turns plain lists into the RealmList fields the stored models hold.
 */
public final class ConversationMapper {
    private ConversationMapper() {
    }

    /**
     * A new unmanaged RealmList with the items in order; null gives null.
     */
    public static <T> RealmList<T> toRealmList(Collection<? extends T> items) {
        if (items == null) {
            return null;
        }
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
