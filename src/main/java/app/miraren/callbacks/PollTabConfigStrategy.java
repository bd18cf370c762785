/*
 * Adapts one object to three callbacks, and its two fields mean different things depending on
 * which callback runs. As a tab configuration strategy, source is the poll result fragment and
 * width is a pixel width used to size each tab's custom view built from the poll's data. As a task
 * continuation, source is a list handed to the trigger repository on a background executor unless
 * width is 1. As a player listener event, source is the media item and width is the transition
 * reason.
 */
package app.miraren.callbacks;

import android.view.LayoutInflater;

import app.miraren.core.database.MirarenCoreDatabase;

import appcontext.AppContext;

import app.databinding.TitleSubtitleBaseBinding;
import app.databinding.TitleSubtitleBinding2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.chatroom.detail.view.PollResultFragment;
import com.fenvetra.manmatters.R;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import runnables.TaskRunnable;
import storage.TriggerRepository;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;

public final class PollTabConfigStrategy implements Continuation, ListenerSet.Event,
        TabLayoutMediator.TabConfigurationStrategy {
    public final int width;
    public final Object source;

    public PollTabConfigStrategy(Object source, int width) {
        this.source = source;
        this.width = width;
    }

    /**
     * This overload only fixes the static type of source; then later casts source back to List.
     */
    public PollTabConfigStrategy(int width, List source) {
        this.width = width;
        this.source = source;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabItem, int i) {
        PollResultFragment fragment = (PollResultFragment) source;
        int width = this.width;

        PollInfoData pollInfoData = fragment.pollInfoData;
        List<PollViewData> pollViewDataList = pollInfoData.getPollViewDataList();
        PollViewData pollViewData = null;
        if (pollViewDataList != null) {
            // A non-null list must hold an entry at index i. A null list leaves pollViewData null,
            // so both texts are derived from null.
            pollViewData = pollViewDataList.get(i);
        }
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        TitleSubtitleBaseBinding itemTitleSubtitleBinding = (TitleSubtitleBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_poll_result_tab, null, false, null);
        // The tab view width is clamped between 33% and 48% of width, truncated to int. For width
        // 1000 that gives a minimum of 330 and a maximum of 480.
        itemTitleSubtitleBinding.root.setMaxWidth((int) (((double) width) * 0.48d));
        itemTitleSubtitleBinding.root.setMinWidth((int) (((double) width) * 0.33d));
        String pollText = null;
        String noVotes = String.valueOf(pollViewData == null ? null : pollViewData.getNoVotes());
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).subtitle = noVotes;
        // Each text change sets its own dirty bit under the binding's lock (1 for subtitle, 2 for
        // title) before the binding's w and U calls.
        synchronized (itemTitleSubtitleBinding) {
            ((TitleSubtitleBinding2) itemTitleSubtitleBinding).mDirtyFlags |= 1;
        }
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).w();
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).U();
        if (pollViewData != null) {
            pollText = pollViewData.getText();
        }
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).title = pollText;
        synchronized (itemTitleSubtitleBinding) {
            ((TitleSubtitleBinding2) itemTitleSubtitleBinding).mDirtyFlags |= 2;
        }
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).w();
        ((TitleSubtitleBinding2) itemTitleSubtitleBinding).U();

        // The view was inflated without a parent (null root, attach false), so it can be handed to
        // the tab as its custom view.
        tabItem.setCustomView(itemTitleSubtitleBinding.getRoot());

    }

    @Override
    public Object then(Task task) {
        int width = this.width;
        List source = (List) this.source;
        // Here width acts as a flag: any value except 1 posts a TaskRunnable with the repository,
        // the list and code 12 to the database class's n executor. then returns null without
        // waiting.
        if (width != 1) {
            TriggerRepository triggerRepository = TriggerRepository.getInstance(AppContext.context);
            MirarenCoreDatabase.n.execute(new TaskRunnable(triggerRepository, source, 12));
        }
        return null;
    }


    @Override
    public void invoke(Object obj) {
        ((Player.EventListener) obj).onMediaItemTransition((MediaItem) this.source, this.width);
    }
}
