package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Stands in for an unidentified library view that LayoutChangeDispatcher's kind 0 names (a view
 * that keeps a popup anchored at its corner), with only the members called.
 */
public class DropdownPopupHost extends View {
    public final PopupWindow popupWindow;
    public int offset;

    public DropdownPopupHost(Context context) {
        super(context);
        popupWindow = new PopupWindow(context);
    }

    /** Measures the popup again for the host's new size. */
    public void updateLayout() {
        popupWindow.setWidth(Math.min(popupWindow.getWidth(), getWidth()));
    }
}
