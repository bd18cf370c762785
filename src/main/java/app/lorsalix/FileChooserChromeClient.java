/*
 * Answers the chat WebView's file-chooser and permission requests for the fragment it is built
 * with. On a file request it cancels any pending callback held on the fragment, stores the new one
 * there and builds a system chooser. The chooser offers openable content of any type and also a
 * camera capture into a fresh temporary JPEG. The JPEG's content URI and path are recorded on the
 * fragment's PermissionManager before the chooser goes to that manager's checkAndRequest.
 */
package app.lorsalix;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.fenvetra.manmatters.R;

import java.io.File;
import java.util.Objects;

import app.filepick.PermissionManager;

public final class FileChooserChromeClient extends WebChromeClient {
    public final LorsalixChatFragment fragment;

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            ValueCallback valueCallback2 = this.fragment.filePathCallback;
            // Only one callback is kept, so an older one still waiting is answered with null to
            // cancel it before being replaced.
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
            LorsalixChatFragment chatFragment = this.fragment;
            chatFragment.filePathCallback = valueCallback;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            Intent intent2 = new Intent("android.intent.action.CHOOSER");
            intent2.putExtra("android.intent.extra.INTENT", intent);
            intent2.putExtra("android.intent.extra.TITLE", "Image Chooser");
            Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
            PermissionManager permissionManager = chatFragment.chatSession;
            File file = new File(String.valueOf(permissionManager.activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)));
            file.mkdirs();
            File file2 = new File(file, "image_tmp.jpg");
            // The capture file has a fixed name, so each request deletes and recreates it empty
            // and any earlier capture is lost.
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            // The authority is applicationId followed by the file_provider_name string, and
            // FileProvider throws if no provider with that authority is declared.
            permissionManager.uri = FileProvider.getUriForFile(permissionManager.activity, permissionManager.applicationId + permissionManager.activity.getString(R.string.file_provider_name), file2);
            String absolutePath = file2.getAbsolutePath();
            permissionManager.savePath = absolutePath;
            Uri pendingUri = permissionManager.uri;
            Objects.requireNonNull(pendingUri);
            intent3.putExtra("output", pendingUri);
            // The camera intent goes in as an extra choice next to the GET_CONTENT picker.
            intent2.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{intent3});
            this.fragment.chatSession.checkAndRequest(intent2);
            // Returning true tells the WebView this client will answer the callback.
            return true;
        } catch (Throwable thrown) {
            // Failures, such as an IOException from createNewFile, leave filePathCallback set to
            // the new callback.
            throw sneakyThrow(thrown);
        }
    }

    public FileChooserChromeClient(LorsalixChatFragment chatFragment) {
        super();
        this.fragment = chatFragment;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // Only the chat's own page (the host LorsalixChatFragment loads) gets what it asks for; a
        // page opened from a link in the chat gets nothing.
        Uri origin = permissionRequest.getOrigin();
        Uri chatPage = Uri.parse(this.fragment.baseURL);
        // Only scheme and host are compared, so any port or path on the same host is granted too.
        if (chatPage.getScheme().equals(origin.getScheme()) && chatPage.getHost().equals(origin.getHost())) {
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            permissionRequest.deny();
        }
    }

    // Rethrows any throwable (including checked ones such as from createNewFile) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
