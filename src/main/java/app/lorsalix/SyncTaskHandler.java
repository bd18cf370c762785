/*
 * Implements four unrelated callbacks, and each one casts owner to the type it needs. The
 * capture-order result expects a LorsaLixActivity, track item creation a
 * DefaultTrackSelector.Parameters, the sync-state observer a LanvofenDetailFragment and the token
 * completion a HomeFeedViewModel. flag changes each callback's behaviour. Calling a callback whose
 * owner type differs throws ClassCastException.
 */
package app.lorsalix;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.api.responses.CaptureOrderResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.ConversationListShimmerViewData;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import checks.CollectionChecks;

import collect.FrozenList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;

import androidx.work.WorkContinuation;
import kotlinx.coroutines.BuildersKt;
import androidx.work.WorkInfo;

import com.google.android.exoplayer2.source.TrackGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import selection.ItemFactory;
import selection.SelectionItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.lanvofen.LanvofenDetailObserver;
import app.chat.lanvofen.GroupStatusSwitchMap;
import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.KeepCollabcardsSynced;
import app.chatroom.sync.HomeFeedViewModel;
import app.chatroom.sync.RegisterDevicePushKt;
import app.sync.SyncScheduler;
import app.sync.WorkInfoObserver;
import app.ui.sheet.ListItem;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;

public final class SyncTaskHandler implements BiConsumer, ItemFactory, Observer, OnCompleteListener {
    public final Object owner;
    /**
     * Goes to each SelectionItem and to PaymentPollTimer. It also decides whether a chatroom sync
     * is enqueued and whether a push token is registered.
     */
    public final boolean flag;

    public SyncTaskHandler(Object obj, boolean z) {
        this.owner = obj;
        this.flag = z;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) throws JSONException {
        String message;
        LorsaLixActivity lorsaLixActivity = (LorsaLixActivity) this.owner;
        boolean z = this.flag;
        CaptureOrderResponse captureOrderResponse = (CaptureOrderResponse) obj;
        Throwable th = (Throwable) obj2;
        // Results are handled while f is true or e is at most 24. For example, with f false, e at
        // 24 is still handled, but at 25 the activity ends with "Capture Order Timeout".
        if (lorsaLixActivity.f || lorsaLixActivity.e <= 24) {
            String str = "";
            if (th != null) {
                if (th.getMessage() != null) {
                    message = th.getMessage();
                } else {
                    message = str;
                }
                lorsaLixActivity.u(message);
                lorsaLixActivity.finish();
            } else if (captureOrderResponse == null || captureOrderResponse.getStatusCode() == 200) {
                // Only a payment status equal to "PAID", ignoring case, completes the order. A
                // null response, null data or null status polls again.
                if (captureOrderResponse != null && captureOrderResponse.getData() != null && captureOrderResponse.getData().getPaymentStatus() != null && captureOrderResponse.getData().getPaymentStatus().equalsIgnoreCase("PAID")) {
                    // The whole response, not only its data, is serialized for t. m is disposed so
                    // that no pending tick fires after finish.
                    lorsaLixActivity.t(GsonInstrumentation.toJson(new Gson(), captureOrderResponse));
                    lorsaLixActivity.m.dispose();
                    lorsaLixActivity.finish();
                    return;
                }
                // Schedules one PaymentPollTimer tick after five seconds on the main thread,
                // carrying the same flag. Clearing m first leaves this timer as its only entry.
                Disposable subscribe = Observable.timer((long) 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentPollTimer(lorsaLixActivity, z));
                lorsaLixActivity.m.clear();
                lorsaLixActivity.m.add(subscribe);
            } else if (captureOrderResponse.getStatusMessage() != null) {
                str = captureOrderResponse.getStatusMessage();
                lorsaLixActivity.u(str);
                lorsaLixActivity.finish();
            } else {
                lorsaLixActivity.u(str);
                lorsaLixActivity.finish();
            }
        } else {
            lorsaLixActivity.u("Capture Order Timeout");
            lorsaLixActivity.m.dispose();
            lorsaLixActivity.finish();
        }
    }

