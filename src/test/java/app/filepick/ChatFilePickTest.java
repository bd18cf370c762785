/*
 * Drives the chat screen's web view through its file chooser and camera permission prompts under
 * Robolectric, against a local checkout server started fresh for each test. Each test opens the
 * chat with openChat, takes the WebChromeClient the fragment set on its web view, and calls it the
 * way the page would. Answers to the page's file callback collect in answers in the order they
 * arrive, so a test checks them by index. awaitAnswer and openChat poll the main looper because
 * the chat's setup and the image copy finish there later.
 */
package app.filepick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.fenvetra.manmatters.R;
import com.google.gson.Gson;
import com.lorsalix.sdk.LorsaLixChatActivity;
import com.lorsalix.sdk.api.ApiClient;
import com.lorsalix.sdk.api.models.ChatData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.lorsalix.LorsalixChatFragment;
import checkoutserver.CheckoutServer;

/**
 * The web chat's file chooser: PermissionManager asks for the camera before it opens the chooser,
 * then hands the page a readable copy of the picked image, or null when nothing was picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFilePickTest {
    private CheckoutServer server;
    /**
     * Each Uri[] handed back to the page, in order of arrival; a null entry means the page was
     * told nothing was picked.
     */
    private final List<Uri[]> answers = new ArrayList<>();
    /**
     * The one callback passed to every chooser call, so every answer lands in answers.
     */
    private final ValueCallback<Uri[]> page = answers::add;

    @Before
    public void startServer() throws Exception {
        server = CheckoutServer.start();
        // Set before openChat builds the activity, so the chat's API calls go to this test's
        // server.
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url());
        // Clears the static instance so no earlier test's pending request or callback carries
        // over.
        PermissionManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    @Test
    public void pickedImageReachesThePageAfterTheCameraIsAllowed() throws Exception {
        LorsaLixChatActivity activity = openChat();
        LorsalixChatFragment fragment = (LorsalixChatFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.webViewContainer);
        WebChromeClient chooser = shadowOf(fragment.webView).getWebChromeClient();
        ShadowActivity shadowActivity = shadowOf(activity);

        // Without the camera nothing opens: the user is asked first.
        chooser.onShowFileChooser(fragment.webView, page, null);
        // The first call starts exactly one activity, the permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowActivity.getNextStartedActivityForResult().intent.getAction());
        // Nothing is queued behind the permission request, so the chooser has not opened yet.
        assertNull(shadowActivity.getNextStartedActivityForResult());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowActivity.getLastRequestedPermission().requestedPermissions);

        // Asked again once allowed, the earlier request is answered with null and the chooser opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A second call while the first callback is still pending settles that one with null,
        // which is why answers holds one entry before any file is picked.
        chooser.onShowFileChooser(fragment.webView, page, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        Intent chooserIntent = shadowActivity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooserIntent.getAction());

        File picked = new File(activity.getExternalFilesDir(null), "holiday.png");
        // Seven bytes that start like a PNG; the copy must match them byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);
        shadowActivity.receiveResult(chooserIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The copy may finish after receiveResult returns, so this polls for the second answer,
        // index 1.
        Uri[] answer = awaitAnswer(2);
        assertNotNull(answer);
        File copy = new File(answer[0].getPath());
        // The copy keeps the picked file's name under the cache's images folder.
        assertEquals(new File(activity.getCacheDir(), "images/holiday.png"), copy);
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

        // A cancelled chooser answers the page with null.
        chooser.onShowFileChooser(fragment.webView, page, null);
        chooserIntent = shadowActivity.getNextStartedActivityForResult().intent;
        // A cancel answers at once, so no polling is needed before checking the third entry.
        shadowActivity.receiveResult(chooserIntent, Activity.RESULT_CANCELED, null);
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }

    @Test
    public void onlyTheChatPageGetsTheCameraItAsksFor() throws Exception {
        LorsaLixChatActivity activity = openChat();
        LorsalixChatFragment fragment = (LorsalixChatFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.webViewContainer);
        WebChromeClient chromeClient = shadowOf(fragment.webView).getWebChromeClient();
        Uri loaded = Uri.parse(shadowOf(fragment.webView).getLastLoadedUrl());
        String chatPage = loaded.getScheme() + "://" + loaded.getHost() + "/";
        List<String> answered = new ArrayList<>();
        // The chat's own origin comes first and an outside one second, so answered lists their
        // outcomes in that order.
        for (String origin : new String[]{chatPage, "https://example.com/"}) {
            chromeClient.onPermissionRequest(new PermissionRequest() {
                public Uri getOrigin() { return Uri.parse(origin); }
                public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
                public void grant(String[] resources) { answered.add("granted " + resources.length); }
                public void deny() { answered.add("denied"); }
            });
        }
        // A page opened from a link in the chat (it stays in the web view) gets no camera.
        assertEquals(List.of("granted 1", "denied"), answered);
    }

    /**
     * The chat data is a Parcelable nested in a Bundle under the same "chat_data" key used for the
     * extra.
     */
    private LorsaLixChatActivity openChat() throws InterruptedException {
        ChatData chatData = new Gson().fromJson("{\"mid\":\"m1\",\"phone\":\"98\",\"fcm_token\":\"t\"}", ChatData.class);
        chatData.setIsProduction(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("chat_data", chatData);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LorsaLixChatActivity.class)
                .putExtra("chat_data", bundle);
        LorsaLixChatActivity activity = Robolectric.buildActivity(LorsaLixChatActivity.class, intent).setup().get();
        // Polls up to 500 times, 10 ms apart, idling the main looper until the fragment is in
        // place; if it never appears, the caller's lookup returns null.
        for (int i = 0; i < 500 && activity.getSupportFragmentManager().findFragmentById(R.id.webViewContainer) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * count is 1-based: it waits until at least count answers exist, about five seconds at most,
     * and returns the one at count - 1.
     */
    private Uri[] awaitAnswer(int count) throws InterruptedException {
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the page got no answer", answers.size() >= count);
        return answers.get(count - 1);
    }
}
