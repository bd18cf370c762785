package media;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ConversationMediaEditFragment;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.media.view.MediaPickerActivity;
import com.fenvetra.manmatters.MainActivity;
import com.fenvetra.manmatters.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import s3server.S3Server;

/**
 * Media sent from a room, opened from the home feed: the attachments panel's picker hands back the
 * picked files, they upload to the S3 stand-in, their URLs go out with the message and the room
 * shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSendTest {
    private static final String API_KEY = "media-api-key";
    private static int port;
    private static S3Server s3;
    private ChatServer server;
    private Application app;
    private ActivityController<MainActivity> home;
    private ActivityController<LanvofenDetailActivity> room;
    private LanvofenDetailFragment fragment;
    private int roomId;

    @BeforeClass
    public static void settings() throws Exception {
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
        s3 = S3Server.start();
        System.setProperty("s3.endpoint", s3.url());
    }

    @AfterClass
    public static void clearSettings() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
        System.clearProperty("s3.endpoint");
        s3.stop();
    }

    @Before
    public void startServer() throws Exception {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.forgetFileProviderRoots();
        ChatTestSupport.startWorkManager(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        roomId = server.addChatroom(API_KEY, "asha", "General", 0);
        server.addMessage(API_KEY, roomId, "ravi", "hello");
    }

    @After
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (room != null) {
            room.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /** The host opens the group chat, the member taps the room in the home feed. */
    private void openRoom() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        room = ChatTestSupport.openRoom(app, home.get(), roomId);
        // The feed opened the room for a result: that request is answered by the room itself.
        shadowOf(home.get()).getNextStartedActivityForResult();
        fragment = (LanvofenDetailFragment) room.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> answers().stream().anyMatch(answer -> "hello".equals(answer.answer())));
    }

    private List<LanvofenAnswerViewData> answers() {
        List<LanvofenAnswerViewData> answers = new java.util.ArrayList<>();
        for (Object item : fragment.getAdapter().items()) {
            if (item instanceof LanvofenAnswerViewData) {
                answers.add((LanvofenAnswerViewData) item);
            }
        }
        return answers;
    }

    /** Taps the attachments panel's [icon]; the picker it opens, as the room started it for a result. */
    private MediaPickerActivity attach(int icon) {
        LanvofenDetailFragment.getBinding(fragment).attachIcon.performClick();
        room.get().findViewById(icon).performClick();
        return started(room.get(), MediaPickerActivity.class);
    }

    private final Map<Activity, Intent> requests = new HashMap<>();
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** The screen [caller] started for a result, opened as the device opens it. */
    private <T extends Activity> T started(Activity caller, Class<T> type) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T screen = open(Robolectric.buildActivity(type, request));
        shadowOf(Looper.getMainLooper()).idle();
        requests.put(screen, request);
        return screen;
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** Hands [screen]'s answer back to [caller], as the device does when the screen finishes. */
    private void answer(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(requests.get(screen), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's copy of the room's last message, once its [count] files are up. */
    private JsonObject uploaded(int count) {
        JsonObject[] last = {null};
        await(() -> {
            List<JsonObject> messages = server.messagesOf(roomId);
            last[0] = messages.get(messages.size() - 1);
            return last[0].has("attachments") && last[0].getAsJsonArray("attachments").size() == count;
        });
        return last[0];
    }

    private static void tap(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsADocumentAndAnAudioFile() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        store.add("Documents", "menu.pdf", "application/pdf", "%PDF-1.4 menu".getBytes(), null);
        store.add("Music", "song.mp3", "audio/mpeg", new byte[]{1, 2, 3, 4}, 3000L);
        openRoom();

        MediaPickerActivity documents = attach(R.id.iv_document);
        RecyclerView list = documents.findViewById(R.id.recyclerView);
        tap(list, 0);
        documents.findViewById(R.id.fab_send).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(documents).getResultCode());
        answer(room.get(), documents);
        JsonObject document = uploaded(1).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("pdf", document.get("type").getAsString());
        String url = document.get("url").getAsString();
        assertTrue(url, url.startsWith(s3.url() + "/media/files/collabcard/" + roomId + "/"));
        assertTrue(new String(s3.object(url.substring(s3.url().length() + 1))).startsWith("%PDF"));

        MediaPickerActivity audio = attach(R.id.iv_audio);
        RecyclerView songs = audio.findViewById(R.id.recycler_view);
        tap(songs, 1);
        audio.findViewById(R.id.fab_send).performClick();
        answer(room.get(), audio);
        JsonObject song = uploaded(1).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("audio", song.get("type").getAsString());

        // The room shows the message with its document.
        await(() -> answers().stream().anyMatch(answer -> answer.attachments() != null && !answer.attachments().isEmpty()
                && url.equals(String.valueOf(answer.attachments().get(0).uri()))));
    }

    @Test
    public void sendsTwoPickedImagesOneCroppedWithACaption() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        store.add("Camera", "beach.png", "image/png", MediaPickTest.png(Color.BLUE), null);
        store.add("Camera", "sunset.png", "image/png", MediaPickTest.png(Color.RED), null);
        openRoom();

        MediaPickerActivity gallery = attach(R.id.iv_gallery);
        MediaPickTest.click(MediaPickTest.list(MediaPickTest.screen(gallery)), 0, false);
        RecyclerView grid = MediaPickTest.list(MediaPickTest.screen(gallery));
        MediaPickTest.click(grid, 1, true);
        MediaPickTest.click(grid, 2, false);
        ((Toolbar) MediaPickTest.screen(gallery).requireView().findViewById(R.id.toolbar))
                .getMenu().performIdentifierAction(R.id.menuItemSend, 0);
        answer(room.get(), gallery);

        // The room opens the two images in the media editor, whose crop asks the device for an image editor:
        // here the app's own crop screen answers it.
        MediaActivity editor = started(room.get(), MediaActivity.class);
        ConversationMediaEditFragment edit = (ConversationMediaEditFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.media_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        ConversationMediaEditFragment.getBinding(edit).getButtonCropRotate().performClick();
        Intent editRequest = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_EDIT, editRequest.getAction());
        MediaExtras cropExtras = new MediaExtras.Builder().mediaScreenType(MediaActivity.IMAGE_CROP_SCREEN).cropSquare(true)
                .singleUriData(SingleUriData.builder().uri(editRequest.getData()).fileType("image").build()).build();
        MediaActivity crop = open(Robolectric.buildActivity(MediaActivity.class, MediaActivity.getIntent(app, cropExtras, null)));
        crop.findViewById(R.id.button_done).performClick();
        await(crop::isFinishing);
        shadowOf(editor).receiveResult(editRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        ConversationMediaEditFragment.getBinding(edit).getEtConversation().setText("Two views");
        editor.findViewById(R.id.button_send).performClick();
        await(editor::isFinishing);
        answer(room.get(), editor);

        JsonObject message = uploaded(2);
        assertEquals("Two views", message.get("answer").getAsString());
        java.util.Set<Integer> widths = new java.util.HashSet<>();
        for (com.google.gson.JsonElement file : message.getAsJsonArray("attachments")) {
            String url = file.getAsJsonObject().get("url").getAsString();
            byte[] image = s3.object(url.substring(s3.url().length() + 1));
            widths.add(BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());
        }
        // One image went as picked (40 wide), the other as its square crop (20 wide).
        assertEquals(java.util.Set.of(20, 40), widths);
        await(() -> answers().stream().anyMatch(answer -> "Two views".equals(answer.answer())
                && answer.attachments() != null && answer.attachments().size() == 2));
    }
}
