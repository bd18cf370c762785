/*
 * Opens the media picker for images and videos and answers its permission request. The activity
 * asks for both media read permissions as it starts. The test then feeds back a partial grant
 * through onRequestPermissionsResult and checks that the picker finished with RESULT_CANCELED.
 */
package com.dordenia.likemindschat.media.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The picker the chat's attach button opens reads the device's images and videos only with the
 * user's leave; refused, it closes without a pick.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerPermissionTest {

    @Test
    public void refusedMediaAccessClosesThePickerUnanswered() {
        MediaPickerExtras extras = new MediaPickerExtras.Builder()
                .senderName("Room")
                .mediaTypes(Arrays.asList("image", "video"))
                .build();
        MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
                MediaPickerActivity.getIntent(RuntimeEnvironment.getApplication(), extras)).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both media types were asked for, so both permissions are requested in one request,
        // images first.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                request.requestedPermissions);

        // The request code from the recorded request is passed back so the activity can match the
        // answer to its own request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Granting images but denying video is enough to close the picker: a single refusal
        // cancels it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
