/*
 * Overrides hideProgressBar to hide the lanvofen detail fragment's progress bar.
 */
package app.chat.lanvofen;

import ns.CoroutineResultKt;

public final class ProgressBarHider extends CoroutineResultKt {
    public final LanvofenDetailFragment fragment;

    public ProgressBarHider(LanvofenDetailFragment lanvofenDetailFragment) {
        this.fragment = lanvofenDetailFragment;
    }

    @Override
    public final void hideProgressBar() {
        // 8 is View.GONE, so the bar also gives up its layout space.
        LanvofenDetailFragment.getBinding(this.fragment).progressBar.setVisibility(8);
    }
}
