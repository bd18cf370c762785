/*
 * Each instance pairs a target object with a type code, and run() casts the target to the class
 * that code expects and performs one short step on it. The steps include revealing the input text
 * group, refreshing a search bar, ticking media playback progress, fading a toast, refreshing
 * network capabilities, hiding or refreshing popups, flushing a scheduler and deleting files.
 * Instances are meant to be posted to a Handler or similar executor. The type and the target's
 * class must agree, or run() fails with a ClassCastException.
 */
package app.chat.ui;

import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.react.uimanager.UIManagerModule;
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import com.dordenia.likemindschat.media.view.MediaPickerAudioFragment;
import com.dordenia.likemindschat.media.view.MediaPickerDocumentFragment;
import com.dordenia.likemindschat.search.util.CustomSearchBar;
import com.dordenia.likemindschat.search.view.SearchFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.reactnativepagerview.PagerViewViewManager;

import java.io.File;
import java.util.Objects;

import app.databinding.BaseSearchToolbarBinding;
import app.databinding.BaseSearchToolbarBinding2;
import app.databinding.ChatroomBinding;
import app.databinding.SearchBaseBinding;
import concurrent.CallableTask;
import controllers.PopupController;
import files.AttachmentRealmProxy;
import app.fileutil.FileUtils;
import layout.PopupConfig;
import media.MediaPlayerController;
import media.MediaPlayerListener;
import network.NetworkMonitor;
import pager.PagerContainer;
import android.media.MediaPlayer;
import popups.AnchoredPopup;
import popups.BasePopup;
import popups.InlinePopup;
import popups.OverlayPopup;
import popups.WindowPopup;
import reactui.LayoutUpdater;
import kotlin.jvm.internal.Intrinsics;
import scheduling.TaskScheduler;
import screens.ScreenContainer;
import screens.ScreenStack;
import screens.ScreenStackHeaderConfig;
import screens.ScreenView;
import app.ui.sheet.BaseFragment;
import tasks.DefaultTasks;
import androidx.viewbinding.ViewBinding;

// Runs one of several unrelated deferred actions on its target, chosen by type.
public final class DeferredAction implements Runnable {
   /**
    * Values 0 to 20 have their own case; any other value, including a negative one, runs the
    * default branch.
    */
   public final int type;
   /**
    * The target is held as Object and cast per branch, so the constructor accepts any object.
    */
   public final Object target;

