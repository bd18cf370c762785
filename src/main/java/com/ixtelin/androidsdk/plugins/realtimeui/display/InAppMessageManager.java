/*
 * Tracks and shows in-app messages of four kinds (inline tooltips, full-screen modals, passive
 * nudges and multi-step onboarding flows) and tears them down when screens, fragments or app state
 * change. A single message enters through scheduleShow, which sets UIManager's shared "IN_LINE"
 * showing flag, waits the message's delay on the main thread, picks a context and content in
 * showMessage and hands off to showByType. Sequences go through showSequence, which gathers every
 * step before starting one flow. HTML messages take a separate path: fetchSource must load the
 * script first, then showHtmlMessage fills title and description text and renderToWebView injects
 * it into a tagged WebView. registerCallbacks hooks lifecycle and event delivery, and
 * onActivityResumed holds the current activity weakly and prunes messages that belong to other
 * activities.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.OnBeforeShowListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.PassiveNudgeMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered by registerCallbacks as both an activity-lifecycle listener and an event listener;
 * the four message lists below are the state that every show and dismiss path shares.
 */
public class InAppMessageManager extends ActivityChangeListener implements EventListener {

    /**
     * Runs two scripts in order: the fetched source wrapped in an immediately invoked function,
     * then a call to window.IxtelinRTM.show with the UI config JSON, the display mode, the message
     * name and the message id. The payload and both identifiers are escaped and single-quoted,
     * while the display mode is appended unquoted, so it arrives as whatever literal its string
     * form spells. A null name or id becomes the text "null" through String.valueOf.
     */
    public void renderToWebView(WebView webView, ElementStyle msgWrapper) {

        // Initialize IxtelinRTM and if initialized, execute the ixtelin-message js
        String javascript = "(function() { " + source + " })();";
        webView.evaluateJavascript(javascript, null);

        // The call runs only if the script above defined window.IxtelinRTM, so an unloaded source
        // does nothing instead of throwing.
        javascript = "javascript:" + "window.IxtelinRTM" + "&&" + "window.IxtelinRTM" + ".show" + "(";
        String payloadJson = escapeJsString(msgWrapper.getUiConfig().toString());

        StringBuilder sb = new StringBuilder(javascript);
        // Example: a config of {"a":"it's"} is sent as '{"a":"it\'s"}', so the quote cannot end
        // the JavaScript string early.
        sb.append("'").append(payloadJson).append("', ");
        sb.append(msgWrapper.getDisplayMode()).append(", ");
        sb.append("'").append(escapeJsString(String.valueOf(msgWrapper.getMessageName()))).append("'").append(", ");
        sb.append("'").append(escapeJsString(String.valueOf(msgWrapper.getMessageId()))).append("'");
        sb.append(");");
        javascript = sb.toString();
        webView.evaluateJavascript(javascript, null);
    }

    // escapes text for use inside a single-quoted JavaScript string
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again; for example a'b\c becomes a\'b\\c. Newlines, carriage returns and
        // U+2028/U+2029 become escape sequences because older JavaScript engines treat all of them
        // as line terminators, which cannot appear inside a string literal. A null value throws
        // NullPointerException.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private static final String TAG = "f";
    /**
     * Held weakly so that a tracked activity can still be garbage-collected; it is replaced on
     * each resume and read by showMessage and getCurrentActivity3.
     */
    private WeakReference<Activity> activityRef = null;
    /**
     * Copy-on-write lists iterate over a snapshot, so the dismiss loops can remove the element
     * they are on without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<TooltipHandle> inlineMessages = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<FullScreenMessage> modalMessages = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<InlineNudge> passiveNudges = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<ChatRoomFragment> onboardingFlows = new CopyOnWriteArrayList<>();

    /**
     * Script text fetched by fetchSource; it stays null until a 200 response arrives, and
     * showHtmlMessage refuses to render while it is null.
     */
    private String source = null;

