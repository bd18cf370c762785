/*
 * Handles the chat config response and the notification-permission result for one
 * LorsaLixChatActivity. accept dismisses e and stores a successful config in f_2, resizing
 * webViewContainer when a height is given. It then attaches a LorsalixChatFragment built from d
 * and f_2's config, but only if the container is still empty. onActivityResult shows a dialog that
 * can't be dismissed when notification permission is refused.
 */
package app.lorsalix;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.lorsalix.sdk.LorsaLixChatActivity;
import com.lorsalix.sdk.api.models.ChatConfigData;
import com.lorsalix.sdk.api.models.ChatData;
import com.lorsalix.sdk.api.models.Config;
import com.lorsalix.sdk.api.responses.ChatConfigResponse;
import com.fenvetra.manmatters.R;

import io.reactivex.functions.BiConsumer;

public final class ChatConfigCallback implements ActivityResultCallback, BiConsumer {
    public final LorsaLixChatActivity activity;

    @Override
    public final void accept(Object obj, Object obj2) {
        LorsaLixChatActivity lorsaLixChatActivity = this.activity;
        ChatConfigResponse chatConfigResponse = (ChatConfigResponse) obj;
        Throwable th = (Throwable) obj2;
        // e is dismissed before any check, so it closes on success and on failure alike.
        lorsaLixChatActivity.e.dismiss();
        if (th == null && chatConfigResponse.getStatusCode() == 200) {
            lorsaLixChatActivity.f_2 = chatConfigResponse.getData();
            // A 200 response without data still leaves f_2 non-null, because getConfig is called
            // on it right after.
            if (lorsaLixChatActivity.f_2 == null) {
                lorsaLixChatActivity.f_2 = new ChatConfigData();
            }
            if (lorsaLixChatActivity.f_2.getConfig().getChatWindowHeight() != null) {
                Float chatWindowHeight = lorsaLixChatActivity.f_2.getConfig().getChatWindowHeight();
                float heightPixels = lorsaLixChatActivity.getResources().getDisplayMetrics().heightPixels;
                // The config value scales the display height, and the int cast drops any
                // fractional pixel: 0.75 times 2000 pixels gives 1500.
                int height = (int) (chatWindowHeight * heightPixels);
                View view = (FrameLayout) lorsaLixChatActivity.findViewById(R.id.webViewContainer);
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = height;
                    view.setLayoutParams(layoutParams);
                }
            }
        }
        // Also runs after a failed request, using whatever f_2 already held. The container check
        // keeps a repeated callback from adding a second fragment.
        if (lorsaLixChatActivity.getSupportFragmentManager().findFragmentById(R.id.webViewContainer) == null) {
            ChatData chatData = lorsaLixChatActivity.d;
            Config config = lorsaLixChatActivity.f_2.getConfig();
            LorsalixChatFragment chatFragment = new LorsalixChatFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("chat_data", chatData);
            bundle.putParcelable("chat_config_data", config);
            chatFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = lorsaLixChatActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.webViewContainer, chatFragment, null);
            transaction.commit();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        LorsaLixChatActivity lorsaLixChatActivity = this.activity;
        Boolean granted = (Boolean) obj;
        // Only a refusal on API 23 or later shows the dialog; a grant does nothing here.
        if (!granted.booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setCancelable(false) leaves Ok as the only way out, and
            // NotificationPermissionListener then opens this app's details screen in system
            // settings.
            new AlertDialog.Builder(lorsaLixChatActivity).setTitle("Notification Permission").setMessage("Notification permission is required, Please allow notification permission").setCancelable(false).setPositiveButton("Ok", new NotificationPermissionListener(lorsaLixChatActivity)).show();
        }
    }

    public ChatConfigCallback(LorsaLixChatActivity lorsaLixChatActivity) {
        this.activity = lorsaLixChatActivity;
    }
}
