/*
 * One instance serves two roles. As observer it reads the mute state and sets the volume and the
 * menu title. As menu listener it only calls muteButtonMenuItemClick with the view model, so the
 * player and the title change only in onChanged.
 */
package app.media;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import com.dordenia.likemindschat.media.view.MediaComponentKt;
import com.dordenia.likemindschat.media.view.PlayVideoFragment;
import com.fenvetra.manmatters.R;

/**
 * The video screen's sound: as an observer it mutes or unmutes the player as the view model's
 * state says; as the overflow menu's listener its mute item turns the sound off or on again.
 */
public final class PlayVideoMenuItemListener implements Observer, PopupMenu.OnMenuItemClickListener {
    public final PlayVideoFragment fragment;

    public PlayVideoMenuItemListener(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object muted) {
        // Only Boolean.TRUE counts as muted; null or any other value gives full volume (1f).
        boolean isMuted = Boolean.TRUE.equals(muted);
        // With no player yet, only the title is updated, and the next value sets the volume.
        if (fragment.getPlayer() != null) {
            fragment.getPlayer().setVolume(isMuted ? 0f : 1f);
        }
        if (fragment.widget != null) {
            // The title names the action a tap will take, so a muted player shows unmute.
            fragment.widget.getMenu().findItem(R.id.menuItemMute).setTitle(isMuted ? R.string.media_unmute : R.string.media_mute);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the mute item is consumed; any other item returns false.
        if (item.getItemId() == R.id.menuItemMute) {
            MediaComponentKt.muteButtonMenuItemClick(fragment.getViewModel());
            return true;
        }
        return false;
    }
}
