/*
 * Long-pressing a poll option calls the owning PollItemDelegate's handleVoteClick with false and
 * returns true. That consumes the long press, so no ordinary click follows it. Every type value
 * takes this same path.
 */
package app.lanvofen;

import android.view.View;

import app.databinding.PollBinding;

public final class PollOptionLongClickListener implements android.view.View.OnLongClickListener {
    public final PollBinding binding;
    public final PollItemDelegate owner;
    public final int type;

    public PollOptionLongClickListener(PollItemDelegate pollItemDelegate, PollBinding pollBinding,
                                       int type) {
        this.type = type;
        this.owner = pollItemDelegate;
        this.binding = pollBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
            default:
                PollItemDelegate pollItemDelegate = this.owner;
                PollBinding pollBinding = this.binding;
                // The handled result is ignored; the press is consumed either way.
                pollItemDelegate.handleVoteClick(pollBinding, false);
                return true;
        }
    }
}
