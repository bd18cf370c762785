/*
 * Holds one member row's binding, flag and click handler, and makes a tap on the row run
 * DispatchClickListener id 0, which inserts the row's tag into the handler.
 */
package ui.click;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemMemberBinding;

import taggingadapter.ClickHandler;

public final class MemberViewHolder extends RecyclerView.ViewHolder {

    public final ItemMemberBinding binding;
    public final boolean flag;
    public final ClickHandler listener;

    public MemberViewHolder(ItemMemberBinding binding, boolean flag, ClickHandler memberAdapterClickListener) {
        super(binding.root);
        // A null handler throws NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(memberAdapterClickListener, "memberAdapterClickListener");
        this.binding = binding;
        this.flag = flag;
        this.listener = memberAdapterClickListener;
        binding.root.setOnClickListener(new DispatchClickListener(this, 0));
    }

}
