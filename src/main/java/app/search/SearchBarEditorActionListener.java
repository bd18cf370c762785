/*
 * Handles keyboard editor actions for a search bar. Only the search action is consumed, and J runs
 * only when the bar's text has content other than whitespace and s has observers.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dordenia.likemindschat.search.util.CustomSearchBar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {

    public final CustomSearchBar searchBar;

    public SearchBarEditorActionListener(CustomSearchBar customSearchBar) {
        this.searchBar = customSearchBar;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CustomSearchBar customSearchBar = this.searchBar;
        int searchBarState = CustomSearchBar.z;
        Intrinsics.checkNotNullParameter(customSearchBar, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        Editable text = customSearchBar.y.t.getText();
        // Input "   " trims to length 0, so J is skipped, yet the action is still consumed by
        // returning true.
        if (!(text == null || TextUtils.getTrimmedLength(text) <= 0 || !customSearchBar.s.hasObservers())) {
            customSearchBar.J();
        }
        return true;
    }
}
