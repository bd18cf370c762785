/*
 * An abstract overlay layer that finds the screen area a nudge points at, follows that area's
 * position, and sends touches either to it or to a dismissal. The constructor reads the display
 * metrics and then calls setup, which copies the ElementStyle into fields and fills the primary
 * and secondary texts. Each text comes either from static formatting or from an asynchronous
 * script, and a script result can start the target lookup. resolveTarget chooses one of three ways
 * to find the target: Flutter bounds, a view-tree search, or the keyboard window with bounds taken
 * from a session attribute. scheduleRetry repeats the lookup on the main thread until it succeeds
 * or the lookup timeout runs out. Subclasses draw through onShow; attach adds the view and arms
 * auto-dismiss, and dismiss and removeInline undo all of it, with the shared flags active,
 * lookupDone, wasShown, removed and dismissRequested deciding which steps may still run.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.PadConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ElementAction;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply onShow; every other step of finding the target, tracking its rectangle and
 * handling touches runs here on fields that subclasses can read.
 */
public abstract class NudgeView extends FrameLayout implements ButtonsLayout.OnButtonClickListener {

    /**
     * Shared by the primary and secondary script callbacks, so once either one fails, a later
     * result from the other is also treated as a failure.
     */
    private boolean scriptFailed;
    public Context context;
    public ValueAnimator animator;
    public Handler handler;
    public int screenHeight;
    public int screenWidth;
    public boolean active;
    public ElementStyle elementStyle;
    public View targetView;
    public ViewGroup parentView;
    public boolean lookupDone;
    /**
     * Scratch buffer reused by every getLocationInWindow, getLocationOnScreen and
     * updateParentOffset call; its values are only valid right after the call that filled them.
     */
    public int[] location = new int[2];
    public boolean isPortrait;
    public int navBarHeight;
    public int navBarWidth;
    public int rotation;
    public boolean wasShown;
    public View backgroundView;
    /**
     * Target bounds in absolute (screen or window) coordinates, shifted up by parentTopOffset;
     * isTargetVisible may clip it to visibleFrame.
     */
    public Rect targetRect = new Rect();
    public Rect displayRect = new Rect();
    public Rect visibleFrame = new Rect();
    public int statusBarHeight;
    public int parentTopOffset;
    public boolean isFlutter = false;

    public boolean windowCoords;
    public boolean directTarget;
    public String secondaryText;
    public String primaryText;
    public boolean hasPrimaryScript;
    public boolean hasSecondaryScript;
    public boolean walkThrough;
    public boolean navigationFlow;
    public String variant;
    /**
     * Lookup time still left in milliseconds; -1 means no polling was set up. scheduleRetry counts
     * it down by checkInterval.
     */
    public long remainingTime = -1;
    public long checkInterval = -1;
    public double dismissRatio;
    public String uuid;
    public String campaignId;
    public String messageType;
    public String displayType;
    public boolean shown = false;
    public String boundsKey;
    public String contentKey;
    public String actionType;
    public String screenName;
    public SlideDirection slideDirection;
    public boolean dismissOnOutside;
    public String elementType;
    public ArrayList<ButtonStyle> buttons;
    public PadConfig targetPad;
    public PadConfig viewPad;
    public boolean targetPadEnabled = false;
    public boolean viewPadEnabled = false;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public DisplayStyle primaryStyle;
    public DisplayStyle secondaryStyle;
    public String sourceId;
    public String elementId;
    public ArrayList<ElementAction> actions;
    /**
     * Set when polling stops without a further retry being posted, either because none was due or
     * because the time ran out.
     */
    public boolean retryPending = false;
    /**
     * A pending retry runnable checks this first and stops, so dismissal and a successful Flutter
     * attach both end polling.
     */
    public boolean dismissRequested = false;
    public long autoDismissDelay;
    private static final String TAG = "h";
    public boolean ignoreTouches;
    /**
     * Copy made with MotionEvent.obtain of the last ACTION_DOWN, kept so it can be replayed to the
     * target when a later event of the same gesture lands on it.
     */
    public MotionEvent downEvent;
    public boolean passiveBlocked;
    public boolean removed;
    public String colorHex;

    public NudgeView(Context context) {
        super(context);
    }

