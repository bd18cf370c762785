/*
 * One click handler is shared by the controls of a media list fragment, and type picks the action.
 * The close path finishes the host activity when the fragment is attached. The other path builds a
 * popup menu once, caches it in the fragment's popupMenu field and shows it on each click. Item
 * clicks on that menu go to a MediaHorizontalMenuListener that holds the same fragment.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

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
        PopupMenu popupMenu;
        int i = this.type;
        MediaHorizontalListFragment mediaHorizontalListFragment = this.fragment;
        // type 0 closes the screen; any other type opens the options menu
        switch (i) {
            case 0:
                Activity activity = mediaHorizontalListFragment.getActivity();
                // getActivity is null when the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                // The popup is built only on the first click and stays anchored to the view
                // clicked then; later clicks reuse it, even from another view.
                if (mediaHorizontalListFragment.popupMenu == null) {
                    Context requireContext = mediaHorizontalListFragment.requireContext();
                    MediaHorizontalMenuListener menuListener = new MediaHorizontalMenuListener(mediaHorizontalListFragment);
                    // On API 22 and up the menu gets its look from the style resource as
                    // defStyleRes; below that it uses the popupMenuStyle theme attribute as
                    // defStyleAttr.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        popupMenu = new PopupMenu(requireContext, view, 0, 0, R.style.PopupMenu);
                    } else {
                        popupMenu = new PopupMenu(requireContext, view, 0, com.visa.R.attr.popupMenuStyle, 0);
                    }
                    popupMenu.setOnMenuItemClickListener(menuListener);
                    popupMenu.getMenuInflater().inflate(R.menu.media_horizontal_screen_menu, popupMenu.getMenu());
                    mediaHorizontalListFragment.popupMenu = popupMenu;
                }
                PopupMenu existingPopup = mediaHorizontalListFragment.popupMenu;
                if (existingPopup != null) {
                    existingPopup.show();
                    return;
                }
                return;
        }
    }
}
