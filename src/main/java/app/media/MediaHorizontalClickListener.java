package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.dordenia.likemindschat.media.view.MediaHorizontalListFragment;
import com.fenvetra.manmatters.R;

public final class MediaHorizontalClickListener implements View.OnClickListener {
    public final int type;
    public final MediaHorizontalListFragment fragment;

    public MediaHorizontalClickListener(MediaHorizontalListFragment mediaHorizontalListFragment, int i) {
        this.type = i;
        this.fragment = mediaHorizontalListFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.x_2 popupMenu;
        int i = this.type;
        MediaHorizontalListFragment mediaHorizontalListFragment = this.fragment;
        // type 0 closes the screen; any other type opens the options menu
        switch (i) {
            case 0:
                Activity activity = mediaHorizontalListFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                // The popup is built once and cached on the fragment, so later clicks reuse the
                // same menu and anchor view.
                if (mediaHorizontalListFragment.popupMenu == null) {
                    Context requireContext = mediaHorizontalListFragment.requireContext();
                    MediaHorizontalMenuListener menuListener = new MediaHorizontalMenuListener(mediaHorizontalListFragment);
                    // From API 22 the PopupMenu style is passed as a style resource; older levels
                    // pass the popupMenuStyle attribute with no style resource instead.
                    if (Build.VERSION.SDK_INT >= 22) {
                        popupMenu = new androidx.appcompat.widget.x_2(requireContext, view, 0, R.style.PopupMenu);
                    } else {
                        popupMenu = new androidx.appcompat.widget.x_2(requireContext, view, com.visa.R.attr.popupMenuStyle, 0);
                    }
                    // The listener is set before the menu is inflated and before the popup is
                    // first shown, so item clicks always reach it.
                    popupMenu.e = menuListener;
                    new k.l_2((Context) popupMenu.a).inflate(R.menu.media_horizontal_screen_menu, (l.o_2) popupMenu.b);
                    mediaHorizontalListFragment.popupMenu = popupMenu;
                }
                androidx.appcompat.widget.x_2 existingPopup = mediaHorizontalListFragment.popupMenu;
                // Always non-null at this point, since the branch above assigns it when it was
                // missing.
                if (existingPopup != null) {
                    ((l.a0) existingPopup.d).e();
                    return;
                }
                return;
        }
    }
}
