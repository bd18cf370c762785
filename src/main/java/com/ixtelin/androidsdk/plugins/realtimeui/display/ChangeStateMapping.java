/*
 * Draws a speech-bubble shape: a rounded rectangle inset from the drawable bounds, with a
 * triangular pointer on the side chosen by direction, filled with a solid color or a linear
 * gradient and optionally outlined. The constructor prepares the fill paint, border paint and
 * corner radius from the style. setAnchor stores the pointer size, width and anchor point, and
 * updatePath combines these with the current bounds into the cached path. updatePath runs from
 * setAnchor once the bounds are non-empty, and from onBoundsChange; it reads anchorPoint, so an
 * anchor must be set before bounds are first applied.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.style.GradientSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

public class ChangeStateMapping extends BaseDrawable {
    private static final String logTag = "m";
    private final GradientSpec gradient;
    private final int layoutMode;
    private final String backgroundColor;
    private final float density;
    private final Rect targetBounds;
    private final SlideDirection direction;
    /**
     * Working copy of the anchor that updatePath clamps and shifts; it is reset from anchorPoint
     * on every rebuild, so adjustments never accumulate across calls.
     */
    private final Point arrowPoint = new Point();
    private final int anchorOffset;
    /**
     * Set in setAnchor; updatePath uses it as the distance along the edge from the pointer's tip
     * to each end of its base.
     */
    private int arrowHalfWidth;
    /**
     * Inset in pixels applied to every side of the bounds; the side that carries the pointer is
     * inset by 1.5 times this.
     */
    private int arrowSize;
    private Point anchorPoint;
    /**
     * Rectangle at the origin sized by setAnchor's width and height; the gradient is laid out over
     * it rather than over the drawable bounds.
     */
    private Rect gradientBounds;
    private Paint fillPaint;
    private Path path = new Path();
    private Paint borderPaint;
    /**
     * Pixel radius of the corners; it stays 0 without a style radius, and then every quadTo
     * collapses into a square corner.
     */
    private float cornerRadius = 0.0f;

    public ChangeStateMapping(int layoutMode, int anchorOffset, float density, String backgroundColor, SlideDirection direction, ElementStyle style, Rect targetBounds) {
        this.direction = direction;
        this.layoutMode = layoutMode;
        this.targetBounds = targetBounds;
        this.anchorOffset = anchorOffset;
        this.density = density;
        this.backgroundColor = backgroundColor;

        this.gradient = style.getGradient();
        if (backgroundColor != null) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG. Without a background color no fill paint exists,
            // and draw skips the fill.
            this.fillPaint = new Paint(1);
            this.fillPaint.setStyle(Paint.Style.FILL);
        }
        if (!(style.getBorderColor() == null)) {
            try {
                // The width is truncated to whole pixels, so for example 0.3dp at density 2 gives
                // 0.6, then 0, and no border paint is created.
                int border_width = dpToPx(style.getBorderWidth());
                if (border_width > 0) {
                    this.borderPaint = new Paint(1);
                    this.borderPaint.setColor(Color.parseColor(style.getBorderColor()));
                    this.borderPaint.setStyle(Paint.Style.STROKE);
                    this.borderPaint.setStrokeWidth(border_width);
                }
            } catch (Exception ge) {
                Logger.e(logTag, "Failed to set the bg_color", null);
            }
        }

        if (style.hasCornerRadius()) {
            this.cornerRadius = dpToPx((float) style.getCornerRadius());
        }

        this.path = new Path();
    }

    /**
     * Rebuilds the path from scratch for the given bounds, reading only fields set by the
     * constructor and setAnchor.
     */
    private void updatePath(Rect contentBounds) {
        int x_start = contentBounds.left + this.arrowSize;
        int x_end = contentBounds.right - this.arrowSize;
        int y_start = contentBounds.top + this.arrowSize;
        int y_end = contentBounds.bottom - this.arrowSize;

        // A gradient takes priority; the solid background color is used when there is no gradient
        // spec or DisplayUtils returns null. When fillPaint is null, the resulting exception is
        // caught and logged here.
        try {
            if (this.gradient != null) {
                LinearGradient mGradient = DisplayUtils.createLinearGradient(this.gradient, this.gradientBounds);
                if (mGradient != null) {
                    this.fillPaint.setShader(mGradient);
                } else {
                    this.fillPaint.setColor(Color.parseColor(this.backgroundColor));
                }
            } else {
                this.fillPaint.setColor(Color.parseColor(this.backgroundColor));
            }
        } catch (Exception ge) {
            Logger.e(logTag, "Failed to set the bg_color", null);
        }

        // The side that carries the pointer is inset by 1.5 times arrowSize, leaving room for the
        // triangle's tip between the box edge and the bounds edge. LEFT puts the pointer on the
        // right edge, RIGHT on the left edge, BOTTOM on the top edge and TOP on the bottom edge.
        switch (this.direction) {
            case LEFT:
                // For example, with arrowSize 20, x_end becomes right - 30 here instead of right -
                // 20.
                x_end = contentBounds.right - ((int) (this.arrowSize * 1.5f));
                break;
            case RIGHT:
                x_start = contentBounds.left + ((int) (this.arrowSize * 1.5f));
                break;
            case BOTTOM:
                y_start = contentBounds.top + ((int) (this.arrowSize * 1.5f));
                break;
            case TOP:
                y_end = contentBounds.bottom - ((int) (this.arrowSize * 1.5f));
                break;
            default:
                break;
        }

        float bottom = y_end;
        float bottomInner = bottom - this.cornerRadius;
        float right = x_end;
        float rightInner = right - this.cornerRadius;
        float top = y_start;
        float topInner = top + this.cornerRadius;
        float left = x_start;
        float leftInner = this.cornerRadius + left;
        // arrowPoint holds offsets from x_start and y_start: the pointer's tip is drawn at
        // arrowPoint plus those starts.
        this.arrowPoint.set(this.anchorPoint.x, this.anchorPoint.y);
        // Keeps the pointer's base clear of the rounded corners. Example: y_start 20, y_end 180,
        // cornerRadius 10 and arrowHalfWidth 15 give bottomInner 170. An anchor y of 150 yields
        // 150+20+15 = 185 > 170, so y becomes 170-15-20 = 135, and the base spans 140 to 170
        // around a tip at 155.
        if (this.direction == SlideDirection.RIGHT || this.direction == SlideDirection.LEFT) {
            if (this.arrowPoint.y >= y_start && this.arrowPoint.y <= y_end) {
                if (this.arrowPoint.y + y_start + this.arrowHalfWidth > bottomInner) {
                    this.arrowPoint.y = (int) (bottomInner - this.arrowHalfWidth - top);
                } else if (this.arrowPoint.y + y_start - this.arrowHalfWidth < topInner) {
                    this.arrowPoint.y = (int) (topInner + this.arrowHalfWidth - top);
                }
            }
        } else if (this.arrowPoint.x >= x_start && this.arrowPoint.x <= x_end && this.arrowPoint.x >= x_start && this.arrowPoint.x <= x_end) {
            if (this.arrowPoint.x + x_start + this.arrowHalfWidth > rightInner) {
                this.arrowPoint.x = (int) (rightInner - this.arrowHalfWidth - left);
            } else if (this.arrowPoint.x + x_start - this.arrowHalfWidth < leftInner) {
                this.arrowPoint.x = (int) (leftInner + this.arrowHalfWidth - left);
            }
        }
        // Final clamp of the offsets into the inset box range, applied whether or not the corner
        // adjustment above ran.
        if (this.arrowPoint.x < x_start) {
            this.arrowPoint.x = x_start;
        }
        if (this.arrowPoint.x > x_end) {
            this.arrowPoint.x = x_end;
        }
        if (this.arrowPoint.y < y_start) {
            this.arrowPoint.y = y_start;
        } else if (this.arrowPoint.y > y_end) {
            this.arrowPoint.y = y_end;
        }

        this.path.reset();
        // Mode 1 shifts the pointer left by the target's left edge, and mode 3 shifts it right by
        // anchorOffset, each only when the target's left edge is positive; other modes leave it
        // unchanged.
        if (this.layoutMode == 1 && this.targetBounds.left > 0) {
            this.arrowPoint.x -= this.targetBounds.left;
        }
        if (this.layoutMode == 3 && this.targetBounds.left > 0) {
            this.arrowPoint.x += this.anchorOffset;
        }

        // The outline is traced clockwise from just after the top-left corner; each quadTo uses
        // the box corner as its control point to round that corner.
        this.path.moveTo(this.cornerRadius + left, top);

        // Shift the arrow away from the left or right edge when it is too close to it.
        int arrowLength = dpToPx(16.0f);
        // diffLeft measures how close the base's left end is to x_start, and the next check does
        // the same for x_end. Example: at density 2, arrowLength is 32; with x_start 20,
        // arrowPoint.x 20 and arrowHalfWidth 15, diffLeft is 15 < 32, giving arrowStart 52,
        // arrowAttach 72 and arrowEnd 87, and the right-edge offset is ignored. Otherwise a nearby
        // right edge pulls all three points left by arrowLength.
        int diffLeft = Math.abs(x_start - this.arrowPoint.x - this.arrowHalfWidth);
        int offsetToUse = 0;
        if (Math.abs(x_end - (this.arrowPoint.x + this.arrowHalfWidth)) < arrowLength) {
            offsetToUse = -arrowLength;
        }
        int arrowStart;
        if (diffLeft < arrowLength) {
            arrowStart = x_start + arrowLength;
        } else {
            arrowStart = x_start + (this.arrowPoint.x - this.arrowHalfWidth) + offsetToUse;
        }
        int arrowAttach;
        if (diffLeft < arrowLength) {
            arrowAttach = x_start + this.arrowPoint.x + arrowLength;
        } else {
            arrowAttach = x_start + this.arrowPoint.x + offsetToUse;
        }
        int arrowEnd;
        if (diffLeft < arrowLength) {
            arrowEnd = x_start + this.arrowPoint.x + arrowLength + this.arrowHalfWidth;
        } else {
            arrowEnd = x_start + this.arrowPoint.x + this.arrowHalfWidth + offsetToUse;
        }
        // arrowStart, arrowAttach and arrowEnd feed only the top and bottom pointers; the side
        // pointers use arrowPoint.y directly.
        if (this.direction == SlideDirection.BOTTOM) {
            this.path.lineTo((float) arrowStart, top);
            // The tip reaches the raw bounds edge, beyond the inset top.
            this.path.lineTo((float) arrowAttach, (float) contentBounds.top);
            this.path.lineTo((float) arrowEnd, top);
        }
        this.path.lineTo(right - this.cornerRadius, top);
        this.path.quadTo(right, top, right, this.cornerRadius + top);
        if (this.direction == SlideDirection.LEFT) {
            this.path.lineTo(right, (float) (this.arrowPoint.y + y_start - this.arrowHalfWidth));
            this.path.lineTo((float) contentBounds.right, (float) (this.arrowPoint.y + y_start));
            this.path.lineTo(right, (float) (this.arrowPoint.y + y_start + this.arrowHalfWidth));
        }
        this.path.lineTo(right, bottom - this.cornerRadius);
        this.path.quadTo(right, bottom, right - this.cornerRadius, bottom);
        // Drawn from arrowEnd back to arrowStart because the bottom edge is traced right to left.
        if (this.direction == SlideDirection.TOP) {
            this.path.lineTo((float) arrowEnd, bottom);
            this.path.lineTo((float) arrowAttach, (float) contentBounds.bottom);
            this.path.lineTo((float) arrowStart, bottom);
        }
        this.path.lineTo(this.cornerRadius + left, bottom);
        this.path.quadTo(left, bottom, left, bottom - this.cornerRadius);
        // The left edge is traced upward, so the lower base point comes first.
        if (this.direction == SlideDirection.RIGHT) {
            this.path.lineTo(left, (float) (this.arrowPoint.y + y_start + this.arrowHalfWidth));
            this.path.lineTo((float) contentBounds.left, (float) (this.arrowPoint.y + y_start));
            this.path.lineTo(left, (float) (y_start + this.arrowPoint.y - this.arrowHalfWidth));
        }
        this.path.lineTo(left, this.cornerRadius + top);
        this.path.quadTo(left, top, this.cornerRadius + left, top);
    }

    public int dpToPx(float dp) {
        // Converts dp to pixels with the app's display metrics. The result is truncated toward
        // zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, SDKController.getInstance().getContext().getResources().getDisplayMetrics());
    }

    /**
     * Stores the pointer geometry and rebuilds at once if bounds are already set; otherwise the
     * first onBoundsChange builds the path. arrowLength is in pixels and is divided by density, so
     * computeArrowWidth receives it in dp.
     */
    public void setAnchor(Point contactPoint, int bWidth, int bHeight, int arrowLength, double arrowLocation) {
        this.arrowSize = arrowLength;
        this.arrowHalfWidth = DisplayUtils.computeArrowWidth(arrowLocation, arrowLength / this.density);
        // A null contactPoint keeps the previous anchor; a non-null one is copied, so later
        // changes by the caller don't move the pointer.
        if (contactPoint != null) {
            this.anchorPoint = new Point(contactPoint);
        }
        this.gradientBounds = new Rect(0, 0, bWidth, bHeight);
        if (!getBounds().isEmpty()) {
            updatePath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn first so the border stroke lies on top of it.
        if (this.fillPaint != null) {
            canvas.drawPath(this.path, this.fillPaint);
        }
        if (this.borderPaint != null) {
            canvas.drawPath(this.path, this.borderPaint);
        }
    }

    /**
     * Alpha and color filters are ignored; the paints keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Reported as translucent because the area outside the rounded shape and its pointer is left
     * unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * New bounds only reshape the path; the gradient keeps the gradientBounds set by setAnchor.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

}
