/*
 * Holds the one required navigation argument, "media_extras", for the chat room media edit screen.
 * The fragment reads it from its argument Bundle through fromBundle, which fails fast instead of
 * returning a partly filled object. Equality, hashing and the string form all depend only on that
 * single value.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class ChatRoomMediaEditFragmentArgs {
    public final HashMap arguments;

    public ChatRoomMediaEditFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null. The class loader is
     * set before the read so the parcelled MediaExtras can be unmarshalled.
     */
    public static ChatRoomMediaEditFragmentArgs fromBundle(Bundle bundle) {
        ChatRoomMediaEditFragmentArgs chatRoomMediaEditFragmentArgs = new ChatRoomMediaEditFragmentArgs();
        bundle.setClassLoader(ChatRoomMediaEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media_extras")) {
            // This type check depends only on the MediaExtras class, so for a given build it
            // either always passes or always throws.
            if (Parcelable.class.isAssignableFrom(MediaExtras.class) || Serializable.class.isAssignableFrom(MediaExtras.class)) {
                MediaExtras mediaExtras = (MediaExtras) bundle.get("media_extras");
                if (mediaExtras != null) {
                    chatRoomMediaEditFragmentArgs.arguments.put("media_extras", mediaExtras);
                } else {
                    throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        }
        return chatRoomMediaEditFragmentArgs;
    }

    /**
     * Returns null on an instance made with the no-arg constructor, because its map starts empty.
     */
    public MediaExtras getMediaExtras() {
        return (MediaExtras) this.arguments.get("media_extras");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatRoomMediaEditFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChatRoomMediaEditFragmentArgs chatRoomMediaEditFragmentArgs = (ChatRoomMediaEditFragmentArgs) obj;
        // Key presence is compared before the values, so an empty instance never equals a filled
        // one.
        if (this.arguments.containsKey("media_extras") != chatRoomMediaEditFragmentArgs.arguments.containsKey("media_extras")) {
            return false;
        }
        return getMediaExtras() != null ? getMediaExtras().equals(chatRoomMediaEditFragmentArgs.getMediaExtras()) : chatRoomMediaEditFragmentArgs.getMediaExtras() == null;
    }

    @Override
    public int hashCode() {
        // Null extras give 31; otherwise the result is 31 plus the hash code of the extras.
        return 31 + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChatRoomMediaEditFragmentArgs{mediaExtras=" + getMediaExtras() + "}";
    }
}
