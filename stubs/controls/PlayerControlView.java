/* Stand-in for ExoPlayer's styled player control view as DispatchClickListener's kinds 2 to 4 reach
 * into it (private members R8 inlined into the app): the player and the settings menu, a popup
 * whose list shows the settings rows or one of their sub-lists. */
package controls;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import playback.Player;

public class PlayerControlView extends FrameLayout {
    public Player player;
    public final SettingsAdapter settingsAdapter;
    public final RecyclerView.Adapter<?> playbackSpeedAdapter;
    public final RecyclerView.Adapter<?> audioTrackSelectionAdapter;
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;

    public PlayerControlView(Context context, SettingsAdapter settingsAdapter,
            RecyclerView.Adapter<?> playbackSpeedAdapter, RecyclerView.Adapter<?> audioTrackSelectionAdapter) {
        super(context);
        this.settingsAdapter = settingsAdapter;
        this.playbackSpeedAdapter = playbackSpeedAdapter;
        this.audioTrackSelectionAdapter = audioTrackSelectionAdapter;
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows the given list in the settings popup. */
    public void displaySettingWindow(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        // Drops at the view's corner without sizing; ExoPlayer first sizes the popup and offsets
        // it to the view's right edge.
        settingsWindow.showAsDropDown(this);
    }

    /** The settings rows: a main text each, and the sub-text under it (the current choice). */
    public abstract static class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] subTexts;

        protected SettingsAdapter(String[] subTexts) {
            this.subTexts = subTexts;
        }
    }
}
