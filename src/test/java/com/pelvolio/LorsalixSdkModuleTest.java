/*
 * Runs the payment checkout and web chat flows end to end through the LorsalixSdk native module
 * that the app's React package list registers, against a local checkout server. Each test starts a
 * new server and MainActivity, points ApiClient at the server through a system property, and swaps
 * RxJava's schedulers. IO and main-thread work then run synchronously on the test thread, and
 * computation timers run on a TestScheduler that moves only when a test advances it. Activities
 * the module starts are not launched by Robolectric, so startNext builds each one from the
 * recorded intent. The events helper reads back what the module emitted to JS.
 */
package com.pelvolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.fenvetra.manmatters.MainActivity;
import com.fenvetra.manmatters.R;
import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.LorsaLixChatActivity;
import com.lorsalix.sdk.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lorsalix.LorsalixChatFragment;
import app.sdk.ChatTestSupport;
import checkoutserver.CheckoutServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The checkout and web chat jobs, each from the app's start, through the LorsalixSdk module that
 * the app's package list creates, against the checkout server stand-in. Network calls run on the
 * test thread; timers run on a clock the test moves.
 */
@RunWith(RobolectricTestRunner.class)
public class LorsalixSdkModuleTest {
    private static final String PHONE = "9876543210";
    private static final String PHONEPE = "com.phonepe.app";

    /**
     * Polling and countdown timers are scheduled on this clock, so they fire only inside
     * advanceTimeBy, which makes timeouts exact and instant.
     */
    private final TestScheduler clock = new TestScheduler();
    private CheckoutServer server;
    private ActivityController<MainActivity> main;
    private ReactContext reactContext;
    private LorsalixSdkModule module;

    @Before
    public void startApp() throws Exception {
        server = CheckoutServer.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url());
        // The trampoline scheduler runs work at once on the calling thread, so a network call has
        // finished by the time the module method that started it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // setup has to run before the module is fetched: the React context it comes from exists
        // only once the app has started.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        reactContext = ((ReactApplication) main.get().getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        module = (LorsalixSdkModule) reactContext.getNativeModule("LorsalixSdk");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        // Resetting the plugins restores the default schedulers, so the TestScheduler does not
        // carry over into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // Jobs

    @Test
    public void openChatAfterInitChatShowsTheWebChatWithTheMerchantsConfig() {
        // chat_window_height 80 becomes 80% of the screen height, and show_exit_popup makes a back
        // press ask first instead of closing.
        server.setChatConfig("m1", "{\"chat_window_height\": 80, \"show_exit_popup\": true}");
        module.initChat("m1", PHONE);
        module.updateToken("t1");

        module.openChat(true);

        LorsaLixChatActivity chat = startNext(LorsaLixChatActivity.class);
        Fragment fragment = chat.getSupportFragmentManager().findFragmentById(R.id.webViewContainer);
        assertTrue(fragment instanceof LorsalixChatFragment);
        WebView webView = fragment.requireView().findViewById(R.id.webview);
        // The chat URL carries the phone and merchant from initChat and the token from updateToken
        // as query parameters.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("?phone=" + PHONE + "&mid=m1&fcm_token=t1"));
        int screenHeight = chat.getResources().getDisplayMetrics().heightPixels;
        // The height is cut to an int after scaling: a 1000 px screen gives 800 px.
        assertEquals((int) (0.8f * screenHeight), chat.findViewById(R.id.webViewContainer).getLayoutParams().height);
        chat.onBackPressed();
        // With show_exit_popup true, back only opens the exit dialog. Compare the default-config
        // test, where back finishes the activity.
        assertFalse(chat.isFinishing());
        assertNotNull(ChatTestSupport.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#gk_exit_yes"));
    }

    @Test
    public void aLinkToADeepLinkHostLeavesTheChatAndOtherLinksStayInIt() {
        server.setChatConfig("m1", "{\"deeplink_hosts\": [\"wa.me\"]}");
        module.initChat("m1", PHONE);
        module.updateToken("t1");
        module.openChat(true);
        LorsaLixChatActivity chat = startNext(LorsaLixChatActivity.class);
        WebView webView = chat.getSupportFragmentManager().findFragmentById(R.id.webViewContainer)
                .requireView().findViewById(R.id.webview);

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://wa.me/919876543210");
        // wa.me is in deeplink_hosts, so this link is not loaded; instead an activity is started
        // with the link as its data.
        assertEquals("https://wa.me/919876543210", shadowOf(chat).getNextStartedActivity().getDataString());

        // wa.me appears here only in the query, not as the host, so the link stays in the WebView.
        // Matching is on the host, not on a substring.
        String help = "https://chats.chatvendor.example/help?share=wa.me";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, help);
        assertEquals(help, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void openChatWithNoPhoneOrMerchantReportsAChatError() {
        // Without initChat there is no phone or merchant, so only a CHAT_ERROR event is sent and
        // no activity starts.
        module.openChat(true);

        assertEquals(List.of("invalid phone number"), events("LORSALIX::CHAT_ERROR"));
        assertNull(shadowOf(main.get().getApplication()).getNextStartedActivity());
    }

    @Test
    public void aNotificationTapOpensTheChat() {
        module.initChat("m1", PHONE);
        module.updateToken("t1");

        // A new intent with source=lorsalix is what routes MainActivity to the chat, given a prior
        // initChat.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("source", "lorsalix"));

        LorsaLixChatActivity chat = startNext(LorsaLixChatActivity.class);
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.webViewContainer) instanceof LorsalixChatFragment);
    }

