/* Stand-in for ExoPlayer StyledPlayerControlView's private playback-speed list, whose item click R8
 * merged into app.lorsalix.OptionClickListener (kind 1). Nothing in the app creates one. */
package app.lorsalix.dialog;

public final class DialogHolder {
    public final DialogUtils host;
    public final float[] options;
    public final int selected;

    public DialogHolder(DialogUtils host, float[] options, int selected) {
        this.host = host;
        this.options = options;
        this.selected = selected;
    }
}
