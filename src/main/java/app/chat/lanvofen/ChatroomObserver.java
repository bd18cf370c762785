/*
 * Relays observed values into an IntroductionsActiveThreadFragment, and the kind chosen at
 * construction decides how each value is used. Kind 0 casts the value to a String and stores it as
 * the fragment's title. Any other kind casts it to a List, hands it to the fragment's adapter and
 * scrolls the fragment's recycler to the last item. The fragment's mAdapter must be set before a
 * list arrives, or onChanged throws.
 */
package app.chat.lanvofen;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.sheet.BaseRecyclerAdapter;
import app.databinding.RecyclerSectionBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ChatroomObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 stores a title, and any other value treats the value as the
     * item list.
     */
    public final int kind;
    public final IntroductionsActiveThreadFragment viewModel;

    public ChatroomObserver(IntroductionsActiveThreadFragment introductionsActiveThreadFragment, int i) {
        this.kind = i;
        this.viewModel = introductionsActiveThreadFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                IntroductionsActiveThreadFragment introductionsActiveThreadFragment = this.viewModel;
                String title = (String) obj;
                IntroductionsActiveThreadFragment.Companion pollResultCompanion = IntroductionsActiveThreadFragment.Companion;
                Intrinsics.checkNotNullParameter(introductionsActiveThreadFragment, "this$0");
                // Only the field is assigned here; this branch touches no views.
                introductionsActiveThreadFragment.title = title;
                return;
            default:
                IntroductionsActiveThreadFragment introductionsActiveThreadFragment2 = this.viewModel;
                List list = (List) obj;
                IntroductionsActiveThreadFragment.Companion pollResultCompanion2 = IntroductionsActiveThreadFragment.Companion;
                Intrinsics.checkNotNullParameter(introductionsActiveThreadFragment2, "this$0");
                BaseRecyclerAdapter baseRecyclerAdapter = introductionsActiveThreadFragment2.mAdapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.setItems(list);
                    ViewBinding binding = introductionsActiveThreadFragment2.binding;
                    // checkNotNull throws if the fragment's binding is null when a list arrives,
                    // so a list must only come while the view binding exists.
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = ((RecyclerSectionBinding) binding).itemsRecycler;
                    BaseRecyclerAdapter baseRecyclerAdapter2 = introductionsActiveThreadFragment2.mAdapter;
                    if (baseRecyclerAdapter2 != null) {
                        // Scrolls to the index getItemCount() - 1 so the newest item is shown;
                        // with 3 items that is position 2, and with an empty list the value passed
                        // is -1.
                        recyclerView.scrollToPosition(baseRecyclerAdapter2.getItemCount() - 1);
                        return;
                    }
                }
                // Reached only when mAdapter is null; it throws an
                // UninitializedPropertyAccessException naming mAdapter, so the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
        }
    }
}
