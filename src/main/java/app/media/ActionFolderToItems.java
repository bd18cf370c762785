/*
 * Describes one navigation action that carries a single required MediaPickerItemExtras value to
 * its destination. The constructor rejects null and stores the value in the arguments map.
 * getArguments copies it into a Bundle under the key "mediaPickerItemExtras", the same key
 * MediaPickerItemFragmentArgs.fromBundle reads back, and getActionId names
 * R.id.action_folder_to_items as the action. equals, hashCode and toString all read that one map
 * entry.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.likemindschat.media.model.MediaPickerItemExtras;
import com.fenvetra.manmatters.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionFolderToItems implements NavDirections {
    /**
     * Public and mutable, so any caller can replace or remove the entry; every method here reads
     * the value by key, not from a typed field.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionFolderToItems(@NonNull MediaPickerItemExtras mediaPickerItemExtras) {
        // The @NonNull annotation is not enforced at run time, so this check is what makes a
        // freshly built action hold a value.
        if (mediaPickerItemExtras == null) {
            throw new IllegalArgumentException("Argument \"mediaPickerItemExtras\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mediaPickerItemExtras", mediaPickerItemExtras);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("mediaPickerItemExtras")) {
            MediaPickerItemExtras mediaPickerItemExtras = (MediaPickerItemExtras) arguments.get("mediaPickerItemExtras");
            // The branch is picked from the declared class, not the instance, so one branch is
            // taken every time for a given build; a null value, possible only if the public map
            // was changed, goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(MediaPickerItemExtras.class) || mediaPickerItemExtras == null) {
                result.putParcelable("mediaPickerItemExtras", (Parcelable) Parcelable.class.cast(mediaPickerItemExtras));
            } else if (Serializable.class.isAssignableFrom(MediaPickerItemExtras.class)) {
                result.putSerializable("mediaPickerItemExtras", (Serializable) Serializable.class.cast(mediaPickerItemExtras));
            } else {
                throw new UnsupportedOperationException(MediaPickerItemExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionFolderToItems that = (ActionFolderToItems) object;
        // A missing entry and an entry mapped to null both make the getter return null, so key
        // presence is compared first to keep them apart.
        if (arguments.containsKey("mediaPickerItemExtras") != that.arguments.containsKey("mediaPickerItemExtras")) {
            return false;
        }
        if (getMediaPickerItemExtras() != null ? !getMediaPickerItemExtras().equals(that.getMediaPickerItemExtras()) : that.getMediaPickerItemExtras() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMediaPickerItemExtras() != null ? getMediaPickerItemExtras().hashCode() : 0);
        // Folds the action id into the hash; with null extras the result is 31 * (31 * 1 + 0) +
        // id, that is 961 + id.
        result = 31 * result + R.id.action_folder_to_items;
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_folder_to_items;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaPickerItemExtras getMediaPickerItemExtras() {
        return (MediaPickerItemExtras) arguments.get("mediaPickerItemExtras");
    }

    @Override
    public String toString() {
        return "ActionFolderToItems(actionId=" + R.id.action_folder_to_items + "){"
            + "mediaPickerItemExtras=" + getMediaPickerItemExtras()
            + "}";
    }
}
