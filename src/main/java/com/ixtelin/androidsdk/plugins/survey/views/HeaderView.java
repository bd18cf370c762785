/*
 * RelativeLayout for a survey header, styled from a HeaderConfig by applyHeaderConfig. It sets the
 * background (an image, a gradient or a color, with an optional border), the close and back icons,
 * and the title, description and pagination text. Icons go through styleImage, which loads or
 * tints the image and then sizes and positions it. Image backgrounds go through
 * applyHeaderBackground. Both build local file paths from the surveyId field, which
 * applyHeaderConfig sets first, so they rely on it having run with the intended id.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.CardItem;
import com.ixtelin.androidsdk.plugins.survey.models.HeaderBackgroundConfig;
import com.ixtelin.androidsdk.plugins.survey.models.HeaderConfig;

import paths.FilePaths;
import builders.PathBuilder;

public class HeaderView extends RelativeLayout {

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyHeaderConfig(HeaderConfig config, String surveyId) {
        // surveyId is stored before the enabled check, so it is updated even when the config is
        // null or disabled.
        this.surveyId = surveyId;
        if(config == null || !config.isEnabled()){return;}

        GradientDrawable shape = new GradientDrawable();

        if(config.isGradientEnabled() && config.getGradient() != null && config.getGradient().isEnabled()){
            SurveyUtils.applyGradient(shape, config.getGradient());
        }else {
            // #FBBD37 is passed as parseColor's default color.
            shape.setColor(SurveyUtils.parseColor(config.getBackgroundColor(), Color.parseColor("#FBBD37")));
        }
        if(config.isBorderEnabled() && config.getBorder() != null && config.getBorder().isEnabled()){
            shape.setCornerRadius(config.getBorder().getRadius());
            String style = config.getBorder().getStyle();
            // The style must be non-null. "dotted" draws 2-pixel dashes and gaps, and other styles
            // get the radius but no stroke.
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
        // When an enabled background image is set, the shape built above is never used. The image
        // goes onto the child apx_header layout, and this view's own background is left as it was.
        if(config.isBackgroundImageEnabled() && config.getBackgroundImage() != null && config.getBackgroundImage().isEnabled()) {
            // Header Background config
            applyHeaderBackground(config.getBackgroundImage(), findViewById(R.id.apx_header));
        }else {
            setBackground(shape);
        }

        if(config.isCloseButtonEnabled() && config.getCloseButton() != null && config.getCloseButton().isEnabled()) {
            // Close Button
            ImageView close = findViewById(R.id.apx_close_icon);
            // The suffix gives each button its own cached image file within the same survey.
            styleImage(config.getCloseButton(), close, "_close_button_");
        }

        if(config.isBackButtonEnabled() && config.getBackButton() != null && config.getBackButton().isEnabled()) {
            // Back Button
            ImageView back = findViewById(R.id.apx_back_button);
            styleImage(config.getBackButton(), back, "_back_button_");
        }

        if(config.isTitleEnabled() && config.getTitle() != null && config.getTitle().isEnabled()){

            TextView title = findViewById(R.id.apx_header_title);
            SurveyUtils.applyTextConfig(config.getTitle(), title);

        }

        if(config.isDescriptionEnabled() && config.getDescription() != null && config.getDescription().isEnabled()) {
            // Description
            TextView description = findViewById(R.id.apx_header_description);
            SurveyUtils.applyTextConfig(config.getDescription(), description);
        }

        if(config.isPaginationEnabled() && config.getPagination() != null && config.getPagination().isEnabled()) {
            // Pagination
            TextView pagination = findViewById(R.id.apx_pagination);
            SurveyUtils.applyTextConfig(config.getPagination().getTextConfig(), pagination);
        }

    }

    /**
     * item.getType() must be non-null. An unrecognised type changes no image, but the size, margin
     * and position steps below still run.
     */
    public void styleImage(CardItem item, ImageView imageView, String suffix) {
        switch (item.getType()){
            case "path":
                SurveyUtils.loadImage(imageView, item.getImageSource(), item.getWidth(), item.getHeight(), item.getType());
                break;
            // Remote images get a local file path built from the files directory, "apx_", the
            // survey id, the suffix and ".png". The loader receives both the source and that path.
            case "url":
                String path = FilePaths.concat(new StringBuilder().append(SDKController.getInstance().getFilesDirPath()).append("apx_"),
                        surveyId, suffix, ".png");
                SurveyUtils.loadImage(imageView, item.getImageSource(), path, item.getHeight(), item.getWidth());
                break;
            // "normal" only tints the icon, while "filled" also adds a background shape.
            case "normal":
                imageView.setColorFilter(
                        SurveyUtils.parseColor(item.getIconColor(), R.color.apx_black_color));
                break;
            case "filled":
                imageView.setColorFilter(SurveyUtils.parseColor(item.getIconColor(), R.color.apx_black_color));
                GradientDrawable shape = new GradientDrawable();
                // A shape other than rectangle or circle keeps GradientDrawable's default
                // rectangle.
                switch(item.getShape()) {
                    case "rectangle":
                        shape.setShape(GradientDrawable.RECTANGLE);
                        break;

                    case "circle":
                        shape.setShape(GradientDrawable.OVAL);
                        break;

                }
                shape.setColor(SurveyUtils.parseColor(item.getBackgroundColor(), R.color.apx_blue_color));
                imageView.setBackground(shape);
                break;
        }

        // Height and width are given in dp and converted to pixels. The margins below are applied
        // as given, without conversion.
        imageView.getLayoutParams().height = SurveyUtils.dpToPx(item.getHeight());
        imageView.getLayoutParams().width = SurveyUtils.dpToPx(item.getWidth());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cast requires the ImageView's layout params to be RelativeLayout.LayoutParams, that
        // is, a child of a RelativeLayout.
        RelativeLayout.LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        if(item.isMarginEnabled() && item.getMargin() != null && item.getMargin().isEnabled()){
            params.leftMargin = item.getMargin().getLeft();
            params.rightMargin = item.getMargin().getRight();
            params.topMargin = item.getMargin().getTop();
            params.bottomMargin = item.getMargin().getBottom();
        }

        if(item.getPosition() != null && item.getPosition().isEnabled()){
            String position = item.getPosition().getValue();
            // Each case removes the opposite alignment rule, so left and right alignment never
            // both apply. Any other value keeps the existing rules.
            switch (position){
                case "TR":
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "TL":
                    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
            }
        }
        // The params object was changed in place, so it is set again to make the view request a
        // new layout.
        imageView.setLayoutParams(params);
        imageView.setVisibility(VISIBLE);

    }

    public void applyHeaderBackground(HeaderBackgroundConfig config, RelativeLayout layout) {

        // config.getType() must be non-null. A type other than path or url leaves the layout
        // unchanged.
        if(config.getType().equals("path")){
            SurveyUtils.loadLayoutBackground(config.getImageStyle(), config.getSource(), "path", layout);
        }else if(config.getType().equals("url")){
            // The header background gets its own cached file name per survey, separate from the
            // button images.
            String path = PathBuilder.concat(new StringBuilder().append(SDKController.getInstance().getFilesDirPath()).append("apx_"),
                    surveyId, "_survey_header_.png");
            SurveyUtils.loadLayoutBackground(config.getImageStyle(), path, config.getSource(), layout);
        }
    }

    /**
     * Public, and set by applyHeaderConfig; styleImage and applyHeaderBackground read it when
     * building cached image paths.
     */
    public String surveyId;

}
