/*
 * Builds this view's drawee hierarchy from XML attributes. The constructors that take only a
 * context or an attribute set call initFromAttributes, which walks the styled attributes once and
 * fills a GenericHierarchyBuilder. The corner flags, the rounding radius and the progress-bar
 * rotation interval are kept in locals during that walk, because they depend on one another and on
 * the layout direction. They are applied only after every attribute has been read. The finished
 * hierarchy and the aspect ratio are then installed together, with the aspect ratio set first.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import checks.ArgumentChecks;

import com.bumptech.glide.c_2;

import drawables.AutoRotatingDrawable;

import hierarchy.GenericHierarchy;
import hierarchy.GenericHierarchyBuilder;
import hierarchy.RoundingOptions;

import inflation.HierarchyInflateListener;

import java.util.Arrays;

import styles.DraweeStyleable;

import tracing.TraceHelper;

/**
 * A DraweeView whose hierarchy can be configured from XML attributes.
 */
public class GenericDraweeView extends DraweeView<GenericHierarchy> {

  /**
   * Uses the given hierarchy as it is; no attributes are read, so none of the XML handling in
   * initFromAttributes applies.
   */
  public GenericDraweeView(Context context, GenericHierarchy hierarchy) {
    super(context);
    setHierarchy(hierarchy);
  }

  /**
   * With no attribute set, initFromAttributes skips the loop and builds a hierarchy from the
   * builder's defaults with no corner rounding.
   */
  public GenericDraweeView(Context context) {
    super(context);
    initFromAttributes(context, null);
  }

