package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.fenvetra.manmatters.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sdk.ChatTestSupport;

/** A GIF picked for the room opens on its send screen; Send hands it back, copied into the app, with the caption. */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {
    /** A one-pixel GIF. */
    static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, (byte) 0x80, 0x00, 0x00,
            (byte) 0xff, 0x00, 0x00, 0x00, 0x00, 0x00, 0x21, (byte) 0xf9, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00, 0x2c,
            0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x02, 0x02, 0x44, 0x01, 0x00, 0x3b};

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

    @Test
    public void sendHandsBackTheGifWithItsCaption() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri gif = TestMediaStore.install().add("Downloads", "party.gif", "image/gif", GIF, null);
        ArrayList<SingleUriData> picked = new ArrayList<>(List.of(SingleUriData.builder().uri(gif).fileType("gif").build()));
        MediaExtras extras = new MediaExtras.Builder().mediaScreenType(MediaActivity.GIF_SEND_SCREEN)
                .chatroomId("7").mediaUris(picked).text("Party time").build();
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                MediaActivity.getIntent(context, extras, null)).setup().get();

        activity.findViewById(R.id.button_send).performClick();
        ChatTestSupport.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaExtras sent = shadowOf(activity).getResultIntent().getParcelableExtra(MediaActivity.BUNDLE_MEDIA_EXTRAS);
        SingleUriData sentGif = sent.getMediaUris().get(0);
        assertEquals("gif", sentGif.fileType());
        try (InputStream in = context.getContentResolver().openInputStream(sentGif.uri())) {
            assertTrue(Arrays.equals(GIF, in.readAllBytes()));
        }
        assertEquals("Party time", sent.getConversation());
    }
}
