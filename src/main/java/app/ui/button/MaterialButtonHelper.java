/*
 * Builds and keeps the background drawable stack of a MaterialButton from stored shape, tint,
 * stroke, ripple, inset and elevation fields. updateBackground creates fresh shape drawables from
 * those fields, wraps them in a ripple or a plain layer list with the insets applied, and sets the
 * result on the button. getShapeDrawable and getStrokeDrawable later find the pieces again by
 * layer index, so they depend on the exact layouts updateBackground builds. Setters change fields
 * and then either patch the existing drawables or rebuild the whole stack, restoring the button's
 * padding around a rebuild.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;

import in.juspay.hypersdk.R;

import java.util.WeakHashMap;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.color.MaterialColors;

import q0.c1_2;
import androidx.core.view.ViewCompat;

public final class MaterialButtonHelper {
    public static final boolean preLollipop;
    public static final boolean supportsRipple;
    public final MaterialButton button;
    public int cornerRadius;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * Holds the RippleDrawable (itself a LayerDrawable) or the plain three-layer stack; it stays
     * null until updateBackground first runs, and both lookup methods return null in that state.
     */
    public LayerDrawable layerDrawable;
    public Drawable rippleMask;
    public ShapeAppearanceModel shapeAppearance;
    public int strokeWidth;
    public boolean updatePending;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; otherwise that stroke
     * is transparent (color 0).
     */
    public boolean useSurfaceColor = false;
    public boolean skipShapeUpdate = false;
    public boolean pendingUpdate = false;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public PorterDuff.Mode backgroundTintMode;

    static {
        // preLollipop is true for API level 22 and below; supportsRipple is set to true regardless
        // of level, so the ripple branches are taken.
        int i = Build.VERSION.SDK_INT;
        supportsRipple = true;
        preLollipop = i <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the topmost layer. In the ripple layout the RippleDrawable holds content at index 0
     * and the mask at 1; in the plain layout the mask sits at index 2. In both layouts the result
     * is the ripple mask.
     */
    public final Shapeable getStrokeDrawable() {
        LayerDrawable layers = this.layerDrawable;
        if (layers == null || layers.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.layerDrawable.getDrawable(2);
        }
        return (Shapeable) this.layerDrawable.getDrawable(1);
    }

    /**
     * surface picks index 0, the stroke-only surface layer; otherwise index 1, the tinted
     * background. In the ripple layout both sit in the LayerDrawable inside the InsetDrawable at
     * ripple index 0.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layers = this.layerDrawable;
        if (layers == null || layers.getNumberOfLayers() <= 0) {
            return null;
        }
        int index = 1;
        if (supportsRipple) {
            LayerDrawable innerLayers = (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable();
            if (surface) {
                index = 0;
            }
            return (MaterialShapeDrawable) innerLayers.getDrawable(index);
        }
        LayerDrawable outerLayers = this.layerDrawable;
        if (surface) {
            index = 0;
        }
        return (MaterialShapeDrawable) outerLayers.getDrawable(index);
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // On API 23 and above, or with skipShapeUpdate set, the new model is pushed into the
        // existing drawables, including the mask, without a rebuild.
        if (!preLollipop || this.skipShapeUpdate) {
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getStrokeDrawable() != null) {
                getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
                return;
            }
            return;
        }
        // setBackground can apply the new drawable's own padding, so the relative padding is read
        // before the rebuild and written back after it.
        MaterialButton materialButton = this.button;
        WeakHashMap viewMap = c1_2.a;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        updateBackground();
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Moves the inset change into the padding so content keeps its offset from the visible
     * background; left and right insets are untouched. Example: paddingTop 10, insetTop 4, new top
     * 6 gives 10 + 6 - 4 = 12.
     */
    public final void setInsets(int top, int bottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap viewMap = c1_2.a;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // With skipShapeUpdate set, the new insets are only stored and take effect at the next
        // updateBackground.
        if (!this.skipShapeUpdate) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * Each call replaces layerDrawable and rippleMask with new objects built from the current
     * fields, so field changes appear only after it runs.
     */
    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        backgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // The surface layer fills transparent and only draws its stroke beneath the background
        // layer.
        surfaceDrawable.setTint(0);
        surfaceDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
        if (supportsRipple) {
            MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleMask = maskDrawable;
            // -1 is opaque white; the mask needs full alpha so the ripple is clipped to the shape.
            DrawableCompat.setTint(maskDrawable, -1);
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
            // Insets apply only to the content; the mask is not wrapped in the InsetDrawable.
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.layerDrawable = rippleDrawable;
            this.button.setBackground(rippleDrawable);
        } else {
            RippleDrawableCompat maskDrawable = new RippleDrawableCompat(this.shapeAppearance);
            this.rippleMask = maskDrawable;
            DrawableCompat.setTintList(maskDrawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            // Without platform ripple, the compat mask is tinted with the ripple colors as the top
            // layer and the whole stack is inset together.
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.rippleMask});
            this.layerDrawable = layers;
            this.button.setBackground(new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom));
        }
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
        }
    }

    /**
     * Updates strokes in place; the surface stroke changes only when the background layer exists,
     * and nothing happens before the first updateBackground.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getShapeDrawable(true);
        int color = 0;
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (surfaceDrawable != null) {
                float width = this.strokeWidth;
                if (this.useSurfaceColor) {
                    color = MaterialColors.getColor(this.button, R.attr.colorSurface);
                }
                surfaceDrawable.setStroke(width, color);
            }
        }
    }
}
