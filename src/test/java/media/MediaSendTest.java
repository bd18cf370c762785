/*
 * Sends each kind of media from a room opened out of the home feed, and checks both ends: what the
 * chat server stored and what the room shows. Each test gets a fresh chat server with one room
 * holding "hello", plus media listed in TestMediaStore. An S3Server is shared by the whole class,
 * and its URL reaches the app as s3.endpoint. started builds each screen the room asks for from
 * the room's own intent, and answer feeds the screen's result back with that intent, so the room's
 * result handling runs as on a device. uploaded polls the server until the last message carries
 * the expected number of attachments.
 */
package media;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.find;
import static app.sdk.ChatTestSupport.hold;
import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.type;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.media.view.MediaPickerActivity;
import com.fenvetra.manmatters.MainActivity;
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

import java.text.SimpleDateFormat;
import java.util.Date;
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
    /**
     * Started once for the class and stopped in clearSettings. Every attachment URL the app sends
     * is checked against its url().
     */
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
        // Reading images, video and audio is granted before any screen opens. Camera and
        // microphone are granted only in the tests that use them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        roomId = server.addChatroom(API_KEY, "asha", "General", 0);
        // This one message is what openRoom waits for. It also keeps the server's list for the
        // room from ever being empty.
        server.addMessage(API_KEY, roomId, "ravi", "hello");
    }

    @After
    public void stop() {
        // Screens opened through open are destroyed first, then the room, then home, the reverse
        // of the order they were opened in.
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
        // The room's first fragment is kept so answers and the voice-note test can read its
        // adapter and its recording.
        fragment = (LanvofenDetailFragment) room.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> find(roomScreen(), "hello") != null);
    }

    private View roomScreen() {
        return room.get().getWindow().getDecorView();
    }

    /**
     * Keeps only the answer rows, dropping any other kind of item in the adapter.
     */
    private List<LanvofenAnswerViewData> answers() {
        List<LanvofenAnswerViewData> answers = new java.util.ArrayList<>();
        for (Object item : fragment.getAdapter().items()) {
            if (item instanceof LanvofenAnswerViewData) {
                answers.add((LanvofenAnswerViewData) item);
            }
        }
        return answers;
    }

    /** Opens the attachments with the input's clip and taps [icon]; the picker, as the room started it. */
    private MediaPickerActivity attach(String icon) {
        tap(roomScreen(), "#iv_attachment");
        tap(roomScreen(), icon);
        // The picker must be the room's next request for a result, so the icon tap has to have
        // started it.
        return started(room.get(), MediaPickerActivity.class);
    }

    /**
     * Maps each screen opened by started to the intent that opened it, so answer can deliver the
     * result against the same request.
     */
    private final Map<Activity, Intent> requests = new HashMap<>();
    /**
     * Every controller that open set up, so stop can tear it down.
     */
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** The screen [caller] started for a result, opened as the device opens it. */
    private <T extends Activity> T started(Activity caller, Class<T> type) {
        // Takes the oldest request caller made for a result. The test fails if that request names
        // a class other than type.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T screen = open(Robolectric.buildActivity(type, request));
        // Idling lets any work the new screen posted while starting run before the test touches
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        requests.put(screen, request);
        return screen;
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** Once [finished] finished, hands its answer back to [caller], as the device does. */
    private void answer(Activity caller, Activity finished) {
        await(finished::isFinishing);
        // The request is looked up by screen, so finished must have come through started. A screen
        // made with open alone has no entry here.
        shadowOf(caller).receiveResult(requests.get(finished), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's copy of the room's last message, once its [count] files are up. */
    private JsonObject uploaded(int count) {
        JsonObject[] last = {null};
        await(() -> {
            List<JsonObject> messages = server.messagesOf(roomId);
            // startServer's "hello" is always in the room, so the last index is at least 0.
            last[0] = messages.get(messages.size() - 1);
            return last[0].has("attachments") && last[0].getAsJsonArray("attachments").size() == count;
        });
        return last[0];
    }

    @Test
    public void sendsADocumentAndAnAudioFile() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        // Both files come from the name-based add: menu.pdf holds "%PDF-1.4 menu.pdf", and
        // song.mp3 is audio/mpeg with a 3000 ms duration.
        store.add("Documents", "menu.pdf");
        store.add("Music", "song.mp3");
        openRoom();

        MediaPickerActivity documentPicker = attach("#iv_document");
        View documents = documentPicker.getWindow().getDecorView();
        await(() -> view(documents, "menu.pdf") != null);
        // The row shows the day the file was added (MediaStore keeps it in seconds).
        assertTrue(view(documents, new SimpleDateFormat("dd/MM/yy").format(new Date(1_700_000_000_000L))) != null);
        tap(documents, "menu.pdf");
        tap(documents, "#fab_send");
        answer(room.get(), documentPicker);
        JsonObject document = uploaded(1).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("pdf", document.get("type").getAsString());
        assertEquals("menu.pdf", document.get("name").getAsString());
        String url = document.get("url").getAsString();
        // The S3 key is the URL after the endpoint and its slash. It lies under the room's id.
        assertTrue(url, url.startsWith(s3.url() + "/media/files/collabcard/" + roomId + "/"));
        // The object fetched by that key must begin with the %PDF bytes that add wrote.
        assertTrue(new String(s3.object(url.substring(s3.url().length() + 1))).startsWith("%PDF"));
        await(() -> find(roomScreen(), "menu.pdf") != null);
        // Its upload ended: the document's row shows no spinner.
        assertNull(view((View) find(roomScreen(), "menu.pdf").getParent(), "#prog_view"));

        // The audio picker names the room in its title.
        MediaPickerActivity audioPicker = attach("#iv_audio");
        View audio = audioPicker.getWindow().getDecorView();
        await(() -> view(audio, "song.mp3") != null);
        // "General" is the room name passed to addChatroom in startServer.
        assertEquals("General", ((TextView) view(audio, "#tv_toolbar_title")).getText().toString());
        tap(audio, "song.mp3");
        tap(audio, "#fab_send");
        answer(room.get(), audioPicker);
        JsonObject song = uploaded(1).getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("audio", song.get("type").getAsString());
        assertEquals("song.mp3", song.get("name").getAsString());
        // The server side of the audio was checked above. Here only the room's list must show an
        // answer whose first attachment is audio.
        await(() -> answers().stream().anyMatch(answer -> answer.attachments() != null && !answer.attachments().isEmpty()
                && "audio".equals(answer.attachments().get(0).type())));
    }

    @Test
    public void anAudioFileWithAPercentSignInItsNameShowsInTheRoom() throws Exception {
        // The name-based add makes this an audio/mpeg file with a 3000 ms duration.
        TestMediaStore.install().add("Music", "Top 10%.mp3");
        openRoom();
        MediaPickerActivity audioPicker = attach("#iv_audio");
        View audio = audioPicker.getWindow().getDecorView();
        await(() -> view(audio, "Top 10%.mp3") != null);
        tap(audio, "Top 10%.mp3");
        tap(audio, "#fab_send");
        answer(room.get(), audioPicker);
        // 3000 ms shows as 0:03, after the play sign and the name and two spaces. The % in the
        // name must come through unchanged.
        await(() -> find(roomScreen(), "\u25B6 Top 10%.mp3  0:03") != null);
    }

    @Test
    public void sendsTwoPickedImagesOneCroppedWithACaption() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        store.add("Camera", "beach.png", "image/png", TestMediaStore.png(Color.BLUE), null);
        store.add("Camera", "sunset.png", "image/png", TestMediaStore.png(Color.RED), null);
        openRoom();

        MediaPickerActivity galleryPicker = attach("#iv_gallery");
        View gallery = galleryPicker.getWindow().getDecorView();
        await(() -> view(gallery, "Camera") != null);
        tap(gallery, "Camera");
        await(() -> view(gallery, "#textViewHeader") != null);
        // Row 0 is the day header, so rows 1 and 2 are the two Camera images.
        hold(MediaPickTest.row(gallery, 1), "#imageViewThumbnail");
        tap(MediaPickTest.row(gallery, 2), "#imageViewThumbnail");
        tap(gallery, "Send");
        answer(room.get(), galleryPicker);

        // The room opens the two images in the media editor, whose crop asks the device for an image editor:
        // here the app's own crop screen answers it.
        MediaActivity editor = started(room.get(), MediaActivity.class);
        View edit = editor.getWindow().getDecorView();
        tap(edit, "#button_crop_rotate");
        // Tapping crop/rotate makes the editor ask for ACTION_EDIT on one image's uri. Nothing
        // answers that request here, so the test reads it itself.
        Intent editRequest = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_EDIT, editRequest.getAction());
        // The crop screen is given the edit request's uri with a square crop, so its result
        // answers the editor's request.
        MediaExtras cropExtras = new MediaExtras.Builder().mediaScreenType(MediaActivity.IMAGE_CROP_SCREEN).cropSquare(true)
                .singleUriData(SingleUriData.builder().uri(editRequest.getData()).fileType("image").build()).build();
        // The crop screen is built with open, not started, because the room did not start it. Its
        // result goes straight to the editor below, against editRequest.
        MediaActivity crop = open(Robolectric.buildActivity(MediaActivity.class, MediaActivity.getIntent(app, cropExtras, null)));
        tap(crop.getWindow().getDecorView(), "Done");
        await(crop::isFinishing);
        shadowOf(editor).receiveResult(editRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        type(edit, "#et_conversation", "Two views");
        tap(edit, "#button_send");
        answer(room.get(), editor);

        JsonObject message = uploaded(2);
        assertEquals("Two views", message.get("answer").getAsString());
        // Widths go in a set, so the check does not depend on the order of attachments. png makes
        // 40x20 images, so a square crop can be at most 20 wide.
        java.util.Set<Integer> widths = new java.util.HashSet<>();
        for (com.google.gson.JsonElement file : message.getAsJsonArray("attachments")) {
            String url = file.getAsJsonObject().get("url").getAsString();
            // Each attachment is fetched from S3 by its key and decoded to read its width.
            byte[] image = s3.object(url.substring(s3.url().length() + 1));
            widths.add(BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());
        }
        // One image went as picked (40 wide), the other as its square crop (20 wide).
        assertEquals(java.util.Set.of(20, 40), widths);
        await(() -> find(roomScreen(), "Two views") != null && answers().stream().anyMatch(answer ->
                "Two views".equals(answer.answer()) && answer.attachments() != null && answer.attachments().size() == 2));
    }

    @Test
    public void sendsAPhotoFromTheCamera() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openRoom();
        tap(roomScreen(), "#iv_attachment");
        tap(roomScreen(), "#iv_camera");
        // The device's camera writes its photo where the room asked and answers.
        Intent capture = shadowOf(room.get()).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT is the uri where the room asked for the photo.
        android.net.Uri photo = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // A green 40x20 PNG is written to that uri through the app's resolver.
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            out.write(TestMediaStore.png(Color.GREEN));
        }
        // RESULT_OK is sent with no data, since the photo is already at the requested uri.
        shadowOf(room.get()).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The photo opens in the media editor, and goes with its caption.
        MediaActivity editor = started(room.get(), MediaActivity.class);
        type(editor.getWindow().getDecorView(), "#et_conversation", "Fresh snap");
        tap(editor.getWindow().getDecorView(), "#button_send");
        answer(room.get(), editor);
        JsonObject message = uploaded(1);
        assertEquals("Fresh snap", message.get("answer").getAsString());
        assertEquals("image", message.getAsJsonArray("attachments").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void recordsAVoiceNoteAndSendsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openRoom();
        // Held for two seconds and let go: the note is kept, to be played, dropped or sent.
        ChatTestSupport.press(roomScreen(), "#fab_mic", 2000);
        // Waits for the play button, which shows the kept note.
        await(() -> view(roomScreen(), "#iv_play_recording") != null);
        // What the device's microphone wrote (Robolectric's recorder writes nothing).
        java.nio.file.Files.write(java.nio.file.Paths.get(fragment.getRecordedVoiceNote().uri().getPath()), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x1F, (byte) 0xFC});
        // Send here posts the kept note directly, with no picker or editor in between.
        tap(roomScreen(), "#fab_send");
        JsonObject message = uploaded(1);
        assertEquals("voice_note", message.getAsJsonArray("attachments").get(0).getAsJsonObject().get("type").getAsString());
    }
}
