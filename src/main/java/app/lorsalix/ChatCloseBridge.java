/*
 * Lets the chat page close its screen through a JavaScript bridge, either by finishing the host
 * activity or by handing off to the activity when the config asks for an exit popup.
 */
package app.lorsalix;

import android.webkit.JavascriptInterface;

import com.lorsalix.sdk.LorsaLixChatActivity;

public final class ChatCloseBridge {
    public final LorsalixChatFragment chatFragment;


    public ChatCloseBridge(LorsalixChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @JavascriptInterface
    public void onCloseClick() {
        if (chatFragment.getActivity() != null) {
            // With the popup enabled the host must be a LorsaLixChatActivity, or the cast throws
            // ClassCastException.
            if (!chatFragment.config.showExitPopupForCloseButton()) {
                chatFragment.getActivity().finish();
            } else {
                ((LorsaLixChatActivity) chatFragment.getActivity()).p();
            }
        }
    }
}
