/*
 * RelativeLayout for a survey footer, styled from a FooterConfig in setConfiguration. The
 * background is a GradientDrawable that carries either a gradient or a solid color, plus an
 * optional border, and the next button is styled through SurveyUtils.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.FooterConfig;

public class FooterView
        extends RelativeLayout {

    public FooterView(Context context) {
        super(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConfiguration(FooterConfig config) {
        // A null or disabled config leaves the current background and button untouched.
        if(config == null || !config.isEnabled()){return;}
        GradientDrawable shape = new GradientDrawable();
        // All three gradient checks must pass; otherwise getBackgroundColor is used directly as
        // the fill color.
        if(config.isGradientEnabled() && config.getGradient() != null && config.getGradient().isEnabled()){
            shape = SurveyUtils.applyGradient(shape, config.getGradient());
        }else{
            shape.setColor(config.getBackgroundColor());
        }
        if(config.isBorderEnabled() && config.getBorder() != null && config.getBorder().isEnabled()){
            shape.setCornerRadius(config.getBorder().getRadius());
            String style = config.getBorder().getStyle();
            // The border style must be non-null. "dotted" draws 2-pixel dashes with 2-pixel gaps.
            // Any other style keeps the corner radius but draws no stroke.
            switch (style){
                case "solid":
                    shape.setStroke(
                            config.getBorder().getThickness(), SurveyUtils.parseColor(config.getBorder().getColor(), Color.parseColor("#000000"))
                    );
                    break;
                case "dotted":
                    shape.setStroke(
                            config.getBorder().getThickness(), SurveyUtils.parseColor(config.getBorder().getColor(), Color.parseColor("#000000")),
                            2.0f, 2.0f
                    );
                    break;
                default:
                    break;
            }
        }
        setBackground(shape);
        if(config.getNextButton() != null && config.getNextButton().isEnabled()) {
            // Next Button Configuration
            Button mainButton = findViewById(R.id.apx_next_button);
            SurveyUtils.applyButtonConfig(config.getNextButton(), mainButton);
        }
    }

}
