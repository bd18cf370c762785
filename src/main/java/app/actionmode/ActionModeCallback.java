/*
 * Drives an AppCompat contextual action bar and passes its lifecycle to an ActionModeListener.
 * startActionMode stores the listener and menu resource, then asks the activity to start the mode.
 * The framework then calls onCreateActionMode, which inflates menuRes and keeps the ActionMode so
 * finishActionMode and updateTitle can reach it. Any item click notifies the listener and ends the
 * mode, and onDestroyActionMode clears the shared state and tells the listener. The fields are
 * public, so extra must be set before the menu is prepared for it to reach onPrepareActionMenu.
 */
package app.actionmode;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

public final class ActionModeCallback implements ActionMode.Callback {
    public ActionMode actionMode;
    public ActionModeListener listener;
    public boolean isActionModeOn;
    public int menuRes;
    public String title;
    public Object extra;

    public static void startActionMode(ActionModeCallback actionModeCallback, ActionModeListener actionModeListener, AppCompatActivity view, int menuRes) {
        actionModeCallback.listener = actionModeListener;
        actionModeCallback.menuRes = menuRes;
        // The title is reset so a title from an earlier session does not show when
        // onCreateActionMode applies it.
        actionModeCallback.title = null;
        view.startSupportActionMode(actionModeCallback);
        actionModeCallback.isActionModeOn = true;
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        ActionModeListener actionModeListener = this.listener;
        if (actionModeListener != null) {
            actionModeListener.onActionItemSelected(menuItem);
        }
        if (mode != null) {
            // Every click ends the mode, so each session handles one action; finishing leads to
            // onDestroyActionMode.
            mode.finish();
        }
        return true;
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Until this runs, finishActionMode and updateTitle have no mode to act on and do nothing.
        this.actionMode = mode;
        mode.getMenuInflater().inflate(this.menuRes, menu);
        mode.setTitle(this.title);
        return true;
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ActionModeListener actionModeListener = this.listener;
        if (actionModeListener != null) {
            actionModeListener.onPrepareActionMenu(menu, this.extra);
        }
        return true;
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        this.isActionModeOn = false;
        this.actionMode = null;
        ActionModeListener actionModeListener = this.listener;
        if (actionModeListener != null) {
            actionModeListener.onActionModeDestroyed();
        }
    }

    public final void finishActionMode() {
        // The flag is cleared at once, even when no mode is stored.
        this.isActionModeOn = false;
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.finish();
        }
    }

    public final void updateTitle(String updatedTitle) {
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.setTitle(updatedTitle);
        }
    }
}