    // Set once unregistered, so activity changes no longer touch the messages.
    private boolean aborted;

    // whether the androidx activity classes are available
    private boolean appCompatAvailable;
    /**
     * Set by registerCallbacks; together with appCompatAvailable it decides whether the lifecycle
     * hooks touch the support fragment managers.
     */
    private boolean fragmentLifecycleAvailable;

    /**
     * Registered recursively on the resumed activity's support FragmentManager, so destroying any
     * fragment, nested ones included, dismisses every tracked message through dismissAll; the
     * registration is removed again on pause.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            Logger.debug(TAG, "onFragmentDestroyed");
            dismissAll();

        }
    };

    /**
     * Copies width, colour, corner, border, dim and cancel settings from the wrapper onto a new
     * modal. The modal is tracked in modalMessages before show runs, so the dismiss paths can
     * reach it whatever show returns. showByType passes the resolved content as the third
     * argument.
     */
    private void addFullScreenMessage(Context context, ElementStyle msgWrapper, String activity) {

        FullScreenMessage modalMessage = new FullScreenMessage(context, msgWrapper, activity);
        modalMessage.setActivityName(msgWrapper.getActivityName());

        modalMessage.setWidthPercentage(msgWrapper.getWidthPercentage());
        modalMessage.setBackgroundColor(msgWrapper.getBackgroundColor());
        modalMessage.setCornerRadius(msgWrapper.getCornerRadius());

        modalMessage.setBorderEnabled(msgWrapper.hasBorder());
        modalMessage.setDimAmount(msgWrapper.getDimAmount());
        modalMessage.setCancelable(msgWrapper.isCancelable());

        // Border width and colour are applied only when the wrapper has a border, and an empty
        // colour string is skipped.
        if (msgWrapper.hasBorder()) {
            modalMessage.setBorderWidth(msgWrapper.getBorderWidth());
            String modalBRColor = msgWrapper.getBorderColor();
            if (!modalBRColor.isEmpty()) {
                modalMessage.setBorderColor(modalBRColor);
            }
        }

        modalMessages.add(modalMessage);

        if (modalMessage.show()) {
            Logger.i(TAG, "Message will be shown ");
        }

    }

    /**
     * Picks a context, resolves content and dispatches by type, normally on the main thread after
     * scheduleShow's delay. With a live tracked activity, the context is that activity's
     * application context and its class name becomes activityInstance. Otherwise only the inline
     * and passive_nudge types may fall back to the context of the view supplied by the
     * OnBeforeShowListener, leaving activityInstance empty so that the add methods mark the
     * wrapper view-based. Any exception resets the showing flag and is logged under ilh_show.
     */
    private void showMessage(ElementStyle msgWrapper) {

        SDKController sdkController = SDKController.getInstance();
        UIManager uiManager = UIManager.getInstance();
        try {

            Context context;
            String activityName = "";
            if (activityRef != null && activityRef.get() != null) {
                Activity activity = activityRef.get();
                if (activity == null) {
                    uiManager.setShowing("IN_LINE", false);
                    return;
                }
                activityName = activity.getClass().getName();
                context = activity.getApplicationContext();
            } else if (msgWrapper.getType().equals("inline") || msgWrapper.getType().equals("passive_nudge")) {

                // With no tracked activity, inline and nudge messages can still attach to the
                // listener's view; a missing listener or view leaves the context null, and the
                // check below then resets the flag.
                OnBeforeShowListener onBeforeShowListener = uiManager.getOnBeforeShowListener();
                if (onBeforeShowListener == null) {
                    context = null;
                } else {
                    View view = onBeforeShowListener.getView();
                    if (view == null) {
                        context = null;
                    } else {
                        context = view.getContext();
                    }
                }

            } else {
                context = null;
            }

            if (context == null) {
                uiManager.setShowing("IN_LINE", false);
                return;
            }

            // Copied into finals so that the deferred callback below can capture them.
            final String activityInstance = activityName;
            final Context showContext = context;
            String type = msgWrapper.getType();
            String content = resolveContent(msgWrapper);
            // A null content with no matching session attribute means resolveContent already logged
            // the failure and reset the active state.
            if (content == null && !(msgWrapper.hasEventReference()
                    && SDKController.getInstance().getSessionAttributes().has(msgWrapper.getEventName()))) {
                return;
            }

            // Only swipe_gesture messages wait for readiness here; a deferred wrapper that is
            // already ready, or any other trigger type, shows at once. The callback runs whenever
            // the wrapper calls onReady, outside this try block, and showByType catches its own
            // exceptions.
            if (msgWrapper.getTriggerType().equals("swipe_gesture") && msgWrapper.isDeferred() && !msgWrapper.isReady()) {
                // show once the message reports that it is ready
                msgWrapper.setShowCallback(new ShowCallback() {
                    @Override
                    public void onReady() {
                        showByType(msgWrapper, showContext, content, activityInstance, type);
                    }
                });
            } else {
                showByType(msgWrapper, showContext, content, activityInstance, type);
            }

        } catch (Exception e) {
            uiManager.setShowing("IN_LINE", false);
            Logger.e(TAG, e.getMessage(), null);

            sdkController.logException("ilh_show", e);
        }

    }

