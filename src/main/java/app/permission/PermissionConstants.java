/*
 * Supplies the fixed array of runtime permissions that the file chooser requests. The array is
 * chosen once, when the class initialises, from the device's SDK level.
 */
package app.permission;

import android.Manifest;
import android.os.Build;

/**
 * The permissions the file chooser needs: the camera, and below Android 13 reading shared
 * storage, where picked files are read by path.
 */
public final class PermissionConstants {
    public static final PermissionConstants INSTANCE = new PermissionConstants();
    /**
     * TIRAMISU is API level 33. At or above it the array holds only the camera permission.
     */
    public static final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionConstants() {
    }
}
