/*
 * Checks that a server whose sample data is marked disabled keeps the SDK inactive from the app's
 * start. The test waits until the SDK has stored the server's disabled answer in its preferences,
 * and only then launches the activity. It then asserts that the module reports not enabled, that a
 * logged event and a trip to the background deliver no chunks, and that neither config path is
 * ever requested. One server serves the whole class, and after each test the SDK is renewed and
 * the request log is cleared.
 */
package com.ixtelin.androidsdk;

import static com.ixtelin.androidsdk.IxtelinTestSupport.await;
import static com.ixtelin.androidsdk.IxtelinTestSupport.module;
import static com.ixtelin.androidsdk.IxtelinTestSupport.resolved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.Arguments;
import com.fenvetra.manmatters.MainActivity;
import com.ixtelin.reactnativesdk.RNIxtelinSDKModule;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import inappserver.InAppServer;
import inappserver.ServerData;

/**
 * A server that answers "disabled" for the app keeps the SDK off.
 */
@RunWith(RobolectricTestRunner.class)
public class IxtelinDisabledTest {
    /**
     * Shared by every test in the class: started once before any test and stopped once after all
     * of them.
     */
    private static InAppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerData data = ServerData.sample(IxtelinTestSupport.APP_ID);
        // The only difference from the sample data used by the jobs tests, so any behaviour that
        // changes here comes from the enabled flag alone.
        data.setEnabled(false);
        server = IxtelinTestSupport.startServer(data);
    }

    @AfterClass
    public static void stopServer() {
        IxtelinTestSupport.stopServer(server);
    }

    @After
    public void renewSdk() throws Exception {
        // Both steps are needed so the next test starts from a fresh SDK and sees only the
        // requests it makes itself.
        IxtelinTestSupport.renewSdk();
        server.clearRequests();
    }

    @Test
    public void disabledAnswerKeepsTheSdkOff() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apx_prefs", Context.MODE_PRIVATE);
        // The default of true means a missing key reads as enabled, so the wait ends only once a
        // false value has actually been stored.
        await("the server's answer", () -> !prefs.getBoolean("s_enb_status", true));
        // The activity is built only after the disabled answer is stored, so the SDK already knows
        // it is off when the app comes up.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        assertEquals(Boolean.FALSE, resolved(sdk::isEnabled));

        sdk.logEvent("cart_viewed", Arguments.createMap());
        // Going to the background is what sends stored events, so this is the point where a chunk
        // would leave if the SDK were on.
        activity.pause().stop();
        // A fixed pause rather than an await, because the test is waiting for something not to
        // happen.
        IxtelinTestSupport.settle(1000);
        assertTrue(server.getChunks().isEmpty());
        assertFalse(server.getRequests().contains("GET /v2/api/config/test-app/android"));
        assertFalse(server.getRequests().contains("GET /v4/test-app/configs/all"));
    }
}