    /**
     * Example: with activityInstance "com.app.Main" the handle takes the wrapper's activity name.
     * With "" from the view fallback, the wrapper is marked view-based and the handle's activity
     * name is the empty string, which never equals a class name, so the next onActivityResumed
     * dismisses it.
     */
    private void addInlineMessage(ElementStyle msgWrapper, Context context, String content, String activityInstance) {

        if (activityInstance.isEmpty()) {
            msgWrapper.markViewBased();
        }

        TooltipHandle imessage = new TooltipHandle(content, msgWrapper, context);

        if (!activityInstance.isEmpty()) imessage.setActivityName(msgWrapper.getActivityName());
        else imessage.setActivityName(activityInstance);

        inlineMessages.add(imessage);
        if (imessage.show()) {
            Logger.i(TAG, "Message will be shown");
        }

    }

    /**
     * Routes on the wrapper's type string: inline and passive_nudge have their own builders, and
     * any other value, unknown ones included, becomes a full-screen modal. A passive_nudge wrapper
     * must be a PassiveNudgeMessage; otherwise the cast throws, and the catch resets the showing
     * flag and logs the error under show.
     */
    private void showByType(ElementStyle msgWrapper, Context context, String content, String activityInstance, String type) {

        UIManager uiManager = UIManager.getInstance();
        SDKController sdkController = SDKController.getInstance();
        try {
            switch (type) {
                case "inline":
                    addInlineMessage(msgWrapper, context, content, activityInstance);
                    break;
                case "passive_nudge":
                    PassiveNudgeMessage pNudgeWrapper = (PassiveNudgeMessage) msgWrapper;
                    addPassiveNudge(pNudgeWrapper, context, content, activityInstance);
                    break;
                default:
                    addFullScreenMessage(context, msgWrapper, content);
                    break;
            }
        } catch (Exception e) {
            uiManager.setShowing("IN_LINE", false);
            Logger.e(TAG, e.getMessage(), null);
            sdkController.logException("show", e);
        }

    }

    /**
     * Uses the same view-based marking as addInlineMessage; the nudge is tracked before show, and
     * show's result is not checked.
     */
    private void addPassiveNudge(PassiveNudgeMessage msgWrapper, Context context, String content, String activityInstance) {

        if (activityInstance.isEmpty()) {
            msgWrapper.markViewBased();
        }

        InlineNudge inlineNudge = new InlineNudge(context, msgWrapper, content);
        passiveNudges.add(inlineNudge);
        inlineNudge.show();

    }

