/*
 * Runs each in-app messaging job against a local server from the app's start. Every test first
 * waits for SDK initialisation and then builds the activity through startApp, and most tests also
 * wait for the configs to load. A test then logs an event through the React Native module and
 * drives the resulting UI: a tooltip, a survey dialog or a card widget. It then checks what the
 * server recorded, and backgrounding the activity is the step that sends stored events. The server
 * is shared by the class, and the SDK and request log are reset after each test.
 */
package com.ixtelin.androidsdk;

import static com.ixtelin.androidsdk.IxtelinTestSupport.await;
import static com.ixtelin.androidsdk.IxtelinTestSupport.findText;
import static com.ixtelin.androidsdk.IxtelinTestSupport.module;
import static com.ixtelin.androidsdk.IxtelinTestSupport.resolved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.fenvetra.manmatters.MainActivity;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.plugins.realtimeui.IxtelinWidget;
import com.ixtelin.androidsdk.plugins.realtimeui.web.views.IxtelinWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.widgets.shimmer.ShimmerView;
import com.ixtelin.reactnativesdk.RNIxtelinSDKModule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.sdk.ChatTestSupport;
import inappserver.InAppServer;
import inappserver.ServerData;

/**
 * The in-app messaging jobs, each from the app's start against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IxtelinJobsTest {
    /**
     * Started once for the class and read by the helpers below through its recorded requests,
     * events and survey responses.
     */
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
        server.clearRequests();
    }

    /**
     * The launcher tap comes once the SDK has started: it follows the activities from then on.
     */
    private static ActivityController<MainActivity> startApp() throws InterruptedException {
        // Without this wait the activity could start before the SDK and its lifecycle would go
        // unobserved.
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

    /**
     * The server's config is saved for the next start, where the SDK loads the modules it enables.
     */
    @Test
    public void wysiwygPluginTheServerEnablesLoadsWithTheSdkOnTheNextStart() throws Exception {
        startApp();
        // The file name is appended with no separator, so the returned directory path is taken to
        // end in one.
        String savedConfig = SDKController.getInstance().getFilesDirPath() + "config.cfg";
        await("the server's config saved", () -> {
            JSONObject config = Utilities.getJsonDataFromFile(savedConfig);
            // The wait ends only once the saved file parses and its Modules.WYSIWYG.enable is
            // true. While the file is not yet written, a null config keeps the wait going.
            return config != null && config.optJSONObject("Modules").optJSONObject("WYSIWYG").optBoolean("enable");
        });
        // This run loaded its plugins before the server's config arrived, so the module only
        // appears after a restart.
        assertFalse(SDKController.getInstance().getPlugins().contains("WYSIWYG"));
        IxtelinTestSupport.awaitConfigs(server);
        // Clearing the log here makes the validate count below reflect only the second start.
        server.clearRequests();

        IxtelinTestSupport.renewSdk();
        // Calling the application's onCreate again acts as the next start, which reads the saved
        // config.
        RuntimeEnvironment.getApplication().onCreate();
        await("the wysiwyg plugin", () -> SDKController.getInstance().getPlugins().contains("WYSIWYG"));
        // Both plugins check their saved configs with the server before the test ends.
        await("the configs checked", () -> server.getRequests().stream()
                .filter("POST /v4/test-app/configs/validate"::equals).count() == 2);
    }

    @Test
    public void customEventWithAttributesReachesTheServer() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        WritableMap attributes = Arguments.createMap();
        attributes.putString("plan", "gold");
        attributes.putInt("items", 3);
        // The attributes arrive under additional_info with their types kept: "plan" comes back as
        // the string "gold" and "items" as the integer 3.
        sdk.logEvent("checkout_started", attributes);
        activity.pause().stop();
        await("the event on the server", () -> findEvent("checkout_started") != null);
        JSONObject info = findEvent("checkout_started").getJSONObject("additional_info");
        assertEquals("gold", info.getString("plan"));
        assertEquals(3, info.getInt("items"));
    }

    @Test
    public void eventTheConfigTargetsShowsItsTooltipAndAClickOnItIsReported() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        // The JS screen's checkout button, as React Native renders it: a native view with its
        // accessibility label.
        Button checkout = new Button(activity.get());
        checkout.setText("Checkout");
        checkout.setContentDescription("checkout_button");
        ((ViewGroup) activity.get().findViewById(android.R.id.content)).addView(checkout, new FrameLayout.LayoutParams(200, 80));
        IxtelinTestSupport.awaitConfigs(server);

        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        sdk.logEvent("cart_viewed", Arguments.createMap());
        // The search covers the whole decor view, so the tooltip is found wherever it is attached
        // in the window.
        await("the tooltip", () -> findText(activity.get().getWindow().getDecorView(), "Free delivery") != null);

        // Tapping the tooltip's button is what produces the inline_clicked event checked below.
        ChatTestSupport.tap(activity.get().getWindow().getDecorView(), "Show offers");
        activity.pause().stop();
        await("the click on the server", () -> findEvent("inline_clicked") != null);
        assertEquals("tip-checkout", findEvent("inline_clicked").getJSONObject("additional_info").getString("id"));
    }

    @Test
    public void surveyShowsTakesAnAnswerAndSendsIt() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        IxtelinTestSupport.awaitConfigs(server);

        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        sdk.logEvent("order_placed", Arguments.createMap());
        // Until the dialog exists, surveyView returns a blank detached View. findText then finds
        // nothing, so the await keeps polling instead of failing.
        await("the survey", () -> findText(surveyView(activity.get()), "How easy was checkout?") != null);

        // With nothing picked, Submit is disabled: a tap on it sends no answer.
        ChatTestSupport.tap(surveyView(activity.get()), "Submit");
        ChatTestSupport.tap(surveyView(activity.get()), "Easy");
        ChatTestSupport.tap(surveyView(activity.get()), "Submit");
        await("the answer on the server", () -> !server.getSurveyResponses().isEmpty());
        // Exactly one response shows that the first Submit, tapped before any choice was made,
        // sent nothing.
        assertEquals(1, server.getSurveyResponses().size());
        JSONObject response = server.getSurveyResponses().get(0);
        assertEquals("survey-checkout", response.getString("survey_id"));
        JSONObject answer = response.getJSONArray("answers").getJSONObject(0);
        assertEquals(1, answer.getInt("question_id"));
        assertEquals(11, answer.getJSONArray("answer").getInt(0));
    }

    @Test
    public void cardCampaignShowsInItsWidget() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        IxtelinTestSupport.awaitConfigs(server);
        // A host's layout places the widget for the card tagged "offers".
        IxtelinWidget widget = new IxtelinWidget(activity.get(), "offers");
        ((ViewGroup) activity.get().findViewById(android.R.id.content)).addView(widget);

        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        sdk.logEvent("offers_viewed", Arguments.createMap());
        // The shimmer shows while the card loads. Together with the script request it shows that
        // the widget began fetching its page.
        await("the card loading", () -> find(widget, ShimmerView.class) != null);
        assertTrue(server.getRequests().contains("GET " + ServerData.WEB_RTM_PATH));

        // The RTM script draws the card and reports its height (dp), as its page does.
        widget.setDimensions(0, 120);
        await("the card's page", () -> find(widget, IxtelinWebView.class) != null);
        WebView page = find(widget, IxtelinWebView.class);
        // The web engine finishes the page.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("Weekend offers"));
        // The reported 120 dp is converted to pixels by the display density: at a density of 1.0
        // the height is 120 px, and at 2.0 it is 240 px.
        assertEquals((int) (120 * widget.getResources().getDisplayMetrics().density), ((View) page.getParent()).getLayoutParams().height);

        // The show is stored before the app goes to the background, which sends what is stored.
        await("the show stored", () -> shown("card-offers")
                || SDKController.getInstance().getDataHandler().getEventNames().contains("inline_shown"));
        // Backgrounding before the show is stored would send nothing, which is why the wait above
        // comes first.
        activity.pause().stop();
        await("the card shown on the server", () -> shown("card-offers"));
    }

    @Test
    public void cardReattachedToTheScreenLeavesItsWidgetWhenTheCampaignEnds() throws Exception {
        ActivityController<MainActivity> activity = startApp();
        IxtelinTestSupport.awaitConfigs(server);
        IxtelinWidget widget = new IxtelinWidget(activity.get(), "offers");
        ViewGroup content = activity.get().findViewById(android.R.id.content);
        content.addView(widget);
        RNIxtelinSDKModule sdk = module(RNIxtelinSDKModule.NAME);
        sdk.logEvent("offers_viewed", Arguments.createMap());
        await("the card loading", () -> find(widget, ShimmerView.class) != null);
        widget.setDimensions(0, 120);
        await("the card's page", () -> find(widget, IxtelinWebView.class) != null);

        // The host's list scrolls the widget off the screen and back, the same card still in it.
        content.removeView(widget);
        content.addView(widget);
        // A short pause lets the detach and attach handling run, after which the same page must
        // still be in the widget.
        IxtelinTestSupport.settle(200);
        assertTrue(find(widget, IxtelinWebView.class) != null);
        // The campaign ends: its card leaves the widget.
        SDKController.getInstance().dispatchEvent(new MessageEvent("DROP", "card-offers", "Weekend offers"));
        await("the card removed", () -> find(widget, IxtelinWebView.class) == null);
    }

    /**
     * Scans all server events for an inline_shown whose additional_info.id matches the campaign
     * id. Events without additional_info are skipped.
     */
    private static boolean shown(String campaignId) {
        for (JSONObject event : server.getEvents()) {
            JSONObject info = event.optJSONObject("additional_info");
            if ("inline_shown".equals(event.optString("name")) && info != null && campaignId.equals(info.optString("id"))) return true;
        }
        return false;
    }

    /**
     * Depth-first search in child order that returns the view itself when it matches, otherwise
     * the first matching descendant, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The survey dialog's window, as it shows over the activity. */
    private static View surveyView(MainActivity activity) {
        // Looked up by the tag the SDK uses for the survey. If there is no fragment, or its dialog
        // is null, the fallback is a detached blank view.
        androidx.fragment.app.Fragment survey = activity.getSupportFragmentManager().findFragmentByTag("apx_survey");
        return survey instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) survey).getDialog() != null
                ? ((androidx.fragment.app.DialogFragment) survey).getDialog().getWindow().getDecorView() : new View(activity);
    }


    /**
     * Returns the first server event with the given name, or null, so awaits can poll on it
     * without throwing.
     */
    private static JSONObject findEvent(String name) {
        for (JSONObject event : server.getEvents()) {
            if (name.equals(event.optString("name"))) return event;
        }
        return null;
    }
}
