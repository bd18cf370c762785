/*
 * Handles the sort choices in the document picker's popup menu. It uses the fragment's field k as
 * the current sort key, either "name" or "date", and compares against it so a repeated choice does
 * no work. Sorting by name is handed to MediaBrowserViewModel.sortByName. Sorting by date sorts
 * the view model's document list in place and then sets that list back on the view model.
 */
package app.media;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dordenia.likemindschat.media.view.MediaPickerDocumentFragment;
import com.fenvetra.manmatters.R;

import java.util.List;

import app.chatroom.tagging.MediaBrowserViewModel;

import coordinator.behavior.SortComparator;

import kotlin.collections.CollectionsKt;

public final class MediaPickerDocumentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaPickerDocumentFragment fragment;

    public MediaPickerDocumentMenuListener(MediaPickerDocumentFragment mediaPickerDocumentFragment) {
        this.fragment = mediaPickerDocumentFragment;
    }

    // The list is re-sorted only when the chosen sort key changes.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MediaPickerDocumentFragment fragment = this.fragment;
        int ignored = MediaPickerDocumentFragment.l;
        // The clicked item is marked checked even when the sort key is unchanged and no sort runs.
        item.setChecked(true);
        int itemId = item.getItemId();
        if (itemId == R.id.menuItemSortName) {
            if (!"name".equals(fragment.k)) {
                fragment.k = "name";
                ((MediaBrowserViewModel) fragment.getViewModel()).sortByName();
            }
        } else if (itemId == R.id.menuItemSortDate && !"date".equals(fragment.k)) {
            fragment.k = "date";
            MediaBrowserViewModel viewModel = (MediaBrowserViewModel) fragment.getViewModel();
            List list = viewModel.getDocumentList();
            // Lists of 0 or 1 items are not sorted, but the list is still set back on the view
            // model below.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new SortComparator(24));
            }
            viewModel.setDocumentList(viewModel.getDocumentList());
        }
        // Returning true marks the menu click as handled, for every item id, including ones that
        // match neither sort entry.
        return true;
    }
}