    /**
     * Captures the main-thread handler, orientation, full real screen size, display rect and
     * rotation before calling setup, so these values are ready when any lookup runs.
     */
    public NudgeView(Context context, ElementStyle elementStyle, String screenName) {
        this(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.elementStyle = elementStyle;
        this.isFlutter = SDKController.getInstance().isFlutter();
        this.isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        display.getRealMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRectSize(displayRect);
        rotation = windowManager.getDefaultDisplay().getRotation();
        setup(elementStyle, screenName);
    }

    public abstract void onShow();

    @Override
    public void onDetachedFromWindow() {
        // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so the
        // removal is done only when the observer is still alive.
        if (this.targetView != null && this.targetView.getViewTreeObserver().isAlive() && preDrawListener != null)
            targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);

       super.onDetachedFromWindow();
    }


    /**
     * Resets the lifecycle flags first so the same instance can be set up again. When no text
     * depends on a script, the lookup starts at the end of this method. Otherwise the script
     * callback in applyScript starts it, and callback (which may be null) is told the outcome.
     */
    public void setup(ElementStyle elementStyle, String elementName, ExecutionListener callback) {
        removed = false;
        active = false;
        lookupDone = false;
        wasShown = false;
        uuid = elementStyle.getUuid();

        campaignId = elementStyle.getCampaignId();
        messageType = elementStyle.getActivityName();
        displayType = elementStyle.getDisplayType();
        actionType = elementStyle.getActionType();
        screenName = elementStyle.getScreenName();
        walkThrough = elementStyle.isWalkThrough();
        navigationFlow = elementStyle.isNavigationFlow();
        elementId = elementName;
        elementType = elementStyle.getElementType();
        displayType = elementStyle.getDisplayType();
        // Set when any text has to be produced by a script; the lookup then waits for the script result
        boolean usesScript = false;
        boundsKey = elementStyle.getBoundsKey();

        autoDismissDelay = elementStyle.getAutoDismissDelay();
        colorHex = elementStyle.getBackgroundColor();

        // An overlay nudge covers the whole content area, so it skips scripts, padding, buttons
        // and polling and becomes active at once.
        if(actionType.equals("overlay")){
            setOverlayTarget();
            return;
        }

        slideDirection = parseDirection(elementStyle.getSlideDirection());
        contentKey = elementStyle.getContentKey();
        hasPrimaryScript = elementStyle.hasPrimaryScript();
        hasSecondaryScript = elementStyle.hasSecondaryScript();
        scriptFailed = false;
        primaryStyle = elementStyle.getPrimaryStyle();
        secondaryStyle = elementStyle.getSecondaryStyle();
        // The last argument tells the primary callback whether a secondary script is also pending.
        // For example, when both styles are of type "s", the primary result only stores its text
        // and returns, and the secondary callback drives the lookup. When only the primary is a
        // script, the primary callback drives it.
        if(hasPrimaryScript){
            primaryText = elementStyle.getPrimaryText();
            primaryStyle = elementStyle.getPrimaryStyle();
            if(primaryStyle != null) {
                usesScript = "s".equals(primaryStyle.getType());
                applyScript(primaryText, primaryStyle, elementStyle, callback, true, secondaryStyle != null && "s".equals(secondaryStyle.getType()));
            }
        }

        // The secondary callback always gets true as its last argument, but with primary set to
        // false it never takes the early return, so it always continues on to the lookup.
        if(hasSecondaryScript) {
            secondaryText = elementStyle.getSecondaryText();
            if (secondaryStyle != null) {
                if(!usesScript && "s".equals(secondaryStyle.getType()))
                    usesScript = true;

                applyScript(secondaryText, secondaryStyle, elementStyle, callback, false, true);
            }
        }

         dismissRatio = elementStyle.getDismissRatio();

         // A centered swipe gesture with an empty element name uses the full-screen overlay
         // target. If a script is still running, its callback sets that target later.
         if(actionType.equals("swipe_gesture") && elementName.equals("") && elementStyle.getPosition().equals("center")){
            if(!usesScript)
                setOverlayTarget();
            return;
        }

        this.directTarget = elementStyle.isDirectTarget();
        this.windowCoords = elementStyle.useWindowCoordinates();
        this.dismissOnOutside = elementStyle.isDismissOnOutside();
        this.actions = (ArrayList<ElementAction>) elementStyle.getActions();
        this.variant = elementStyle.getVariant();
        this.sourceId = elementStyle.getSourceId();

        // Polling is set up only for timeouts of at least 5000 ms, with a default interval of 500
        // ms when the configured one is zero or negative. For example, a timeout of 6000 and an
        // interval of 0 give an interval of 500. Shorter timeouts leave checkInterval untouched,
        // so scheduleRetry makes a single attempt.
        remainingTime = elementStyle.getLookupTimeout();
        if (remainingTime > -1 && remainingTime >= 5000L) {
            checkInterval = elementStyle.getRetryInterval();
            checkInterval = checkInterval <= 0 ? 500L : checkInterval;
        }

        targetPad = elementStyle.getTargetPad();
        if(targetPad.isEnabled()){
            targetPadEnabled = true;
        }

        viewPad = elementStyle.getViewPad();
        if(viewPad.isEnabled()){
            viewPadEnabled = true;
        }

        this.buttons = elementStyle.getButtons();
        // Without scripts the target lookup starts now and the parent offset is measured. With
        // scripts both wait for the script result.
        if(!usesScript) {
            scheduleRetry();
            updateParentOffset();
        }
    }

