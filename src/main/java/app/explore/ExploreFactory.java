/*
 * Zero-argument Kotlin factory for the explore fragment, with kind choosing what it builds. Kind 0
 * builds an ExploreAdapter flagged with whether the SDK preferences mark a secret chatroom. Any
 * other kind builds an OverflowMenuPopup whose ParticipantsAdapter reports to the fragment as its
 * listener.
 */
package app.explore;

import android.content.Context;

import app.media2.OverflowMenuPopup;

import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;

import listing.ExploreAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import participants.ParticipantsAdapter;


public final class ExploreFactory extends Lambda implements Function0 {
    public final int kind;
    public final LanvofenExploreFragment fragment;

    public ExploreFactory(LanvofenExploreFragment lanvofenExploreFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = lanvofenExploreFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The secret-chatroom flag is read each time invoke runs, not when the factory is
                // constructed.
                return new ExploreAdapter(this.fragment, this.fragment.getSdkPreferences().isSecretChatroom());
            default:
                OverflowMenuPopup.Companion companion = OverflowMenuPopup.Companion;
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LanvofenExploreFragment lanvofenExploreFragment = this.fragment;
                Intrinsics.checkNotNullParameter(lanvofenExploreFragment, "listener");
                OverflowMenuPopup overflowMenuPopup = new OverflowMenuPopup(requireContext, new ParticipantsAdapter(lanvofenExploreFragment));
                // The content view is set to null right after construction, before the popup is
                // returned.
                overflowMenuPopup.setContentView(null);
                return overflowMenuPopup;
        }
    }
}
