/*
 * Rebuilds the arguments for the audio send-edit screen from a Bundle, where the only argument is
 * a required MediaExtras under the key "media_extras". fromBundle checks the value and copies it
 * into the arguments map, and the getter, equals, hashCode and toString read it back from that
 * map. An instance from the public constructor has an empty map, so its getter returns null until
 * the map is filled.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.likemindschat.media.model.MediaExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class ConversationAudioSendEditFragmentArgs {
    public final HashMap arguments = new HashMap();

    public ConversationAudioSendEditFragmentArgs() {
    }

    @NonNull
    public static ConversationAudioSendEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConversationAudioSendEditFragmentArgs _this = new ConversationAudioSendEditFragmentArgs();
        // Set before any read so the Bundle uses this class's loader when it rebuilds MediaExtras
        // while unparcelling.
        bundle.setClassLoader(ConversationAudioSendEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("media_extras")) {
            // Tests the declared class, not the stored value, so for a given build it either
            // throws on every call or on none.
            if (!Parcelable.class.isAssignableFrom(MediaExtras.class) && !Serializable.class.isAssignableFrom(MediaExtras.class)) {
                throw new UnsupportedOperationException(MediaExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MediaExtras mediaExtras = (MediaExtras)bundle.get("media_extras");
            if (mediaExtras == null) {
                throw new IllegalArgumentException("Argument \"media_extras\" is marked as non-null but was passed a null value.");
            }
            _this.arguments.put("media_extras", mediaExtras);
        } else {
            // No default exists, so a Bundle without the key fails here instead of yielding a null
            // argument.
            throw new IllegalArgumentException("Required argument \"media_extras\" is missing and does not have an android:defaultValue");
        }
        return _this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MediaExtras getMediaExtras() {
        return (MediaExtras) arguments.get("media_extras");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConversationAudioSendEditFragmentArgs that = (ConversationAudioSendEditFragmentArgs) object;
        if (arguments.containsKey("media_extras") != that.arguments.containsKey("media_extras")) {
            return false;
        }
        if (getMediaExtras() != null ? !getMediaExtras().equals(that.getMediaExtras()) : that.getMediaExtras() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no value the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the value's
        // own hash.
        result = 31 * result + (getMediaExtras() != null ? getMediaExtras().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConversationAudioSendEditFragmentArgs{"
            + "mediaExtras=" + getMediaExtras()
            + "}";
    }
}
