/*
 * Holds the navigation action from the conversation media edit screen to the image crop screen,
 * keeping its arguments in a string-keyed map. The constructor fills the map, the getters read it,
 * and getArguments copies it into a Bundle that the navigation library hands to the destination.
 * equals, hashCode and toString all read values through the same getters, so they agree on how
 * unset flags count. The one constructor sets only singleUriData, so the two boolean keys appear
 * only if other code writes to the public map.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.SingleUriData;
import com.fenvetra.manmatters.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionConversationMediaEditFragmentToImageCropFragment implements NavDirections {
    /**
     * The map is public and raw, so any code can put any value under any key. The getters cast on
     * read, so a wrong type stored under a known key fails with ClassCastException only when it is
     * read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only singleUriData is set here. is_from_activity and crop_square are never put into the map,
     * so their getters return the default false for a missing value.
     */
    public ActionConversationMediaEditFragmentToImageCropFragment(SingleUriData singleUriData) {
        // A null argument is still stored as a value, so containsKey reports true for this key
        // even when getSingleUriData returns null.
        this.arguments.put("singleUriData", singleUriData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionConversationMediaEditFragmentToImageCropFragment.class != obj.getClass()) {
            return false;
        }
        ActionConversationMediaEditFragmentToImageCropFragment actionConversationMediaEditFragmentToImageCropFragment = (ActionConversationMediaEditFragmentToImageCropFragment) obj;
        // Key presence is compared before the values, so a map holding the key with null differs
        // from a map without the key, even though both getters return null.
        if (this.arguments.containsKey("singleUriData") != actionConversationMediaEditFragmentToImageCropFragment.arguments.containsKey("singleUriData")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and null against a non-null value is unequal.
        if (getSingleUriData() == null ? actionConversationMediaEditFragmentToImageCropFragment.getSingleUriData() != null : !getSingleUriData().equals(actionConversationMediaEditFragmentToImageCropFragment.getSingleUriData())) {
            return false;
        }
        // equals calls getIsFromActivity and getCropSquare, which read unset keys as false.
        if (this.arguments.containsKey("is_from_activity") != actionConversationMediaEditFragmentToImageCropFragment.arguments.containsKey("is_from_activity") || getIsFromActivity() != actionConversationMediaEditFragmentToImageCropFragment.getIsFromActivity()) {
            return false;
        }
        if (this.arguments.containsKey("crop_square") != actionConversationMediaEditFragmentToImageCropFragment.arguments.containsKey("crop_square") || getCropSquare() != actionConversationMediaEditFragmentToImageCropFragment.getCropSquare()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes the action id with all three arguments, counting unset flags as false.
        return ((((((getSingleUriData() != null ? getSingleUriData().hashCode() : 0) + 31) * 31) + (getIsFromActivity() ? 1 : 0)) * 31) + (getCropSquare() ? 1 : 0)) * 31 + R.id.action_conversationMediaEditFragment_to_imageCropFragment;
    }

    public final String toString() {
        return "ActionConversationMediaEditFragmentToImageCropFragment(actionId=" + R.id.action_conversationMediaEditFragment_to_imageCropFragment + "){singleUriData=" + getSingleUriData() + ", isFromActivity=" + getIsFromActivity() + ", cropSquare=" + getCropSquare() + "}";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Serializable serializable;
        if (this.arguments.containsKey("singleUriData")) {
            SingleUriData singleUriData = (SingleUriData) this.arguments.get("singleUriData");
            // The isAssignableFrom checks test the class, not the value, so every call takes the
            // same branch for non-null data. A null value always goes to the Parcelable branch,
            // where casting null succeeds and null is put into the Bundle.
            if (!Parcelable.class.isAssignableFrom(SingleUriData.class) && singleUriData != null) {
                if (Serializable.class.isAssignableFrom(SingleUriData.class)) {
                    serializable = (Serializable) Serializable.class.cast(singleUriData);
                    bundle.putSerializable("singleUriData", serializable);
                } else {
                    // Thrown only when SingleUriData implements neither Parcelable nor
                    // Serializable and the stored value is non-null.
                    throw new UnsupportedOperationException(SingleUriData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                Parcelable parcelable = (Parcelable) Parcelable.class.cast(singleUriData);
                bundle.putParcelable("singleUriData", parcelable);
            }
        }
        if (this.arguments.containsKey("is_from_activity")) {
            bundle.putBoolean("is_from_activity", ((Boolean) this.arguments.get("is_from_activity")).booleanValue());
        } else {
            // A missing flag is written as false, so the Bundle always holds both boolean keys.
            bundle.putBoolean("is_from_activity", false);
        }
        if (this.arguments.containsKey("crop_square")) {
            bundle.putBoolean("crop_square", ((Boolean) this.arguments.get("crop_square")).booleanValue());
        } else {
            bundle.putBoolean("crop_square", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_conversationMediaEditFragment_to_imageCropFragment;
    }

    public final SingleUriData getSingleUriData() {
        return (SingleUriData) this.arguments.get("singleUriData");
    }

    public final boolean getIsFromActivity() {
        // The && stops before unboxing when the key is absent. A key that is present but holds
        // null would throw NullPointerException at booleanValue.
        return this.arguments.containsKey("is_from_activity") && ((Boolean) this.arguments.get("is_from_activity")).booleanValue();
    }

    public final boolean getCropSquare() {
        return this.arguments.containsKey("crop_square") && ((Boolean) this.arguments.get("crop_square")).booleanValue();
    }
}
