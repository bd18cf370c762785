/*
 * Reads the media picker folder screen's arguments from a Bundle: a single required
 * MediaPickerExtras stored under "mediaPickerExtras". fromBundle throws IllegalArgumentException
 * when the key is missing or maps to null, so any instance it returns holds a non-null value. The
 * public constructor and the public map give no such guarantee. The getter, equals, hashCode and
 * toString all read the same map entry.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class MediaPickerFolderFragmentArgs {
    public final HashMap arguments = new HashMap();

    public MediaPickerFolderFragmentArgs() {
    }

    @NonNull
    public static MediaPickerFolderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaPickerFolderFragmentArgs _this = new MediaPickerFolderFragmentArgs();
        // Must come before bundle.get so that unparcelling finds MediaPickerExtras through this
        // class's loader.
        bundle.setClassLoader(MediaPickerFolderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mediaPickerExtras")) {
            if (!Parcelable.class.isAssignableFrom(MediaPickerExtras.class) && !Serializable.class.isAssignableFrom(MediaPickerExtras.class)) {
                throw new UnsupportedOperationException(MediaPickerExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object, so the cast throws ClassCastException if a different type
            // was stored under this key.
            MediaPickerExtras mediaPickerExtras = (MediaPickerExtras)bundle.get("mediaPickerExtras");
            if (mediaPickerExtras == null) {
                throw new IllegalArgumentException("Argument \"mediaPickerExtras\" is marked as non-null but was passed a null value.");
            }
            _this.arguments.put("mediaPickerExtras", mediaPickerExtras);
        } else {
            throw new IllegalArgumentException("Required argument \"mediaPickerExtras\" is missing and does not have an android:defaultValue");
        }
        return _this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaPickerExtras getMediaPickerExtras() {
        return (MediaPickerExtras) arguments.get("mediaPickerExtras");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MediaPickerFolderFragmentArgs that = (MediaPickerFolderFragmentArgs) object;
        // A missing key and a key mapped to null both make the getter return null, so presence is
        // compared first to keep the two apart.
        if (arguments.containsKey("mediaPickerExtras") != that.arguments.containsKey("mediaPickerExtras")) {
            return false;
        }
        if (getMediaPickerExtras() != null ? !getMediaPickerExtras().equals(that.getMediaPickerExtras()) : that.getMediaPickerExtras() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no value this gives 31; otherwise 31 plus the value's hash, matching equals, which
        // also compares by value.
        result = 31 * result + (getMediaPickerExtras() != null ? getMediaPickerExtras().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaPickerFolderFragmentArgs{"
            + "mediaPickerExtras=" + getMediaPickerExtras()
            + "}";
    }
}
