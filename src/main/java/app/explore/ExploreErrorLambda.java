/*
 * Coroutine body that reacts to one ProviderResult for the explore fragment. create stores the
 * result on the new instance, and invokeSuspend then handles it. An ErrorResult shows its message,
 * or a fallback text when the message is null, as a short toast and then finishes the host
 * activity. A MessageResult hides the progress view and toasts its message the same way, but
 * closes nothing. Results of any other type are ignored.
 */
package app.explore;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.chatroom2.ErrorResult;
import app.chatroom2.MessageResult;
import app.chatroom2.ProviderResult;
import app.databinding.ChatroomListBinding;
import app.ui.sheet.BaseFragment;

import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreErrorLambda extends ContinuationImpl implements Function2 {
    public final LanvofenExploreFragment fragment;
    /**
     * Set only by create; holds the ProviderResult that invokeSuspend handles.
     */
    public Object result;

    public ExploreErrorLambda(LanvofenExploreFragment lanvofenExploreFragment, Continuation continuation) {
        super(continuation);
        this.fragment = lanvofenExploreFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExploreErrorLambda exploreErrorLambda = new ExploreErrorLambda(this.fragment, continuation);
        exploreErrorLambda.result = obj;
        return exploreErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to ProviderResult happens here, so an argument of another type fails before the
        // body runs.
        return ((ExploreErrorLambda) create((ProviderResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CharSequence charSequence;
        CharSequence charSequence2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProviderResult providerResult = (ProviderResult) this.result;
        if (providerResult instanceof ErrorResult) {
            LanvofenExploreFragment lanvofenExploreFragment = this.fragment;
            Context requireContext = lanvofenExploreFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ErrorResult errorResult = (ErrorResult) providerResult;
            CharSequence charSequence3 = errorResult.message;
            if (charSequence3 == null) {
                charSequence2 = "Something went wrong!";
            } else {
                charSequence2 = charSequence3;
            }
            // A zero-length message shows no toast, but the activity is still finished below.
            if (charSequence2.length() != 0) {
                Toast.makeText(requireContext, charSequence2, Toast.LENGTH_SHORT).show();
            }
            // Runs whether or not a toast was shown, and closes the whole host activity, not just
            // the fragment.
            lanvofenExploreFragment.requireActivity().finish();
        } else if (providerResult instanceof MessageResult) {
            LanvofenExploreFragment baseFragment = this.fragment;
            int i = LanvofenExploreFragment.DEFAULT_POSITION;
            ViewDataBinding bindingHolder = baseFragment.binding;
            // Throws if the binding is null, so this branch needs the fragment's view binding to
            // be present.
            Intrinsics.checkNotNull(bindingHolder);
            ViewDataBinding progressBar = ((ChatroomListBinding) bindingHolder).avatar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // The spinner no longer takes up layout space.
            progressBar.getRoot().setVisibility(View.GONE);
            LanvofenExploreFragment lanvofenExploreFragment3 = this.fragment;
            Context requireContext2 = lanvofenExploreFragment3.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            MessageResult messageResult = (MessageResult) providerResult;
            CharSequence charSequence4 = messageResult.message;
            if (charSequence4 == null) {
                charSequence = "Something went wrong!";
            } else {
                charSequence = charSequence4;
            }
            // Uses the same fallback and zero-length rule as the error branch, but the screen
            // stays open.
            if (charSequence.length() != 0) {
                Toast.makeText(requireContext2, charSequence, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
