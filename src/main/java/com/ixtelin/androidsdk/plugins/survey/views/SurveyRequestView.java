/*
 * Styles the survey invitation dialog from a DialogConfig: its background color, an optional image
 * with a border, the message text, and up to two call-to-action buttons. bindDialog is the entry
 * point. It looks up children by id, hands the image to bindImage and each button to styleCard,
 * and all three rely on SurveyUtils for color parsing, text styling and image loading. A section
 * is styled only when its config flags allow it, so skipped parts keep the look and visibility the
 * layout gave them.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.models.CardItem;
import com.ixtelin.androidsdk.plugins.survey.models.DialogConfig;
import com.ixtelin.androidsdk.plugins.survey.models.HeaderBackgroundConfig;

public class SurveyRequestView extends RelativeLayout {
    // CONSTRUCTORS
    public SurveyRequestView(Context context) {
        super(context);
    }

    public SurveyRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurveyRequestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the loading route from the source type: "url" loads the source and passes a per-survey
     * file path, "path" loads a local path, and any other or null type loads nothing. newWidth
     * comes from the configured width, height and image mode.
     */
    private void bindImage(HeaderBackgroundConfig imageConfig, ImageView imageView, String surveyId) {
        int newWidth = SurveyUtils.getImageWidth(imageConfig.getWidth(), imageConfig.getImageMode(), imageConfig.getHeight());
        String imagePath;
        if (imageConfig.getSourceType() != null && imageConfig.getSourceType().equals("url")) {
            // url case
            imagePath = SDKController.getInstance().getFilesDirPath()
                    + "apx_" + surveyId + "_survey_request_.png";
            SurveyUtils.loadImage(imageView, imageConfig.getSource(), imagePath, newWidth, imageConfig.getImageMode());

        } else if (imageConfig.getSourceType() != null && imageConfig.getSourceType().equals("path")) {
            // path case
            SurveyUtils.loadImage(imageView, imageConfig.getSource(), imageConfig.getImageMode(), newWidth, "path");

        } else
            imageView.setVisibility(View.VISIBLE);

        // A border needs both the image's borderEnabled flag and an enabled border object. Only
        // "solid" and "dotted" add a stroke, and any other style sets only the corner radius.
        // Width and radius are passed to GradientDrawable as given, in pixels, and dotted uses 2px
        // dashes with 2px gaps.
        if (imageConfig.isBorderEnabled() && imageConfig.getBorder() != null && imageConfig.getBorder().isEnabled()) {
            // border
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(imageConfig.getBorder().getRadius());
            switch (imageConfig.getBorder().getStyle()) {
                case "solid":
                    shape.setStroke(imageConfig.getBorder().getWidth(),
                            SurveyUtils.parseColor(imageConfig.getBorder().getColor(),
                                    // default
                                    Color.parseColor("#000000")));
                    break;
                case "dotted":
                    shape.setStroke(imageConfig.getBorder().getWidth(),
                            SurveyUtils.parseColor(imageConfig.getBorder().getColor(),
                                    // default
                                    Color.parseColor("#000000")),
                            2f, 2f);
                    break;
            }
            imageView.setBackground(shape);
        }
        // The image is shown in every branch, even when no source type matched and nothing was
        // loaded.
        imageView.setVisibility(View.VISIBLE);
    }

    public void bindDialog(DialogConfig dialog, String _id) {
        // A null or disabled dialog is left untouched. Each section checks its has-flag, that its
        // config is non-null, and its own enabled flag, so any one of these being false skips that
        // section.
        if (dialog != null && dialog.isEnabled()) {
            // dialog bgColor
            View view = findViewById(R.id.apx_dialog_layout);
            // #FFFFFF is the fallback passed to parseColor when the configured color is not used.
            view.setBackgroundColor(SurveyUtils.parseColor(dialog.getBackgroundColor(), Color.parseColor("#FFFFFF")));

            // survey dialog image
            if (dialog.hasImage() && dialog.getImage() != null && dialog.getImage().isEnabled()) {
                ImageView dialogImage = findViewById(R.id.apx_dialog_image);
                bindImage(dialog.getImage(), dialogImage, _id);
            }

            // dialog message
            if (dialog.hasMessage() && dialog.getMessage() != null && dialog.getMessage().isEnabled()) {
                TextView textView = findViewById(R.id.apx_dialog_text);
                SurveyUtils.applyTextStyle(dialog.getMessage(), textView);
            }

            // CTA
            if (dialog.getButtonCount() > 0 && dialog.getButtons() != null) {
                CardItem card;
                TextView textView;
                int len = dialog.getButtonCount();

                for (int i = 0; i < len; i++) {
                    switch (i) {
                        case 0:
                            card = (CardItem) dialog.getButtons().get(i);
                            textView = findViewById(R.id.apx_dialog_yes_button);
                            styleCard(card, textView);
                            break;
                        case 1:
                            card = (CardItem) dialog.getButtons().get(i);
                            textView = findViewById(R.id.apx_dialog_no_button);
                            styleCard(card, textView);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public void styleCard(CardItem cardItem, TextView textView) {
        // Styles a button only when its text config exists and is enabled; otherwise the view is
        // neither styled nor made visible. "normal" draws a filled rectangle with #017DFD as the
        // fallback fill, and "text" draws only a stroke border when both border flags are on. Any
        // other style skips styling but still shows the view.
        if (cardItem.getText() != null && cardItem.getText().isEnabled()) {
            // Card message
            switch (cardItem.getButtonStyle()) {
                case "normal":
                    SurveyUtils.applyTextStyle(cardItem.getText(), textView);

                    // CTA bgColor
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RECTANGLE);
                    // For normal buttons the border supplies only the corner radius; its width,
                    // color and style are not used, so no stroke is drawn.
                    if (cardItem.getBorder() != null && cardItem.getBorder().isEnabled())
                        shape.setCornerRadius(cardItem.getBorder().getRadius());
                    shape.setColor(SurveyUtils.parseColor(cardItem.getBackgroundColor(), Color.parseColor("#017DFD")));
                    // set CTA bgColor
                    textView.setBackground(shape);

                    break;
                case "text":
                    // Text
                    SurveyUtils.applyTextStyle(cardItem.getText(), textView);

                    if (cardItem.isBorderEnabled() && cardItem.getBorder() != null && cardItem.getBorder().isEnabled()) {
                        // border
                        GradientDrawable shape2 = new GradientDrawable();
                        shape2.setCornerRadius(cardItem.getBorder().getRadius());
                        switch (cardItem.getBorder().getStyle()) {
                            case "solid":
                                shape2.setStroke(cardItem.getBorder().getWidth(),
                                        SurveyUtils.parseColor(cardItem.getBorder().getColor(),
                                                // default
                                                Color.parseColor("#000000")));
                                break;
                            case "dotted":
                                shape2.setStroke(cardItem.getBorder().getWidth(),
                                        SurveyUtils.parseColor(cardItem.getBorder().getColor(),
                                                // default
                                                Color.parseColor("#000000")),
                                        2f, 2f);
                                break;
                        }
                        // Without a border the text-style button keeps whatever background the
                        // layout gave it.
                        shape2.setShape(GradientDrawable.RECTANGLE);
                        textView.setBackground(shape2);
                    }
                    break;
            }
            textView.setVisibility(View.VISIBLE);
        }
    }
}
