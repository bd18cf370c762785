package com.ixtelin.androidsdk;

import static com.ixtelin.androidsdk.IxtelinTestSupport.await;
import static com.ixtelin.androidsdk.IxtelinTestSupport.module;
import static com.ixtelin.androidsdk.IxtelinTestSupport.resolved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.fenvetra.manmatters.MainActivity;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.reactnativesdk.RNIxtelinSDKModule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import inappserver.InAppServer;
import inappserver.ServerData;

/**
 * The in-app messaging jobs, each from the app's start against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IxtelinJobsTest {
    private static InAppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IxtelinTestSupport.startServer(ServerData.sample(IxtelinTestSupport.APP_ID));
    }

    @AfterClass
    public static void stopServer() {
        IxtelinTestSupport.stopServer(server);
    }

    @After
    public void renewSdk() throws Exception {
        IxtelinTestSupport.renewSdk();
    }

    /**
     * The launcher tap comes once the SDK has started: it follows the activities from then on.
     */
    private static ActivityController<MainActivity> startApp() throws InterruptedException {
        await("the SDK to start", () -> SDKController.getInstance().isSDKInitialized());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void sdkStartsAgainstTheServerAndReportsEnabled() throws Exception {
        startApp();
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        assertEquals(Boolean.TRUE, resolved(sdk::isEnabled));
        assertTrue(server.getRequests().contains("GET /v2/api/sdk/test-app/enabled-status"));
        await("the server's config", () -> server.getRequests().contains("GET /v2/api/config/test-app/android"));
    }

    @Test
    public void customEventWithAttributesReachesTheServer() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        WritableMap attributes = Arguments.createMap();
        attributes.putString("plan", "gold");
        attributes.putInt("items", 3);
        sdk.logEvent("checkout_started", attributes);
        activity.pause().stop();
        await("the event on the server", () -> findEvent("checkout_started") != null);
        JSONObject info = findEvent("checkout_started").getJSONObject("additional_info");
        assertEquals("gold", info.getString("plan"));
        assertEquals(3, info.getInt("items"));
    }

    private static JSONObject findEvent(String name) {
        for (JSONObject event : server.getEvents()) {
            if (name.equals(event.optString("name"))) return event;
        }
        return null;
    }
}
