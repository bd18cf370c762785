/*
 * Row contract: each row reports the view type that picks its ViewBinder.
 */
package app.ui.sheet;

public interface ListItem {
    int getViewType();
}
