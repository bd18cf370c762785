/*
 * Reacts to LiveData values for a PollResultFragment, and type picks the behaviour. Type 0 takes
 * loaded poll info and builds the tabbed result view. It stores the info, creates a
 * PollResultTabAdapter from it and the fragment's extra, binds the adapter to the view pager and
 * links the tab header through a TabLayoutMediator. It then selects the chosen tab, highlights its
 * count text and listens for tab changes. Any other type only stores a delivered string on the
 * fragment, and a null poll info is ignored.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.diff.PollResultTabAdapter;
import app.databinding.ViewPagerBaseBinding;
import app.miraren.callbacks.PollTabConfigStrategy;
import app.poll.ui.PollTabListener;
import formatting.DurationFormatter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras;
import com.dordenia.likemindschat.chatroom.detail.view.PollResultFragment;
import com.fenvetra.manmatters.R;

import kotlin.jvm.internal.Intrinsics;

public final class PollResultObserver implements Observer {
    /**
     * 0 selects the poll-info branch; every other value takes the string branch.
     */
    public final int type;
    public final PollResultFragment fragment;

    public PollResultObserver(PollResultFragment pollResultFragment, int i) {
        this.type = i;
        this.fragment = pollResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PollResultFragment pollResultFragment = this.fragment;
                PollInfoData pollInfoData = (PollInfoData) obj;
                int i = PollResultFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(pollResultFragment, "this$0");
                // A null value leaves the fragment untouched, so an empty emission neither clears
                // nor rebuilds the tabs.
                if (pollInfoData != null) {
                    // Stored first because the adapter below is built from the field, not from the
                    // local value.
                    pollResultFragment.pollInfoData = pollInfoData;
                    PollResultExtras pollResultExtras = pollResultFragment.extra;
                    if (pollResultExtras == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    String str = pollResultExtras.getCommunityId();
                    PollInfoData pollInfoData2 = pollResultFragment.pollInfoData;
                    if (pollInfoData2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pollInfoData");
                        throw null;
                    }
                    PollResultExtras pollResultExtras2 = pollResultFragment.extra;
                    if (pollResultExtras2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    String str2 = pollResultExtras2.getConversationId();
                    PollResultExtras pollResultExtras3 = pollResultFragment.extra;
                    if (pollResultExtras3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    // The adapter needs the community, conversation and chatroom ids from extra;
                    // an unset extra throws before any view is touched.
                    pollResultFragment.tabAdapter = new PollResultTabAdapter(pollResultFragment, str, pollInfoData2, str2, pollResultExtras3.getChatroomId());
                    ViewPager2 viewPager22 = ((ViewPagerBaseBinding) pollResultFragment.binding).viewPager;
                    PollResultTabAdapter pollResultTabAdapter = pollResultFragment.tabAdapter;
                    if (pollResultTabAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
                        throw null;
                    }
                    // The adapter must be on the pager before TabLayoutMediator.attach, which
                    // throws when the ViewPager2 has no adapter.
                    viewPager22.setAdapter(pollResultTabAdapter);
                    DurationFormatter durationFormatter = DurationFormatter.INSTANCE;
                    Context requireContext = pollResultFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The first value of getScreenSize is passed to PollTabConfigStrategy, which
                    // the mediator uses as it creates each tab.
                    int intValue = ((Number) durationFormatter.getScreenSize(requireContext).getFirst()).intValue();
                    TabLayout tabLayout = ((ViewPagerBaseBinding) pollResultFragment.binding).tabHeader;
                    ViewPager2 viewPager23 = ((ViewPagerBaseBinding) pollResultFragment.binding).viewPager;
                    // attach creates one tab per adapter page, so getTabAt below can only return
                    // tabs after this call.
                    new TabLayoutMediator(tabLayout, viewPager23, new PollTabConfigStrategy(pollResultFragment, intValue)).attach();
                    PollResultExtras pollResultExtras4 = pollResultFragment.extra;
                    if (pollResultExtras4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                    TabLayout.Tab tab;
                    // -1 means no preselected tab and falls back to tab 0. Example: selectedPoll 2
                    // moves the pager to page 2 with smooth scroll, moves the tab indicator there
                    // and selects tab 2; an index past the last tab gives a null tab and no
                    // selection.
                    if (pollResultExtras4.getSelectedPoll() != -1) {
                        ViewPager2 viewPager24 = ((ViewPagerBaseBinding) pollResultFragment.binding).viewPager;
                        PollResultExtras pollResultExtras5 = pollResultFragment.extra;
                        if (pollResultExtras5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        viewPager24.setCurrentItem(pollResultExtras5.getSelectedPoll(), true);
                        TabLayout tabLayout2 = ((ViewPagerBaseBinding) pollResultFragment.binding).tabHeader;
                        PollResultExtras pollResultExtras6 = pollResultFragment.extra;
                        if (pollResultExtras6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        tabLayout2.setScrollPosition(pollResultExtras6.getSelectedPoll(), 0.0f, true, true);
                        TabLayout tabLayout3 = ((ViewPagerBaseBinding) pollResultFragment.binding).tabHeader;
                        PollResultExtras pollResultExtras7 = pollResultFragment.extra;
                        if (pollResultExtras7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                        tab = tabLayout3.getTabAt(pollResultExtras7.getSelectedPoll());
                    } else {
                        tab = ((ViewPagerBaseBinding) pollResultFragment.binding).tabHeader.getTabAt(0);
                    }
                    if (tab != null) {
                        tab.select();
                    }
                    View view;
                    TextView textView = null;
                    // Only a tab whose custom view holds tv_poll_count is highlighted; typeface
                    // style 1 is bold.
                    if (!(tab == null || (view = tab.getCustomView()) == null || (textView = (TextView) view.findViewById(R.id.tv_poll_count)) == null)) {
                        textView.setTextColor(pollResultFragment.highlightColor);
                        textView.setTypeface(null, 1);
                    }
                    ((ViewPagerBaseBinding) pollResultFragment.binding).tabHeader.addOnTabSelectedListener(new PollTabListener(pollResultFragment, 2));
                    return;
                }
                return;
            default:
                PollResultFragment pollResultFragment2 = this.fragment;
                String str3 = (String) obj;
                int i2 = PollResultFragment.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(pollResultFragment2, "this$0");
                // Stores the delivered string as it is, null included.
                pollResultFragment2.observedValue = str3;
                return;
        }
    }
}
