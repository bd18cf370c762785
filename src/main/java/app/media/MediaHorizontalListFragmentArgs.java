/*
 * Reads the one required argument, media_extras, from a Bundle and holds it in a map. fromBundle
 * rejects a missing key or a null value, so an instance it returns always holds non-null extras.
 * equals, hashCode and toString all read the value through getMediaExtras.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class MediaHorizontalListFragmentArgs {
    /**
     * Empty for an instance made with the constructor, in which case getMediaExtras returns null.
     */
    public final HashMap values = new HashMap();

    public static MediaHorizontalListFragmentArgs fromBundle(Bundle bundle) {
        MediaHorizontalListFragmentArgs mediaHorizontalListFragmentArgs = new MediaHorizontalListFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the MediaExtras value.
        bundle.setClassLoader(MediaHorizontalListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("media_extras")) {
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
            // A key that is present but maps to null gets past the missing-key check and is
            // rejected just below.
            MediaExtras mediaExtras = (MediaExtras) bundle.get("media_extras");
            if (mediaExtras != null) {
                mediaHorizontalListFragmentArgs.values.put("media_extras", mediaExtras);
                return mediaHorizontalListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaHorizontalListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MediaHorizontalListFragmentArgs mediaHorizontalListFragmentArgs = (MediaHorizontalListFragmentArgs) obj;
        // Presence of the key must match before the values themselves are compared.
        if (this.values.containsKey("media_extras") != mediaHorizontalListFragmentArgs.values.containsKey("media_extras")) {
            return false;
        }
        if (getMediaExtras() != null) {
            return getMediaExtras().equals(mediaHorizontalListFragmentArgs.getMediaExtras());
        }
        return mediaHorizontalListFragmentArgs.getMediaExtras() == null;
    }

    public MediaExtras getMediaExtras() {
        return (MediaExtras) this.values.get("media_extras");
    }

    public int hashCode() {
        // Null extras hash to 31; otherwise the result is 31 plus the hash of the extras.
        return 31 + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MediaHorizontalListFragmentArgs{mediaExtras=");
        builder.append(getMediaExtras());
        builder.append("}");
        return builder.toString();
    }
}
