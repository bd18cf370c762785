package media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;
import com.dordenia.likemindschat.media.model.MediaPickerResult;
import com.dordenia.likemindschat.media.model.MediaViewData;
import com.dordenia.likemindschat.media.view.MediaPickerActivity;
import com.fenvetra.manmatters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.sdk.ChatTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MediaPickTest {

    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static Fragment screen(MediaPickerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.media_picker_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    static void click(RecyclerView list, int position, boolean longPress) {
        ChatTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (longPress) holder.itemView.performLongClick(); else holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksTwoImagesOfAFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TestMediaStore store = TestMediaStore.install();
        store.add("Camera", "beach.png", "image/png", png(Color.BLUE), null);
        store.add("Camera", "sunset.png", "image/png", png(Color.RED), null);
        store.add("Downloads", "poster.png", "image/png", png(Color.GREEN), null);

        MediaPickerExtras extras = new MediaPickerExtras.Builder().mediaTypes(List.of("image", "video")).build();
        MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
                MediaPickerActivity.getIntent(context, extras)).setup().get();
        RecyclerView folders = list(screen(activity));
        click(folders, 1, false);

        RecyclerView grid = list(screen(activity));
        click(grid, 1, true);
        click(grid, 2, false);
        ((androidx.appcompat.widget.Toolbar) screen(activity).requireView().findViewById(R.id.toolbar))
                .getMenu().performIdentifierAction(R.id.menuItemSend, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaPickerResult result = shadowOf(activity).getResultIntent().getParcelableExtra("mediaPickerResult");
        List<MediaViewData> medias = result.getMedias();
        assertEquals(2, medias.size());
        assertEquals("sunset.png", medias.get(0).mediaName());
        assertEquals("beach.png", medias.get(1).mediaName());
    }
}
