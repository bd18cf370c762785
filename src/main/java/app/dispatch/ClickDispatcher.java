/*
 * Routes a list item click to one of two handlers, chosen by the kind fixed at construction. Kind
 * 0 passes the held dialog and the clicked position to the ChatRoomFragment's click listener, then
 * dismisses that dialog unless the fragment is cancelable. Any other kind treats the owner as a
 * popup: it selects the position, performs the item click when a listener is set, and then
 * dismisses the popup.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

public final class ClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickDispatcher(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View selectedView, int position, long id) {
        switch (kind) {
            case 0:
                ((ChatRoomFragment) owner).clickListener.onClick(((DialogHolder) target).dialog, position);
                if (!((ChatRoomFragment) owner).cancelable) {
                    ((DialogHolder) target).dialog.dismiss();
                }
                break;
            default:
                ((androidx.appcompat.widget.t0_2) owner).G.setSelection(position);
                if (((androidx.appcompat.widget.t0_2) owner).G.getOnItemClickListener() != null) {
                    androidx.appcompat.widget.t0_2 popup = (androidx.appcompat.widget.t0_2) owner;
                    popup.G.performItemClick(selectedView, position, popup.D.getItemId(position));
                }
                ((androidx.appcompat.widget.t0_2) owner).dismiss();
                break;
        }
    }
}
