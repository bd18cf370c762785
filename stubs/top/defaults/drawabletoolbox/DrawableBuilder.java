// Stand-in for the drawabletoolbox library's DrawableBuilder (not served by Maven Central): builds
// a GradientDrawable from the properties its callers set.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    public final DrawableProperties a = new DrawableProperties();

    public DrawableProperties getProperties() {
        return a;
    }

    public DrawableBuilder rectangle() {
        a.a = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        a.z = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        a.cornerRadius = radius;
        return this;
    }

    /**
     * Applies only shape, colour, corner radius and size, not the library's strokes, gradients and
     * other properties.
     */
    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(a.a);
        drawable.setColor(a.z);
        drawable.setCornerRadius(a.cornerRadius);
        drawable.setSize(a.x, a.y);
        return drawable;
    }

    /** The same as build(). */
    public Drawable a() {
        return build();
    }
}
