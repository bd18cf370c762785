/*
 * Drives the app's real screens under Robolectric against a local chat server and S3 server to
 * check that media another member sent can be opened. Each test first posts a message from ravi
 * with an uploaded file, then opens the home screen and the room, waits for the row to bind, taps
 * it, and inspects the activity or service the tap started. The S3 server and the chat port live
 * for the whole class. A fresh chat server and room are made per test. Every screen built is kept
 * in a shared list so teardown can destroy it.
 */
package media;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.find;
import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.util.MediaAudioForegroundService;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.media.view.PlayVideoFragment;
import com.fenvetra.manmatters.MainActivity;
import com.fenvetra.manmatters.R;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ChatTestSupport;
import app.ui.sheet.BaseRecyclerAdapter;
import chatserver.ChatServer;
import s3server.S3Server;

/**
 * A sent image, video and voice note, from the start: in the room another member sent them to, a
 * tap on the image opens the viewer at it, a tap on the video plays it, streamed from its URL on
 * the S3 stand-in, and a tap on the voice note's play button plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSentMediaTest {
    /**
     * The same key goes into the chat.api_key system property and into every server call, so the
     * app and the server agree on which rooms it may see.
     */
    private static final String API_KEY = "media-key";
    /**
     * Chosen once by pointAtChatServer and reused by every per-test ChatServer.start, so the base
     * URL the app was pointed at stays valid across tests.
     */
    private static int port;
    private static S3Server s3;
    private ChatServer server;
    private Application app;
    private int room;
    /**
     * Holds controllers in creation order, for example home, room, then viewer, so teardown can
     * walk them backwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startChat() throws Exception {
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
        s3 = S3Server.start();
    }

    @AfterClass
    public static void stopChat() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
        s3.stop();
    }

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        server = ChatServer.start(port);
        room = server.addChatroom(API_KEY, "asha", "General", 0);
    }

    @After
    public void stop() {
        // Newest first, so a viewer or room is destroyed before the home screen it was opened
        // from.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        server.stop();
        // Clears what the app stored for this room, so the next test's room starts empty.
        ChatTestSupport.clearStorage();
    }

    /** ravi's message [text] in the room with a file he uploaded, [type] ("image", "video"); its URL. */
    private String sent(int room, String text, String type, String name, byte[] content, String mimeType) {
        // The returned message id goes into the object key below, which makes each upload's URL
        // unique to its message.
        int id = server.say(API_KEY, "ravi", "ravi", room, text);
        String url = s3.put("media/files/collabcard/" + room + "/conversation/" + id + "/" + type + "/" + name, content, mimeType);
        // Attached only after the upload, so the message never points at an object the S3 server
        // does not hold yet.
        server.attach(id, type, url);
        return url;
    }

    /** The room's list row that shows [text]. */
    private static View row(View screen, String text) {
        View view = find(screen, text);
        // Climbs until the parent is the RecyclerView, which makes the current view the row
        // itself. The text must therefore sit inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The screen the tap opened, as the device opens it. */
    private MediaActivity opened(Application app) {
        // Reading the next started activity consumes the recorded intent, so each tap must be
        // followed by exactly one call here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so the viewer receives the extras the tap put in it.
        ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class, next);
        screens.add(screen);
        return screen.setup().get();
    }

    /** The home feed, then the room tapped in it: the room's views. */
    private View openedRoom(Application app, int room) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(home);
        ActivityController<LanvofenDetailActivity> roomScreen = ChatTestSupport.openRoom(app, home.get(), room);
        screens.add(roomScreen);
        return roomScreen.get().getWindow().getDecorView();
    }

    @Test
    public void aSentImageShowsAndASentVideoPlays() throws Exception {
        String image = sent(room, "Beach day", "image", "beach.png", TestMediaStore.png(Color.BLUE), "image/png");
        String video = sent(room, "Surf day", "video", "surf.mp4", TestMediaStore.mp4(430), "video/mp4");

        View chat = openedRoom(app, room);
        // Waits for the thumbnail view as well as the text, since the row may show its text before
        // the image view exists.
        await(() -> find(chat, "Beach day") != null && view(row(chat, "Beach day"), "#image") != null);

        // The image opens in the viewer under its sender's name.
        tap(row(chat, "Beach day"), "#image");
        View viewer = opened(app).getWindow().getDecorView();
        assertEquals("ravi", ((TextView) view(viewer, "#text_title")).getText().toString());
        // The header's subtitle: the day and the clock time it was sent.
        assertTrue(((TextView) view(viewer, "#text_sub_title")).getText().toString().matches(".*, \\d{2}:\\d{2}.*"));
        BaseRecyclerAdapter pages = (BaseRecyclerAdapter) ((ViewPager2) view(viewer, "#view_pager")).getAdapter();
        // The first pager item is compared by Uri with the URL the upload returned.
        assertEquals(Uri.parse(image), ((MediaSwipeViewData) pages.items().get(0)).uri());

        // The video plays, streamed from its URL (its row is further down the room).
        ChatTestSupport.scrolledTo(chat, "Surf day");
        // After scrolling, the row is waited for again, because a row scrolled into view binds its
        // image later.
        await(() -> view(row(chat, "Surf day"), "#image") != null);
        tap(row(chat, "Surf day"), "#image");
        MediaActivity player = opened(app);
        assertEquals("ravi", ((TextView) view(player.getWindow().getDecorView(), "#text_title")).getText().toString());
        PlayVideoFragment screen = (PlayVideoFragment) player.getSupportFragmentManager()
                .findFragmentById(R.id.media_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(Uri.parse(video), screen.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertTrue(screen.getPlayer().getPlayWhenReady());
        // Strips the server's base URL and the slash after it to get the object path as the S3
        // server logs it, then waits for a GET of that path.
        await(() -> s3.requests.contains("GET " + video.substring(s3.url().length() + 1)));
    }

    @Test
    public void aSentVoiceNotePlays() throws Exception {
        String note = sent(room, "Listen", "voice_note", "VOC_1.aac", new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x1F, (byte) 0xFC}, "audio/aac");

        View chat = openedRoom(app, room);
        await(() -> find(chat, "Listen") != null && view(row(chat, "Listen"), "#iv_play_pause") != null);

        // A tap on the row's play button plays the note in the audio service, from its URL (a
        // 5 s note, as the device's player reads it), and the row counts the seconds played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tap(row(chat, "Listen"), "#iv_play_pause");
        // The tap only records the service intent, so the test builds and starts the service
        // itself from that intent.
        Intent played = shadowOf(app).getNextStartedService();
        assertEquals(Uri.parse(note), played.getData());
        ServiceController<MediaAudioForegroundService> service = Robolectric.buildService(MediaAudioForegroundService.class, played);
        service.create().startCommand(0, 1);
        // Advancing 2100 ms rather than exactly 2000 ms keeps the update due at two seconds inside
        // the window, so the row reads 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertEquals("00:02", ((TextView) view(row(chat, "Listen"), "#tv_duration")).getText().toString());
        // The service is not in the screens list, so it is destroyed here to stop its player
        // before teardown.
        service.destroy();
    }
}
