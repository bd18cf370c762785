/*
 * Reads the media picker item screen's arguments from a Bundle, with one required
 * MediaPickerItemExtras under "mediaPickerItemExtras". ActionFolderToItems writes that same key in
 * getArguments, so a Bundle from that action passes the checks here. fromBundle copies the checked
 * value into the arguments map, which the getter, equals, hashCode and toString then read.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.likemindschat.media.model.MediaPickerItemExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class MediaPickerItemFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so getMediaPickerItemExtras returns null and hashCode returns 31 until
     * an entry is put.
     */
    public MediaPickerItemFragmentArgs() {
    }

    @NonNull
    public static MediaPickerItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaPickerItemFragmentArgs _this = new MediaPickerItemFragmentArgs();
        bundle.setClassLoader(MediaPickerItemFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mediaPickerItemExtras")) {
            // Depends only on the declared class, so for a given build this either throws every
            // time the key is present or never.
            if (!Parcelable.class.isAssignableFrom(MediaPickerItemExtras.class) && !Serializable.class.isAssignableFrom(MediaPickerItemExtras.class)) {
                throw new UnsupportedOperationException(MediaPickerItemExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MediaPickerItemExtras mediaPickerItemExtras = (MediaPickerItemExtras)bundle.get("mediaPickerItemExtras");
            // A key that is present but holds null is rejected just like a missing key.
            if (mediaPickerItemExtras == null) {
                throw new IllegalArgumentException("Argument \"mediaPickerItemExtras\" is marked as non-null but was passed a null value.");
            }
            _this.arguments.put("mediaPickerItemExtras", mediaPickerItemExtras);
        } else {
            throw new IllegalArgumentException("Required argument \"mediaPickerItemExtras\" is missing and does not have an android:defaultValue");
        }
        return _this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaPickerItemExtras getMediaPickerItemExtras() {
        return (MediaPickerItemExtras) arguments.get("mediaPickerItemExtras");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MediaPickerItemFragmentArgs that = (MediaPickerItemFragmentArgs) object;
        if (arguments.containsKey("mediaPickerItemExtras") != that.arguments.containsKey("mediaPickerItemExtras")) {
            return false;
        }
        // Values are compared with their own equals, so two instances holding equal but distinct
        // extras are equal.
        if (getMediaPickerItemExtras() != null ? !getMediaPickerItemExtras().equals(that.getMediaPickerItemExtras()) : that.getMediaPickerItemExtras() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMediaPickerItemExtras() != null ? getMediaPickerItemExtras().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaPickerItemFragmentArgs{"
            + "mediaPickerItemExtras=" + getMediaPickerItemExtras()
            + "}";
    }
}