  public GenericDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFromAttributes(context, attrs);
  }

  public GenericDraweeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initFromAttributes(context, attrs);
  }

  public static void setInflateHierarchyListener(HierarchyInflateListener listener) {
    // Intentionally a no-op.
  }

  /**
   * Installs a new hierarchy and aspect ratio each time it runs, replacing any earlier ones. With
   * null attrs only the builder defaults are used.
   */
  public final void initFromAttributes(Context context, AttributeSet attrs) {
    TraceHelper.isTracing();
    TraceHelper.isTracing();

    // Each corner starts out rounded, and a false value for either its left/right name or its
    // start/end name turns it off later. The flags only matter when roundedCornerRadius ends above
    // 0, so by default no corner is rounded.
    boolean roundBottomLeft = true;
    boolean roundBottomRight = true;
    boolean roundTopLeft = true;
    boolean roundTopRight = true;
    boolean roundTopStart = true;
    boolean roundTopEnd = true;
    boolean roundBottomStart = true;
    boolean roundBottomEnd = true;
    int roundedCornerRadius = 0;
    // Zero leaves the progress bar image unwrapped; only a positive value read from XML turns on
    // auto-rotation.
    int progressBarAutoRotateInterval = 0;

    Resources resources = context.getResources();
    GenericHierarchyBuilder builder = new GenericHierarchyBuilder(resources);

    if (attrs != null) {
      TypedArray gdhAttrs =
          context.obtainStyledAttributes(attrs, DraweeStyleable.GenericDraweeHierarchy);

      try {
        int indexCount = gdhAttrs.getIndexCount();
        // Only attributes actually present in the XML are visited, in the order the TypedArray
        // reports them, so builder fields for absent attributes keep whatever the builder set up.
        for (int i = 0; i < indexCount; i++) {
          int attr = gdhAttrs.getIndex(i);
          if (attr == DraweeStyleable.GenericDraweeHierarchy_actualImageScaleType) {
            builder.actualImageScaleType = c_2.A(gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_placeholderImage) {
            builder.placeholderImage = c_2.r(context, gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
            Drawable pressedStateOverlayDrawable = c_2.r(context, gdhAttrs, attr);
            // A null result clears any pressed overlay. Otherwise the drawable is wrapped in a
            // StateListDrawable whose only state is pressed, so it is drawn only while the view is
            // pressed.
            if (pressedStateOverlayDrawable == null) {
              builder.pressedStateOverlay = null;
            } else {
              StateListDrawable stateListDrawable = new StateListDrawable();
              stateListDrawable.addState(
                      new int[]{android.R.attr.state_pressed}, pressedStateOverlayDrawable);
              builder.pressedStateOverlay = stateListDrawable;
            }
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_progressBarImage) {
            builder.progressBarImage = c_2.r(context, gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_fadeDuration) {
            builder.fadeDuration = gdhAttrs.getInt(attr, 0);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_viewAspectRatio) {
            builder.desiredAspectRatio = gdhAttrs.getFloat(attr, 0);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_placeholderImageScaleType) {
            builder.placeholderImageScaleType = c_2.A(gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_retryImage) {
            builder.retryImage = c_2.r(context, gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_retryImageScaleType) {
            builder.retryImageScaleType = c_2.A(gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_failureImage) {
            builder.failureImage = c_2.r(context, gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_failureImageScaleType) {
            builder.failureImageScaleType = c_2.A(gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_progressBarImageScaleType) {
            builder.progressBarImageScaleType = c_2.A(gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
            // Kept in a local instead of wrapping the image here, because progressBarImage may
            // come later in the loop.
            progressBarAutoRotateInterval =
                gdhAttrs.getInteger(attr, progressBarAutoRotateInterval);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_backgroundImage) {
            builder.background = c_2.r(context, gdhAttrs, attr);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_overlayImage) {
            Drawable overlay = c_2.r(context, gdhAttrs, attr);
            // The builder takes a list of overlays and XML supplies one, so a non-null drawable
            // becomes a one-element list and null clears the list.
            if (overlay == null) {
              builder.overlays = null;
            } else {
              builder.overlays = Arrays.asList(overlay);
            }
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundAsCircle) {
            c_2.z(builder).roundAsCircle =
                gdhAttrs.getBoolean(attr, false);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundedCornerRadius) {
            // getDimensionPixelSize converts the value to whole pixels for the current display;
            // for example, 8dp at density 2 gives 16.
            roundedCornerRadius = gdhAttrs.getDimensionPixelSize(attr, roundedCornerRadius);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundTopLeft) {
            roundTopLeft = gdhAttrs.getBoolean(attr, roundTopLeft);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundTopRight) {
            roundTopRight = gdhAttrs.getBoolean(attr, roundTopRight);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundBottomLeft) {
            roundBottomLeft = gdhAttrs.getBoolean(attr, roundBottomLeft);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundBottomRight) {
            roundBottomRight = gdhAttrs.getBoolean(attr, roundBottomRight);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundTopStart) {
            roundTopStart = gdhAttrs.getBoolean(attr, roundTopStart);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundTopEnd) {
            roundTopEnd = gdhAttrs.getBoolean(attr, roundTopEnd);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundBottomStart) {
            roundBottomStart = gdhAttrs.getBoolean(attr, roundBottomStart);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundBottomEnd) {
            roundBottomEnd = gdhAttrs.getBoolean(attr, roundBottomEnd);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundWithOverlayColor) {
            RoundingOptions roundingOptions = c_2.z(builder);
            roundingOptions.overlayColor = gdhAttrs.getColor(attr, 0);
            // selects rounding with an overlay color
            roundingOptions.roundingMethod = 1;
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundingBorderWidth) {
            RoundingOptions roundingOptions = c_2.z(builder);
            // The pixel size is an int widened to float, and checkArgument receives the
            // non-negative condition before the value is stored.
            float borderWidth = gdhAttrs.getDimensionPixelSize(attr, 0);
            ArgumentChecks.checkArgument(borderWidth >= 0, "the border width cannot be < 0");
            roundingOptions.borderWidth = borderWidth;
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundingBorderColor) {
            c_2.z(builder).borderColor = gdhAttrs.getColor(attr, 0);
          } else if (attr == DraweeStyleable.GenericDraweeHierarchy_roundingBorderPadding) {
            RoundingOptions roundingOptions = c_2.z(builder);
            // Same pattern as the border width: an int pixel size is widened to float, checked for
            // being non-negative, then stored.
            float padding = gdhAttrs.getDimensionPixelSize(attr, 0);
            ArgumentChecks.checkArgument(padding >= 0, "the padding cannot be < 0");
            roundingOptions.padding = padding;
          }
        }
      } finally {
        // Recycled in finally, so the TypedArray is released even if a getter or checkArgument
        // throws. The corner merging below reads only locals, so it can come after the recycle.
        gdhAttrs.recycle();
        // Map the start/end corners to left/right for the current layout direction.
        if (context.getResources().getConfiguration().getLayoutDirection()
          == View.LAYOUT_DIRECTION_RTL) {
          // In RTL the start edge is on the right, so top-left pairs with top-end. A corner stays
          // rounded only if both of its flags are true. For example, roundTopStart=false clears
          // roundTopRight in RTL but clears roundTopLeft in LTR.
          roundTopLeft &= roundTopEnd;
          roundTopRight &= roundTopStart;
          roundBottomLeft &= roundBottomEnd;
          roundBottomRight &= roundBottomStart;
        } else {
          roundTopLeft &= roundTopStart;
          roundTopRight &= roundTopEnd;
          roundBottomLeft &= roundBottomStart;
          roundBottomRight &= roundBottomEnd;
        }
      }
    }

    // Runs after the loop, so the XML order of the image and the interval doesn't matter. With no
    // image, or an interval of 0, the image is left as it was read.
    if (builder.progressBarImage != null && progressBarAutoRotateInterval > 0) {
      builder.progressBarImage =
          new AutoRotatingDrawable(builder.progressBarImage, progressBarAutoRotateInterval);
    }

    // The radii go clockwise from top-left: top-left, top-right, bottom-right, bottom-left. With
    // radius 16 and roundTopLeft false, this passes 0, 16, 16, 16. A radius of 0 leaves the
    // rounding options untouched.
    if (roundedCornerRadius > 0) {
      c_2.z(builder).setCornersRadii(
              roundTopLeft ? roundedCornerRadius : 0,
              roundTopRight ? roundedCornerRadius : 0,
              roundBottomRight ? roundedCornerRadius : 0,
              roundBottomLeft ? roundedCornerRadius : 0);
    }
    TraceHelper.isTracing();
    // The aspect ratio comes from the builder whether or not viewAspectRatio was present, and it
    // is set before the new hierarchy is installed.
    setAspectRatio(builder.desiredAspectRatio);
    setHierarchy(builder.build());
    TraceHelper.isTracing();
  }
}
