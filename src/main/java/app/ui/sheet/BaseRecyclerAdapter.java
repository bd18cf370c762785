/*
 * Generic RecyclerView adapter that shows a list of ListItem rows, each drawn by the ViewBinder
 * registered for the row's view type. Subclasses return their binders from createViewBinders, and
 * registerBinders must store them before RecyclerView creates any holder. onCreateViewHolder has
 * the binder inflate a data-binding view, and bindItem has it fill the view, runs one styling hook
 * chosen from AppFontConfig's static state, then flushes pending bindings. Each mutator edits the
 * list and sends the matching change notification.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.AppFontConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of ListItem rows. setItems adopts the caller's list, so later changes made through
     * that reference reach the adapter without any notification, while replaceItems copies.
     */
    public List items = new ArrayList<>(1);
    /**
     * Binders are keyed by getBinderViewType, and a second binder with the same type replaces the
     * first.
     */
    public SparseArray<ViewBinder> binders = new SparseArray<>(1);

    public abstract List createViewBinders();

    /**
     * position must lie in 0..size, or List.add throws IndexOutOfBoundsException before any
     * notification is sent.
     */
    public final void insertItem(int position, ListItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public final void addItem(ListItem item) {
        items.add(item);
        // Notifies an insertion at the new last index, so RecyclerView is told the item count grew.
        notifyItemInserted(items.size() - 1);
    }

    public final void insertItems(int position, List items) {
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    public final void addItems(List items) {
        this.items.addAll(items);
        // The start index is worked out after addAll. For example, with 3 rows and 2 added, size
        // is 5, so the range starts at 5 - 2 = 3 with count 2.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Must run before RecyclerView asks for holders; ChatroomListAdapter calls it from its
     * constructor.
     */
    public final void registerBinders() {
        for (ViewBinder binder : (List<ViewBinder>) createViewBinders()) {
            binders.put(binder.getBinderViewType(), binder);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem item;
        if (position >= 0 && position < items.size()) {
            item = (ListItem) items.get(position);
            if (item != null) {
                return item.getViewType();
            }
        }

        // Out-of-range positions and null rows report type 0, which then needs a binder registered
        // under 0.
        return 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BindingViewHolder) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinder binder = (ViewBinder) binders.get(viewType);
        if (binder == null) {
            String msg = String.format(Locale.US, "No view binder found for viewType: %d",
                    new Object[]{Integer.valueOf(viewType)});
            // An unregistered view type fails fast here, unlike bindItem, which only logs.
            throw new IllegalArgumentException(msg);
        } else {
            return new BindingViewHolder(binder.createView(parent));
        }
    }

    public final void bindItem(BindingViewHolder holder, int position) {
        ViewBinder binder = (ViewBinder) binders.get(getItemViewType(position));
        // A missing binder only logs, and the holder keeps whatever it last showed.
        if (binder == null) {
            Log.e("BaseRecyclerAdapter", "Please add the supported view binder to view binders list in adapter");
        } else {
            binder.bind(holder.binding, (ListItem) items.get(position), position);
            // Hand the chat SDK's configured values to the binder, falling back to its default.
            Integer bindingId = AppFontConfig.cachedColor;
            // Exactly one hook runs: cachedColor is checked first, then the advancedColors triple,
            // then the default from AppFontConfig.instance. For example, with cachedColor null and
            // the triple set, onBindingChanged gets the triple's three parts.
            if (bindingId != null) {
                binder.onBindingAttached(holder.binding, bindingId);
            } else {
                Triple bindingIds = AppFontConfig.advancedColors;
                if (bindingIds != null) {
                    // The casts unbox each part to int, so a null inside the triple throws
                    // NullPointerException.
                    binder.onBindingChanged(
                            holder.binding,
                            (Integer) bindingIds.getFirst(),
                            (Integer) bindingIds.getSecond(),
                            (Integer) bindingIds.getThird()
                    );
                } else {
                    binder.onBindingAttached(holder.binding, AppFontConfig.instance.getDefaultColor());
                }
            }
            // Applies the pending binding changes now instead of on the next frame, so the row is
            // up to date when this method returns.
            holder.binding.executePendingBindings();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1, before any notification
     * is sent.
     */
    public final void removeItem(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    public final void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /** The rows as they stand. */
    public final List items() {
        return items;
    }

    /** Shows the given rows in place of the ones shown, in a list of the adapter's own. */
    public final void replaceItems(List items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces a row that already exists; position must be in 0..size-1.
     */
    public final void updateItem(int position, ListItem item) {
        this.items.set(position, item);
        this.notifyItemChanged(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // An empty payload list means a full rebind, handled the same way as the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            bindItem(bindingViewHolder, position);
        } else {
            ViewBinder binder = (ViewBinder) binders.get(getItemViewType(position));
            if (binder == null) {
                Log.e("BaseRecyclerAdapter", "Please add the supported view binder to view binders list in adapter");
            } else {
                // Partial updates only expect a Bundle payload; nothing else is rebound.
                Bundle data = (Bundle) payloads.get(0);
            }
        }
    }

}
