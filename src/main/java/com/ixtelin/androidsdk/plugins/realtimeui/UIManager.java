/*
 * Singleton that subscribes to SDK events, parses server configs into in-app, inline, card and
 * onboarding messages keyed by id, and shows them when a matching event arrives. Showing is gated
 * by canShowMessage, which reads the inAppShowing and inLineShowing flags and ContextEvaluator's
 * action-being-shown flag; show paths set these flags and failure paths clear them. Per-message
 * frequency data holds the allowed count at key 0 and the shown count at key 1. initialize must
 * run before parseConfig, because the min_version checks read the sdkVersion it stores; dispose
 * deregisters the same events.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.click.InAppDisplayController;
import com.ixtelin.androidsdk.plugins.realtimeui.display.InAppMessageManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.EventLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UIManager implements EventListener {
  private static final String tag = UIManager.class.getSimpleName();
  private static UIManager instance = null;
  /**
   * Held by dispatchFlow, showInLine and showInAppSafely, so the rotation check and the hand-off
   * to a display manager happen as one step.
   */
  private final Object lock = new Object();
  /**
   * Onboarding id to its inline steps, sorted by "step".
   */
  private final HashMap<String, ArrayList<ElementStyle>> onboardingFlows = new HashMap<>();
  private boolean inAppShowing = false;
  private boolean inLineShowing = false;
  
  private String currentMessageId;
  private boolean hasNavigationFlag;
  private boolean hasScreenFlag;
  /**
   * Updated by system_events: true only while the last such event was named FOREGROUND; checked
   * before an in-app is dispatched.
   */
  private boolean inForeground = true;
  /**
   * Event name to the last non-empty viewId reported in clt_events.
   */
  private final ConcurrentHashMap<String, String> viewIds = new ConcurrentHashMap<>();
  /**
   * Event name to merged additional_info; repeated keys become JSONArrays through accumulate (see
   * getAttribute).
   */
  private final ConcurrentHashMap<String, JSONObject> additionalInfo = new ConcurrentHashMap<>();
  private BidiEvents bidiEvents;
  private WeakReference<Context> contextRef = null;
  private int sdkVersion;
  private OnBeforeShowListener onBeforeShowListener;
  private boolean reviewAvailable;
  /**
   * Integer.MAX_VALUE marks that no rotation has been read yet; checkRotation replaces it on its
   * first successful read.
   */
  private int lastRotation = Integer.MAX_VALUE;
  private String currentEventName;
  private ApxActionCallbacks actionCallbacks = null;
  private final HashMap<String, ElementStyle> inlineMessages = new HashMap<>();
  private final HashMap<String, InAppConfig> inAppMessages = new HashMap<>();
  /**
   * Message id to meta.attr from its config; merged into every event logged for that message.
   */
  private final HashMap<String, JSONObject> attributesByMessage = new HashMap<>();
  private final InAppMessageManager displayManager = new InAppMessageManager();
  private final InAppDisplayController hostManager = new InAppDisplayController();
  /**
   * Message id to a SparseIntArray: key 0 is the allowed show count, key 1 is the count shown so
   * far.
   */
  private final ConcurrentHashMap<String, SparseIntArray> frequencyCounts =
      new ConcurrentHashMap<>();

  /**
   * Returns 0 when the message or the key is unknown.
   */
  private int getFrequencyCount(String messageId, int key) {
    if (frequencyCounts.containsKey(messageId)) {
      final SparseIntArray array = frequencyCounts.get(messageId);
      return array != null ? array.get(key, 0) : 0;
    } else {
      return 0;
    }
  }

  private UIManager() {
  }

  private void setActionCallbacks(ApxActionCallbacks cb) {
    this.actionCallbacks = cb;
  }

  /**
   * The flag is set before showing and cleared again when there is no activity to host the
   * message.
   */
  private void showInAppActivity(InAppConfig inAppMessage) {
    setShowing("IN_APP", true);
    final Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
    if (null != activity) {
      hostManager.show(activity, inAppMessage);
    } else {
      setShowing("IN_APP", false);
      Logger.e(tag, "Current activity is null", null);
    }
  }

  private void setActiveState(String messageId, Boolean state) {
    hostManager.dispatchVideoState(messageId, state);
  }

  public static void logEventStatic(final UIManager manager, final String eventName,
      final String message_id, final String message_name,
      final Attributes properties) {
    manager.logMessageEvent(eventName, message_id, message_name, properties);
  }

  private void showOnboardingFlow(final ArrayList<ElementStyle> flow) {
    final ElementStyle first = flow.get(0);
    dispatchFlow(flow, first.getUuid(), first.getName());
  }

  public static InAppMessageManager getDisplayManagerStatic(final UIManager manager) {
    return manager.displayManager;
  }

  /**
   * Returns before taking the lock when the flow is empty.
   */
  private void dispatchFlow(final ArrayList<ElementStyle> flow, final String uuid, final String messageName) {

    if (flow.size() == 0) {
      return;
    }

    synchronized (lock) {

      checkRotation();

      getDisplayManagerStatic(this).showSequence(flow, uuid, messageName);
    }
  }

  public static ApxActionCallbacks getActionCallbacks(final UIManager manager) {
    return manager.actionCallbacks;
  }

  /**
   * Created lazily on first use and reused afterwards.
   */
  public static UIManager getInstance() {
    if (instance != null) {
      return instance;
    }
    instance = new UIManager();
    return instance;
  }

  public static void registerOnBeforeShowListener(OnBeforeShowListener listener) {
    getInstance().onBeforeShowListener = listener;
  }

  public static void setApxActionCallbacks(ApxActionCallbacks cb) {
    getInstance().setActionCallbacks(cb);
  }

  /**
   * Receives the task from requestReviewFlow. On success it launches the review flow on the
   * current activity and logs ApxInAppReviewCompleted with isComplete and isSuccessful. If there
   * is no current activity, nothing is launched or logged. On failure it logs
   * ApxInAppRequestReviewFailed.
   */
  private void launchReview(ReviewManager manager, final String id,
      final String name, Task<ReviewInfo> task) {
    if (task.isSuccessful()) {
      // We can get the ReviewInfo object
      ReviewInfo reviewInfo = task.getResult();
      final Activity activity = getCurrentActivity();
      if (activity != null) {
        manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Void>() {
          @Override public void onComplete(Task<Void> _task) {
            Attributes attributes = new Attributes();
            boolean isComplete = _task.isComplete();
            attributes.putAttribute("isComplete", isComplete);
            attributes.putAttribute("isSuccessful", _task.isSuccessful());
            logEventStatic(UIManager.this, "ApxInAppReviewCompleted", id,
                name, attributes);
          }
        });
      }
    } else {
      Logger.e(tag, "Failed to show review", null);
      logMessageEvent("ApxInAppRequestReviewFailed",
          id, name, new Attributes());
    }
  }

  /**
   * Each get* call throws JSONException when its key is missing; parseConfig catches that per
   * item. Returns false when min_version is not met, the type is unknown, or an in-app config
   * fails to parse.
   */
  private boolean parseInAppConfig(String type, String category, JSONObject config)
      throws JSONException {
    final String messageId = config.getString("_id");

    final JSONObject terminateInfo = config.getJSONObject("terminate_info");
    final boolean autoDismiss = terminateInfo.getBoolean("auto_dismiss");
    final long duration = terminateInfo.getLong("duration");
    final JSONObject meta = config.getJSONObject("meta");
    final JSONObject frequencyObj = config.optJSONObject("frequency");
    // No "frequency" object, or no count inside it, means one show is allowed.
    final int count = frequencyObj != null ? frequencyObj.optInt("count", 1) : 1;
    final SparseIntArray frequencyCount = new SparseIntArray();

    frequencyCount.put(0, count);
    frequencyCount.put(1, ContextEvaluator.getInstance().
        getShownCountForUuid(messageId, false));

    // Stored before the min_version check, so a rejected message still has counts that
    // clearCachedFiles and DROP can use.
    frequencyCounts.put(messageId, frequencyCount);

    final JSONObject uiObject = config.getJSONObject("ui");
    final int version = uiObject.optInt("min_version", -1);

    // A missing min_version (-1) or a value of 0 skips the check; min_version 5 with sdkVersion 4
    // rejects the message.
    if (version > 0) {
      if (this.sdkVersion < version) {
        Logger.e(tag, "Minimum version check failed", null);
        return false;
      }
    }

    JSONArray pre_cs_js_array = config.optJSONArray("pre_cs");

    // A non-empty "pre_cs" array marks the in-app as web-view based.
    boolean isWebView = (pre_cs_js_array != null) && (pre_cs_js_array.length() > 0);

    switch (type) {
      case "IN_APP": {
        InAppConfig inAppMessage = new InAppConfig();

        if (inAppMessage.parse(uiObject, messageId, category, isWebView)) {

          if (autoDismiss) {
            inAppMessage.setDuration(duration);
          } else {
            // -1 is stored when the message is not auto-dismissed; otherwise the config's duration
            // is used.
            inAppMessage.setDuration(-1);
          }

          inAppMessages.put(messageId, inAppMessage);
        } else {
          return false;
        }
        break;
      }

      case "IN_LINE":
        // Card campaigns are kept apart from inline messages; their event logger is stored under
        // the campaign's logger key, not under the message id.
        if (uiObject.optString("display_type").equals("cards")) {
          Campaign campaign = new Campaign(config);
          campaigns.put(messageId, campaign);
          eventLoggers.put(campaign.getLoggerKey(), new EventLogger(messageId, category));
          break;
        }
        String config_type = meta.optString("config_type");

        String display_type = uiObject.getString("display_type");

        boolean isPassiveNudge = display_type.equals("passive_nudge");
        boolean isWebMessage = uiObject.optBoolean("is_wv", false);

        // Passive nudges go into inlineMessages as a subtype of ElementStyle, without the
        // duration, walkthrough or web-view settings below.
        if(isPassiveNudge){
          PassiveNudgeMessage msg = new PassiveNudgeMessage();
          if (msg.parse(uiObject, messageId, category)){
            inlineMessages.put(messageId, msg);
          }
        }else{
          ElementStyle inlineMessage = new ElementStyle();

          if (inlineMessage.parse(uiObject, messageId, category)) {
            if (autoDismiss) {
              inlineMessage.setDuration(duration);
            } else {
              inlineMessage.setDuration(-1);
            }

            if (config_type.equals("walkthrough")) {
              inlineMessage.setWalkthrough();
            }

            inlineMessage.setWebView(isWebMessage);

            // Web messages store their web-view config and tag, and their source at "url" is
            // fetched ahead of time.
            if (isWebMessage) {
              inlineMessage.setWebViewConfig(uiObject);
              inlineMessage.setWebViewTag(uiObject.getString("wv_tag"));
              displayManager.fetchSource(uiObject.getString("url"));
            }

            inlineMessages.put(messageId, inlineMessage);
          }
        }
        break;
      default:
        return false;
    }

    return true;
  }

  /**
   * The first successful call only records the rotation. On a later call where the rotation has
   * changed, both showing flags and the evaluator's flag are cleared, so a message interrupted by
   * rotation does not block later ones. Any exception, including the one raised when initialize
   * has not yet set contextRef, is swallowed and leaves the state unchanged.
   */
  public void checkRotation() {
    try {
      int currentRotation =
          ((WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE)).
              getDefaultDisplay().getRotation();
      if (lastRotation == Integer.MAX_VALUE) {
        lastRotation = currentRotation;
      }
      if (currentRotation != lastRotation) {
        lastRotation = currentRotation;
        inLineShowing = false;
        inAppShowing = false;
        ContextEvaluator.getInstance().setIsActionBeingShown(false);
      }
    } catch (Exception err) {
    }
  }

  private void showInLine(final ElementStyle inlineMessage) {
    synchronized (lock) {
      checkRotation();

      // HTML messages are rendered through a main-thread dispatch with no delay; other messages
      // are handed to the display manager's own scheduling.
      if (inlineMessage.isHtmlMessage()) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
          @Override public void run() {
            try {
              getDisplayManagerStatic(UIManager.this).showHtmlMessage(inlineMessage);
            }catch (Exception e){
              Logger.e(getTag(), e.getMessage(), null);
            }
          }
        }, 0);
      } else {
        getDisplayManagerStatic(this).scheduleShow(inlineMessage);
      }
    }
  }

  private void dispatchInApp(final InAppConfig inAppMessage) {
    // InAppShowRunnable and its listener rewrite the HTML in place with script results, so it is
    // reset from the original each time; otherwise a second show would find no apx_evaluate tags
    // left.
    inAppMessage.setHtml(inAppMessage.getOriginalHtml());

    InAppShowRunnable runnable = new InAppShowRunnable(this, inAppMessage);

    // The config's own delay decides when InAppShowRunnable runs.
    SDKController.getInstance().dispatchToMainThread(runnable, inAppMessage.getDelay());
  }

  public static void showInAppStatic(final UIManager manager, final InAppConfig inAppMessage) {
    manager.showInAppActivity(inAppMessage);
  }

  /**
   * Reports shown and dismissed events to the registered ApxActionCallbacks on the main thread.
   * The type is "in-app" only for inapp_shown and inapp_dismissed; for example, inline_shown gives
   * "inline". Exceptions from the callbacks are logged through logException under "tCbk" and do
   * not reach the caller.
   */
  private void notifyAfterAction(final boolean isShown, final String event,
      final String uuid, final String name) {

    final SDKController controller = SDKController.getInstance();

    controller.dispatchToMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          final boolean isInApp = (isShown) ?
              event.equals("inapp_shown") : event.equals("inapp_dismissed");

          final ApxActionCallbacks callbacks = UIManager.getActionCallbacks(UIManager.this);

          if (callbacks != null) {

            final String type = (isInApp) ? "in-app" : "inline";

            final Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("id", uuid);
            bundle.putString("name", name);

            if (isShown) {
              callbacks.onAfterShowAction(bundle);
            } else {
              callbacks.onAfterDismissAction(bundle);
            }
          }
        } catch (Exception e) {
          controller.logException("tCbk", e);
        }
      }
    }, 0);
  }

  /**
   * Adds the id, the message name and any attributes stored for the message to the given
   * Attributes object, which changes the caller's object, then logs the event through IxtelinSDK.
   * Shown and dismissed event names also trigger notifyAfterAction.
   */
  private void logMessageEvent(final String eventName, final String message_id,
      final String message_name, Attributes properties) {
    properties.putAttribute("id", message_id);
    properties.putAttribute("message_name", message_name);

    if (attributesByMessage.get(message_id) != null) {
      properties.putAttributes(attributesByMessage.get(message_id));
    }

    IxtelinSDK.logAppEvent(eventName, properties);

    boolean isShown = eventName.equals("inapp_shown")
        || eventName.equals("inline_shown");

    boolean isDismissed = eventName.equals("inapp_dismissed")
        || eventName.equals("inline_dismissed");

    if (isShown) {
      notifyAfterAction(true, eventName, message_id, message_name);
    }

    if (isDismissed) {
      notifyAfterAction(false, eventName, message_id, message_name);
    }
  }

  /**
   * In the background the message is not dispatched: the IN_APP flag is cleared and
   * inapp_show_failed is logged with the reason.
   */
  private void showInAppSafely(final InAppConfig inAppMessage) {
    synchronized (lock) {
      if (!inForeground) {
        setShowing("IN_APP", false);
        String reason = "App is in background";
        Attributes attributes = new Attributes();
        attributes.putAttribute("reason", reason);
        logMessageEvent("inapp_show_failed", inAppMessage.getMessageId(),
            inAppMessage.getMessageName(), attributes);
        return;
      }
      checkRotation();
      dispatchInApp(inAppMessage);
    }
  }

  public static void launchReviewStatic(final UIManager manager,
      final ReviewManager reviewManager, final String id,
      final String name, Task<ReviewInfo> task) {
    manager.launchReview(reviewManager, id, name, task);
  }

  /**
   * Builds an onboarding flow from the "uis" array. An id that already has a flow is rejected, and
   * so is any step whose display_type is not "inline".
   */
  private static boolean parseOnboardingConfig(final UIManager manager,
      String id, String name, JSONObject config) throws JSONException {
    if (manager.onboardingFlows.containsKey(id)) {
      Logger.e(tag, "Config with same ID already exists", null);
      return false;
    }

    final JSONObject terminateInfo = config.getJSONObject("terminate_info");
    final boolean autoDismiss = terminateInfo.getBoolean("auto_dismiss");
    final long duration = terminateInfo.getLong("duration");

    final JSONArray uis = config.getJSONArray("uis");

    final int uiCount = uis.length();

    if (uiCount > 0) {
      final ArrayList<JSONObject> original = new ArrayList<>();
      for (int i = 0; i < uiCount; i++) {
        original.add(uis.getJSONObject(i));
      }

      // A ui without "step" sorts as step 0 because optInt defaults to 0.
      Collections.sort(original, new Comparator<JSONObject>() {
        @Override public int compare(JSONObject o1, JSONObject o2) {
          return Integer.compare(o1.optInt("step"), o2.optInt("step"));
        }
      });

      ArrayList<ElementStyle> uiElements = new ArrayList<>();

      for (int i = 0; i < uiCount; i++) {

        final JSONObject ui = original.get(i);

        final int version = ui.optInt("min_version", -1);

        if (version > 0) {
          if (manager.sdkVersion < version) {
            Logger.e(tag, "Minimum version check failed", null);
            manager.onboardingFlows.remove(id);
            return false;
          }
        }

        final String displayType = ui.getString("display_type");

        if (!displayType.equals("inline")) {
          ///other types are not allowed
          Logger.e(tag, "Other types are not allowed", null);
          return false;
        }

        ElementStyle style = new ElementStyle();
        // Step and position come from the sorted order, not from the "step" values: steps 3, 1, 7
        // become positions 1, 2, 3.
        style.setStep(i + 1);

        if (style.parse(ui, id, name)) {
          style.setPartOfFlow(true);
          style.setPosition(i + 1);
          style.setDuration(autoDismiss ? duration : -1);
          uiElements.add(style);
        } else {
          Logger.e(tag, "Failed to parse config item: " + id, null);
          // A step that fails min_version or parsing removes the flow stored so far for this id.
          manager.onboardingFlows.remove(id);
          return false;
        }

        // The same list object is stored on each pass, so once the loop ends the map holds every
        // parsed step.
        manager.onboardingFlows.put(id, uiElements);
      }
    }

    return false;
  }

  public String getRenderedHtml(final ElementStyle elementStyle) {
    return getDisplayManagerStatic(this).resolveContent(elementStyle);
  }

  public String getViewId(final String name) {
    return viewIds.get(name);
  }

  /**
   * Registers for the same event types that dispose deregisters. The context is held weakly, so
   * this singleton does not keep it alive.
   */
  public void initialize(final Context context, final int version) {
    this.sdkVersion = version;

    final SDKController controller = SDKController.getInstance();

    controller.registerToEvent("DROP", this);
    controller.registerToEvent("IN_APP", this);
    controller.registerToEvent("PRE_IN_APP", this);
    controller.registerToEvent("DISMISS_IN_APP", this);
    controller.registerToEvent("IN_LINE", this);
    controller.registerToEvent("ONBOARDING", this);

    reviewAvailable = true;
    if (reviewAvailable) {
      controller.registerToEvent("INAPP_REVIEW", this);
    }
    controller.registerToEvent("system_events", this);
    controller.registerToEvent("clt_events", this);
    controller.registerToEvent("navigation_events", this);
    controller.registerToEvent("scr_events", this);

    getDisplayManagerStatic(this).registerCallbacks();

    hostManager.register();

    inAppShowing = false;
    inLineShowing = false;

    contextRef = new WeakReference<>(context);
  }

  public void setBidiEvents(BidiEvents events) {
    this.bidiEvents = events;
  }

  /**
   * Deletes cached files only once the shown count has reached the allowed count. For an unknown
   * message both counts are 0, so 0 >= 0 holds and files are deleted. File names are matched by
   * the prefix sampleId + messageId.
   */
  public void clearCachedFiles(final String messageId, final String sampleId) {
    final int current = getFrequencyCount(messageId, 1);
    final int max = getFrequencyCount(messageId, 0);

    if (current >= max) {
      final String dirPath = SDKController.getInstance().getFilesDirPath();

      File dir = new File(dirPath);

      // listFiles returns null when the path is not a readable directory; nothing is deleted then.
      File[] files = dir.listFiles();

      if (files != null) {
        for (File file : files) {
          if (file.getName().startsWith(sampleId + messageId)) {
            file.delete();
          }
        }
      }
    }
  }

  public void logEvent(String event, String messageId, String name) {
    logAttributesEvent(event, messageId, name, new Attributes());
  }

  public void logStepEvent(String event, String messageId, String name, int step) {
    Attributes attributes = new Attributes();
    attributes.putAttribute("step", step);
    logAttributesEvent(event, messageId, name, attributes);
  }

  public void logAttributesEvent(String event, String messageId, String name,
      Attributes attributes) {
    logMessageEvent(event, messageId, name, attributes);
  }

  public void logTypeEvent(String event, String messageId, String name, String type) {
    Attributes attributes = new Attributes();
    attributes.putAttribute("type", type);
    logAttributesEvent(event, messageId, name, attributes);
  }

  /**
   * The evaluator's flag is set for every type; a type other than IN_APP or IN_LINE changes only
   * that flag.
   */
  public void setShowing(String type, boolean set){
    ContextEvaluator.getInstance().setIsActionBeingShown(set);

    switch(type){
      case "IN_APP":
        inAppShowing = set;
        break;
      case "IN_LINE":
        inLineShowing = set;
        break;
    }
  }

  public InAppConfig getInAppMessage(String id) {
    if (inAppMessages.containsKey(id)) {
      return inAppMessages.get(id);
    }
    return null;
  }

  /**
   * Returns the value stored for key under event, or null when there is none. For an accumulated
   * JSONArray the last element is returned, which is the most recently reported value; an empty
   * array gives null.
   */
  public String getAttribute(String event, String key) {
    if (additionalInfo.containsKey(event)) {
      JSONObject secondary = additionalInfo.get(event);

      if (secondary != null && secondary.has(key)) {
        Object value = null;
        try {
          value = secondary.get(key);

          if (!(value instanceof JSONArray)) {
            return secondary.getString(key);
          } else {
            JSONArray values = (JSONArray) value;
            if (values.length() > 0) {
              return values.getString(values.length() - 1);
            }
          }
        } catch (JSONException err) {
        }
      }
    }

    return null;
  }

  public void logGestureEvent(final String event, String messageId, String name,
      final String gesture_type) {
    Attributes properties = new Attributes();
    properties.putAttribute("gesture_type", gesture_type);
    logMessageEvent(event, messageId, name, properties);
  }

  /**
   * True only when no action, in-app or inline message is marked as showing.
   */
  public boolean canShowMessage() {
    return !ContextEvaluator.getInstance().isActionBeingShown() &&
        !inAppShowing && !inLineShowing;
  }

  /**
   * An unknown message starts at 0 allowed and 0 shown; here only the shown count (key 1) is
   * increased.
   */
  public void incrementShownCount(final String messageId) {
    SparseIntArray frequencyCount = null;

    if (frequencyCounts.containsKey(messageId)) {
      frequencyCount = frequencyCounts.get(messageId);
    }

    if (frequencyCount == null) {
      frequencyCount = new SparseIntArray();
      frequencyCount.put(0, 0);
      frequencyCount.put(1, 0);
    }

    frequencyCount.put(1, frequencyCount.get(1, 0) + 1);

    frequencyCounts.put(messageId, frequencyCount);
  }

  public void clearCache() {
    additionalInfo.clear();
    viewIds.clear();
  }

  @Override public void onEvent(BaseIxtelinEvent apxEvent) {
    switch (apxEvent.getEventType()) {
      // Passive nudges skip the canShowMessage gate. Other inline messages set the evaluator's
      // flag before showing, which blocks further messages. Card campaigns go to showCard without
      // the gate.
      case "IN_LINE": {
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          if (inlineMessages.containsKey(uuid)) {
            ElementStyle message = inlineMessages.get(uuid);
            if (null == message) {
              return;
            }

            boolean isPassiveNudge = message.getDisplayType().equals("passive_nudge");
            if (isPassiveNudge || canShowMessage()) {
              ContextEvaluator.getInstance().setIsActionBeingShown(true);
              showInLine(message);
            } else {
              Logger.e(tag, "A helper message is already being shown", null);
            }
          } else if (campaigns.containsKey(uuid)) {
            showCard(campaigns.get(uuid));
          } else {
            Logger.e(tag, "Failed to find the Message with id: " + uuid, null);
          }
        } catch (JSONException ignored) {
        }
        break;
      }
      // Records the message's navigation and screen flags and its id, so later navigation_events
      // and scr_events can resume its video state.
      case "IN_APP":
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          if (inAppMessages.containsKey(uuid)) {
            if(!canShowMessage()){
              Logger.e(tag, "A helper message is already being shown", null);
              return;
            }
            ContextEvaluator.getInstance().setIsActionBeingShown(true);
            if (inAppMessages.get(uuid) != null) {
              hasNavigationFlag = inAppMessages.get(uuid).hasNavigationFlag();
              hasScreenFlag = inAppMessages.get(uuid).hasScreenFlag();
              currentMessageId = uuid;
            } else {
              hasNavigationFlag = false;
              hasScreenFlag = false;
            }
            showInAppSafely(inAppMessages.get(uuid));
          } else {
            Logger.e(tag, "Failed to find the Message with id: " + uuid, null);
          }
        } catch (JSONException ignored) {
        }
        break;
      case "system_events":
        inForeground = apxEvent.getEventName().equals("FOREGROUND");
        break;
      case "DISMISS_IN_APP":
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          // The video state is marked inactive only while an in-app is flagged as showing.
          if (inAppShowing) {
            setActiveState(uuid, false);
          }
        } catch (JSONException ignored) {
        }
        break;
      case "PRE_IN_APP":
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          // Lets an in-app do its preparation before its IN_APP event arrives.
          if (inAppMessages.containsKey(uuid)) {

            final InAppConfig inAppMessage = inAppMessages.get(uuid);

            if (inAppMessage != null && inAppMessage.needsPreparation()) {
              inAppMessage.prepare();
            }
          }
        } catch (JSONException ignored) {
        }
        break;
      case "DROP":
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          SparseIntArray count = null;
          if (frequencyCounts.containsKey(uuid)) {
            count = frequencyCounts.get(uuid);
          }
          if (count == null) {
            count = new SparseIntArray();
            count.put(0, 0);
            count.put(1, 0);
          }
          // The shown count becomes the allowed count plus one, so in clearCachedFiles current >=
          // max holds: an allowed count of 3 gives 4, and the cached files are deleted.
          count.put(1, count.get(0, 0) + 1);
          frequencyCounts.put(uuid, count);
          clearCachedFiles(uuid, "apx_via_");
          Campaign card = campaigns.get(uuid);
          // A dropped card campaign is terminated, and a widget currently registered for its card
          // is told to remove it.
          if (card != null) {
            card.setTerminated();
            EventHandler widget = widgets.get(card.getCardId());
            if (widget != null) {
              widget.onEvent("remove", new HashMap());
            }
          }
        } catch (JSONException ignored) {
        }
        break;
      case "ONBOARDING":
        try {
          JSONObject eventJSON = apxEvent.getJSONData();
          String uuid = eventJSON.getString("uuid");
          if (onboardingFlows.containsKey(uuid)) {
            if(!canShowMessage()){
              Logger.e(tag, "A helper message is already being shown", null);
              return;
            }
            final ArrayList<ElementStyle> onboardingMessage = onboardingFlows.get(uuid);
            // An empty or null flow returns without setting the evaluator's flag.
            if (onboardingMessage != null && onboardingMessage.size() >= 1) {
              ContextEvaluator.getInstance().setIsActionBeingShown(true);
              showOnboardingFlow(onboardingMessage);
            } else {
              return;
            }
          } else {
            Logger.e(tag, "Failed to find the Message with id: " + uuid, null);
          }
        } catch (JSONException ignored) {
        }
        break;
      case "navigation_events":
        // Marks the current in-app's video state active again when that message asked for
        // navigation handling.
        if (inAppShowing && hasNavigationFlag) {
          setActiveState(currentMessageId, true);
        }
        // falls through to the review handling
      case "INAPP_REVIEW":
        if (!reviewAvailable) {
          return;
        }
        try {
          final JSONObject eventJSON = apxEvent.getJSONData();
          final String messageId = eventJSON.getString("uuid");
          final String messageName = eventJSON.getString("message_name");
          final Activity activity = getCurrentActivity();
          if (activity != null) {
            final ReviewManager manager = ReviewManagerFactory.create(activity);
            // The outcome is handled asynchronously by launchReview through launchReviewStatic.
            manager.requestReviewFlow()
                .addOnCompleteListener(task -> launchReviewStatic(UIManager.this, manager, messageId, messageName, task));
          }
        } catch (JSONException e) {
        }
        break;
      case "clt_events": {
        try {
          final JSONObject additionalInfoJSON =
              apxEvent.getJSONData().optJSONObject("additional_info");
          if (additionalInfoJSON != null) {
            final String eventName = apxEvent.getEventName();
            final String viewId = additionalInfoJSON.optString("viewId");
            if (!TextUtils.isEmpty(viewId)) {
              viewIds.put(eventName, viewId);
            }
            // The first report for an event stores the object itself. Later reports accumulate
            // into it, so {"a":1} followed by {"a":2} gives {"a":[1,2]}, and getAttribute returns
            // "2".
            if (additionalInfo.containsKey(eventName)) {
              JSONObject secondaryInfo = additionalInfo.get(eventName);
              if (secondaryInfo == null) {
                secondaryInfo = new JSONObject();
              }
              Iterator<String> keys = additionalInfoJSON.keys();
              while (keys.hasNext()) {
                String key = keys.next();
                secondaryInfo.accumulate(key, additionalInfoJSON.get(key));
              }
              additionalInfo.put(eventName, secondaryInfo);
            } else {
              additionalInfo.put(eventName, additionalInfoJSON);
            }
          }
        } catch (JSONException ignored) {
        }
        break;
      }
      case "scr_events":
        // Kept as the current screen name; getCurrentScreenName and getCurrentEventName both
        // return it.
        currentEventName = apxEvent.getEventName();
        if (inAppShowing && hasScreenFlag) {
          setActiveState(currentMessageId, true);
        }
        break;
          default:
    }
  }

  public Activity getCurrentActivity() {
    return getDisplayManagerStatic(this).getCurrentActivity3();
  }

  public BidiEvents getBidiEvents() {
    return bidiEvents;
  }

  /**
   * Each entry needs "enabled" and "_id"; disabled entries are skipped. A JSONException inside an
   * entry is caught for that entry alone, so one bad entry does not stop the rest from loading.
   */
  public void parseConfig(JSONObject object) throws JSONException {
    JSONArray configs = object.getJSONArray("configs");

    for (int i = 0; i < configs.length(); i++) {
      JSONObject config = configs.getJSONObject(i);
      final boolean enabled = config.getBoolean("enabled");

      if (!enabled) {
        Logger.e(tag, "Disabled UI", null);
        continue;
      }

      String id = config.getString("_id");

      boolean isSuccess = false;

      try {
        JSONObject meta = config.getJSONObject("meta");
        String type = meta.getString("type");
        String name = meta.getString("name");
        // Entries marked only_context, or with an empty ui and uis, are not turned into messages.
        if ((config.getJSONObject("ui").length() > 0 || config.getJSONArray("uis").length() > 0)
            && !meta.optBoolean("only_context")) {
          final JSONObject attr = meta.optJSONObject("attr");
          // Attributes are stored before parsing, so they are kept even when the message itself
          // fails to parse.
          if (null != attr && attr.length() > 0) {
            attributesByMessage.put(id, attr);
          }
          isSuccess = type.equals("ONBOARDING") ? parseOnboardingConfig(this, id, name, config)
              : parseInAppConfig(type, name, config);
        } else {
          Logger.i(tag, "Ignoring OnlyContext type");
        }
      } catch (JSONException e) {
        Logger.e(tag, e.getMessage(), null);
        isSuccess = false;
      }

      if (!isSuccess) {
        Logger.w(tag, "Failed to parseConfig config item: " + id);
      }
    }

    Logger.i(tag, "Initialized UI Manager");
  }

  /**
   * A null or unknown id dismisses whatever is shown on screen change; a known inline id is
   * dismissed for that screen only.
   */
  public void removeMessage(String screenName, String messageId) {
    if (messageId == null || !inlineMessages.containsKey(messageId)) {
      getDisplayManagerStatic(this).dismissOnScreenChange();
    } else {
      getDisplayManagerStatic(this).dismissForScreen(screenName, messageId);
    }
  }

  public OnBeforeShowListener getOnBeforeShowListener() {
    return onBeforeShowListener;
  }

  public String getCurrentEventName() {
    return currentEventName;
  }

  public ApxActionCallbacks getApxActionCallback() {
    return actionCallbacks;
  }

  public void dispose() {
    final SDKController controller = SDKController.getInstance();

    controller.deregisterFromEvent("DROP", this);
    controller.deregisterFromEvent("IN_APP", this);
    controller.deregisterFromEvent("PRE_IN_APP", this);
    controller.deregisterFromEvent("DISMISS_IN_APP", this);
    controller.deregisterFromEvent("IN_LINE", this);
    controller.deregisterFromEvent("ONBOARDING", this);
    controller.deregisterFromEvent("INAPP_REVIEW", this);
    controller.deregisterFromEvent("system_events", this);
    controller.deregisterFromEvent("clt_events", this);
    controller.deregisterFromEvent("navigation_events", this);
    controller.deregisterFromEvent("scr_events", this);

    // With these flags left true, canShowMessage returns false until initialize clears them again.
    inAppShowing = true;
    inLineShowing = true;
    ContextEvaluator.getInstance().setIsActionBeingShown(false);
    getDisplayManagerStatic(this).unregister();
    hostManager.release();
  }

  public static String getTag() {
    return tag;
  }

  /**
   * The RTM script that renders cards' pages (fetchWebSource); null until it has come.
   */
  public volatile String webRtmSource;

  /**
   * Whether a card with no campaign of its own shows a placeholder page instead of nothing.
   */
  public boolean placeholderEnabled;

  /**
   * Card campaigns by message id, their event loggers by logger key, and the widgets currently
   * registered by card id.
   */
  private final ConcurrentHashMap<String, Campaign> campaigns = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<String, EventLogger> eventLoggers = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<String, EventHandler> widgets = new ConcurrentHashMap<>();

  public void addWidget(String cardId, EventHandler handler) {
    widgets.put(cardId, handler);
  }

  public void removeWidget(String cardId) {
    if (cardId != null) {
      widgets.remove(cardId);
    }
  }

  public Campaign getCampaign(String id) {
    return campaigns.get(id);
  }

  public EventLogger getEventLogger(String key) {
    return eventLoggers.get(key);
  }

  /**
   * The campaign whose conditions were met for the card, the lowest priority number first; null
   * when none was.
   */
  public Campaign getConfigForCard(String cardId) {
    // Uses strict less-than, so among equal priorities the first campaign met in the map's
    // iteration order is kept. Pending priorities 2 and 1 for the same card give the campaign with
    // priority 1.
    Campaign found = null;
    for (Campaign campaign : campaigns.values()) {
      if (campaign.getCardId().equals(cardId) && campaign.isPending()
          && (found == null || campaign.getPriority() < found.getPriority())) {
        found = campaign;
      }
    }
    return found;
  }

  /**
   * The activity in front, else the context the manager was started with.
   */
  public Context getCurrentContext() {
    // Falls back to the stored context, or null when initialize has not run or the context has
    // been collected.
    Activity activity = getCurrentActivity();
    if (activity != null) {
      return activity;
    }
    return contextRef != null ? contextRef.get() : null;
  }

  public String getCurrentScreenName() {
    return currentEventName;
  }

  /**
   * Fetches the RTM script at url once it is needed and keeps it; the listener hears the script,
   * or a failure.
   */
  public void fetchWebSource(String url, final ExecutionListener listener) {
    SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
      @Override
      public void onComplete(NetworkResponse response) {
        // On any status other than 200, the listener gets (null, true) and any previously fetched
        // source is kept.
        if (response.getCode() != 200) {
          Logger.e(tag, "Failed to get the web RTM source", null);
          listener.onAfterExecute(null, true);
          return;
        }
        webRtmSource = response.getResponseString();
        listener.onAfterExecute(webRtmSource, false);
      }
    });
  }

  /**
   * A card campaign's conditions were met: its widget, when one is on the screen, loads it;
   * otherwise the widget finds it when it comes (getConfigForCard).
   */
  private void showCard(Campaign campaign) {
    // Marked pending first, so getConfigForCard can return it to a widget that registers later.
    campaign.setPending(true);
    EventHandler widget = widgets.get(campaign.getCardId());
    if (widget != null) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("config", campaign);
      // The widget receives the campaign under the "config" key.
      widget.onEvent("load", data);
    }
  }
}
