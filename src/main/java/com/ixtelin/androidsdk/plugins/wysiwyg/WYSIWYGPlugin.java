/*
 * Plugin entry point that resets the screenshot manager on initialize and, if this device was
 * earlier recorded as a test device, asks the server to confirm it. The stored "TestDeviceAdded"
 * flag is set by the add-test-device page; the server's answer here overwrites it and sets overlay
 * visibility on the screenshot manager. start and stop only report success, and the plugin
 * declares no databases.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class WYSIWYGPlugin extends IxtelinPlugin {

    private static final String TAG = WYSIWYGPlugin.class.getSimpleName();
    private static final String TEST_DEVICE_VALIDATE =
            "https://server.analytics.example/v1/external/test-devices/validate?appId=<app-id>&deviceId=<device-id>";
    private final int VERSION = 138;

    @Override
    public boolean initialize(Context context, JSONObject config) throws JSONException {
        ScreenshotManager.getInstance().reset();
        Logger.debug(TAG, "WYSIWYG Plugin version " + VERSION + " initialized");
        enableOverlayManually();
        return true;
    }

    private void enableOverlayManually() {
        final SDKController sdkController = SDKController.getInstance();
        // Only a stored "true" triggers the check; a missing value defaults to "false", so a
        // device never added makes no request and the overlay keeps its reset state.
        if (sdkController.getString("TestDeviceAdded", "false").equals("true")) {
            final IxtelinNetworkCallback networkCallback = new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    int responseCode = response.getCode();
                    // Any reply other than 200 leaves both the overlay and the stored flag
                    // unchanged.
                    if (responseCode != 200) {
                        return;
                    }
                    String responseString = response.getResponseString();
                    try {
                        JSONObject jsonData = new JSONObject(responseString);
                        // Expects a body such as {"data":{"is_test_device":false}}; that example
                        // hides the overlay and stores "false", so later initializations skip the
                        // request until the device is added again. A malformed body throws
                        // JSONException and changes nothing.
                        JSONObject jsonResult = jsonData.getJSONObject("data");
                        boolean isTestDevice = jsonResult.getBoolean("is_test_device");
                        ScreenshotManager.getInstance().setOverlayVisible(isTestDevice);
                        sdkController.putString("TestDeviceAdded", isTestDevice ? "true" : "false");
                    } catch (JSONException je) {

                    }
                }
            };
            String url = TEST_DEVICE_VALIDATE;
            // Placeholders are replaced textually with the SDK's application and device IDs,
            // inserted exactly as returned.
            url = url.replace("<app-id>", sdkController.getApplicationID());
            url = url.replace("<device-id>", sdkController.getDeviceID());
            sdkController.getDataFromServer(url, networkCallback);
        }
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String s) {
        return null;
    }

    @Override
    public boolean start(Context context) {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
