/*
 * One RxJava Consumer class serves five callbacks of the chatroom detail view model, chosen by
 * kind. One callback takes a triple of answer lists, two forward Optional updates to the view
 * model, and two are error handlers that clear a LiveData and log.
 */
package app.chatroom.actions;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LanvofenDetailConsumer implements Consumer {
   public final int kind;

   public final ChatroomDetailViewModel viewModel;

   public LanvofenDetailConsumer(ChatroomDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object payload) {
      ChatroomDetailViewModel viewModel;
      boolean hasItems;
      switch (this.kind) {
         case 0:
            viewModel = this.viewModel;
            Triple triple = (Triple) payload;
            List answers = (List) triple.getFirst();
            Collection updatedAnswers = (List) triple.getSecond();
            List answers2 = (List) triple.getThird();
            // The first and third lists both feed updateChatroomOrder, and each is passed only
            // when it is nonempty.
            hasItems = answers.isEmpty() ^ true;
            if (hasItems) {
               viewModel.updateChatroomOrder(answers);
            }

            hasItems = updatedAnswers.isEmpty() ^ true;
            // Updated answers are dropped while the view model is paginating. Otherwise duplicates
            // by id are removed, keeping the first of each, and the rest go to DispatchAnswers on
            // the IO dispatcher.
            if (hasItems && !viewModel.isPaginating) {
               List list = CollectionsKt.distinctBy(updatedAnswers, answer -> ((LanvofenAnswerViewData) answer).id());
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DispatchAnswers(viewModel, list, null));
            }

            hasItems = answers2.isEmpty() ^ true;
            if (hasItems) {
               viewModel.updateChatroomOrder(answers2);
            }
            break;
         case 1:
            ChatroomDetailViewModel.onChatroomTitleLoaded(this.viewModel, (Optional) payload);
            break;
         case 2:
            viewModel = this.viewModel;
            Throwable chatroomError = (Throwable) payload;
            // setValue must run on the main thread, so these error callbacks rely on being
            // delivered there; null replaces whatever answers were set.
            viewModel.getAnswersLiveData().setValue(null);
            Log.e("LanvofenDetail", "observeChatroom", chatroomError);
            break;
         case 3:
            ChatroomDetailViewModel.onChatroomChanged(this.viewModel, (Optional) payload);
            break;
         // Kind 4 and any other value land here, clearing the polls LiveData on a community error.
         default:
            viewModel = this.viewModel;
            Throwable communityError = (Throwable) payload;
            viewModel.getPollsLiveData().setValue(null);
            Log.e("LanvofenDetail", "observeCommunity", communityError);
      }

   }
}
