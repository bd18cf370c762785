package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.media.MediaPlayer;

import com.coremedia.iso.boxes.Container;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.fenvetra.manmatters.R;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.sdk.ChatTestSupport;

/** A picked video opens in the media editor; moving the trimmer's start and sending cuts it. */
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

    /** An MP4 of [frames] AAC frames (1024 samples at 44.1 kHz each), as a camera's video file holds its sound. */
    static byte[] mp4(int frames) throws Exception {
        ByteArrayOutputStream adts = new ByteArrayOutputStream();
        int length = 7 + 16;
        for (int i = 0; i < frames; i++) {
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x80 | ((length >> 11) & 3)),
                    (byte) ((length >> 3) & 0xFF), (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC});
            adts.write(new byte[16]);
        }
        File aac = File.createTempFile("sound", ".aac");
        Files.write(aac.toPath(), adts.toByteArray());
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new FileDataSourceImpl(aac)));
        Container container = new DefaultMp4Builder().build(movie);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        container.writeContainer(java.nio.channels.Channels.newChannel(out));
        return out.toByteArray();
    }

    static double seconds(File mp4) throws Exception {
        Track track = MovieCreator.build(mp4.getAbsolutePath()).getTracks().get(0);
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    @Test
    public void sendingCutsTheVideoFromTheMovedStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMediaStore store = TestMediaStore.install();
        Uri video = store.add("Camera", "clip.mp4", "video/mp4", mp4(430), 9987L);

        ArrayList<SingleUriData> picked = new ArrayList<>(List.of(SingleUriData.builder().uri(video).fileType("video").build()));
        MediaExtras extras = new MediaExtras.Builder().mediaScreenType(MediaActivity.MEDIA_EDIT_SCREEN)
                .chatroomId("7").mediaUris(picked).build();
        ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class,
                MediaActivity.getIntent(context, extras, null)).setup();
        MediaActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoTrimmer trimmer = activity.findViewById(R.id.videoView);
        // The device's player has the video ready: it is 9.987 s long.
        ShadowVideoView player = shadowOf(trimmer.binding.videoView);
        assertEquals(video.toString(), player.getVideoURIString());
        player.setDuration(9987);
        player.getOnPreparedListener().onPrepared(new MediaPlayer());

        trimmer.binding.rangeSeekBar.setThumbValue(0, 50f);
        trimmer.binding.rangeSeekBar.notifyThumbsChanged(trimmer.binding.rangeSeekBar);
        activity.findViewById(R.id.button_send).performClick();
        ChatTestSupport.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaExtras sent = shadowOf(activity).getResultIntent().getParcelableExtra(MediaActivity.BUNDLE_MEDIA_EXTRAS);
        File cut = new File(sent.getMediaUris().get(0).uri().getPath());
        double length = seconds(cut);
        assertTrue("cut to " + length + " s", length > 4.5 && length < 5.5);
        screen.pause().stop().destroy();
    }
}
