/*
 * Embeds a campaign card in a layout. It looks up the campaign for its card id and shows a shimmer
 * while a web view loads that campaign. Once page script reports a non-zero size through
 * setDimensions, it swaps the web view in. Loads are posted to the main thread from each
 * constructor, from onAttachedToWindow and from setViewTag, and also arrive as "load" events
 * through the handler that loadCampaign registers with UIManager under the card id. The volatile
 * state field gates the transitions: showPlaceholder runs only from 0, hidePlaceholder only from
 * 1, and applyDimensions reveals the card only from 0 or 2. The shimmer, placeholder and card web
 * view all live inside one LinearLayout container, whose height follows the reported size.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.o0_2;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.widgets.shimmer.ShimmerView;
import com.ixtelin.androidsdk.plugins.realtimeui.events.EventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.web.views.IxtelinWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ColorParser;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewCallback;

import logging.ExceptionLogger;

import java.util.HashMap;

import org.json.JSONObject;

public class IxtelinWidget extends FrameLayout {

    static final String TAG = IxtelinWidget.class.getSimpleName();

    /**
     * Created once by the first accepted loadCampaign and emptied on later ones; setCardHeight
     * sizes it, and the shimmer, placeholder and web view are its children.
     */
    private LinearLayout container;

    /**
     * The value "flutter" makes applyDimensions also forward each size to listener.
     */
    private String platform = "android";

    private LinearLayout shimmerContainer;

    private IxtelinWebView webView = null;

    private IxtelinWebView placeholderView;

    /**
     * Set only by the constructor that takes a platform and listener; it receives the sizes built
     * by sendDimensions.
     */
    private ExecutionListener listener = null;

    private Campaign config;

    /**
     * Id of the campaign this widget last accepted; canShowCampaign compares new campaigns against
     * it, and setViewTag clears it when the card id changes.
     */
    private String campaignId = null;

    private EventLogger eventLogger;

    /**
     * 1 -> show place holder
     * 2 -> show shimmer view (height)
     * 3 -> show card (Height)
     * 0 -> Hide card (Height, placeholder, shimmer) + Clear
     */
    private volatile int state = 0;

    /**
     * The load is always posted instead of run inline, so constructors and attach callbacks never
     * load on their own stack, and loadCampaign runs as a main-thread task.
     */
    private void scheduleLoad() {
        SDKController.getInstance().dispatchToMainThread(() -> {
            loadWithoutConfig();
        }, 0);
    }

    /**
     * Drops the handler registered under the current cardId. Detach and an id change in setViewTag
     * call it, so an old id stops delivering events here.
     */
    private void unregisterWidget() {
        UIManager.getInstance().removeWidget(cardId);
    }

    private String cardId;

    /**
     * Applies a String tag if one is present, fills the parent's width with a wrapped height, and
     * posts the first load.
     */
    public IxtelinWidget(Context context) {
        super(context);
        if (getTag() instanceof String) {
            applyTag((String) getTag());
        }
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        scheduleLoad();
    }

    /**
     * Acts only while a placeholder is shown. It removes the placeholder, collapses the container,
     * returns to state 0 and asks the parent to re-measure. The zero size passed to
     * applyDimensions can never trigger showWebView.
     */
    private void hidePlaceholder() {
        if (this.state != 0 && state == 1) {
            try {
                if (placeholderView != null && container != null) {
                    Logger.debug(TAG, "Hiding ixtelin immersive widget for id " + cardId);
                    container.removeView(placeholderView);
                    placeholderView = null;
                }
                applyDimensions(0, 0);
            } catch (Exception e) {
                Logger.debug(TAG, "Failed to hide placeholder in embed card " + cardId + "due to " + e.getMessage());
            }
            this.state = 0;
            requestParentLayout();
        }
    }

    private void registerWidget() {
        EventHandler handler = (eventName, data) -> {
            dispatchToMainThread2(eventName, data);
        };
        // Registration is keyed by cardId, so a later call with the same id goes to UIManager
        // under that same key.
        UIManager.getInstance().addWidget(cardId, handler);
    }

    private void dispatchToMainThread2(String eventName, HashMap data) {
        // Every event is handled as a posted main-thread task, whatever thread invoked the
        // handler.
        SDKController.getInstance().dispatchToMainThread(() -> {
            handleEvent(eventName, data);
        }, 0);
    }

    /**
     * Repeated reveals are no-ops. A 50 ms AutoTransition animates the container changes made
     * below, where the shimmer is removed and the web view added. If the web view is missing or
     * already has a parent, the container collapses to zero height instead, while state still
     * becomes 3.
     */
    private void showWebView() {
        if (this.state == 3) {
            return;
        }
        this.state = 3;
        TransitionSet set = new AutoTransition();
        set.setDuration(50);
        TransitionManager.beginDelayedTransition(container, set);
        if (this.shimmerContainer != null && this.container!=null) {
            this.container.removeView(shimmerContainer);
            this.shimmerContainer = null;
        }
        if(this.container != null && this.webView!=null && this.webView.getParent() == null) {
            this.container.addView(this.webView);
            requestParentLayout();
        } else {
            setCardHeight(0);
            Logger.debug(TAG, "Web view is not added as childview or apxorwebview is null");
        }
    }

    /**
     * Used for "remove" events, terminated campaigns and load errors. It detaches and forgets the
     * card web view, zeroes the size and returns to state 0, so a later non-zero size has nothing
     * to reveal until loadWebView runs again.
     */
    void removeWebView() {
        try {
            if(this.container != null && this.webView!=null) {
                this.container.removeView(this.webView);
                this.webView = null;
            }
            applyDimensions(0, 0);
        } catch (Exception e) {
            Logger.debug(TAG, "Failed to remove views in embed card " + cardId + " due to " + e.getMessage());
        }
        this.state = 0;
    }

    /**
     * The container's height drives this view's wrap_content height, so each size change asks the
     * parent to measure again.
     */
    private void requestParentLayout() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestLayout();
        }
    }

    private void showPlaceholder() {
        if(state == 0) {
            // State becomes 1 even when no placeholder can be built below, so hidePlaceholder can
            // still reset it.
            this.state = 1;
            Logger.debug(TAG, "Place holder for immersive card " + cardId + " will be shown");

            if (hasWebSource() && container != null) {
                try {
                    if (this.placeholderView != null) {
                        container.removeView(this.placeholderView);
                    }
                    // Built with the context UIManager reports as current, not with getContext().
                    placeholderView = new IxtelinWebView(UIManager.getInstance().getCurrentContext());
                    placeholderView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public Bitmap getDefaultVideoPoster() {
                            return super.getDefaultVideoPoster();
                        }
                    });
                    placeholderView.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            if (placeholderView!=null) {
                                // After the blank page finishes, the shared script in webRtmSource
                                // runs first. Its completion callback then asks the page to render
                                // this card's placeholder. If the placeholder was dropped in the
                                // meantime, the widget falls back to hidePlaceholder.
                                placeholderView.evaluateJavascript(UIManager.getInstance().webRtmSource, this::showPlaceholderScript);
                            } else {
                                hidePlaceholder();
                            }
                        }
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            // Errors in sub-resources are ignored; only a main-frame error, or one
                            // reported without a request, hides the placeholder.
                            if (request != null && !request.isForMainFrame()) return;
                            Logger.debug(TAG, "Failed to load sticky card in layout extraction");
                            hidePlaceholder();
                        }
                        private void showPlaceholderScript(String s) {
                            // The id is placed inside a JavaScript template literal, and an unset
                            // id becomes an empty string. Optional chaining makes the call do
                            // nothing when the script defined no IxtelinRTM.
                            String cardId = IxtelinWidget.this.cardId!=null ? IxtelinWidget.this.cardId : "";
                            Logger.debug(TAG, "Show placeholder called");
                            if (placeholderView!=null) {
                                placeholderView.evaluateJavascript("window?.IxtelinRTM?.showPlaceHolder(`"+cardId+"`)", null);
                            } else {
                                hidePlaceholder();
                            }
                        }
                    });
                    // Loading a blank page is what produces the onPageFinished callback that
                    // injects the script.
                    placeholderView.loadDataWithBaseURL("", "<html><body></body></html>", "text/html", "utf-8", null);
                    // Exposes setDimensions and removeEmbedCard to page script under the name
                    // "IxtelinWidget".
                    placeholderView.addJavascriptInterface(this, "IxtelinWidget");
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Weight 1 lets the placeholder take the container's spare space along the
                    // LinearLayout's orientation.
                    layoutParams.weight = 1;
                    placeholderView.setLayoutParams(layoutParams);
                    container.addView(placeholderView);
                } catch (Exception e) {
                    Logger.debug(TAG, "Failed to show placeholder for " + cardId + " due to " + e.getMessage());
                }

            } else {
                Logger.debug(TAG, !hasWebSource() ? "Web rtm source is null or empty" : "Parent view is null to show placeholder for " + cardId);
            }
        }
    }

    /**
     * True only for a non-null, non-empty source. It decides whether a campaign loads at once or
     * its source is first fetched by URL, and whether a placeholder can be built.
     */
    private boolean hasWebSource() {
        return UIManager.getInstance().webRtmSource != null && UIManager.getInstance().webRtmSource.length() > 0;
    }

    /**
     * Every size change passes through here. It sets the container height, forwards the size when
     * the platform is "flutter", then reveals the card if either value is non-zero and state is 0
     * or 2. Example: a report of 360x200 during the shimmer (state 2) sets a 200 dp height and
     * showWebView swaps in the web view. The same report while a placeholder is up (state 1) only
     * resizes.
     */
    private void applyDimensions(int width, int height) {
        try {
            Logger.debug(TAG, "Measured width and height are " + width + " " + height + " for " + cardId);
            setCardHeight(height);
            if(platform.equals("flutter")) {
                sendDimensions(width, height);
            }
            if ((width != 0 || height !=0)&& state!=3 && state != 1) {
                showWebView();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("Exception while setting dimensions "), TAG);
        }
    }

    void onDimensionsChanged(int width, int height) {
        applyDimensions(width, height);
    }

    /**
     * Sends {"method":"dim","id":..,"width":..,"height":..} to the listener. The id is cardId with
     * the "apx_card_" prefix removed, parsed as an integer, so "apx_card_42" gives 42. A null or
     * non-numeric id throws inside the try, is logged, and nothing is sent.
     */
    private void sendDimensions(int width, int height) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "dim");
            jsonObject.put("id", Integer.valueOf(this.cardId.replace("apx_card_","")));
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            if (listener != null) {
                listener.onAfterExecute(jsonObject, false);
            }
        } catch(Exception e) {
            ExceptionLogger.appendAndLog(new StringBuilder("Error while sending width and height for embedded view "), this.cardId, TAG);
        }
    }

    /**
     * Reads the ixtelinTag XML attribute. The TypedArray is recycled in finally, even when
     * applyTag throws.
     */
    private void readAttributes(Context context, AttributeSet attr) {
        if (context == null || attr == null) {
            return;
        }
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attr,
                R.styleable.IxtelinWidget,
                0, 0
        );
        try {
            String id = a.getString(R.styleable.IxtelinWidget_ixtelinTag);
            applyTag(id);
        } finally {
            a.recycle();
        }
    }

    /**
     * Loads the given campaign without the priority check, reset or registration that loadCampaign
     * performs, and does nothing without a web source. The container must already exist, because
     * showShimmerEffect adds to it directly.
     */
    public void showCampaign(final Campaign campaign) {
        if(hasWebSource()) {
            ContextEvaluator.getInstance().updateLastShownAndInitializeConditions(campaign.getId());
            showShimmerEffect(campaign);
            loadWebView(campaign);
        }
    }

    private void onUrlLoaded(final Campaign campaign, Object data, boolean isFailure) {
        // Only a successful fetch posts a follow-up task. The fetched data is not read here, and a
        // failure leaves the widget as it is.
        if(!isFailure) {
            SDKController.getInstance().dispatchToMainThread(
                    new o0_2(14, this, campaign),
                    0, true);
        }
    }

    /**
     * Prefixes the id, so "7" becomes "apx_card_7", which is also stored as the view tag. A null
     * or empty id leaves cardId unchanged.
     */
    private void applyTag(String id) {
        if(id != null && id.length() > 0) {
            cardId = "apx_card_"+id;
            setTag(cardId);
        }
    }

    /**
     * Any earlier card web view is removed, but the new one is not added here. It stays detached
     * until a non-zero size reaches showWebView.
     */
    private void loadWebView(final Campaign campaign) {
        if (webView != null && container!=null) {
            container.removeView(webView);
        }
        webView =  ColorParser.createWebView(UIManager.getInstance().getCurrentContext(), campaign,
                new WebViewCallback() {
                    @Override
                    public void onLoaded(WebView view) {
                        if (webView != null) {
                            // additional_info is put into the object returned by getConfigJson().
                            // registerWebView then receives getConfigJson().toString().
                            final JSONObject event_data = campaign.getConfigJson();
                            try {
                                JSONObject additionalInfo = new JSONObject();
                                additionalInfo.put("is_preview", campaign.isPreview());
                                additionalInfo.put("apx_variant_code", campaign.getVariantCode());
                                additionalInfo.put("apx_screen_name", UIManager.getInstance().getCurrentScreenName());
                                event_data.put("additional_info", additionalInfo);
                            } catch (Exception e) {
                                ExceptionLogger.logException(e, new StringBuilder("failed to add event additional info "), TAG);
                            }
                            ColorParser.registerWebView(webView,
                                    "IMMERSIVE", campaign.getId(),
                                    campaign.getName(), -1, campaign.getConfigJson().toString(), campaign.getVariantCode(), eventLogger);
                            // Show the view
                            view.setVisibility(View.VISIBLE);
                            // The campaign counts as no longer pending once its page reports it
                            // has loaded.
                            campaign.setPending(false);
                        }
                    }

                    @Override
                    public void onError(WebView view) {
                        // A load failure tears the card down and returns the widget to state 0.
                        removeWebView();
                        Logger.debug(TAG, "An Error occurred while loading webview in ixtelin widget");
                    }
                }
                , eventLogger
        );
        // The tag ties the web view to this card id. The interface lets the card's page call
        // setDimensions and removeEmbedCard.
        webView.setTag("webview-"+cardId);
        webView.addJavascriptInterface(this, "IxtelinWidget");
    }

    @JavascriptInterface
    public void setDimensions(int width, int height) {
        // Android invokes JavascriptInterface methods on a WebView background thread, so the size
        // is handed to the main thread in a DimensionsTask instead of being applied here.
        SDKController.getInstance().dispatchToMainThread(new DimensionsTask(this, width, height, 0), 0);
    }

    @JavascriptInterface
    public void removeEmbedCard(String cardId) {
        // The argument is not read. The log uses this widget's own cardId, and a WidgetTask for
        // this widget is posted to the main thread.
        Logger.debug(TAG, "Remove Embed Card Called for " + this.cardId);
        SDKController.getInstance().dispatchToMainThread(
                new WidgetTask(this, 0),
                0);
    }


    private void loadWithoutConfig() {
        // A null map makes loadCampaign look the campaign up by card id.
        loadCampaign((HashMap<String, Object>) null);
    }

    /**
     * Unknown event names are ignored. For "load", the map's "config" entry must be a Campaign or
     * absent, since loadCampaign casts it.
     */
    private void handleEvent(String eventName, HashMap data) {
        if ("load".equals(eventName)) {
            loadCampaign(data);
        } else if ("remove".equals(eventName)) {
            ExceptionLogger.appendAndLog(new StringBuilder("Removing ixtelin widget as campaign is terminated for id "), cardId, TAG);
            removeWebView();
        } else if ("showPlaceHolder".equals(eventName)) {
            showPlaceholder();
        } else if ("hidePlaceHolder".equals(eventName)) {
            hidePlaceholder();
        }
    }

    /**
     * Should be called from UI thread
     */
    private void loadCampaign(HashMap<String, Object> config) {

        // Without an id there is no lookup and no registration, so the widget stays empty.
        if (cardId == null) {
            Logger.debug(TAG, "Tag is null for ixtelin widget");
            return;
        }

        ExceptionLogger.appendAndLog(new StringBuilder("load view called for "), this.cardId, TAG);
        this.config = null;
        // When a map is given, only its "config" entry counts; a map without one leaves config
        // null and skips the lookup.
        if (config == null) {
            this.config = UIManager.getInstance().getConfigForCard(cardId);
        } else {
            this.config = (Campaign) config.get("config");
        }

        // First check if there is a previous config
        // If there is a config set with different code, ignore this load
        boolean showNudge = true;
        // showNudge can only become false when config is non-null, so the rejected branch below
        // can read this.config.
        if (this.config != null) {
            showNudge = canShowCampaign(this.campaignId, this.config);
        }

        // Example: the widget shows campaign A with priority 2, and A arrives again, not as a
        // preview. Since 2 > 2 is false, this branch re-registers and returns quietly at
        // nudgeIsAlreadyShown. A different campaign B with priority 5 is instead logged as not
        // shown, through B's logger.
        if (!showNudge) {
            // The widget keeps showing its current campaign, so it stays registered for events.
            registerWidget();
            this.eventLogger = UIManager.getInstance().getEventLogger(this.config.getLoggerKey());
            if (this.eventLogger == null) {
                Logger.e(TAG, "EventLogger is null cannot show nudge " + this.campaignId, null);
                return;
            }
            boolean nudgeIsAlreadyShown = this.campaignId != null && this.config != null && this.campaignId.equals(this.config.getId());
            if (nudgeIsAlreadyShown) {
                return;
            }
            if (this.eventLogger != null) {
                this.eventLogger.logNotShown("An action is already being shown");
            }
            StringBuilder message = new StringBuilder("A message is already being show in the ixtelin widget ");
            String suffix;
            if (this.config != null) {
                message.append(this.cardId);
                message.append(" cannot show ");
                suffix = this.config.getId();
            } else {
                suffix = this.cardId;
            }
            ExceptionLogger.appendAndLog(message, suffix, TAG);
            return;
        }

        // From here the widget starts over. State goes to 0, the container is created once and
        // otherwise emptied, view references are dropped and the height is zeroed.
        this.state = 0;
        // remove all the views from here
        if (container == null) {
            container = new LinearLayout(getContext());
            LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(container, containerLayoutParams);
        } else {
            container.removeAllViews();
            placeholderView = null;
            webView = null;
            shimmerContainer = null;
            applyDimensions(0, 0);
        }
        requestParentLayout();
        // Only enabled, non-terminated campaigns are shown. The campaignId recorded here is what
        // later loads compare against.
        if (this.config != null && !this.config.isTerminated() && this.config.isEnabled()) {
            this.campaignId = this.config.getId();
            // The shown campaign's own logger records its show.
            this.eventLogger = UIManager.getInstance().getEventLogger(this.config.getLoggerKey());
            if (hasWebSource()) {
                ContextEvaluator.getInstance().updateLastShownAndInitializeConditions(this.config.getId());
                showShimmerEffect(this.config);
                loadWebView(this.config);
            } else {
                // Without a web source, the campaign's "url" is fetched, or an empty string if it
                // has none. The final local keeps the callback on this campaign even if
                // this.config changes before the fetch returns.
                String url = this.config.getConfigJson().optString("url", "");
                final Campaign campaign = this.config;
                UIManager.getInstance().fetchWebSource(url,
                        (data, isFailure) -> {
                            onUrlLoaded(campaign, data, isFailure);
                        });
            }
        } else {
            // A terminated campaign removes the card. A disabled or missing campaign falls through
            // to the same placeholder choice, made by UIManager's flag.
            if (this.config != null && this.config.isTerminated()) {
                ExceptionLogger.appendAndLog(new StringBuilder("Removing ixtelin immersive widget as campaign is terminated for id "), this.cardId, TAG);
                removeWebView();
            }
            if (UIManager.getInstance().placeholderEnabled) {
                showPlaceholder();
            } else {
                hidePlaceholder();
            }
        }

        requestParentLayout();
        // Each path that reaches here registers, so later events for this card id reach
        // handleEvent.
        registerWidget();
    }

    /**
     * Accepts the new campaign when nothing is in use or the in-use campaign is unknown to
     * UIManager. Otherwise it requires a preview, or an in-use priority strictly greater than the
     * new one. Example: in use 5, new 3 is accepted; in use 5, new 5 is rejected.
     */
    private boolean canShowCampaign(String inUseCampaignId, Campaign newCampaign) {
        if (inUseCampaignId == null) {
            return true;
        }
        Campaign inUseCampaign = UIManager.getInstance().getCampaign(inUseCampaignId);
        if (inUseCampaign == null) {
            return true;
        }
        if (newCampaign == null) {
            return false;
        }
        boolean canShow = newCampaign.isPreview() || (inUseCampaign.getPriority() > newCampaign.getPriority());
        return canShow;
    }

    private void setCardHeight(int height) {
        // Converts dp to pixels and truncates. At density 2.75, 200 becomes 550 px and 101 becomes
        // 277 (from 277.75).
        int cardHeight = (int) (height * getResources().getDisplayMetrics().density);
        if (container != null) {
            LayoutParams layoutParams = null;
            if(container.getLayoutParams() != null) {
                // LayoutParams resolves to FrameLayout's here, matching the params the container
                // was added with. Width is always forced back to MATCH_PARENT.
                layoutParams = (LayoutParams) container.getLayoutParams();
            } else {
                layoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        cardHeight
                );
            }
            layoutParams.height = cardHeight;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            container.setLayoutParams(layoutParams);
        }
    }
    /**
     * Should be called from UI thread
     */
    private void showShimmerEffect(Campaign campaign) {
        // State 2 lets the next non-zero size reveal the card.
        state = 2;
        Logger.debug(TAG, "Shimmer Effect for immersive card " + cardId + " will be shown");
        shimmerContainer  = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The campaign's height, converted from dp, sizes both the shimmer and the container, so
        // the slot has the card's expected height before the page reports its own.
        layoutParams.height = ColorParser.dpToPx((int) campaign.getHeight());
        ShimmerView shimmerView = new ShimmerView(getContext());
        LayoutParams shimmerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        shimmerView.setLayoutParams(shimmerParams);
        shimmerView.setOrientation(ShimmerView.VERTICAL);

        shimmerContainer.addView(shimmerView, shimmerParams);
        shimmerView.configure(1.0, 1.0, 0, 0);

        container.addView(shimmerContainer, layoutParams);

        if(container.getLayoutParams() != null) {
            LayoutParams parentViewParams = (LayoutParams) container.getLayoutParams();
            parentViewParams.height = ColorParser.dpToPx((int) campaign.getHeight());
            container.setLayoutParams(parentViewParams);
        }

        requestParentLayout();
    }

    /**
     * Layout-inflation constructor. A String tag is applied first, and the XML attribute is read
     * only if that left no card id.
     */
    public IxtelinWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getTag() instanceof String) {
            applyTag((String) getTag());
        }
        // A String tag set before construction wins over the XML ixtelinTag attribute.
        if (cardId == null) {
            readAttributes(context, attrs);
        }
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        scheduleLoad();
    }

    /**
     * Uses the same tag-then-attribute order as the two-argument constructor.
     */
    public IxtelinWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getTag() instanceof String) {
            applyTag((String) getTag());
        }
        if (cardId == null) {
            readAttributes(context, attrs);
        }
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        scheduleLoad();
    }

    /**
     * Also applies a String tag first and reads the attributes only while no card id is set.
     */
    public IxtelinWidget(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        if (getTag() instanceof String) {
            applyTag((String) getTag());
        }
        if (cardId == null) {
            readAttributes(context, attrs);
        }
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // This constructor reads the attributes a second time, so ixtelinTag can override a tag
        // already applied.
        readAttributes(context, attrs);
        scheduleLoad();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching posts another load, which restores the registration dropped on detach. A
        // non-preview load of the same campaign keeps the current view, by the rules in
        // canShowCampaign.
        scheduleLoad();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops event delivery but keeps the child views and campaignId.
        unregisterWidget();
    }

    /**
     * Example: switching from "3" to "4" unregisters apx_card_3 and clears campaignId, so any
     * campaign can claim apx_card_4. Setting "3" again only posts another load. A null or empty id
     * is ignored.
     */
    public void setViewTag(String id) {
        if (id != null && id.length() > 0) {
            if (cardId != null && !cardId.equals("apx_card_"+id)) {
                unregisterWidget();
                campaignId = null;
            }
            cardId = "apx_card_"+id;
            setTag(cardId);
            scheduleLoad();
        }
    }

    /**
     * Takes a numeric id, so sendDimensions can always parse it back. The platform string and
     * listener decide whether sizes are forwarded.
     */
    public IxtelinWidget(Context context, int id, String platform, ExecutionListener listener) {
        super(context);
        this.platform = platform;
        cardId = "apx_card_"+id;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.listener = listener;
        scheduleLoad();
    }

    /**
     * Builds the widget directly from an id, using the same prefix rule as applyTag, then posts
     * the first load.
     */
    public IxtelinWidget(Context context, String id) {
        super(context);
        applyTag(id);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        scheduleLoad();
    }
}
