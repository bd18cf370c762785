// Stand-in for the drawabletoolbox library's DrawableProperties (not served by Maven Central):
// the shape fields the app sets, under the letters its callers use.
package top.defaults.drawabletoolbox;

public class DrawableProperties {
    /** Shape: 0 rectangle, 1 oval (GradientDrawable's constants). */
    public int a = 0;
    /** Width and height in px; -1 leaves the drawable's size to its view. */
    public int x = -1;
    public int y = -1;
    /** Solid fill colour. */
    public int z = 0;
    public int cornerRadius = 0;
}
