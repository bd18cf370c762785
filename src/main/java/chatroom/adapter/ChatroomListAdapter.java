/*
 * Chatroom list adapter that registers two binders, ExploreViewHolder and BindingAdapter. Both
 * share one listener, and only the first is given showUnread.
 */
package chatroom.adapter;

import app.ui.sheet.BaseRecyclerAdapter;
import app.ui.sheet.ViewBinder;

import app.adapter.BindingAdapter;

import explore.ExploreViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ChatroomListAdapter extends BaseRecyclerAdapter {
    public final SelectOptionsHost listener;
    public final boolean showUnread;

    public ChatroomListAdapter(SelectOptionsHost listener, boolean showUnread) {
        this.listener = listener;
        this.showUnread = showUnread;
        // Registering here puts both binders in place before RecyclerView creates any holder. The
        // fields must be set first because createViewBinders reads them.
        registerBinders();
    }

    @Override
    public final List createViewBinders() {
        List<ViewBinder> binders = new ArrayList(2);
        binders.add(new ExploreViewHolder(listener, showUnread));
        binders.add(new BindingAdapter(listener));
        return binders;
    }
}
