package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.media.view.PlayVideoFragment;
import com.fenvetra.manmatters.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.sdk.ChatTestSupport;
import s3server.S3Server;

/**
 * A sent image and a sent video, as a tap on them in the room opens them: the viewer opens at the
 * tapped image and fetches it from its URL; the video plays, streamed from the URL its message carries.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSentMediaTest {
    private static S3Server s3;

    @BeforeClass
    public static void startChat() throws Exception {
        System.setProperty("chat.api_key", "media-key");
        ChatTestSupport.pointAtChatServer();
        s3 = S3Server.start();
    }

    @AfterClass
    public static void stopChat() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
        s3.stop();
    }

    /** Puts a file where the upload put it; its URL. */
    static Uri uploaded(String key, byte[] content) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL(s3.url() + "/media/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(content);
        }
        assertEquals(200, put.getResponseCode());
        return Uri.parse(s3.url() + "/media/" + key);
    }

    @Test
    public void aSentImageShowsAndASentVideoPlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri first = uploaded("files/collabcard/7/conversation/9/image/a.png", MediaPickTest.png(Color.BLUE));
        Uri second = uploaded("files/collabcard/7/conversation/9/image/b.png", MediaPickTest.png(Color.RED));
        MediaExtras images = new MediaExtras.Builder().mediaScreenType(MediaActivity.MEDIA_HORIZONTAL_LIST_SCREEN)
                .chatroomId("7").conversationId("9").title("Asha").position(1)
                .medias(List.of(
                        MediaSwipeViewData.builder().viewType(118).index(0).uri(first).type("image").build(),
                        MediaSwipeViewData.builder().viewType(118).index(1).uri(second).type("image").build()))
                .build();
        ActivityController<MediaActivity> viewerScreen = Robolectric.buildActivity(MediaActivity.class,
                MediaActivity.getIntent(context, images, null)).setup();
        MediaActivity viewer = viewerScreen.get();
        ViewPager2 pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Asha", ((TextView) viewer.findViewById(R.id.text_title)).getText().toString());
        assertEquals(2, pager.getAdapter().getItemCount());
        // The tapped image is fetched from its URL to show.
        ChatTestSupport.await(() -> s3.requests.contains("GET media/files/collabcard/7/conversation/9/image/b.png"));

        Uri video = uploaded("files/collabcard/7/conversation/9/video/clip.mp4", VideoTrimTest.mp4(100));
        MediaExtras videos = new MediaExtras.Builder().mediaScreenType(MediaActivity.VIDEO_PLAY_SCREEN)
                .chatroomId("7").conversationId("10")
                .medias(List.of(MediaSwipeViewData.builder().viewType(151).index(0).uri(video).type("video")
                        .title("Beach day").build()))
                .build();
        viewerScreen.pause().stop().destroy();
        ActivityController<MediaActivity> playerScreen = Robolectric.buildActivity(MediaActivity.class,
                MediaActivity.getIntent(context, videos, null)).setup();
        MediaActivity player = playerScreen.get();
        PlayVideoFragment screen = (PlayVideoFragment) player.getSupportFragmentManager()
                .findFragmentById(R.id.media_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Beach day", ((TextView) player.findViewById(R.id.text_title)).getText().toString());
        assertEquals(video, screen.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        assertTrue(screen.getPlayer().getPlayWhenReady());
        ChatTestSupport.await(() -> s3.requests.contains("GET media/files/collabcard/7/conversation/9/video/clip.mp4"));
        playerScreen.pause().stop().destroy();
    }
}
