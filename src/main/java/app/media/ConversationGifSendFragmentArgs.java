/*
 * Rebuilds the GIF send screen's navigation arguments from a Bundle and exposes the single
 * media_extras value through a getter. fromBundle either returns an instance holding a non-null
 * MediaExtras or throws, so instances built this way always carry one. equals and hashCode depend
 * only on that value.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class ConversationGifSendFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static final ConversationGifSendFragmentArgs fromBundle(Bundle bundle) {
        MediaExtras mediaExtras;
        ConversationGifSendFragmentArgs conversationGifSendFragmentArgs = new ConversationGifSendFragmentArgs();
        // Sets the Bundle's class loader before reading, so a custom Parcelable or Serializable
        // value can be rebuilt with the app's classes.
        bundle.setClassLoader(ConversationGifSendFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media_extras")) {
            // A class-level test, so the result is the same on every call and the
            // UnsupportedOperationException branch depends only on how MediaExtras is declared.
            if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
                mediaExtras = (MediaExtras) bundle.get("media_extras");
                if (mediaExtras == null) {
                    // A key that is present but holds null is rejected just like a missing key,
                    // only with a different message.
                    throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        }
        conversationGifSendFragmentArgs.arguments.put("media_extras", mediaExtras);
        return conversationGifSendFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConversationGifSendFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ConversationGifSendFragmentArgs conversationGifSendFragmentArgs = (ConversationGifSendFragmentArgs) obj;
        if (this.arguments.containsKey("media_extras") != conversationGifSendFragmentArgs.arguments.containsKey("media_extras")) {
            return false;
        }
        if (getMediaExtras() == null ? conversationGifSendFragmentArgs.getMediaExtras() != null : !getMediaExtras().equals(conversationGifSendFragmentArgs.getMediaExtras())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null value gives 31. Otherwise the result is 31 plus the MediaExtras hash, which may
        // wrap.
        return (1 * 31) + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }

    public final String toString() {
        return "ConversationGifSendFragmentArgs{mediaExtras=" + getMediaExtras() + "}";
    }

    public final MediaExtras getMediaExtras() {
        return (MediaExtras) this.arguments.get("media_extras");
    }
}
