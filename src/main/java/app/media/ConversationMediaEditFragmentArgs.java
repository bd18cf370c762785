/*
 * Reads the media edit screen's navigation arguments out of a Bundle and keeps the one required
 * value, media_extras, in a string-keyed map. fromBundle returns an instance or throws: a missing
 * key, a null value or a MediaExtras class that cannot be stored in a Bundle each end in an
 * exception. equals, hashCode and toString all go through getMediaExtras.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class ConversationMediaEditFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static final ConversationMediaEditFragmentArgs fromBundle(Bundle bundle) {
        MediaExtras mediaExtras;
        ConversationMediaEditFragmentArgs conversationMediaEditFragmentArgs = new ConversationMediaEditFragmentArgs();
        // Without the app's class loader, the Bundle could not rebuild a custom MediaExtras object
        // when the value is read.
        bundle.setClassLoader(ConversationMediaEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media_extras")) {
            // Tests the declared class, so the same branch runs on every call whatever the Bundle
            // holds.
            if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
                mediaExtras = (MediaExtras) bundle.get("media_extras");
                if (mediaExtras == null) {
                    throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        }
        // Reached only with a non-null value, because each failing case above has already thrown.
        conversationMediaEditFragmentArgs.arguments.put("media_extras", mediaExtras);
        return conversationMediaEditFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConversationMediaEditFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ConversationMediaEditFragmentArgs conversationMediaEditFragmentArgs = (ConversationMediaEditFragmentArgs) obj;
        // With both instances built by fromBundle, the key is always present and this check
        // passes. It matters only if the public map was edited.
        if (this.arguments.containsKey("media_extras") != conversationMediaEditFragmentArgs.arguments.containsKey("media_extras")) {
            return false;
        }
        if (getMediaExtras() == null ? conversationMediaEditFragmentArgs.getMediaExtras() != null : !getMediaExtras().equals(conversationMediaEditFragmentArgs.getMediaExtras())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Gives 31 for a null value; otherwise 31 plus the MediaExtras hash, wrapping on overflow.
        return (1 * 31) + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }

    public final String toString() {
        return "ConversationMediaEditFragmentArgs{mediaExtras=" + getMediaExtras() + "}";
    }

    public final MediaExtras getMediaExtras() {
        return (MediaExtras) this.arguments.get("media_extras");
    }
}
