/*
 * Callbacks an action mode sends: item clicks, menu preparation and its end.
 */
package app.actionmode;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeListener {
    void onActionItemSelected(MenuItem menuItem);

    void onActionModeDestroyed();

    void onPrepareActionMenu(Menu menu, Object obj);
}