    public void setup(ElementStyle elementStyle, String elementName) {
        setup(elementStyle, elementName, null);
    }

    /**
     * Matches only the exact upper-case names; any other string gives null.
     */
    private SlideDirection parseDirection(String direction){
        switch (direction){
            case "TOP" :
                return SlideDirection.TOP;
            case "RIGHT" :
                return SlideDirection.RIGHT;
            case "BOTTOM" :
                return SlideDirection.BOTTOM;
            case "LEFT" :
                return SlideDirection.LEFT;
            default:
                return null;
        }
    }

    /**
     * For style type "s", evaluates the script's "cmds" with its "vmap" asynchronously. Every
     * effect of the result is posted to the main thread, because it changes the view hierarchy.
     * Any other style type is formatted at once into the primary or secondary text, chosen by the
     * hasPrimary flag.
     */
    private void applyScript(String text, final DisplayStyle style, final ElementStyle elementStyle, final ExecutionListener executionListener, final boolean hasPrimary, final boolean hasSeen){
        SDKController controller = SDKController.getInstance();
        final SDKController instance = controller;
        final boolean primary = hasPrimary;
        if ("s".equals(style.getType())) {
            JSONObject scriptDetails = style.getScript();

            ContextEvaluator.getInstance().evaluateScript(scriptDetails.optString("cmds"), scriptDetails.optJSONObject("vmap"), new ExecutionListener() {
                @Override
                public void onAfterExecute(Object result, boolean hasError) {
                    // An error, a result that is not a String, or an earlier failure marks the
                    // nudge failed. When a listener was given, it is told about the failure and
                    // this view is taken out of parentView.
                    if (scriptFailed || hasError || !(result instanceof String)) {
                        scriptFailed = true;
                        Logger.e(TAG, "InLine: Failed to evaluate script", null);
                        if (executionListener != null) {
                            instance.dispatchToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    executionListener.onAfterExecute(null, true);
                                    if (parentView != null)
                                        parentView.removeView(NudgeView.this);
                                }
                            }, 0);
                        }
                    } else {
                        String text = String.valueOf(result);
                        instance.dispatchToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (primary)
                                    primaryText = text;
                                else
                                    secondaryText = text;

                                // A primary result whose secondary script is also pending stops
                                // here, after storing its text.
                                if(hasSeen && primary) {
                                    return;
                                }
                                if (actionType.equals("swipe_gesture") && elementId.equals("") && elementStyle.getPosition().equals("center")) {
                                    setOverlayTarget();
                                }else {
                                    scheduleRetry();
                                }

                                // Continues only when the lookup just made the view active and it
                                // has not been shown yet; otherwise a later retry tick or the
                                // caller takes over.
                                if (!active || wasShown) {
                                    return;
                                }
                                if (executionListener != null) {
                                    executionListener.onAfterExecute(null, false);
                                } else {
                                    // Without a listener this method shows the view itself. It
                                    // first detaches the view and shows it only if UIManager
                                    // allows another message. Otherwise it marks the view removed
                                    // and inactive.
                                    parentView.removeView(NudgeView.this);
                                    if (UIManager.getInstance().canShowMessage()) {
                                        updateParentOffset();
                                        onShow();
                                    } else {
                                        removed = true;
                                        active = false;
                                        lookupDone = false;
                                        wasShown = false;
                                    }
                                }
                            }
                        }, 0);
                    }
                }
            });
        }else{
            String staticText = DisplayUtils.formatText(getContext(), style.getFormat(), text, style.getDefaultValue());
            if(primary)
                primaryText = staticText;
            else
                secondaryText = staticText;
        }
    }

    /**
     * Handles the Flutter bounds reply. The "t", "l", "r" and "b" values are scaled by density
     * into pixels; for example, t=100 at density 2.75 becomes 275. All-zero bounds mean the view
     * was not found. A JSONException only logs and leaves the state unchanged.
     */
    private void applyBounds(JSONObject bounds){
        if(bounds == null)
            return;
        try {
            int top = bounds.getInt("t");
            int left = bounds.getInt("l");
            int right = bounds.getInt("r");
            int bottom = bounds.getInt("b");
            double density = getResources().getDisplayMetrics().density;
            top = (int) (top * density);
            left = (int) (left * density);
            right = (int) (right * density);
            bottom = (int) (bottom * density);
            if(top == 0 && left == 0 && right == 0 && bottom == 0) {
                abort("View not found (flutter)");
                return;
            }
            String screenName = UIManager.getInstance().getCurrentEventName();
            String matchName = elementStyle.getActivityName();

            // The bounds are used only when the current screen event matches this element's
            // activity name. They are then cached in elementStyle, so the next requestBounds
            // attaches without another query.
            if (matchName.equals(screenName)) {
                Rect bounds1 = new Rect(left, top, right, bottom);
                elementStyle.setBounds(bounds1);
                attachToRect(bounds1);
            } else {
                abort("Screens mismatch. Current Screen: " + screenName + ", Expected: " + matchName);
            }
        }catch (JSONException e){
            Logger.e(TAG, e.getMessage(), null);
        }
    }

    private void attachToRect(Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;

        // Scans the window roots from the end of the list and takes the root view of the first one
        // whose class is not in the SDK's own package as the parent.
        List<ARR.Model> views = ARR.getInstance().getList();

        if(views != null && views.size() > 0){
            for (int i = views.size() -1; i >= 0; i--) {
                ARR.Model model = views.get(i);
                if (!model.view.getClass().getName().startsWith("com.ixtelin")) {
                    parentView = (ViewGroup) model.view.getRootView();
                    break;
                }
            }
        }

        if (parentView == null) {
            abort("Failed to find the view");
            return;
        }
        updateParentOffset();

        // The status bar height comes from the system dimen resource and stays 0 when that
        // resource does not exist.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = 0;
        if (resourceId > 0)
            statusBarHeight = getResources().getDimensionPixelOffset(resourceId);
        parentView.getWindowVisibleDisplayFrame(visibleFrame);
        // Rect.contains with four bounds requires the whole rectangle to lie inside the visible
        // frame; being only partly visible aborts.
        if (visibleFrame.contains(left, top, right, bottom)) {
            // A placeholder View laid out at the given rectangle stands in for the real target, so
            // the positioning and touch code treat it like a found view. Math.abs keeps the size
            // positive for reversed edges; for example, left 300 and right 100 give a width of
            // 200, laid out from 300 to 500.
            targetView = new View(getContext());
            targetView.setX(left);
            targetView.setY(top);
            targetView.measure(0, 0);
            targetView.layout(left, top, Math.abs(right - left) + left, Math.abs(bottom - top) + top);
            targetView.getHitRect(targetRect);
            parentView.setClipChildren(false);
            context = parentView.getContext();
            int navigationBarBackground = getResources().getIdentifier("navigationBarBackground", "id", "android");
            if (navigationBarBackground > 0) {
                View navView = parentView.findViewById(navigationBarBackground);
                if(navView != null){
                    navBarHeight = navView.getHeight();
                    navBarWidth = navView.getWidth();
                }
            }

            active = true;
            lookupDone = true;
            setWillNotDraw(true);
            // Takes this view out of parentView in case it is already a child there, so that a
            // later addView does not fail because the view has a parent.
            parentView.removeView(this);
            // Navigation flows are shown without asking UIManager. Setting dismissRequested stops
            // any pending retry runnable from showing the view a second time.
            if (navigationFlow || UIManager.getInstance().canShowMessage()) {
                dismissRequested = true;
                removed = false;
                active = true;
                lookupDone = true;
                onShow();
            } else {
                removed = true;
                active = false;
                lookupDone = false;
                wasShown = false;
                abort("View not found");
            }

        } else {
            abort("View is not in viewport, aborting");
        }
    }
    /**
     * Moves the parent's hit rect to its position on screen and keeps its top as parentTopOffset;
     * for example, a parent starting at screen y 72 gives 72. getLatestPositionOfTargetView later
     * subtracts this value from the target's top and bottom.
     */
    private void updateParentOffset(){
        if (parentView != null) {
            Rect hitRect = new Rect();
            parentView.getHitRect(hitRect);
            parentView.getLocationOnScreen(location);
            hitRect.offsetTo(location[0], location[1]);
            parentTopOffset = hitRect.top;
        }
    }
    /**
     * Tries once right away. If that fails and time is left, one interval is subtracted before the
     * first post, and each tick subtracts another while at least one interval remains. For
     * example, a timeout of 5000 and an interval of 500 give ten ticks, the last about 5000 ms
     * after the first attempt, and that last tick sets retryPending.
     */
    private void scheduleRetry() {
        resolveTarget();
        if (!active && remainingTime > 0 && checkInterval > 0) {
            final SDKController controller = SDKController.getInstance();
            retryPending = false;
            dismissRequested = false;
            remainingTime -= checkInterval;
            controller.dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (dismissRequested) {
                        return;
                    }

                    // A target that became active since the last tick, for example through an
                    // asynchronous attach, is shown here instead of being looked up again. A
                    // target found by the resolveTarget call below is shown on the following tick.
                    if(active && !wasShown){
                        parentView.removeView(NudgeView.this);
                        if (UIManager.getInstance().canShowMessage()) {
                            onShow();
                        } else {
                            removed = true;
                            active = false;
                            lookupDone = false;
                            wasShown = false;
                        }
                        return;
                    }
                    resolveTarget();
                    if (remainingTime >= checkInterval) {
                        remainingTime -= checkInterval;
                        controller.dispatchToMainThread(this, checkInterval);
                    } else {
                        retryPending = true;
                    }
                }
            }, checkInterval);

        } else {
            retryPending = true;
        }
    }
    /**
     * Clears the target, the parent and active, and frees the IN_LINE slot in UIManager. It leaves
     * removed and lookupDone unchanged, so a later retry can still search again.
     */
    private void abort(String message) {
        Logger.e(TAG, message, null);
        targetView = null;
        active = false;
        parentView = null;
        UIManager.getInstance().setShowing("IN_LINE", false);
    }

    /**
     * Returns true only when cached bounds could be attached right away. Otherwise it sends an
     * "apx_f" query with the element id over the bidirectional channel and returns false;
     * applyBounds handles the reply later.
     */
    private boolean requestBounds() {
        Rect rect = elementStyle.getBounds();
        if(rect != null){
            attachToRect(rect);
            return true;
        }
        try {
            JSONObject query = new JSONObject();
            query.put("n", "apx_f");
            query.put("p", elementId);
            UIManager.getInstance().getBidiEvents().sendAndGet(query, this::applyBounds);
        }catch (JSONException e){

        }
        return false;
    }
    /**
     * Takes the last window root (the only one when there is one) and uses the hit rect of the
     * first child inside its input area as the origin. It then reads the target's x, y, width and
     * height as JSON from the session attribute named by boundsKey. For example, an origin top of
     * 1200 with x=40, y=30, width 100 and height 50 gives a target at 40,1230 to 140,1280.
     */
    private boolean resolveKeyboardTarget(){
        List<ARR.Model> items = DisplayUtils.getViewRoots();
        Rect hitRect = new Rect(0, 0,0,0);
        int size = items.size();
        View targetView = null;
        if (size > 1) {
            targetView = items.get(size-1).view;
        } else if (size == 1) {
            targetView = items.get(0).view;
        }

        if(targetView == null) {
            abort("View not found in keyboard");
            return false;
        }
        View mainTarget = ((ViewGroup)targetView.findViewById(android.R.id.inputArea)).getChildAt(0);
        if (mainTarget instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) mainTarget;
           container.getChildAt(0).getHitRect(hitRect);
        }
        if(!TextUtils.isEmpty(boundsKey)){
            JSONObject boundsObject = null;
            String boundsJson = SDKController.getInstance().getSessionAttributes().optString(boundsKey, "{}");
            try {
                boundsObject = new JSONObject(boundsJson);
            }catch (JSONException e){

            }
            // A missing attribute falls back to "{}" and text that fails to parse leaves null;
            // both cases abort here.
            if(boundsObject == null || boundsObject.length() < 1){
                abort("View bounds are not given, can't proceed further");
                return false;
            }
            try {
                int x = hitRect.left + boundsObject.getInt("x");
                int y = hitRect.top + boundsObject.getInt("y");
                int width = boundsObject.getInt("width");
                int height = boundsObject.getInt("height");
                this.targetView = new View(getContext());
                this.targetView.setX(x);
                this.targetView.setY(y);
                this.targetView.measure(0, 0);
                this.targetView.layout(x, y, x + width, y + height);
            }catch (JSONException e){
                Logger.e(TAG, e.getMessage(), null);
                abort("Invalid view bounds, aborting");
                return false;
            }
            // The parent is the parent of the view held by UIManager's before-show listener, not a
            // parent found from the keyboard window.
            this.parentView = (ViewGroup) UIManager.getInstance().getOnBeforeShowListener().getView().getParent();
            this.parentView.setClipChildren(false);
            this.context = this.parentView.getContext();
            return true;
        }
        abort("View bounds key is empty, can't proceed further");
        return false;
    }

    /**
     * Searches the view tree only until a target has been found. After that, later calls only
     * check the cached target again. A thrown search error is logged and leaves both values null,
     * which aborts; lookupDone stays false so the next retry searches again.
     */
    private boolean findTargetView(){
        if(!lookupDone) {
            Finder finder = createFinder(elementStyle, elementId, elementType);
            Pair<View, ViewGroup> view = new Pair<>(null, null);
            try {
                view = ARR.find(finder);
            }catch(Exception e){
                Logger.e(TAG, e.getMessage(), null);
            }
            targetView = view.first;
            parentView = view.second;
        }
        if (targetView == null) {
            abort("View not found in the window");
            return false;
        } else {
            lookupDone = true;
            // Not being visible or on screen yet returns false without aborting, so polling keeps
            // trying.
            if(!isTargetVisible()){
                Logger.e(TAG, "View is not accessible yet", null);
                return false;
            }

            if(targetView.getVisibility() != VISIBLE){
                String state = "";
                if(targetView.getVisibility() == INVISIBLE){
                    state = "INVISIBLE";
                }else if(targetView.getVisibility() == GONE){
                    state = "GONE";
                }
                Logger.e(TAG, "View is "+state+" "+targetView.getVisibility(), null);
                return false;
            }
            context = targetView.getRootView().getContext();
        }
        return true;
    }

    /**
     * Chooses the lookup by platform. Flutter apps ask for bounds. Non-direct targets search the
     * view tree. Direct targets use the keyboard path only for the "inline" and "passive_nudge"
     * display types, and any other direct display type finds nothing.
     */
    private void resolveTarget(){
        if(active) {
            return;
        }
        boolean located = false;
        if(isFlutter){
            located = requestBounds();
        }else if(!directTarget){
            located = findTargetView();
        }else if(displayType.equals("inline") || displayType.equals("passive_nudge")){
            located = resolveKeyboardTarget();
        }

        if(!located)
            return;

        if(targetView != null) {
            // Turning off clipping lets the nudge draw outside the parent's bounds. The visible
            // frame and the navigation bar size are refreshed here for the position and touch
            // corrections.
            parentView.setClipChildren(false);
            targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);

            int navigationBarBackground = getResources().getIdentifier("navigationBarBackground", "id", "android");

            if (navigationBarBackground > 0 ) {
                View view = targetView.getRootView().findViewById(navigationBarBackground);
                if(view != null){
                    navBarHeight = view.getHeight();
                    navBarWidth = view.getWidth();
                }
            }

            active = true;
            // Tells the framework this view draws nothing itself.
            setWillNotDraw(true);
        }
    }

    /**
     * Becomes active at once and turns off walkthrough, window coordinates and direct targeting.
     * Both target and parent become the content frame of the last window root whose class name is
     * neither an SDK editor class nor a PopupWindow. If no root matches, both keep their previous
     * values.
     */
    private void setOverlayTarget(){
        active = true;
        lookupDone = true;
        walkThrough = false;
        windowCoords = false;
        directTarget = false;

        List<ARR.Model> views = DisplayUtils.getViewRoots();
        for (int i = views.size() -1; i >= 0; i--) {
            ARR.Model model = views.get(i);
            String name = model.view.getClass().getName();
            if (!name.contains("plugins.wysiwyg") && !name.contains("PopupWindow")) {
                targetView = parentView = (ViewGroup) model.view.getRootView().findViewById(android.R.id.content);
                break;
            }
        }
    }


    public void getLatestPositionOfTargetView() {
        if (targetView == null) {
            return;
        }
        // The hit rect gives the target's size relative to its parent. Searched views are then
        // moved to their window or screen position. Placeholder targets for direct and Flutter
        // cases are already laid out in absolute coordinates, so they are kept as they are.
        targetView.getHitRect(targetRect);
        if(!directTarget && !isFlutter) {
            if (windowCoords) {
                targetView.getLocationInWindow(location);
            } else {
                targetView.getLocationOnScreen(location);
            }
            targetRect.offsetTo(location[0], location[1]);
        }

        // Shift the target bounds by the parent's top offset on screen
        if(parentTopOffset != 0){
            targetRect.top -= parentTopOffset;
            targetRect.bottom -= parentTopOffset;
        }
    }

    /**
     * An empty view name gives an "advanced" finder using the style's own query. Otherwise a
     * "simple" finder sends the resolved resource id, the raw name and the type; getIdentifier
     * returns 0 when the app has no id with that name.
     */
    public Finder createFinder(final ElementStyle elementStyle, final String viewName, final String viewType) {
        Finder f;
        if(viewName.equals("")){
            f = new Finder() {

                @Override
                public String getT() {
                    return "advanced";
                }

                @Override
                public JSONObject getQ() {
                    return elementStyle.getFinderQuery();
                }
            };
        }else {
            final int resourceId = getContext().getResources().getIdentifier(viewName, "id", getContext().getPackageName());
            f = new Finder() {

                @Override
                public String getT() {
                    return "simple";
                }

                @Override
                public JSONObject getQ() throws JSONException {
                    JSONObject json = new JSONObject();
                    json.put("id", resourceId);
                    json.put("search", viewName);
                    json.put("type", viewType);

                    return json;
                }
            };
        }
        return f;
    }

    @Override
    public void onButtonClick(View view, ButtonStyle buttonStyle) {
        RedirectAction redirectAction = buttonStyle.getRedirectAction();
        if (view != null && redirectAction != null) {
            Context context = targetView != null ? targetView.getContext() : view.getContext();
            Context appContext = targetView != null ? targetView.getContext() : view.getContext();
            appContext = appContext.getApplicationContext();
            Logger.debug(TAG, "Context is: " + context + "Application Context: " + appContext);
            DisplayUtils.handleAction(true, uuid, campaignId, buttonStyle.getAction().getName(), appContext, redirectAction, new ActionCallback(){

                @Override
                public void onActionComplete() {
                    removeInline();
                }
            });
        }
    }

    public void dismissUnlessNavigation(String outcome){
        if(!navigationFlow) {
            dismiss(false, outcome);
        }
    }

    public void dismiss(boolean userDismiss){
        dismiss(userDismiss, null);
    }

    /**
     * An already removed view is never dismissed twice. A non-user dismissal is ignored while
     * inactive, but a user dismissal goes ahead. Events are logged only for shown, non-navigation
     * nudges: a cancelled walkthrough when the user dismisses one, otherwise a dismissal with its
     * outcome. dismissRequested stops any pending retry runnable.
     */
    public void dismiss(boolean userDismiss, String outcome) {
        if(removed || !userDismiss && !active){
            return;
        }
        removeInline();
        UIManager.getInstance().setShowing("IN_LINE", false);
        if(!navigationFlow && wasShown) {
            if (userDismiss && walkThrough) {
                UIManager.getInstance().logEvent("walk_through_cancelled", uuid, campaignId);
            }else{
                UIManager.getInstance().logTypeEvent("inline_dismissed", uuid, campaignId, outcome);
            }
        }
        dismissRequested = true;
    }


    /**
     * When returnTrueOnOutside is true the given rectangle is tested; otherwise the field
     * targetRect is used and the argument is never read, so callers pass null with false. Native
     * apps dismiss only on ACTION_UP and always consume the event.
     */
    public boolean handleTouch(MotionEvent motionEvent, RectF targetRect, boolean returnTrueOnOutside) {
        boolean consume = true;
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        boolean isOnTargetView = false;

        if (returnTrueOnOutside) {
            isOnTargetView = targetRect.contains((int) x, (int) y);
        } else {
            isOnTargetView = this.targetRect.contains((int) x, (int) y);
        }

        boolean isRN = SDKController.getInstance().isRNApp();

        if ((!isRN && !isFlutter)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    && ((!ignoreTouches && dismissOnOutside) || isOnTargetView)) {
                if (isOnTargetView) {
                    UIManager.getInstance().logEvent("InlineTargetViewClicked", uuid, campaignId);
                    dismiss(false, "target_view_clicked");
                } else {
                    dismiss(false, "dismiss_outside_touch");
                }
            }
        } else {
            // In React Native and Flutter apps any event action, not only ACTION_UP, can dismiss.
            if ((dismissOnOutside || isOnTargetView)) {
                if (isOnTargetView) {
                    UIManager.getInstance().logEvent("InlineTargetViewClicked", uuid, campaignId);
                    dismiss(false, "target_view_clicked");
                } else {
                    dismiss(false, "dismiss_outside_touch");
                }
            }
            if (!isOnTargetView && dismissOnOutside && isFlutter) {
                consume = true;
            } else {
                // Touches on the target pass through. For example, a touch outside an unblocked
                // "passive_nudge" passes through (false), while the same touch with passiveBlocked
                // set is consumed (true).
                consume = isOnTargetView ? false : !passiveBlocked && actionType.equals("passive_nudge") ? false : true;
            }
        }
        return consume;
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * Checks visibility and position separately. Rect.intersect clips targetRect to the visible
     * frame when the two overlap, so the rect is smaller afterwards whenever the target is partly
     * off screen.
     */
    public boolean isTargetVisible() {
        boolean visible = true;
        if(targetView.getVisibility() != VISIBLE){
            Logger.debug(TAG, "View is not visible yet");
            visible = false;
        }
        targetView.getRootView().getWindowVisibleDisplayFrame(visibleFrame);
        getLatestPositionOfTargetView();
        if (!targetRect.intersect(visibleFrame)) {
            Logger.debug(TAG, "View is not in visible bounds");
            return false;
        }
        return visible;
    }


    /**
     * Hides the view before tearing it down. It then removes the pre-draw listener, cancels a
     * pending auto-dismiss and any animation, and takes the view and its background out of their
     * parent; removed makes repeated calls do nothing.
     */
    public void removeInline() {
       if(removed){
           return;
       }
        Logger.d(TAG, "InLine removed");
        setVisibility(INVISIBLE);
        removed = true;
        if (targetView != null && targetView.getViewTreeObserver().isAlive() && preDrawListener != null)
            targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if(handler != null){
            handler.removeCallbacks(autoDismissTask);
        }
        removeFromParent();
        if (animator != null) {
            animator.cancel();
        }
    }

    private void removeFromParent(){
        ViewParent parent = this.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(this);
            // The background view is removed from the same parent as this view.
            group.removeView(backgroundView);
        }

        // Swipe gestures also clear this uuid's cached files under their prefix.
        if(actionType.equals("swipe_gesture")){
            UIManager.getInstance().clearCachedFiles(uuid, "apx_sgr_");
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        float x = motionEvent.getX();
        float y = motionEvent.getY();

        if(parentTopOffset != 0){
            targetRect.top -= parentTopOffset;
            targetRect.bottom -= parentTopOffset;
        }

        // The down event is copied because the framework recycles the original once dispatch
        // returns.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            downEvent = MotionEvent.obtain(motionEvent);
        }

        if (targetView != null) {
            getLatestPositionOfTargetView();
            // With the screen rotated 90 degrees and a visible frame that starts right of x=0, the
            // target is shifted left by the navigation bar width; for example, x 400 with a 126 px
            // bar becomes 274.
            if(rotation == Surface.ROTATION_90 && navBarWidth > 0){
                if (visibleFrame.left > 0) {
                    location[0] -= navBarWidth;
                    targetRect.offsetTo(location[0], location[1]);
                }
            }

            boolean isOnTargetView = targetRect.contains((int) x, (int) y);
            if ((dismissOnOutside || isOnTargetView)) {
                // The stored down event is replayed once before the first later event that lands
                // on the target, so the target sees a whole gesture; then it is cleared.
                if(isOnTargetView && downEvent != null){
                    if(motionEvent.getAction() != MotionEvent.ACTION_DOWN){
                        targetView.dispatchTouchEvent(downEvent);
                    }
                    downEvent = null;
                }

                if(isOnTargetView){
                    targetView.dispatchTouchEvent(motionEvent);
                }

                return handleTouch(motionEvent,null, false);
            }

            // Outside the target with no outside-dismiss, the event is consumed unless this is a
            // passive nudge; returning false leaves it unconsumed.
            return !displayType.equals("passive_nudge");
        } else {
            return handleTouch(motionEvent, null, false);
        }
    }
    /**
     * Posted by attach after autoDismissDelay milliseconds; it does nothing once the nudge is
     * inactive.
     */
    public Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            if(active) {
                if(navigationFlow){
                    dismissUnlessNavigation("auto_dismiss");
                }
                dismiss(false, "auto_dismiss");
            }
        }
    };

    /**
     * Needs a found target and an active state. Window-coordinate nudges are added with the
     * parent's default layout params, all others fill the parent.
     */
    public void attach() {
        if (targetView == null || !active) {
            return;
        }
        if(windowCoords) {
            parentView.addView(this);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentView.addView(this, params);
        }

        // Removing any earlier post first keeps at most one auto-dismiss pending when attach runs
        // again.
        if(autoDismissDelay > 0) {
            handler.removeCallbacks(autoDismissTask);
            handler.postDelayed(autoDismissTask, autoDismissDelay);
        }
        shown = true;
    }

}
