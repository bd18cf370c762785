package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

import i0.b_2;

import in.juspay.hypersdk.R;

import java.util.WeakHashMap;

import jh.c_2;

import lh.h_2;
import lh.k_2;
import lh.v;

import me.u2_2;

import q0.c1_2;
import q0.l0_2;

/**
 * Holds a MaterialButton's background settings and rebuilds its layered background from them. The
 * layer order built in updateBackground is what the getters below index into.
 */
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
    public LayerDrawable layerDrawable;
    public Drawable rippleMask;
    public k_2 shapeAppearance;
    public int strokeWidth;
    public boolean updatePending;
    public boolean useSurfaceColor = false;
    public boolean skipShapeUpdate = false;
    public boolean pendingUpdate = false;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public PorterDuff.Mode backgroundTintMode;

    static {
        int i = Build.VERSION.SDK_INT;
        supportsRipple = true;
        // True on API 22 and lower. On those levels a shape change rebuilds the whole background
        // instead of updating the existing layers.
        preLollipop = i <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, k_2 shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns null until updateBackground has run, or while there are fewer than two layers. With
     * more than two layers it uses index 2, otherwise index 1.
     */
    public final v getStrokeDrawable() {
        LayerDrawable layers = this.layerDrawable;
        if (layers == null || layers.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (v) this.layerDrawable.getDrawable(2);
        }
        return (v) this.layerDrawable.getDrawable(1);
    }

    /**
     * Index 0 is the surface layer and index 1 is the background layer, in the order
     * updateBackground adds them. On the ripple path, layer 0 is the InsetDrawable, which is
     * unwrapped to reach that inner LayerDrawable. Returns null before any background exists.
     */
    public final h_2 getShapeDrawable(boolean surface) {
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
            return (h_2) innerLayers.getDrawable(index);
        }
        LayerDrawable outerLayers = this.layerDrawable;
        if (surface) {
            index = 0;
        }
        return (h_2) outerLayers.getDrawable(index);
    }

    public final void updateShapeAppearance(k_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Changes the existing layers in place. The rebuild below runs only on API 22 or lower,
        // and only when skipShapeUpdate is false.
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
        // Padding is read before the rebuild and written back after it, so replacing the
        // background leaves the padding as it was.
        MaterialButton materialButton = this.button;
        WeakHashMap viewMap = c1_2.a;
        int paddingStart = l0_2.f(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = l0_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        updateBackground();
        l0_2.k(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Moves top and bottom padding by the change in inset. For example, paddingTop 12 with
     * insetTop going from 6 to 10 gives paddingTop 16.
     */
    public final void setInsets(int top, int bottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap viewMap = c1_2.a;
        int paddingStart = l0_2.f(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = l0_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // The new insets must be stored before updateBackground, which reads them for the
        // InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.skipShapeUpdate) {
            updateBackground();
        }
        l0_2.k(this.button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * The surface layer sits under the background layer. It has a transparent tint, and its stroke
     * uses colorSurface only when useSurfaceColor is set, otherwise color 0. Every call creates
     * new drawables, so references from earlier calls stop being the ones on screen.
     */
    public final void updateBackground() {
        h_2 backgroundDrawable = new h_2(this.shapeAppearance);
        backgroundDrawable.l(this.button.getContext());
        b_2.h(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            b_2.i(backgroundDrawable, mode);
        }
        backgroundDrawable.s(this.strokeWidth, this.strokeColor);
        h_2 surfaceDrawable = new h_2(this.shapeAppearance);
        surfaceDrawable.setTint(0);
        surfaceDrawable.r(this.strokeWidth, this.useSurfaceColor ? u2_2.z(this.button, R.attr.colorSurface) : 0);
        if (supportsRipple) {
            h_2 maskDrawable = new h_2(this.shapeAppearance);
            this.rippleMask = maskDrawable;
            b_2.g(maskDrawable, -1);
            ColorStateList rippleColors = c_2.b(this.rippleColor);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.layerDrawable = rippleDrawable;
            this.button.setInternalBackground(rippleDrawable);
        } else {
            jh.b_2 maskDrawable = new jh.b_2(this.shapeAppearance);
            this.rippleMask = maskDrawable;
            b_2.h(maskDrawable, c_2.b(this.rippleColor));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, this.rippleMask});
            this.layerDrawable = layers;
            this.button.setInternalBackground(new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom));
        }
        // This must run after layerDrawable is assigned, because getShapeDrawable reads that
        // field.
        h_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.n(this.elevation);
        }
    }

    /**
     * Updates strokes on the current layers without rebuilding them. The surface stroke is touched
     * only when the background shape exists.
     */
    public final void updateStrokeColors() {
        h_2 shapeDrawable = getShapeDrawable(false);
        h_2 surfaceDrawable = getShapeDrawable(true);
        int color = 0;
        if (shapeDrawable != null) {
            shapeDrawable.s(this.strokeWidth, this.strokeColor);
            if (surfaceDrawable != null) {
                float width = this.strokeWidth;
                if (this.useSurfaceColor) {
                    color = u2_2.z(this.button, R.attr.colorSurface);
                }
                surfaceDrawable.r(width, color);
            }
        }
    }
}