    /**
     * Clears the showing flag at once, then on the main thread dismisses and removes the inline,
     * modal and nudge messages that are currently active or showing; inactive ones stay in their
     * lists. Every onboarding flow is dismissed with code 2 and removed, whatever its state.
     * Reached from fragment destruction, scr_events and unregister.
     */
    private void dismissAll() {
        UIManager.getInstance().setShowing("IN_LINE", false);
        // dismiss all the flows and exit immediately
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (TooltipHandle msg : inlineMessages) {
                    if (msg.isActive()) {
                        msg.dismiss();
                        inlineMessages.remove(msg);
                    }
                }

                for (FullScreenMessage msg1 : modalMessages) {
                    if (msg1.isShowing()) {
                        msg1.dismiss();
                        modalMessages.remove(msg1);
                    }
                }

                for (InlineNudge msg2 : passiveNudges) {
                    if (msg2.isShowing()) {
                        msg2.dismiss();
                        passiveNudges.remove(msg2);
                    }
                }

                for (ChatRoomFragment flow : onboardingFlows) {
                    flow.dismiss(2);
                    onboardingFlows.remove(flow);
                }
            }
        }, 0);
    }

    /**
     * Builds one ChatRoomFragment from all the steps on the main thread, delayed by the first
     * step's delay; the flow takes its activity name from the first step. Any exception from
     * construction or show is swallowed.
     */
    private void startOnboarding(final ArrayList<ElementStyle> msgWrapper, final String activityInstance, final String type) {

        ElementStyle wrapper = msgWrapper.get(0);
        SDKController sdkController = SDKController.getInstance();
        sdkController.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatRoomFragment onboardingFlow = new ChatRoomFragment(
                            SDKController.getInstance().getContext(),
                            msgWrapper, activityInstance, type);

                    onboardingFlows.add(onboardingFlow);
                    onboardingFlow.setActivityName(wrapper.getActivityName());

                    if (onboardingFlow.show())
                        Logger.i(TAG, "Onboarding steps will be shown");

                } catch (Exception e) {
                    // ignored
                }
            }
        }, wrapper.getDelay());


    }

    /**
     * Acts only when every step has arrived. Positions run from 0 to size-1, so a map holding size
     * entries has each index once and is copied out in order. Example with three steps where step
     * 1 is deferred: the calls after steps 0 and 2 see sizes 1 and 2 and return; when step 1's
     * onReady fires, the size is 3 and the flow starts.
     */
    private void collectOnboardingSteps(HashMap<Integer, ElementStyle> messageWrappers, int size, String activityInstance, String type) {

        if (messageWrappers.size() == size) {
            UIManager.getInstance().setShowing("IN_LINE", true);
            ArrayList<ElementStyle> wrappers = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                wrappers.add(messageWrappers.get(i));
            }

            startOnboarding(wrappers, activityInstance, type);
        }
    }


    /**
     * Writes the resolved value as title_config.text and drops its script key. Then, when a style
     * is given, it resolves the description source with that style and listener. showHtmlMessage
     * passes the description style here, so a filled title chains into the description, whose
     * listener renders. On error nothing is written, chained or rendered; a JSON failure is only
     * logged, and the chain still continues.
     */
    private static void applyTitleText(final JSONObject config,
                                       final DisplayStyle title,
                                       final ElementStyle msgWrapper,
                                       final ExecutionListener executionListener,
                                       final Context context,
                                       final Object value,
                                       final boolean error) {

        if (error) {
            Logger.e(TAG, "Failed to show, error in getting title", null);
            return;
        }

        try {
            ((JSONObject) config.getJSONObject("title_config")).put("text", value.toString());
            if (((JSONObject) config.getJSONObject("title_config")).has("script")) {
                ((JSONObject) config.getJSONObject("title_config")).remove("script");
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to show, error in parsing title config", null);
        }
        if (title != null) {
            InlineHelper.execute(msgWrapper.getDescriptionSource(), title, executionListener, context);
        }
    }

    /**
     * Public entry point that forwards unchanged to applyTitleText.
     */
    public static void applyTitleConfig(final JSONObject config,
                                        final DisplayStyle title,
                                        final ElementStyle msgWrapper,
                                        final ExecutionListener executionListener,
                                        final Context context,
                                        final Object value,
                                        final boolean error) {

        applyTitleText(config, title, msgWrapper, executionListener, context, value, error);

    }

    /**
     * Loads the script once and returns immediately when source is already set. The response
     * arrives through the callback, so source stays null until then; a non-200 response is logged
     * and leaves it null, so a later call can try again.
     */
    public synchronized void fetchSource(String url) {
        if (source != null) return;

        SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(TAG, "Failed get source", null); return;
                }
                source = response.getResponseString();
            }
        });
    }

    /**
     * On the main thread, dismisses the messages tied to one key that belong to an activity other
     * than activityInstance. Each kind compares the key with a different property: a tooltip's
     * uuid, a modal's message type, a nudge's name and a flow's campaign id. Nudges are matched by
     * name alone, so they go even in the same activity. Example: for key "promo" and activity
     * com.app.Home, a "promo" modal in com.app.Cart is dismissed, while one in Home stays. The
     * showing flag is not touched.
     */
    public void dismissForScreen(final String activityInstance, final String type) {

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (TooltipHandle msg : inlineMessages) {
                    if (msg.getUuid().equals(type) && !msg.getActivityName().equals(activityInstance)) {
                        msg.dismiss();
                        inlineMessages.remove(msg);
                    }
                }

                for (FullScreenMessage msg1 : modalMessages) {
                    if (msg1.getMessageType().equals(type) && !msg1.getActivityName().equals(activityInstance)) {
                        msg1.dismiss();
                        modalMessages.remove(msg1);
                    }
                }

                for (InlineNudge msg2 : passiveNudges) {
                    if (msg2.getName().equals(type)) {
                        msg2.dismiss();
                        passiveNudges.remove(msg2);
                    }
                }

                for (ChatRoomFragment flow : onboardingFlows) {
                    if (flow.getCampaignId().equals(type) && !flow.getActivityName().equals(activityInstance)) {
                        flow.dismiss(2);
                        onboardingFlows.remove(flow);
                    }
                }
            }
        }, 0);
    }

    /**
     * True only for styles whose type is exactly "s" or "v"; null and every other type give false.
     * showHtmlMessage uses it to decide whether text must be resolved before rendering.
     */
    public boolean isSupportedStyle(DisplayStyle msgStyle) {
        if (msgStyle == null)
            return false;
        return "s".equals(msgStyle.getType()) || "v".equals(msgStyle.getType());
    }

    /**
     * Returns the wrapper's own content unless it references an event. In that case, a blank event
     * parameter fetches the event's view id, and a non-blank one fetches that attribute of the
     * event. If the lookup gives null, the session attributes decide. With no entry under the
     * event name, it logs, resets the showing flag and returns null. With an entry, it marks the
     * wrapper to read from session attributes under that key and also returns null, which
     * showMessage tells apart by checking the session attributes again.
     */
    public String resolveContent(ElementStyle msgWrapper) {

        // The content may come from the value of an app event
        String behaviouralEventName;
        UIManager uiManager = UIManager.getInstance();

        String content = msgWrapper.getContent();
        if (msgWrapper.hasEventReference()) {

            behaviouralEventName = msgWrapper.getEventName();

            String interestedParam = msgWrapper.getEventParam();
            if (TextUtils.isEmpty(interestedParam.trim())) {
                content = uiManager.getViewId(behaviouralEventName);
            } else {
                content = uiManager.getAttribute(behaviouralEventName, interestedParam);
            }

            if (content == null) {
                // look in the session attributes for the event. if not found, give up
                JSONObject sAttr = SDKController.getInstance().getSessionAttributes();
                if (!sAttr.has(behaviouralEventName)) {
                    Logger.e(TAG, "Failed to find the app_event with name: " + behaviouralEventName, null);
                    UIManager.getInstance().setShowing("IN_LINE", false);
                    return null;
                } else {
                    msgWrapper.markFromSessionAttributes();
                    msgWrapper.setSessionAttributeKey(behaviouralEventName);
                }
            }
        }

        return content;
    }

    /**
     * Works like dismissAll, but it passes the reason "screen_change" to the inline, modal and
     * nudge dismissals and leaves the showing flag untouched; flows are still dismissed with code
     * 2.
     */
    public void dismissOnScreenChange() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (TooltipHandle msg : inlineMessages) {
                    if (msg.isActive()) {
                        msg.close("screen_change");
                        inlineMessages.remove(msg);
                    }
                }

                for (FullScreenMessage msg1 : modalMessages) {
                    if (msg1.isShowing()) {
                        msg1.dismiss("screen_change");
                        modalMessages.remove(msg1);
                    }
                }

                for (InlineNudge msg2 : passiveNudges) {
                    if (msg2.isShowing()) {
                        msg2.dismiss("screen_change");
                        passiveNudges.remove(msg2);
                    }
                }

                for (ChatRoomFragment flow : onboardingFlows) {
                    flow.dismiss(2);
                    onboardingFlows.remove(flow);
                }
            }
        }, 0);
    }

    /**
     * Does nothing unless the first wrapper is flagged as a sequence. Each step is stored under
     * its list position, immediately if ready, or from its onReady callback if it is deferred and
     * not yet ready. Every store asks collectOnboardingSteps whether all steps are in. An empty
     * list throws on get(0).
     */
    public void showSequence(ArrayList<ElementStyle> msgWrappers,
                             String activityInstance,
                             String type) {

        ElementStyle wrapper = msgWrappers.get(0);
        int i = 0;
        final int size = msgWrappers.size();
        if (wrapper.isSequence()) {
            // it's a sequence of messages
            final HashMap<Integer, ElementStyle> sequenceMap = new HashMap<>();

            for (; i < size; i++) {

                final int position = i;
                final ElementStyle element = msgWrappers.get(i);

                if (element.isDeferred() && !element.isReady()) {
                    // add this step once the message reports that it is ready
                    element.setShowCallback(new ShowCallback() {
                        @Override
                        public void onReady() {
                            sequenceMap.put(position, element);
                            collectOnboardingSteps(sequenceMap, size,activityInstance, type);
                        }
                    });
                } else {
                    sequenceMap.put(position, element);
                    collectOnboardingSteps(sequenceMap, size,activityInstance, type);
                }

            }
        }
    }

    /**
     * Clears aborted, subscribes to activity callbacks and to scr_events and system_events, then
     * probes for the AppCompat and FragmentActivity classes. Each flag becomes true once its class
     * literal resolves, and the flags gate the fragment-callback work in onActivityPaused and
     * onActivityResumed.
     */
    public void registerCallbacks() {
        aborted = false;
        SDKController sdkController = SDKController.getInstance();
        sdkController.registerForActivityCallbacks(this);
        sdkController.registerToEvent("scr_events", this);
        sdkController.registerToEvent("system_events", this);

        //Check for androidx dependencies
        try {
            // The never-taken throw makes the checked catch clause legal Java.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String packageName = AppCompatActivity.class.getName();
            appCompatAvailable = true;
        } catch (ClassNotFoundException c) {
        }

        //Check fragment lifecycle dependencies
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String tag = FragmentActivity.class.getName();
            fragmentLifecycleAvailable = true;
        } catch (ClassNotFoundException e) {
        }

    }

    /**
     * Returns null before the first resume and after the weakly held activity has been collected.
     */
    public Activity getCurrentActivity3() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Renders a message inside an app WebView found by tag in the current activity's decor view.
     * It needs the loaded source, a non-empty tag, a current activity from ContextEvaluator, a
     * WebView under that tag and JavaScript enabled; each failed check logs and resets the showing
     * flag. Rendering then waits on style resolution. With a title style, the title is filled
     * first and then either renders or chains into the description. With only a description style,
     * the description listener renders.
     */
    public void showHtmlMessage(ElementStyle msgWrapper) {

        boolean isPrimary = msgWrapper.hasTitleStyle();
        boolean isSecondary = msgWrapper.hasDescriptionStyle();
        final JSONObject config = msgWrapper.getUiConfig();
        DisplayStyle primary = isPrimary ? msgWrapper.getTitleStyle() : null;
        DisplayStyle secondary = isSecondary ? msgWrapper.getDescriptionStyle() : null;
        if (source == null) {
            Logger.e(TAG, "Failed to show, source is null", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return;
        }

        String WebViewTag = msgWrapper.getWebViewTag();
        if (TextUtils.isEmpty(WebViewTag)) {
            Logger.e(TAG, "Tag can't be empty or null", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return;
        }

        Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
        if(activity == null) {
            Logger.e(TAG, "Failed to show, activity is NULL", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return;
        }
        View view = activity.getWindow().getDecorView().findViewWithTag(WebViewTag);
        if(!(view instanceof WebView)) {
            Logger.e(TAG, "Failed to show, Invalid View", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return;
        }
        final WebView webView = (WebView) view;

        final Context context = webView.getContext();
        // Rendering needs JavaScript, so a WebView without it is skipped and the active state is
        // reset.
        if(!webView.getSettings().getJavaScriptEnabled()) {
            Logger.e(TAG, "Failed to show, JS is not enabled for the WebView", null);
            UIManager.getInstance().setShowing("IN_LINE", false);
            return;
        }

        // Fill in the description text, then render
        final ExecutionListener executionListener = new ExecutionListener() {
            // Fills text_config.text with the resolved description, drops its script key, then
            // renders. An error stops it before rendering, while a JSON failure is logged and
            // rendering still happens.
            @Override
            public void onAfterExecute(Object value, boolean error) {

                if (error) {
                    Logger.e(TAG, "Failed to show, error in getting description", null);
                    return;
                }

                try {
                    ((JSONObject) config.getJSONObject("text_config")).put("text", value.toString());
                    if (((JSONObject) config.getJSONObject("text_config")).has("script")) {
                        ((JSONObject) config.getJSONObject("text_config")).remove("script");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Failed to show, error in parsing description config", null);
                }
                renderToWebView(webView, msgWrapper);

            }
        };

        if (primary != null) {
            // Example: a title style "s" with no description writes the title, chains nothing, and
            // this lambda renders. A title "s" with a description "v" chains into the description,
            // and its listener renders instead.
            InlineHelper.execute(msgWrapper.getTitleSource(), primary, (value, error) -> {
                applyTitleConfig(config, secondary, msgWrapper, executionListener, context, value, error);
                // With no description style, the title listener renders once the title is filled.
                if (secondary == null && !error && isSupportedStyle(primary)) {
                    renderToWebView(webView, msgWrapper);
                }
            }, context);
        } else if (secondary != null) {
            InlineHelper.execute(msgWrapper.getDescriptionSource(), secondary, executionListener, context);
        }

        // Render right away when no style has to be resolved first
        if(!isSupportedStyle(primary) && !isSupportedStyle(secondary)) {
            // When at least one style is supported, rendering is left to the callbacks above.
            renderToWebView(webView, msgWrapper);
        }

    }

    /**
     * Sets the showing flag right away, before the delay, then runs showMessage on the main thread
     * after the wrapper's delay; showMessage resets the flag on its context and exception
     * failures.
     */
    public void scheduleShow(final ElementStyle msgWrapper) {
        UIManager.getInstance().setShowing("IN_LINE", true);
        Runnable showRunnable = new Runnable() {
            @Override
            public void run() {
                showMessage(msgWrapper);
            }
        };
        SDKController.getInstance().dispatchToMainThread(showRunnable, msgWrapper.getDelay());
    }

    /**
     * Sets aborted so that onActivityResumed stops tracking activities and pruning messages, drops
     * the system_events subscription and dismisses everything.
     */
    public void unregister() {
        aborted = true;
        SDKController sdkController = SDKController.getInstance();
        sdkController.deregisterFromEvent("system_events", this);
        dismissAll();
    }

    /**
     * Creation and destruction of any activity only forward to UIManager.checkRotation.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UIManager.getInstance().checkRotation();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        UIManager.getInstance().checkRotation();
    }

    /**
     * Removes the fragment callbacks from the pausing activity's support fragment manager, so
     * fragment destruction dismisses messages only while an activity is resumed.
     */
    @Override
    public void onActivityPaused(Activity activity) {

        if (appCompatAvailable && activity instanceof AppCompatActivity
        ) {
            FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
            if (fm != null) {
                fm.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
        }
        if (fragmentLifecycleAvailable &&
                activity instanceof FragmentActivity
        ) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fm != null) {
                fm.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
        }
    }

    /**
     * While registered, moves tracking to the resumed activity: it clears the old weak reference,
     * attaches fragmentCallbacks to the activity's support fragment manager, stores a new weak
     * reference, then prunes. A tooltip, flow or modal is kept only if its activity name equals
     * the resumed activity's class name. Each other one is dismissed (flows with code 0) and
     * removed, and the showing flag is reset. Passive nudges are not pruned here.
     */
    @Override
    public void onActivityResumed(Activity activity) {

        if(!aborted) {

            if (activityRef != null) {
                activityRef.clear();
            }

            if (appCompatAvailable && activity instanceof AppCompatActivity
            ) {
                FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                if (fm != null) {
                    fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                }
            }

            if (fragmentLifecycleAvailable &&
                    activity instanceof FragmentActivity
            ) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                if (fm != null) {
                    fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
                }
            }

            activityRef = new WeakReference<>(activity);

            String classPackageName = activity.getClass().getName();

            for (TooltipHandle msg : inlineMessages) {

                // dismiss messages that belong to another activity
                String activityPackageName = msg.getActivityName();
                // Example: resuming com.app.Cart keeps a tooltip named com.app.Cart and dismisses
                // one named com.app.Home, or one with the empty name left by the view-based path.
                if (classPackageName.equals(activityPackageName) && classPackageName.endsWith(activityPackageName)) {
                    continue;
                }
                msg.dismiss();
                inlineMessages.remove(msg);
                UIManager.getInstance().setShowing("IN_LINE", false);
            }

            for (ChatRoomFragment flow : onboardingFlows) {
                String packageName = flow.getActivityName();
                if (classPackageName.equals(packageName) && classPackageName.endsWith(packageName)) {
                    continue;
                }
                flow.dismiss(0);
                onboardingFlows.remove(flow);
                UIManager.getInstance().setShowing("IN_LINE", false);
            }

            for (FullScreenMessage msg2 : modalMessages) {
                String packageName = msg2.getActivityName();
                if (classPackageName.equals(packageName) && classPackageName.endsWith(packageName)) {
                    continue;
                }
                msg2.dismiss();
                modalMessages.remove(msg2);
                UIManager.getInstance().setShowing("IN_LINE", false);
            }
        }
    }

    /**
     * scr_events dismiss everything through dismissAll. The system BACKGROUND event dismisses only
     * onboarding flows, with code 1, on the main thread. Other events are ignored.
     */
    @Override
    public void onEvent(BaseIxtelinEvent event) {

        if (event.getEventType().equals("scr_events")) {
            dismissAll();
        } else if (event.getEventType().equals("system_events")) {
            if (event.getEventName().equals("BACKGROUND")) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ChatRoomFragment flow : onboardingFlows) {
                            flow.dismiss(1);
                            onboardingFlows.remove(flow);
                        }
                    }
                }, 0);
            }
        }

    }
}
