/*
 * Runs a picker intent only after the app's required permissions are held, and keeps the state
 * that later file handling reads. The constructor wires an ObjectHolder for permission checks, a
 * FilePathResolver that reports to FilePathHandler, and an activity-result launcher whose result
 * goes to PermissionResultCallback. checkAndRequest records a PendingRequest, then either launches
 * the intent or asks the user for the denied permissions. Companion keeps one manager for the
 * whole process, and other classes read its activity and progressDialog.
 */
package app.filepick;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ImageCallback;

import app.callback.PermissionResultCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.request.PendingRequest;

import app.permission.PermissionConstants;

import app.filepath.FilePathResolver;

/**
 * Checks the required runtime permissions before launching a picker intent and
 * holds the helpers used while a picked file is handled.
 */
public final class PermissionManager {
    public final int requestCode;
    public ObjectHolder permissionHelper;
    public FilePathResolver pickerHelper;
    public ActivityResultLauncher<Intent> permissionLauncher;
    public final AppCompatActivity activity;
    public String originalPath = "";
    public String savePath = "";
    public String deniedMessage = "Permissions not granted";
    public ImageCallback progressDialog;
    public Uri uri;
    public PendingRequest pendingRequest;
    public final String applicationId;
    /**
     * Static, so the first manager and the activity it holds live as long as the process.
     */
    public static PermissionManager instance;
    public static final Companion defaultConfig = new Companion();

    public PermissionManager(AppCompatActivity activity, String applicationId) {
        this.activity = activity;
        this.applicationId = applicationId;
        this.savePath = "";
        this.originalPath = "";
        this.requestCode = 1000;

        deniedMessage = "Permissions not granted";
        permissionHelper = new ObjectHolder(activity);
        pickerHelper = new FilePathResolver(activity, new FilePathHandler(this), activity);

        // AndroidX requires this registration before the activity is started, so the manager must
        // be built early in the activity's life.
        permissionLauncher = activity.registerForActivityResult(new StartActivityForResult(), new PermissionResultCallback(this, 13));
    }

    public final void checkAndRequest(Intent intent) {
        PermissionConstants constants = PermissionConstants.INSTANCE;
        String[] permissions = PermissionConstants.permissions;
        // Starts true so that below API 23, where the loop is skipped, or with an empty permission
        // list, the intent launches at once.
        boolean granted = true;
        // Replaced on every call, whether the permissions are granted or not, and holds this
        // intent.
        this.pendingRequest = new PendingRequest(this, intent, 1);
        ObjectHolder helper = this.permissionHelper;
        int code = requestCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // 0 is PERMISSION_GRANTED; the loop stops at the first permission lacking, which
                // leaves granted false.
                granted = ContextCompat.checkSelfPermission((AppCompatActivity) helper.value, permission) == 0;
                if (!granted) {
                    break;
                }
            }
        }
        if (!granted) {
            if (code == -1) {
                throw new RuntimeException("Send request code in third parameter");
            }
            // Ask only for the permissions that are still denied.
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                // -1 is PERMISSION_DENIED; for example, if two of three permissions are held, only
                // the third is requested.
                if (ContextCompat.checkSelfPermission((AppCompatActivity) helper.value, permission) == -1) {
                    denied.add(permission);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] request = new String[denied.size()];
                denied.toArray(request);
                ((AppCompatActivity) helper.value).requestPermissions(request, code);
            }
        }
        // When a permission request was made, nothing is launched here.
        if (granted) {
            permissionLauncher.launch(intent);
        }
    }

    /**
     * Holds the activity whose permissions are checked and asked for.
     */
    public static final class ObjectHolder {
        public final Object value;

        public ObjectHolder(AppCompatActivity activity) {
            this.value = activity;
        }
    }

    /**
     * Hands out the one manager of the process, made for the first activity that asks for it.
     */
    public static final class Companion {
        /**
         * The lock is taken only while no instance exists, and the field is checked again inside
         * it. Later calls ignore their arguments and get the manager made for the first activity.
         */
        public final PermissionManager obtainInstance(AppCompatActivity context, String applicationId) {
            PermissionManager permissionManager = PermissionManager.instance;
            if (permissionManager == null) {
                synchronized (this) {
                    permissionManager = PermissionManager.instance;
                    if (permissionManager == null) {
                        permissionManager = new PermissionManager(context, applicationId);
                        PermissionManager.instance = permissionManager;
                    }
                }
            }
            return permissionManager;
        }
    }
}
