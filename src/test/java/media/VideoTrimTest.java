/*
 * Drives the media editor in edit mode on one video from TestMediaStore and checks the file that
 * comes back on send. Robolectric plays no media, so a test that needs a known length gives the
 * shadowed VideoView a duration and fires the editor's own prepared listener by hand. editVideo
 * builds the screen and keeps its controller in editor, which closeEditor tears down after every
 * test, so every test must call editVideo first. The cut is measured by parsing the returned file,
 * not by any value the editor reports.
 */
package media;

import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dordenia.likemindschat.media.customviews.RangeSeekBarView;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.sdk.ChatTestSupport;

/**
 * A picked video opens in the media editor; moving the trimmer's start and sending cuts it; a video
 * the device's player never got ready can't be cut, and the editor stays open with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimTest {

    @BeforeClass
    public static void startChat() throws Exception {
        System.setProperty("chat.api_key", "media-key");
        ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void stopChat() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    /**
     * Returns the first track's duration in seconds: the duration is counted in timescale units,
     * so 449,100 units at timescale 90,000 give 4.99 s. The cast to double keeps the fraction,
     * where long division would give 4.
     */
    static double seconds(File mp4) throws Exception {
        Track track = MovieCreator.build(mp4.getAbsolutePath()).getTracks().get(0);
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    /**
     * JUnit makes a new instance for each test method, so this is null until editVideo assigns it,
     * and closeEditor depends on that having happened.
     */
    private ActivityController<MediaActivity> editor;

    /** The editor's view model holds the chat's storage open until the screen is destroyed. */
    @After
    public void closeEditor() {
        editor.pause().stop().destroy();
    }

    /** The media editor on a picked video, as the room opens it. */
    private MediaActivity editVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri video = TestMediaStore.install().add("Camera", "clip.mp4");
        ArrayList<SingleUriData> picked = new ArrayList<>(List.of(SingleUriData.builder().uri(video).fileType("video").build()));
        MediaExtras extras = new MediaExtras.Builder().mediaScreenType(MediaActivity.MEDIA_EDIT_SCREEN)
                .chatroomId("7").mediaUris(picked).build();
        editor = Robolectric.buildActivity(MediaActivity.class, MediaActivity.getIntent(context, extras, null)).setup();
        MediaActivity activity = editor.get();
        // Runs the work posted to the main thread during setup, so the editor's views hold the
        // video before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the picked URI reached the video view whose shadow both tests go on to drive.
        assertEquals(video.toString(), shadowOf((VideoView) view(activity.getWindow().getDecorView(), "#video_loader"))
                .getVideoURIString());
        return activity;
    }

    @Test
    public void sendingCutsTheVideoFromTheMovedStart() throws Exception {
        MediaActivity activity = editVideo();
        View screen = activity.getWindow().getDecorView();
        // The device's player has the video ready: it is 9.987 s long.
        ShadowVideoView player = shadowOf((VideoView) view(screen, "#video_loader"));
        // Milliseconds, so 9987 is 9.987 s. The listener read next is the one the editor
        // registered, and calling it is the only way the editor learns the length here.
        player.setDuration(9987);
        player.getOnPreparedListener().onPrepared(new MediaPlayer());

        // The start handle is dragged to the middle.
        RangeSeekBarView range = (RangeSeekBarView) view(screen, "#timeLineBar");
        // Thumb values run 0 to 100, so 50 is the middle: the cut keeps 9.987 × 0.5 ≈ 4.99 s, and
        // the final check allows ±0.5 s around that.
        range.setThumbValue(0, 50f);
        // Tells the range's listeners about the new value, so the editor cuts from it when send is
        // tapped.
        range.notifyThumbsChanged(range);
        tap(screen, "#button_send");
        // The result is read only once the activity is finishing, instead of being assumed done at
        // the tap.
        ChatTestSupport.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaExtras sent = shadowOf(activity).getResultIntent().getParcelableExtra(MediaActivity.BUNDLE_MEDIA_EXTRAS);
        File cut = new File(sent.getMediaUris().get(0).uri().getPath());
        double length = seconds(cut);
        assertTrue("cut to " + length + " s", length > 4.5 && length < 5.5);
    }

    @Test
    public void aVideoThePlayerNeverReadiedStaysWithAnError() throws Exception {
        // With no length known the range is empty: there is nothing to cut.
        MediaActivity activity = editVideo();

        tap(activity.getWindow().getDecorView(), "#button_send");
        ChatTestSupport.await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        // Not finishing means no result was returned; this runs only after the error toast has
        // appeared.
        assertFalse(activity.isFinishing());
    }
}
