/*
 * A data binding class for a 21-view layout. The constructor maps the view tree once into slots,
 * hands them to the base binding and registers the two included bindings. Rebinding is driven by
 * one dirty flag: invalidateAll marks it and schedules a pass, and executeBindings clears it and
 * runs the included bindings, since the row's own views are filled elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

/**
 * Binding of item_conversation (a text message): every view in its own slot, the included layouts
 * bound as their own bindings. The row's values are set on the views by its adapter.
 */
public final class ConversationBinding extends LanvofenDetailBaseBinding {
    /**
     * 21 slots; the root (slot 0) includes two layouts, bound into slots 8 and 18.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    static {
        sIncludes.setIncludes(0,
            new String[] {"grid_message_reactions", "layout_reply"},
            new int[] {8, 18},
            new int[] {R.layout.grid_message_reactions, R.layout.layout_reply});
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1; 0 means up to
     * date.
     */
    private long mDirtyFlags = -1L;

    public ConversationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, null));
    }

    private ConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[7],
            (app.databinding.InfoRowBinding) bindings[8],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[9],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[10],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[11],
            (android.view.View) bindings[12],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[13],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[14],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[15],
            (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[16],
            (android.view.View) bindings[17],
            (app.databinding.ChatReplyBinding2) bindings[18],
            (android.view.View) bindings[19],
            (android.view.View) bindings[20]);
        // Clears the tags mapBindings used to find the views, so they don't linger on them.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Contained bindings get this binding's lifecycle owner when it is set.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.header);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are marked too, so one pass updates the whole row.
        includedHeader.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding or either included one still needs a pass.
        return includedHeader.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before running, so a change made during the pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(header);
    }
}
