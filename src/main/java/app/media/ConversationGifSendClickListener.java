/*
 * Handles two kinds of click from the GIF send screen, chosen by the mode passed to the
 * constructor: mode 0 cancels and closes the host activity, and any other mode tries to send the
 * selected GIF. The send path reads two fields of the fragment: sdkPreferences, which decides
 * whether the user is a guest, and singleUriData, which holds the chosen GIF. Guests trigger the
 * login-required callback in ChatManager, and the activity closes. Otherwise Glide loads the GIF
 * in the background, and a GifRequestListener hands the outcome back to the fragment.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.chat.conversation.GifRequestListener;

import com.bumptech.glide.Glide;

import com.elledor.sdk.DordeNiaCallback;
import com.dordenia.likemindschat.ChatManager;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ConversationGifSendFragment;

import database.ConversationDatabase;
import polls.PollResultCompanion;

/**
 * One instance is bound to one fragment, and mode selects the behaviour: 0 closes the screen, and
 * every other value (for example 1) runs the send branch.
 */
public final class ConversationGifSendClickListener implements View.OnClickListener {
    public final int mode;
    public final ConversationGifSendFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ConversationGifSendFragment conversationGifSendFragment = this.fragment;
                int i = ConversationGifSendFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(conversationGifSendFragment, "this$0");
                Intent intent = new Intent();
                Activity activity = conversationGifSendFragment.getActivity();
                // The activity is null when the fragment is detached, and then both the result and
                // the finish are skipped.
                if (activity != null) {
                    // The caller is told nothing was chosen before the activity finishes.
                    activity.setResult(Activity.RESULT_CANCELED, intent);
                }
                // setResult has to run before finish, or the caller would not receive this
                // cancelled result.
                Activity activity2 = conversationGifSendFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            default:
                ConversationGifSendFragment conversationGifSendFragment2 = this.fragment;
                int i2 = ConversationGifSendFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(conversationGifSendFragment2, "this$0");
                ConversationDatabase conversationDatabase = conversationGifSendFragment2.sdkPreferences;
                // A null sdkPreferences means the property was never set, so this throws an
                // UninitializedPropertyAccessException naming it, and the throw null after it is
                // never reached.
                if (conversationDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sdkPreferences");
                    throw null;
                } else if (conversationDatabase.getIsGuest()) {
                    // Guests may not send, so the login-required callback fires when one is
                    // registered, and the activity closes without a result being set.
                    PollResultCompanion pollResultCompanion = ChatManager.defaultConfig;
                    DordeNiaCallback dordeNiaCallback = ChatManager.callback;
                    if (dordeNiaCallback != null) {
                        dordeNiaCallback.loginRequiredCallback();
                    }
                    Activity activity3 = conversationGifSendFragment2.getActivity();
                    if (activity3 != null) {
                        activity3.finish();
                        return;
                    }
                    return;
                } else {
                    SingleUriData singleUriData = conversationGifSendFragment2.singleUriData;
                    // submit() starts an asynchronous load and returns a non-null target, so
                    // onGifMissing runs only when no URI was chosen; success or failure of the
                    // load reaches the fragment through the GifRequestListener.
                    if ((singleUriData == null ? null : Glide.with(conversationGifSendFragment2.requireContext()).asGif().load(singleUriData.uri()).listener(new GifRequestListener(conversationGifSendFragment2, singleUriData, 1)).submit()) == null) {
                        conversationGifSendFragment2.onGifMissing();
                        return;
                    }
                    return;
                }
        }
    }

    public ConversationGifSendClickListener(ConversationGifSendFragment conversationGifSendFragment, int i) {
        this.mode = i;
        this.fragment = conversationGifSendFragment;
    }
}
