/*
 * Tests the media picker on its own. Three PNGs are listed in TestMediaStore across two folders,
 * and the picker is opened for images and videos. The test chooses the Camera folder, then picks
 * two images with a long press and a tap. The result intent must carry exactly those two images
 * under "mediaPickerResult", in the expected order.
 */
package media;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.hold;
import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;
import com.dordenia.likemindschat.media.model.MediaPickerResult;
import com.dordenia.likemindschat.media.model.MediaViewData;
import com.dordenia.likemindschat.media.view.MediaPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPickTest {

    /** The picker list's row at [position] (the grid's day header is row 0), once it shows. */
    static View row(View screen, int position) {
        // The list is captured inside the await condition, because a lambda cannot assign a local.
        // The row's holder only exists once the list has laid out that position.
        RecyclerView[] list = {null};
        await(() -> (list[0] = (RecyclerView) view(screen, "#recyclerView")) != null
                && list[0].findViewHolderForAdapterPosition(position) != null);
        return list[0].findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void picksTwoImagesOfAFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestMediaStore store = TestMediaStore.install();
        store.add("Camera", "beach.png", "image/png", TestMediaStore.png(Color.BLUE), null);
        store.add("Camera", "sunset.png", "image/png", TestMediaStore.png(Color.RED), null);
        // poster.png gives the picker a second folder to list. The two picks must still come only
        // from Camera.
        store.add("Downloads", "poster.png", "image/png", TestMediaStore.png(Color.GREEN), null);

        MediaPickerExtras extras = new MediaPickerExtras.Builder().mediaTypes(List.of("image", "video")).build();
        MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
                MediaPickerActivity.getIntent(context, extras)).setup().get();
        View screen = activity.getWindow().getDecorView();
        await(() -> view(screen, "Camera") != null && view(screen, "Downloads") != null);
        tap(screen, "Camera");
        // The day header shows once the Camera grid is filled, so rows 1 and 2 below it are its
        // two images.
        await(() -> view(screen, "#textViewHeader") != null);

        // A long press starts picking several, a tap adds the next; Send hands them back.
        hold(row(screen, 1), "#imageViewThumbnail");
        tap(row(screen, 2), "#imageViewThumbnail");
        tap(screen, "Send");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaPickerResult result = shadowOf(activity).getResultIntent().getParcelableExtra("mediaPickerResult");
        List<MediaViewData> medias = result.getMedias();
        assertEquals(2, medias.size());
        // sunset.png was added after beach.png, so the store gave it the later date_added. It is
        // expected first in the result.
        assertEquals("sunset.png", medias.get(0).mediaName());
        assertEquals("beach.png", medias.get(1).mediaName());
    }
}