   public DeferredAction(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            ChatroomBinding binding = (ChatroomBinding) this.target;
            // PanelAnimationListener type 0 posts this 400 ms after its animation ends, bringing
            // the text input group back.
            Intrinsics.checkNotNullParameter(binding, "$binding");
            Group groupEditText = binding.inputBox.groupEditText;
            Intrinsics.checkNotNullExpressionValue(groupEditText, "binding.inputBox.groupEditText");
            groupEditText.setVisibility(View.VISIBLE);
            return;
         }
         case 1: {
            BaseFragment fragment = (ViewParticipantsFragment) this.target;
            int k = ViewParticipantsFragment.k;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ViewBinding holder = fragment.binding;
            // A null binding throws here rather than being skipped; types 3 and 4 behave the same
            // way.
            Intrinsics.checkNotNull(holder);
            ((BaseSearchToolbarBinding2) holder).searchBar.N();
            return;
         }
         case 2: {
            MediaPlayerController controller = (MediaPlayerController) this.target;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            try {
               // Each tick reports the track, its position and the playback info to the listener,
               // then re-posts the progress runnable one second later, so reports repeat while the
               // static handler exists.
               controller.listener.onTrackPlaying(controller.getTrackId());
               MediaPlayerListener listener = controller.listener;
               String trackId = controller.getTrackId();
               MediaPlayer mediaPlayer = controller.mediaPlayer;
               // mediaPlayer is a late-initialised property; reaching this point before it is set
               // throws, and the catch below logs the exception.
               if (mediaPlayer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                  throw null;
               }

               // getCurrentPosition is in milliseconds and integer division truncates it, e.g.
               // 12750 ms is reported as 12.
               listener.onPositionChanged(trackId, (int) (mediaPlayer.getCurrentPosition() / 1000));
               controller.listener.onPlaybackInfo(controller.getPlaybackInfo());
               Handler handler = MediaPlayerController.handler;
               if (handler != null) {
                  Runnable progressRunnable = MediaPlayerController.progressRunnable;
                  // When progressRunnable is null, DefaultTasks.EMPTY_TASK is posted instead, so
                  // postDelayed never receives null.
                  handler.postDelayed(progressRunnable == null ? DefaultTasks.EMPTY_TASK : progressRunnable, 1000L);
               }
            } catch (Exception e) {
               Log.e("LMMediaPlayer", Log.getStackTraceString(e));
            }
            return;
         }
         case 3: {
            BaseFragment fragment = (MediaPickerAudioFragment) this.target;
            int m = MediaPickerAudioFragment.m;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ViewBinding holder = fragment.binding;
            // Same as type 1, but the binding is a SearchBaseBinding.
            Intrinsics.checkNotNull(holder);
            ((SearchBaseBinding) holder).searchBar.N();
            return;
         }
         case 4: {
            BaseFragment fragment = (MediaPickerDocumentFragment) this.target;
            int l = MediaPickerDocumentFragment.l;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ViewBinding holder = fragment.binding;
            // Same as type 1, but the binding is a BaseSearchToolbarBinding.
            Intrinsics.checkNotNull(holder);
            ((BaseSearchToolbarBinding) holder).searchBar.N();
            return;
         }
         case 5: {
            CustomSearchBar searchBar = (CustomSearchBar) this.target;
            int j = SearchFragment.j;
            Intrinsics.checkNotNullParameter(searchBar, "$this_apply");
            searchBar.N();
            return;
         }
         case 6: {
            View layoutToast = (ConstraintLayout) this.target;
            Intrinsics.checkNotNullParameter(layoutToast, "$layoutToast");
            // Only a visible toast fades; its alpha goes to 0 over 400 ms, and the d_2 listener
            // with code 11 is attached to that animation.
            if (layoutToast.getVisibility() == View.VISIBLE) {
               layoutToast.animate().setDuration(400L).alpha(0.0F).setListener(new androidx.appcompat.widget.d_2(layoutToast, 11));
            }
            return;
         }
         case 7: {
            YouTubePlayerSeekBar seekBar = (YouTubePlayerSeekBar) this.target;
            int i = YouTubePlayerSeekBar.i;
            Intrinsics.checkNotNullParameter(seekBar, "this$0");
            seekBar.g.setText("");
            return;
         }
         case 8: {
            NetworkMonitor monitor = (NetworkMonitor) this.target;
            // Capabilities are re-read before notifying, so observers see the new value;
            // ConnectivityManager returns null for a network it no longer knows.
            monitor.capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network);
            monitor.notifyChanged();
            return;
         }
         case 9:
            PagerViewViewManager.c((PagerContainer) this.target);
            return;
         case 10: {
            BasePopup popup = (AnchoredPopup) this.target;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            popup.refresh();
            return;
         }
         case 11: {
            BasePopup popup = (InlinePopup) this.target;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            popup.setVisible(false);
            return;
         }
         case 12: {
            OverlayPopup popup = (OverlayPopup) this.target;
            PopupConfig config = OverlayPopup.DEFAULT_CONFIG;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            popup.setVisible(false);
            return;
         }
         case 13: {
            BasePopup popup = (WindowPopup) this.target;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            popup.refresh();
            return;
         }
         case 14: {
            PopupController controller = (PopupController) this.target;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            BasePopup popup = controller.popup;
            // Only a popup in state 2 is hidden and reset; a null popup or a popup in any other
            // state is left alone.
            if (popup != null && popup.state == 2) {
               popup.setVisible(false);
               popup.reset();
            }
            return;
         }
         case 15: {
            ScreenContainer container = (ScreenContainer) this.target;
            int flags = ScreenContainer.FLAGS;
            Intrinsics.checkNotNullParameter(container, "this$0");
            container.update();
            return;
         }
         case 16: {
            ScreenView headerConfig = (ScreenStackHeaderConfig) this.target;
            int flags = ScreenStack.FLAGS;
            // A null header config is tolerated and does nothing.
            if (headerConfig != null) {
               headerConfig.getContainerView().bringToFront();
            }
            return;
         }
         case 17: {
            UIManagerModule module = (UIManagerModule) this.target;
            int flags = LayoutUpdater.FLAGS;
            // dispatchViewUpdates is given -1 as the batch id.
            module.getUIImplementation().dispatchViewUpdates(-1);
            return;
         }
         case 18: {
            TaskScheduler scheduler = (TaskScheduler) this.target;
            TaskScheduler instance = TaskScheduler.INSTANCE;
            scheduler.flush();
            return;
         }
         // The value returned by call() is discarded.
         case 19:
            ((CallableTask) this.target).call();
            return;
         case 20: {
            File[] files = (File[]) this.target;
            ThreadLocal threadLocal = AttachmentRealmProxy.threadLocal;
            // A null array is ignored; otherwise each file is passed to FileUtils.deleteFile in
            // array order.
            if (files != null) {
               int length = files.length;
               for (int index = 0; index < length; index++) {
                  FileUtils.deleteFile(files[index]);
               }
            }
            return;
         }
         default: {
            io.sentry.android.core.internal.util.i_2 collector = (io.sentry.android.core.internal.util.i_2) this.target;
            Objects.requireNonNull(collector);
            // Choreographer.getInstance() is per thread and throws if the calling thread has no
            // Looper, so this branch must run on a looper thread.
            collector.j = Choreographer.getInstance();
            return;
         }
      }
   }
}