    /**
     * Builds one SelectionItem per track of group from index, owner, flag and the track's entry in
     * values, so values needs at least group.length entries. An empty group gives an empty list.
     */
    @Override // selection.ItemFactory
    public final List create(int index, TrackGroup group, int[] values) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.owner;
        boolean z = this.flag;
        int groupLength = group.length;
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] selectionItems = new Object[4];
        int trackIndex = 0;
        int itemCount = 0;
        while (trackIndex < groupLength) {
            SelectionItem item = new SelectionItem(index, group, trackIndex, parameters, values[trackIndex], z);
            int newCount = itemCount + 1;
            if (selectionItems.length < newCount) {
                // Capacity grows by about half plus one. Writing the 5th item turns 4 into max(5,
                // 4+2+1) = 7, and the 8th turns 7 into max(8, 7+3+1) = 11.
                selectionItems = Arrays.copyOf(selectionItems, Math.max(newCount, selectionItems.length + (selectionItems.length >> 1) + 1));
            }
            selectionItems[itemCount] = item;
            trackIndex++;
            itemCount = newCount;
        }
        // Only the first itemCount slots become list elements, so spare capacity isn't included.
        return FrozenList.fromArray(selectionItems, itemCount);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) this.owner;
        boolean z = this.flag;
        WorkInfo.State jobState = (WorkInfo.State) obj;
        // The switch map turns the WorkInfo state into a case number. A null state becomes -1 and
        // only reaches the generic log below.
        int stateIndex = jobState == null ? -1 : GroupStatusSwitchMap.STATUS_SWITCH_MAP[jobState.ordinal()];
        if (stateIndex == 1) {
            Object shimmerItem = null;
            ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            Iterable<ListItem> items = lanvofenDetailFragment.getLanvofenDetailAdapter().items;
            // Searches the adapter items for the first ConversationListShimmerViewData. If one is
            // found, the extras are rebuilt with loadingAfterSync true and onExtrasChanged is
            // called.
            Iterator<ListItem> it2 = items.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (((ListItem) next) instanceof ConversationListShimmerViewData) {
                        shimmerItem = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (shimmerItem != null) {
                ChatroomDetailExtras chatroomDetailExtras = lanvofenDetailFragment.chatroomDetailExtras;
                lanvofenDetailFragment.chatroomDetailExtras = chatroomDetailExtras.toBuilder().loadingAfterSync(true).build();
                lanvofenDetailFragment.onExtrasChanged();
            }
            if (z) {
                ChatroomDetailViewModel chatroomDetailViewModel2 = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                Context requireContext = lanvofenDetailFragment.requireContext();
                String chatroomId = lanvofenDetailFragment.getChatroomId();
                SyncScheduler syncScheduler = SyncScheduler.INSTANCE;
                // The chatroom id must parse as an int, or parseInt throws NumberFormatException.
                int parseInt = Integer.parseInt(chatroomId);
                // The database sync is chained after the first-time conversation sync, so
                // WorkManager runs it only after that work succeeds.
                WorkContinuation syncJob = WorkManager.getInstance(requireContext).beginWith(syncScheduler.enqueueFirstTimeConversationSync(parseInt, true)).then(SyncScheduler.enqueueDatabaseSync(syncScheduler, "chatroom", null, parseInt, 10));
                syncJob.enqueue();
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                // The work infos feed a MediatorLiveData through WorkInfoObserver type 2. It is
                // observed with the view lifecycle owner, so observation ends when the fragment's
                // view is destroyed.
                mediatorLiveData.addSource(syncJob.getWorkInfosLiveData(), new WorkInfoObserver(mediatorLiveData, 2));
                mediatorLiveData.observe(lanvofenDetailFragment.getViewLifecycleOwner(), new LanvofenDetailObserver(lanvofenDetailFragment, 1));
            }
            ChatroomDetailViewModel chatroomDetailViewModel3 = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            Context requireContext2 = lanvofenDetailFragment.requireContext();
            String chatroomId = lanvofenDetailFragment.getChatroomId();
            // Runs on every case-1 change, whatever flag is, launching KeepCollabcardsSynced in
            // the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(chatroomDetailViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeepCollabcardsSynced(chatroomId, requireContext2, null));
        } else if (stateIndex != 2) {
            Log.i("LanvofenDetail", "syncChatroom state - " + jobState);
        } else {
            Log.i("LanvofenDetail", "syncChatroom got cancelled");
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        boolean z = this.flag;
        HomeFeedViewModel homeFeedViewModel = (HomeFeedViewModel) this.owner;
        // A failed token fetch is logged with its exception, and nothing else happens.
        if (!task.isSuccessful()) {
            Log.e("DordeNia", "fetch token failed", task.getException());
            return;
        }
        String pushToken = ((String) task.getResult()).toString();
        // Only a false flag registers the token; with a true flag the fetched token isn't used
        // here.
        if (!z) {
            // Registration runs as a coroutine in the view model's scope, so it is cancelled
            // together with that scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeFeedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterDevicePushKt.RegisterDevicePush(homeFeedViewModel, pushToken, continuation));
        }
    }

    /**
     * Sets the same two fields as the first constructor, taking the arguments in swapped order for
     * the token-fetch case.
     */
    public SyncTaskHandler(boolean z, HomeFeedViewModel homeFeedViewModel) {
        this.flag = z;
        this.owner = homeFeedViewModel;
    }
}
