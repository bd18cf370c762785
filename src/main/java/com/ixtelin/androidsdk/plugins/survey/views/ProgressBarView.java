/*
 * A ProgressBar that restyles the bar found by the apx_progress_bar id from a ProgressConfig,
 * setting its height, progress and track tints, and then makes it visible.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.ProgressConfig;

public class ProgressBarView extends ProgressBar {
    // CONSTRUCTORS
    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null config changes nothing, so the bar keeps the visibility and size the layout gave it.
     */
    public void setConfiguration(ProgressConfig config) {
        if (config != null) {
            ProgressBarView progressBarView = findViewById(R.id.apx_progress_bar);

            // Progress Bar height
            int progressHeight = SurveyUtils.dpToPx(config.getHeight());
            // The bar must already have layout params, meaning it was inflated into or added to a
            // parent; setLayoutParams is called again so the new pixel height, converted from dp,
            // triggers a relayout.
            ViewGroup.LayoutParams layoutParams = progressBarView.getLayoutParams();
            layoutParams.height = progressHeight;
            progressBarView.setLayoutParams(layoutParams);

            // Progress Color
            progressBarView.setProgressTintList(ColorStateList.valueOf(SurveyUtils.parseColor(config.getProgressColor(), Color.parseColor("#017DFD"))));

            // Base Color
            progressBarView.setProgressBackgroundTintList(ColorStateList.valueOf(SurveyUtils.parseColor(config.getBaseColor(), Color.parseColor("#FFFFFF"))));

            // show progress bar
            progressBarView.setVisibility(View.VISIBLE);
        }
    }
}
