/*
 * Holds the one required navigation argument, "mediaPickerExtras", for the document picker screen.
 * fromBundle checks and copies the value from the fragment's argument Bundle. It throws rather
 * than return an object without extras, so getMediaPickerExtras on a result of fromBundle is never
 * null. equals, hashCode and toString depend only on that value.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;

import java.io.Serializable;
import java.util.HashMap;

public final class MediaPickerDocumentFragmentArgs {
    public final HashMap arguments;

    public MediaPickerDocumentFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Throws IllegalArgumentException when the key is missing or its value is null. The class
     * loader is set first so the parcelled MediaPickerExtras can be read.
     */
    public static MediaPickerDocumentFragmentArgs fromBundle(Bundle bundle) {
        MediaPickerDocumentFragmentArgs mediaPickerDocumentFragmentArgs = new MediaPickerDocumentFragmentArgs();
        bundle.setClassLoader(MediaPickerDocumentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mediaPickerExtras")) {
            // Depends only on the MediaPickerExtras class, so for one build it either always
            // passes or always throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MediaPickerExtras.class) || Serializable.class.isAssignableFrom(MediaPickerExtras.class)) {
                MediaPickerExtras mediaPickerExtras = (MediaPickerExtras) bundle.get("mediaPickerExtras");
                if (mediaPickerExtras != null) {
                    mediaPickerDocumentFragmentArgs.arguments.put("mediaPickerExtras", mediaPickerExtras);
                } else {
                    throw new IllegalArgumentException("Argument \"mediaPickerExtras\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MediaPickerExtras.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mediaPickerExtras\" is missing and does not have an android:defaultValue");
        }
        return mediaPickerDocumentFragmentArgs;
    }

    /**
     * Null only on an instance made with the no-arg constructor and never filled.
     */
    public MediaPickerExtras getMediaPickerExtras() {
        return (MediaPickerExtras) this.arguments.get("mediaPickerExtras");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaPickerDocumentFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MediaPickerDocumentFragmentArgs mediaPickerDocumentFragmentArgs = (MediaPickerDocumentFragmentArgs) obj;
        // A differing key presence means not equal, before the values are compared.
        if (this.arguments.containsKey("mediaPickerExtras") != mediaPickerDocumentFragmentArgs.arguments.containsKey("mediaPickerExtras")) {
            return false;
        }
        return getMediaPickerExtras() != null ? getMediaPickerExtras().equals(mediaPickerDocumentFragmentArgs.getMediaPickerExtras()) : mediaPickerDocumentFragmentArgs.getMediaPickerExtras() == null;
    }

    @Override
    public int hashCode() {
        // Null extras hash to 31; otherwise the hash of the extras plus 31.
        return 31 + (getMediaPickerExtras() != null ? getMediaPickerExtras().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaPickerDocumentFragmentArgs{mediaPickerExtras=" + getMediaPickerExtras() + "}";
    }
}
