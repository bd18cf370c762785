/*
 * Handles two kinds of click on the video player screen, chosen by the mode passed to the
 * constructor. Mode 0 closes the host activity. Any other mode shows an overflow popup menu
 * anchored to the clicked view. The menu is built on the first such click and stored in the
 * fragment's widget field, and later clicks show that stored menu again. A
 * PlayVideoMenuItemListener bound to the same fragment handles the menu item choices.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dordenia.likemindschat.media.view.PlayVideoFragment;
import com.fenvetra.manmatters.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen, and every other value opens the overflow menu.
     */
    public final int mode;
    public final PlayVideoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayVideoFragment playVideoFragment = this.fragment;
                int i = PlayVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(playVideoFragment, "this$0");
                Activity activity = playVideoFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                PlayVideoFragment playVideoFragment2 = this.fragment;
                int i2 = PlayVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(playVideoFragment2, "this$0");
                // The popup needs a non-null anchor view, so a null view throws here before any
                // menu is built.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The overflow popup menu is created once and then reused
                if (playVideoFragment2.widget == null) {
                    Context requireContext = playVideoFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    PlayVideoMenuItemListener menuItemListener = new PlayVideoMenuItemListener(playVideoFragment2);
                    PopupMenu popupMenu;
                    // From API 22 the style resource is passed directly as defStyleRes; older
                    // versions use the popupMenuStyle theme attribute with no style resource.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        popupMenu = new PopupMenu(requireContext, view, 0, 0, R.style.PopupMenu);
                    } else {
                        popupMenu = new PopupMenu(requireContext, view, 0, com.visa.R.attr.popupMenuStyle, 0);
                    }
                    popupMenu.setOnMenuItemClickListener(menuItemListener);
                    // Menu items come from media_horizontal_screen_menu, and their clicks go to
                    // the listener set just before.
                    popupMenu.getMenuInflater().inflate(R.menu.media_horizontal_screen_menu, popupMenu.getMenu());
                    playVideoFragment2.widget = popupMenu;
                }
                // The field is read back rather than the local, so the menu built on an earlier
                // click is the one shown.
                PopupMenu popup = playVideoFragment2.widget;
                if (popup != null) {
                    popup.show();
                    return;
                }
                return;
        }
    }

    public PlayVideoClickListener(PlayVideoFragment playVideoFragment, int i) {
        this.mode = i;
        this.fragment = playVideoFragment;
    }
}
