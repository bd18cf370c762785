/*
 * Reads and holds the navigation arguments of an image-crop screen from a Bundle. fromBundle
 * requires a non-null singleUriData and fills is_from_activity and crop_square from the bundle, or
 * with false when absent, so all three keys are in values once it returns. The getters read that
 * map and unbox the booleans, and equals, hashCode and toString are all built on the same getters.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.SingleUriData;

import java.io.Serializable;
import java.util.HashMap;

public final class ImageCropFragmentArgs {
    /**
     * Keyed by argument name. An instance made with the constructor instead of fromBundle has an
     * empty map, and then the boolean getters throw NullPointerException when they unbox a missing
     * value.
     */
    public final HashMap values = new HashMap();

    public static ImageCropFragmentArgs fromBundle(Bundle bundle) {
        ImageCropFragmentArgs imageCropFragmentArgs = new ImageCropFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the SingleUriData value.
        bundle.setClassLoader(ImageCropFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("singleUriData")) {
            throw new IllegalArgumentException("Required argument \"singleUriData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SingleUriData.class) || Serializable.class.isAssignableFrom(SingleUriData.class)) {
            // A key that is present but maps to null passes the containsKey check and is rejected
            // just below.
            SingleUriData singleUriData = (SingleUriData) bundle.get("singleUriData");
            if (singleUriData != null) {
                imageCropFragmentArgs.values.put("singleUriData", singleUriData);
                // An optional flag missing from the bundle is stored as false, so its getter can
                // always unbox it.
                if (bundle.containsKey("is_from_activity")) {
                    imageCropFragmentArgs.values.put("is_from_activity", Boolean.valueOf(bundle.getBoolean("is_from_activity")));
                } else {
                    imageCropFragmentArgs.values.put("is_from_activity", Boolean.FALSE);
                }
                if (bundle.containsKey("crop_square")) {
                    imageCropFragmentArgs.values.put("crop_square", Boolean.valueOf(bundle.getBoolean("crop_square")));
                } else {
                    imageCropFragmentArgs.values.put("crop_square", Boolean.FALSE);
                }
                return imageCropFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"singleUriData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(SingleUriData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ImageCropFragmentArgs.class == obj.getClass()) {
            ImageCropFragmentArgs imageCropFragmentArgs = (ImageCropFragmentArgs) obj;
            // For each argument, both the presence of the key and its value must match.
            if (this.values.containsKey("singleUriData") != imageCropFragmentArgs.values.containsKey("singleUriData")) {
                return false;
            }
            if (getSingleUriData() != null ? !getSingleUriData().equals(imageCropFragmentArgs.getSingleUriData()) : imageCropFragmentArgs.getSingleUriData() != null) {
                return false;
            }
            if (this.values.containsKey("is_from_activity") != imageCropFragmentArgs.values.containsKey("is_from_activity")) {
                return false;
            }
            if (getIsFromActivity() != imageCropFragmentArgs.getIsFromActivity()) {
                return false;
            }
            if (this.values.containsKey("crop_square") != imageCropFragmentArgs.values.containsKey("crop_square")) {
                return false;
            }
            return getCropSquare() == imageCropFragmentArgs.getCropSquare();
        }
        return false;
    }

    public boolean getCropSquare() {
        return ((Boolean) this.values.get("crop_square")).booleanValue();
    }

    public boolean getIsFromActivity() {
        return ((Boolean) this.values.get("is_from_activity")).booleanValue();
    }

    public SingleUriData getSingleUriData() {
        return (SingleUriData) this.values.get("singleUriData");
    }

    public int hashCode() {
        int i;
        if (getSingleUriData() != null) {
            i = getSingleUriData().hashCode();
        } else {
            i = 0;
        }
        // Each field is folded in with the multiplier 31; for example, null uri data,
        // isFromActivity true and cropSquare false give ((0 + 31) * 31 + 1) * 31 + 0 = 29822.
        return ((((i + 31) * 31) + (getIsFromActivity() ? 1 : 0)) * 31) + (getCropSquare() ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ImageCropFragmentArgs{singleUriData=");
        builder.append(getSingleUriData());
        builder.append(", isFromActivity=");
        builder.append(getIsFromActivity());
        builder.append(", cropSquare=");
        builder.append(getCropSquare());
        builder.append("}");
        return builder.toString();
    }
}
