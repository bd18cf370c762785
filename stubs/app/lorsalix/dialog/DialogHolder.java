/* Stand-in for ExoPlayer StyledPlayerControlView's private playback-speed list, whose item click R8
 * merged into app.lorsalix.OptionClickListener (kind 1). Nothing in the app creates one. */
package app.lorsalix.dialog;

public final class DialogHolder {
    public DialogUtils host;
    public float[] options;
    public int selected;
}
