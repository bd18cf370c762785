/*
 * Turns the video player screen's navigation Bundle into a typed holder with one required value,
 * media_extras. fromBundle does all the checking: the key must be present, its value must be
 * non-null and MediaExtras must be a type a Bundle can hold, or it throws. After that,
 * getMediaExtras reads the value back from the map, and equals, hashCode and toString use only
 * that value.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class PlayVideoFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static final PlayVideoFragmentArgs fromBundle(Bundle bundle) {
        MediaExtras mediaExtras;
        PlayVideoFragmentArgs playVideoFragmentArgs = new PlayVideoFragmentArgs();
        // The class loader lets the Bundle rebuild the app's own MediaExtras class when the value
        // is read.
        bundle.setClassLoader(PlayVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media_extras")) {
            if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
                // The unchecked cast means a value of another type under this key fails here with
                // ClassCastException.
                mediaExtras = (MediaExtras) bundle.get("media_extras");
                if (mediaExtras == null) {
                    throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key and a null value both end in IllegalArgumentException, so callers
            // cannot tell them apart by type.
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        }
        playVideoFragmentArgs.arguments.put("media_extras", mediaExtras);
        return playVideoFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlayVideoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PlayVideoFragmentArgs playVideoFragmentArgs = (PlayVideoFragmentArgs) obj;
        if (this.arguments.containsKey("media_extras") != playVideoFragmentArgs.arguments.containsKey("media_extras")) {
            return false;
        }
        // Two null values compare equal, and a null value never equals a non-null one.
        if (getMediaExtras() == null ? playVideoFragmentArgs.getMediaExtras() != null : !getMediaExtras().equals(playVideoFragmentArgs.getMediaExtras())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 for null, or else 31 plus the MediaExtras hash.
        return (1 * 31) + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }

    public final String toString() {
        return "PlayVideoFragmentArgs{mediaExtras=" + getMediaExtras() + "}";
    }

    public final MediaExtras getMediaExtras() {
        return (MediaExtras) this.arguments.get("media_extras");
    }
}
