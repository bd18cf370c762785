/*
 * Describes the navigation step from the chat room media edit screen to the image crop screen. It
 * carries a SingleUriData given at construction and two optional flags, "is_from_activity" and
 * "crop_square". The constructor stores only the SingleUriData. Each flag is read from the map
 * when present and treated as false otherwise. getArguments writes all three values into a Bundle,
 * and equals, hashCode and toString use the same map and getters.
 */
package app.media;

import android.os.Bundle;
import android.os.Parcelable;

import com.dordenia.likemindschat.media.model.SingleUriData;
import com.fenvetra.manmatters.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ChatRoomMediaEditToImageCropAction implements NavDirections {
    /**
     * Keyed by argument name, and also read by getArguments and equals.
     */
    public final HashMap arguments;

    public ChatRoomMediaEditToImageCropAction(SingleUriData singleUriData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("singleUriData", singleUriData);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("singleUriData")) {
            SingleUriData singleUriData = (SingleUriData) this.arguments.get("singleUriData");
            // A null value also takes the Parcelable path, so the bundle gets a null
            // "singleUriData" entry rather than no entry.
            if (Parcelable.class.isAssignableFrom(SingleUriData.class) || singleUriData == null) {
                bundle.putParcelable("singleUriData", (Parcelable) Parcelable.class.cast(singleUriData));
            } else if (Serializable.class.isAssignableFrom(SingleUriData.class)) {
                bundle.putSerializable("singleUriData", (Serializable) Serializable.class.cast(singleUriData));
            } else {
                throw new UnsupportedOperationException(SingleUriData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("is_from_activity")) {
            bundle.putBoolean("is_from_activity", ((Boolean) this.arguments.get("is_from_activity")).booleanValue());
        } else {
            // An absent flag is written out as false, so the receiving screen always finds both
            // booleans in the bundle.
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
    public int getActionId() {
        return R.id.action_chatRoomMediaEditFragment_to_imageCropFragment;
    }

    public SingleUriData getSingleUriData() {
        return (SingleUriData) this.arguments.get("singleUriData");
    }

    public boolean isFromActivity() {
        // Boolean.TRUE.equals turns an absent or null entry into false.
        return Boolean.TRUE.equals(this.arguments.get("is_from_activity"));
    }

    public boolean isCropSquare() {
        return Boolean.TRUE.equals(this.arguments.get("crop_square"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatRoomMediaEditToImageCropAction.class != obj.getClass()) {
            return false;
        }
        ChatRoomMediaEditToImageCropAction chatRoomMediaEditToImageCropAction = (ChatRoomMediaEditToImageCropAction) obj;
        if (this.arguments.containsKey("singleUriData") != chatRoomMediaEditToImageCropAction.arguments.containsKey("singleUriData")) {
            return false;
        }
        if (getSingleUriData() != null ? !getSingleUriData().equals(chatRoomMediaEditToImageCropAction.getSingleUriData()) : chatRoomMediaEditToImageCropAction.getSingleUriData() != null) {
            return false;
        }
        // Both key presence and value are compared. An action holding an explicit false flag is
        // therefore not equal to one without the key, even though both getters return false.
        if (this.arguments.containsKey("is_from_activity") != chatRoomMediaEditToImageCropAction.arguments.containsKey("is_from_activity") || isFromActivity() != chatRoomMediaEditToImageCropAction.isFromActivity() || this.arguments.containsKey("crop_square") != chatRoomMediaEditToImageCropAction.arguments.containsKey("crop_square") || isCropSquare() != chatRoomMediaEditToImageCropAction.isCropSquare()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with null data and both flags false, the inner value is ((0 + 31) * 31 + 0) *
        // 31 + 0 = 29791, and the result is 31 * 29791 = 923521 plus the fixed constant.
        int hashCode = (((((getSingleUriData() != null ? getSingleUriData().hashCode() : 0) + 31) * 31) + (isFromActivity() ? 1 : 0)) * 31) + (isCropSquare() ? 1 : 0);
        return (31 * hashCode) + 2131361864;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionChatRoomMediaEditFragmentToImageCropFragment(actionId=");
        builder.append(getActionId());
        builder.append("){singleUriData=");
        builder.append(getSingleUriData());
        builder.append(", isFromActivity=");
        builder.append(isFromActivity());
        builder.append(", cropSquare=");
        builder.append(isCropSquare());
        builder.append("}");
        return builder.toString();
    }
}
