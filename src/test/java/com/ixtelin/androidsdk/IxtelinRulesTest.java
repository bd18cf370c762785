/*
 * Checks when an inline message is shown. Its one condition is a client event named plan_selected
 * whose plan attribute is gold, and that event must be logged at least twice (operator GTE, count
 * 2). The message is placed on MainActivity next to a view matched by its content description. The
 * class starts one server with this config before any test, so the app reads its address at
 * startup. After each test the SDK's singletons are renewed and the server's request log is
 * cleared. The test logs events through the React Native module and looks for the message's title
 * text in the window.
 */
package com.ixtelin.androidsdk;

import static com.ixtelin.androidsdk.IxtelinTestSupport.await;
import static com.ixtelin.androidsdk.IxtelinTestSupport.findText;
import static com.ixtelin.androidsdk.IxtelinTestSupport.module;
import static com.ixtelin.androidsdk.IxtelinTestSupport.settle;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.fenvetra.manmatters.MainActivity;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.reactnativesdk.RNIxtelinSDKModule;

import org.json.JSONArray;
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
 * The rules a message's conditions follow: the event's attributes must match and it must happen
 * as often as the condition counts.
 */
@RunWith(RobolectricTestRunner.class)
public class IxtelinRulesTest {
    private static InAppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerData data = ServerData.sample(IxtelinTestSupport.APP_ID);
        // Both parts of the condition must hold: the plan attribute must equal gold, and the GTE 2
        // count means the second matching event is the first that qualifies.
        JSONObject condition = new JSONObject()
                .put("event_type", "client_event")
                .put("details", new JSONObject().put("name", "plan_selected")
                        .put("additional_info", new JSONObject().put("plan", "gold")))
                .put("count_config", new JSONObject().put("count", 2).put("operator", "GTE"));
        // The view_id is empty, so the finder's desc is what ties the message to a view; the test
        // adds a button with that content description for it to match.
        JSONObject ui = new JSONObject()
                .put("display_type", "inline")
                .put("activity", "com.fenvetra.manmatters.MainActivity")
                .put("view_id", "")
                .put("finder", new JSONObject().put("desc", "checkout_button"))
                .put("title", new JSONObject().put("text", "Gold perks"));
        // A frequency count of 1 with SESSION validity limits how often the message may show in a
        // session, so a single test sees it once at most.
        data.addConfig("RTM", new JSONObject()
                .put("_id", "tip-gold")
                .put("enabled", true)
                .put("meta", new JSONObject().put("name", "Gold tip").put("type", "IN_LINE"))
                .put("frequency", new JSONObject().put("count", 1).put("time_interval", 0).put("validity", "SESSION"))
                .put("audience", new JSONObject().put("enabled", true))
                .put("conditions", new JSONArray().put(condition))
                .put("terminate_info", new JSONObject().put("auto_dismiss", false).put("duration", 0))
                .put("ui", ui));
        server = IxtelinTestSupport.startServer(data);
    }

    @AfterClass
    public static void stopServer() {
        IxtelinTestSupport.stopServer(server);
    }

    @After
    public void renewSdk() throws Exception {
        IxtelinTestSupport.renewSdk();
        // Clearing the log lets awaitConfigs in the next test count only that test's two config
        // fetches, not those left over from earlier tests.
        server.clearRequests();
    }

    @Test
    public void messageWaitsForItsEventWithItsAttributesAsOftenAsCounted() throws Exception {
        await("the SDK to start", () -> SDKController.getInstance().isSDKInitialized());
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        Button checkout = new Button(activity.get());
        checkout.setContentDescription("checkout_button");
        ((ViewGroup) activity.get().findViewById(android.R.id.content)).addView(checkout, new FrameLayout.LayoutParams(200, 80));
        // Events logged before both configs are loaded could be evaluated with no rules in place,
        // so logging waits until here.
        IxtelinTestSupport.awaitConfigs(server);
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        View screen = activity.get().getWindow().getDecorView();

        // Three events, but only the last has plan gold: one matching event, short of GTE 2, so
        // the two silver events must not count toward it.
        sdk.logEvent("plan_selected", plan("silver"));
        sdk.logEvent("plan_selected", plan("silver"));
        sdk.logEvent("plan_selected", plan("gold"));
        // 1500 ms of looper time gives the SDK room to show the message if it wrongly counted the
        // silver events, so the assertNull below means something.
        settle(1500);
        assertNull(findText(screen, "Gold perks"));

        // This is the second gold event, so the count reaches 2 and the GTE 2 condition is met.
        sdk.logEvent("plan_selected", plan("gold"));
        await("the message", () -> findText(screen, "Gold perks") != null);
    }

    /**
     * The map is the event's attribute set, which the condition compares against its
     * additional_info.
     */
    private static WritableMap plan(String plan) {
        WritableMap attributes = Arguments.createMap();
        attributes.putString("plan", plan);
        return attributes;
    }

}
