/*
 * Observes two live values for the participants screen, with kind choosing which. Kind 0 gets a
 * pair of participant list and count: it replaces the adapter's items and shows the count as a
 * plural subtitle in the toolbar. Any other kind gets an error message and shows it as a short
 * toast. A null message is replaced by a fixed fallback text, and an empty one shows nothing.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import com.fenvetra.manmatters.R;

import java.util.List;

import app.databinding.SearchToolbarBinding;

import participants.ParticipantsAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsObserver implements Observer {
    /**
     * 0 handles the participant list update; any other value handles error messages.
     */
    public final int kind;

    public final ViewParticipantsFragment owner;

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                ViewParticipantsFragment this$0 = this.owner;
                Pair taggingResult = (Pair) obj;
                int stability = ViewParticipantsFragment.STABILITY;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List list = (List) taggingResult.getFirst();
                // The count is read separately from the list, so the subtitle can show a count
                // that is not the list's size.
                int intValue = ((Number) taggingResult.getSecond()).intValue();
                ParticipantsAdapter adapter = this$0.adapter;
                if (adapter != null) {
                    // The adapter must be initialised before the first update arrives, or this
                    // throws.
                    adapter.replaceItems(list);
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SearchToolbarBinding) binding).tvToolbarSubtitle.setText(this$0.getResources().getQuantityString(R.plurals.participants_s, intValue, Integer.valueOf(intValue)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            default:
                Fragment this$02 = this.owner;
                String str = (String) obj;
                int stability2 = ViewParticipantsFragment.STABILITY;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Only null gets the fallback text; an empty string is kept as it is.
                if (str == null) {
                    str = "Something went wrong!";
                }
                // z ends true only for an empty message, and the toast is skipped in that case.
                if (str.length() != 0) {
                    z = false;
                }
                if (!z) {
                    Toast.makeText(requireContext, str, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    public ParticipantsObserver(ViewParticipantsFragment viewParticipantsFragment, int i) {
        this.kind = i;
        this.owner = viewParticipantsFragment;
    }
}