    @Test
    public void cashOnDeliverySendsAnOtpRefusesAWrongOneAndTakesTheRightOne() throws Exception {
        server.addOrder("gk1", PHONE);
        module.openCart(order("gk1", "cod", null), false);

        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        View screen = checkout.getWindow().getDecorView();
        // The server records each OTP it sends per phone, so the test reads the real code instead
        // of guessing it.
        String otp = server.otpSentTo(PHONE);
        assertNotNull(otp);

        // Whichever of the two codes differs from the one sent is used, so this submission is
        // always wrong.
        submitOtp(screen, otp.equals("0000") ? "1111" : "0000");
        assertEquals("Incorrect OTP", ((TextView) ChatTestSupport.view(screen, "#error_text_view")).getText().toString());
        assertTrue(events("LORSALIX::PAYMENT_SUCCESS").isEmpty());
        // A wrong code leaves checkout open so the user can retry.
        assertFalse(checkout.isFinishing());

        submitOtp(screen, otp);
        assertEquals(List.of("gk1"), events("LORSALIX::PAYMENT_SUCCESS"));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void aUpiPaymentThatStaysUnpaidReportsAPaymentError() throws Exception {
        LorsaLixActivity checkout = payInUpiApp("gk2");

        // The order is never marked paid, so after 130 seconds on the clock checkout gives up with
        // a Capture Order Timeout error and closes.
        clock.advanceTimeBy(130, TimeUnit.SECONDS);

        assertEquals(List.of("Capture Order Timeout"), events("LORSALIX::PAYMENT_ERROR"));
        assertTrue(events("LORSALIX::PAYMENT_SUCCESS").isEmpty());
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void aUpiPaymentThatIsPaidReportsPaymentSuccess() throws Exception {
        LorsaLixActivity checkout = payInUpiApp("gk3");
        // After 20 seconds unpaid, no success has been reported yet; only payment on the server
        // ends the wait.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        assertTrue(events("LORSALIX::PAYMENT_SUCCESS").isEmpty());

        server.markPaid("gk3");
        // Five more seconds let the next status check see PAID.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        // The path reads data.payment_status from the event payload.
        assertEquals(List.of("PAID"), events("LORSALIX::PAYMENT_SUCCESS", "data", "payment_status"));
        assertTrue(events("LORSALIX::PAYMENT_ERROR").isEmpty());
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void isAppInstalledAnswersForAUpiAppThatIsAndOneThatIsNot() {
        installUpiApp(PHONEPE);
        List<Object> answers = new ArrayList<>();

        // The reject callback is null, so these calls must resolve; the list fills in call order
        // because they resolve before returning.
        module.isAppInstalled(PHONEPE, new PromiseImpl(result -> answers.add(result[0]), null));
        module.isAppInstalled("net.one97.paytm", new PromiseImpl(result -> answers.add(result[0]), null));

        assertEquals(List.of(true, false), answers);
    }

    // Rules and error paths the jobs rest on

    @Test
    public void anOrderMissingAFieldIsRefusedBeforeCheckoutOpens() throws Exception {
        // The order has no lorsalix_oid, so openCart refuses it before any activity starts.
        module.openCart("{\"mid\": \"m1\", \"moid\": \"o1\", \"order_type\": \"cod\", \"total\": \"499\", \"request_id\": \"r1\"}", false);

        assertEquals(List.of("invalid lorsalix order id"), events("LORSALIX::PAYMENT_ERROR"));
        assertNull(shadowOf(main.get().getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOrderTheServerDoesNotKnowEndsCheckoutWithAPaymentError() throws Exception {
        // An unknown id still opens checkout; the server's refusal then comes back as the error
        // message, and checkout closes.
        module.openCart(order("unknown", "cod", null), false);

        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        assertEquals(List.of("order not found"), events("LORSALIX::PAYMENT_ERROR"));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void aMerchantsOwnOrderIsOnlyTrackedAndReportedBack() throws Exception {
        // A non-gk order has no lorsalix_oid, so checkout only reports success with the merchant's
        // moid and closes without taking a payment.
        module.openCart("{\"order_type\": \"non-gk\", \"mid\": \"m1\", \"moid\": \"o9\", \"request_id\": \"r9\"}", false);

        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        assertEquals(List.of("o9"), events("LORSALIX::PAYMENT_SUCCESS", "data", "moid"));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void theUpiListOffersOnlyInstalledAppsAndOpensTheOneTapped() throws Exception {
        installUpiApp(PHONEPE);
        // The server lists two UPI packages for the order, but only one is installed, so the list
        // shows one entry.
        server.addOrder("gk4", PHONE, PHONEPE, "net.one97.paytm");
        module.openCart(order("gk4", "upi", null), false);

        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        View screen = checkout.getWindow().getDecorView();
        assertEquals(1, ((RecyclerView) ChatTestSupport.view(screen, "#upi_app_list")).getAdapter().getItemCount());
        // With an installed app to offer, the QR code is not shown.
        assertNull(ChatTestSupport.view(screen, "#bar_code_view"));

        ChatTestSupport.tap(screen, "PhonePe");

        // Tapping the entry by its label starts that package for a result.
        assertEquals(PHONEPE, shadowOf(checkout).getNextStartedActivityForResult().intent.getPackage());
    }

    @Test
    public void withNoUpiAppTheQrCodeWaitsForThePaymentWithoutATimeLimit() throws Exception {
        // The only UPI package listed is not installed, so checkout falls back to the QR code.
        server.addOrder("gk5", PHONE, PHONEPE);
        module.openCart(order("gk5", "upi", null), false);
        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        assertNotNull(ChatTestSupport.view(checkout.getWindow().getDecorView(), "#bar_code_view"));

        // 210 seconds, well past the 130 seconds after which the UPI-app flow timed out, and still
        // no error: this path sets no time limit.
        clock.advanceTimeBy(10 + 5 * 40, TimeUnit.SECONDS);
        assertTrue(events("LORSALIX::PAYMENT_ERROR").isEmpty());

        server.markPaid("gk5");
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(List.of("gk5"), events("LORSALIX::PAYMENT_SUCCESS", "data", "lorsalix_oid"));
    }

    @Test
    public void leavingCheckoutBeforePayingReportsTheCancel() throws Exception {
        LorsaLixActivity checkout = payInUpiApp("gk6");

        checkout.onBackPressed();
        // Confirming the exit dialog cancels checkout.
        ChatTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#gk_exit_yes");

        assertEquals(List.of("Payment cancelled by user by pressing back button."), events("LORSALIX::PAYMENT_ERROR"));
        // After the cancel, 200 more seconds bring no timeout error, so cancelling also stopped
        // the status checks.
        clock.advanceTimeBy(200, TimeUnit.SECONDS);
        assertEquals(1, events("LORSALIX::PAYMENT_ERROR").size());
    }

    @Test
    public void theToolbarsUpArrowAsksBeforeLeavingCheckout() throws Exception {
        server.addOrder("gk8", PHONE);
        module.openCart(order("gk8", "cod", null), false);
        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);

        // The toolbar's up arrow is found by its content description and leads to the same exit
        // dialog as back.
        ChatTestSupport.tap(checkout.getWindow().getDecorView(), "Navigate up");
        ChatTestSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#gk_exit_yes");

        assertEquals(List.of("Payment cancelled by user by pressing back button."), events("LORSALIX::PAYMENT_ERROR"));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void aResentOtpReplacesTheFirstOne() throws Exception {
        server.addOrder("gk7", PHONE);
        module.openCart(order("gk7", "cod", null), false);
        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        View screen = checkout.getWindow().getDecorView();
        String first = server.otpSentTo(PHONE);
        // The resend button is missing at first and appears only once its countdown ends.
        assertNull(ChatTestSupport.view(screen, "#resend_otp_btn"));

        // 31 seconds end the countdown on the clock; idling the main looper then applies the view
        // changes it posted.
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is repeated until the server holds a code other than the first, so the first
        // code is certainly out of date.
        do {
            ChatTestSupport.tap(screen, "Resend OTP");
        } while (server.otpSentTo(PHONE).equals(first));
        // The replaced code must no longer be accepted.
        submitOtp(screen, first);
        assertTrue(events("LORSALIX::PAYMENT_SUCCESS").isEmpty());

        submitOtp(screen, server.otpSentTo(PHONE));
        assertEquals(List.of("gk7"), events("LORSALIX::PAYMENT_SUCCESS"));
    }

    @Test
    public void theChatOpensWithDefaultSettingsWhenItsConfigCannotBeFetched() {
        // With the server stopped, the config fetch fails. The chat still opens on defaults, with
        // no exit popup, so back closes it.
        server.stop();
        module.initChat("m1", PHONE);
        module.updateToken("t1");

        module.openChat(true);

        LorsaLixChatActivity chat = startNext(LorsaLixChatActivity.class);
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.webViewContainer) instanceof LorsalixChatFragment);
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    // Helpers

    private static String order(String lorsalixOid, String type, String upiApp) {
        // The JSON is built by concatenation and the values are not escaped. order("gk1", "cod",
        // null) gives moid o-gk1 and request_id r-gk1 and has no upi_app_package key.
        return "{\"lorsalix_oid\": \"" + lorsalixOid + "\", \"mid\": \"m1\", \"moid\": \"o-" + lorsalixOid
                + "\", \"order_type\": \"" + type + "\", \"total\": \"499\", \"request_id\": \"r-" + lorsalixOid + "\""
                + (upiApp == null ? "" : ", \"upi_app_package\": \"" + upiApp + "\"") + "}";
    }

    /** Checkout of an order that names its UPI app: the app opens and comes back. */
    private LorsaLixActivity payInUpiApp(String lorsalixOid) throws Exception {
        server.addOrder(lorsalixOid, PHONE, PHONEPE);
        module.openCart(order(lorsalixOid, "upi", PHONEPE), false);
        LorsaLixActivity checkout = startNext(LorsaLixActivity.class);
        Intent upiApp = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertEquals(PHONEPE, upiApp.getPackage());
        assertTrue(upiApp.getDataString().startsWith("upi://pay?"));
        shadowOf(checkout).receiveResult(upiApp, Activity.RESULT_OK, new Intent().putExtra("response", "Status=SUBMITTED"));
        return checkout;
    }

    private void installUpiApp(String packageName) {
        // A VIEW filter on the upi scheme with the DEFAULT and BROWSABLE categories lets the
        // package manager resolve upi links to this package, so it counts as installed.
        ComponentName payActivity = new ComponentName(packageName, packageName + ".PayActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("upi");
        shadowOf(main.get().getPackageManager()).addActivityIfNotPresent(payActivity);
        shadowOf(main.get().getPackageManager()).addIntentFilterForActivity(payActivity, filter);
    }

    /** Types the OTP's digits into the four fields and taps Verify. */
    private static void submitOtp(View screen, String otp) {
        // The OTP must have at least four characters; a shorter string makes substring throw.
        String[] fields = {"#editTextone", "#editTexttwo", "#editTextthree", "#editTextfour"};
        for (int i = 0; i < 4; i++) {
            ChatTestSupport.type(screen, fields[i], otp.substring(i, i + 1));
        }
        ChatTestSupport.tap(screen, "Verify");
    }

    private <T extends Activity> T startNext(Class<T> type) {
        // Idling first runs any posted start request before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main.get().getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the test builds the next one from its
        // intent; idling again runs its startup work.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The messages of the events sent to JS under this name, or one field of their payload. */
    private List<String> events(String name, String... path) {
        List<String> values = new ArrayList<>();
        for (ReactContext.JSCall call : reactContext.getJSCalls()) {
            if (call.method.equals("emit") && call.args.get(0).equals(name)) {
                ReadableMap map = (ReadableMap) call.args.get(1);
                if (path.length == 0) {
                    values.add(map.hasKey("message") ? map.getString("message") : map.getString("lorsalix_oid"));
                } else {
                    for (int i = 0; i < path.length - 1; i++) {
                        map = map.getMap(path[i]);
                    }
                    values.add(map.getString(path[path.length - 1]));
                }
            }
        }
        return values;
    }
}
