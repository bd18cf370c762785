/*
 * Typed holder for a fragment's navigation arguments, which carry one required MediaExtras value
 * under the key "media_extras". fromBundle checks and copies that value from a Bundle into a map,
 * and getMediaExtras reads it back. Equality, hash code and string form all depend only on that
 * single value.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;


public final class MediaVerticalListFragmentArgs {
    /**
     * Holds at most the single "media_extras" entry, and only fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();


    public static MediaVerticalListFragmentArgs fromBundle(Bundle bundle) {
        MediaVerticalListFragmentArgs mediaVerticalListFragmentArgs = new MediaVerticalListFragmentArgs();
        // MediaExtras is a custom type, so the bundle needs this class's loader before bundle.get
        // can unparcel or deserialize it.
        bundle.setClassLoader(MediaVerticalListFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value are rejected separately, each with its own
        // IllegalArgumentException message.
        if (!bundle.containsKey("media_extras")) {
            throw new IllegalArgumentException(
                    "Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
            MediaExtras mediaExtras = (MediaExtras) bundle.get("media_extras");
            if (mediaExtras != null) {
                mediaVerticalListFragmentArgs.arguments.put("media_extras", mediaExtras);
                return mediaVerticalListFragmentArgs;
            }
            throw new IllegalArgumentException(
                    "Argument \"media_extras\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }


    public MediaExtras getMediaExtras() {
        return (MediaExtras) this.arguments.get("media_extras");
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MediaVerticalListFragmentArgs.class == obj.getClass()) {
            MediaVerticalListFragmentArgs mediaVerticalListFragmentArgs = (MediaVerticalListFragmentArgs) obj;
            // Two instances are equal when both have the key or both lack it, and then their
            // values are equal or both null.
            if (this.arguments.containsKey("media_extras") != mediaVerticalListFragmentArgs.arguments.containsKey("media_extras")) {
                return false;
            }
            if (getMediaExtras() != null) {
                return getMediaExtras().equals(mediaVerticalListFragmentArgs.getMediaExtras());
            }
            if (mediaVerticalListFragmentArgs.getMediaExtras() == null) {
                return true;
            }
        }
        return false;
    }


    public int hashCode() {
        // With no value, or a null value, the hash is 31 + 0 = 31.
        return 31 + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }


    public String toString() {
        StringBuilder t2 = new StringBuilder("MediaVerticalListFragmentArgs{mediaExtras=");
        // An empty map prints as MediaVerticalListFragmentArgs{mediaExtras=null}.
        t2.append(getMediaExtras());
        t2.append("}");
        return t2.toString();
    }
}
