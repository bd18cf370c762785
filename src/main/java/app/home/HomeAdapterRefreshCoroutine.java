/*
 * Rebuilds the home feed list whenever a feed state arrives and applies the difference to the
 * fragment's recycler adapter. invoke receives the state and a continuation, builds a fresh
 * instance holding that state in value, and runs the body at once. create does the same setup
 * without running it. Only a DefaultState triggers the rebuild; any other state returns Unit and
 * leaves the adapter untouched.
 */
package app.home;

import android.content.Context;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.chat.diff.FeedDiffCallback;
import app.chatroom.sync.DefaultState;
import app.chatroom2.FeedState;
import app.chatroom.sync.HomeFeedViewModel;
import app.coroutines.ContinuationImpl;
import app.ui.sheet.BaseRecyclerAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterRefreshCoroutine extends ContinuationImpl implements Function2 {
    public final HomeFragment fragment;
    /**
     * Holds the FeedState handed to invoke or create; invokeSuspend reads it, so it must be set
     * before the body runs.
     */
    public Object value;

    public HomeAdapterRefreshCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FeedState state = (FeedState) this.value;
        if (state instanceof DefaultState) {
            HomeFragment homeFragment = this.fragment;
            BaseRecyclerAdapter baseRecyclerAdapter = homeFragment.homeAdapter;
            // A null adapter means the fragment has not initialized it yet, so this throws instead
            // of refreshing.
            if (baseRecyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
                throw null;
            }
            HomeFeedViewModel homeFeedViewModel = (HomeFeedViewModel) homeFragment.getViewModel();
            Context requireContext = homeFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            List buildHomeFeedItems = homeFeedViewModel.buildHomeFeedItems(requireContext);
            // The diff is computed while the adapter still holds the old items; computing it after
            // the clear below would compare the new list against itself and report no changes.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedDiffCallback(baseRecyclerAdapter.items, buildHomeFeedItems, 1));
            // The adapter's own list is refilled in place rather than replaced, so the adapter
            // keeps reading the same list object.
            baseRecyclerAdapter.items.clear();
            baseRecyclerAdapter.items.addAll(buildHomeFeedItems);
            // The updates are dispatched only after the list holds the new items, so the insert,
            // remove, move and change notifications match what the adapter now contains.
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(baseRecyclerAdapter));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeAdapterRefreshCoroutine homeAdapterRefreshCoroutine = new HomeAdapterRefreshCoroutine(this.fragment, continuation);
        homeAdapterRefreshCoroutine.value = obj;
        return homeAdapterRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedState state = (FeedState) obj;
        Continuation continuation = (Continuation) obj2;
        HomeAdapterRefreshCoroutine homeAdapterRefreshCoroutine = new HomeAdapterRefreshCoroutine(this.fragment, continuation);
        homeAdapterRefreshCoroutine.value = state;
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes right away and Unit is returned to the
        // caller.
        homeAdapterRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }
}
