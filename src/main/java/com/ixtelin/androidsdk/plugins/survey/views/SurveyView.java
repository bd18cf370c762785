/*
 * Hosts a survey, a progress bar, header, card pager and footer, and sizes itself so their
 * combined height fits a percentage of the usable screen height. The constructors record the
 * screen height minus the system bars. setMaxHeight turns a percentage into a pixel cap, and
 * putView and setIndex tell onMeasure which card view the pager should match. setConfigurations
 * paints the card container and the outer container. maxHeight starts at 0, so setMaxHeight should
 * be called before the view is measured.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.models.CardStyle;
import com.ixtelin.androidsdk.plugins.survey.models.SurveyConfig;

import java.util.HashMap;

public class SurveyView extends RelativeLayout {
    // CONSTRUCTORS
    public SurveyView(Context context) {
        super(context);
        setWindowMetrics(context);
    }

    public SurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWindowMetrics(context);
    }

    public SurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWindowMetrics(context);
    }

    private int maxHeight;
    private int screenHeight;
    /**
     * Key into views for the card on screen; onMeasure sizes the pager to the view stored under
     * this key.
     */
    private int index = 0;
    /**
     * Card views by index, filled by putView; putting a view under an existing index replaces the
     * earlier one.
     */
    private final HashMap<Integer, View> views = new HashMap<>();

    /**
     * -1 means not yet measured. onMeasure measures each of these views once and then reuses the
     * cached height, so later size changes in them are not picked up.
     */
    private int headerHeight = -1;
    private int footerHeight = -1;
    private int progressBarHeight = -1;
    /**
     * Field initializers run before the constructor body calls setWindowMetrics, so this is still
     * false there and the constructors always subtract the system bar heights; only a later direct
     * call to setWindowMetrics sees true.
     */
    public boolean fullScreen = false;

    /**
     * Changes and returns the same drawable; styles other than "solid" and "dotted" set only the
     * radius.
     */
    private GradientDrawable applyBorder(GradientDrawable shape, BorderConfig borderConfig) {
        shape.setCornerRadius(borderConfig.getRadius());
        switch (borderConfig.getStyle()) {
            case "solid":
                shape.setStroke(borderConfig.getWidth(), SurveyUtils.parseColor(borderConfig.getColor(),
                        // default
                        Color.parseColor("#000000")));
                break;
            case "dotted":
                shape.setStroke(borderConfig.getWidth(), SurveyUtils.parseColor(borderConfig.getColor(),
                        // default
                        Color.parseColor("#000000")), 2f, 2f);
                break;
        }

        return shape;
    }

    public void putView(int id, View view) {
        this.views.put(id, view);
    }

    private void setSurveyContainerBackground(SurveyConfig config) {
        GradientDrawable shape = new GradientDrawable();
        // An enabled background image is used instead of the color, whose fallback is #FBBD37. An
        // enabled border also pads this view by its stroke width on every side, which insets the
        // children by that width.
        if (config.hasBackgroundImage() && config.getBackgroundImage() != null && config.getBackgroundImage().isEnabled())
            SurveyUtils.applyBackgroundImage(shape, config.getBackgroundImage());
        else
            shape.setColor(SurveyUtils.parseColor(config.getBackgroundColor(), Color.parseColor("#FBBD37")));

        if (config.isBorderEnabled() && config.getBorder() != null && config.getBorder().isEnabled()) {
            applyBorder(shape, config.getBorder());
            int padding = config.getBorder().getWidth();
            this.setPadding(padding, padding, padding, padding);
        }
        this.setBackground(shape);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In full-screen mode the superclass measure runs one extra time, and both of these passes
        // use the incoming specs.
        if (this.fullScreen) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These children are measured with this view's own specs, and only on the first pass.
        if (this.progressBarHeight < 0) {
            View progressBar = findViewById(R.id.apx_progress_bar);
            progressBar.measure(widthMeasureSpec, heightMeasureSpec);
            this.progressBarHeight = progressBar.getMeasuredHeight();
        }

        if (this.headerHeight < 0) {
            HeaderView headerView = findViewById(R.id.apx_header);
            headerView.measure(widthMeasureSpec, heightMeasureSpec);
            headerHeight = headerView.getMeasuredHeight();
        }

        if (this.footerHeight < 0) {
            FooterView footerView = findViewById(R.id.apx_footer);
            footerView.measure(widthMeasureSpec, heightMeasureSpec);
            footerHeight = footerView.getMeasuredHeight();
        }

        // The pager is reset to wrap_content and measured with an unspecified height to get its
        // natural content height.
        View viewPager = findViewById(R.id.apx_card_item_container);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        viewPager.setLayoutParams(layoutParams);

        viewPager.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED);
        int viewPagerHeight = viewPager.getMeasuredHeight();

        // When a view is registered for the current index, its unconstrained height plus 16dp
        // replaces the pager's own measured height.
        if (this.views.containsKey(this.index)) {
            View processView = this.views.get(index);
            if (processView != null) {
                processView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int processViewHeight = processView.getMeasuredHeight();
                viewPagerHeight = processViewHeight + SurveyUtils.dpToPx(16);
            }
        }

        // Shrinks the pager by any overflow so the four parts fit maxHeight. With maxHeight 1200,
        // bar 10, header 200, pager 1000 and footer 150 the total is 1360, so the pager becomes
        // 1000 - 160 = 840.
        int totalUsedHeight = this.progressBarHeight + this.headerHeight + viewPagerHeight + this.footerHeight;
        if (totalUsedHeight > this.maxHeight)
            viewPagerHeight -= (totalUsedHeight - this.maxHeight);

        layoutParams = viewPager.getLayoutParams();
        layoutParams.height = viewPagerHeight;
        viewPager.setLayoutParams(layoutParams);
        // The trimmed height is fixed in the layout params and also given as an AT_MOST spec, so
        // this measure cannot exceed it.
        viewPager.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(viewPagerHeight, View.MeasureSpec.AT_MOST));

        // The pager must contain an apx_scroll_view child. Requesting layout on that child and on
        // the pager applies the new height on the next layout pass.
        View scrollView = viewPager.findViewById(R.id.apx_scroll_view);
        scrollView.requestLayout();
        scrollView.invalidate();
        viewPager.requestLayout();
        viewPager.invalidate();

        // The last pass caps this view at maxHeight with AT_MOST, and its measured size replaces
        // the results of the earlier passes.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST));
    }

    // CARD ITEM BACKGROUND
    public void setCardItemBackground(CardStyle cardStyle) {
        // cardStyle must not be null, because its color is read before the pager check; the white
        // fallback fill is applied even when there is no border.
        ViewPager2 viewPager = findViewById(R.id.apx_card_item_container);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(SurveyUtils.parseColor(cardStyle.getBackgroundColor(), Color.parseColor("#FFFFFF")));

        if (viewPager != null) {
            // The border and its padding are applied only when the card style has an enabled
            // border.
            BorderConfig border = cardStyle.getBorder();
            if (border != null && border.isEnabled()) {
                shape = applyBorder(shape, border);

                // padding
                int padding = border.getWidth();
                // Padding the pager by the stroke width keeps its pages inside the drawn border.
                viewPager.setPadding(padding, padding, padding, padding);
            }
            viewPager.setBackground(shape);
        }
    }

    public void setConfigurations(SurveyConfig surveyConfig) {
        // apply configs on surveyView
        if (surveyConfig != null && surveyConfig.isEnabled()) {

            /*
             * card item container
             * 1.border
             * 2.borderRadius
             * 3.padding
             * 4.color (white)
             */
            setCardItemBackground(surveyConfig.getCardStyle());

            /*
             * survey container[main container]
             * 1.border
             * 2.if there is bgImage then use it as background
             * 3.else use solid background
             */

            setSurveyContainerBackground(surveyConfig);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxHeight(int maxHeight) {
        // Converts a percentage into pixels with integer math that rounds down: screenHeight 2000
        // at 75 gives 1500, and 2001 at 75 gives 150075 / 100 = 1500.
        int surveyHeight = this.screenHeight * maxHeight / 100;
        this.maxHeight = surveyHeight;
    }

    /**
     * getRealMetrics reports the full display height, including the system bars, so the status bar
     * and navigation bar heights are subtracted unless fullScreen is set.
     */
    @SuppressLint("InternalInsetResource")
    public void setWindowMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);

        this.screenHeight = displayMetrics.heightPixels;

        if (this.fullScreen)
            return;

        Resources resources = this.getResources();
        // The bar sizes come from platform dimen resources looked up by name; a lookup that
        // returns 0 counts as zero height.
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarId > 0)
            statusBarHeight = resources.getDimensionPixelSize(statusBarId);

        int navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen",
                "android");
        int navigationBarHeight = 0;
        if (navigationBarId > 0)
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarId);

        this.screenHeight = this.screenHeight - (statusBarHeight + navigationBarHeight);
    }
}
