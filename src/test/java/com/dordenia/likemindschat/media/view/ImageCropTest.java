/*
 * Runs the media screen's crop step in Robolectric on a freshly written 40x20 picture. openCrop
 * saves the picture as a PNG in the app's files directory, builds square-crop extras around its
 * file uri and starts MediaActivity. Each test then taps one button and reads the result the
 * activity finished with.
 */
package com.dordenia.likemindschat.media.view;

import static app.sdk.ChatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A new profile picture goes through the media screen's crop step, as the image picker opens it:
 * asked for a square, Done hands back a square JPEG of the picked image; Cancel hands back none.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCropTest {

    @Test
    public void doneHandsBackTheSquareCrop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaActivity activity = openCrop(context);

        // The tap must finish the activity. The shadow holds the result that was set on finishing,
        // and the lines below read it from there.
        tap(activity.getWindow().getDecorView(), "Done");

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent's data is a file uri, so its path can be decoded directly from disk.
        Uri cropped = shadow.getResultIntent().getData();
        assertNotNull(cropped);
        Bitmap result = BitmapFactory.decodeFile(cropped.getPath());
        // A square crop of a 40x20 image comes out at the shorter side, giving 20x20.
        assertEquals(20, result.getWidth());
        assertEquals(20, result.getHeight());
    }

    @Test
    public void cancelClosesTheScreenWithoutAnImage() throws Exception {
        MediaActivity activity = openCrop(RuntimeEnvironment.getApplication());

        tap(activity.getWindow().getDecorView(), "Cancel");

        assertTrue(activity.isFinishing());
        // Cancel leaves RESULT_CANCELED, so the caller gets no image.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** A 40x20 picture opened for a square crop, as the image picker opens it. */
    private static MediaActivity openCrop(Context context) throws Exception {
        File picked = new File(context.getFilesDir(), "picked.png");
        // The picture is wider than tall, so a square crop has to cut it down. The solid fill
        // gives the encoder actual pixels to write.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The file must exist before the activity opens, because the extras carry only its uri.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaExtras extras = new MediaExtras.Builder()
                .mediaScreenType(3)
                .singleUriData(SingleUriData.builder().uri(Uri.fromFile(picked)).fileType("image").build())
                .cropSquare(true)
                .build();
        // setup() runs create through resume, so the crop screen and its buttons exist by the time
        // the test taps.
        return Robolectric.buildActivity(MediaActivity.class,
                MediaActivity.getIntent(context, extras, null)).setup().get();
    }
}
