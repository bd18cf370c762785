/*
 * Binds a mini video player dialog layout using nine slots, with the card root at 0 and the
 * id-mapped views at 1 to 8. The constructor passes the slots in the base's parameter order, which
 * differs from slot order. It then clears the root's layout tag, tags the root with the binding
 * and invalidates. No values are bound; the dirty flag only tracks rebind requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class YoutubePlayerBinding extends YoutubePlayerBindingBase {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.layout_youtube, 1);
    VIEWS_WITH_IDS.put(R.id.iv_enter_exit_fullscreen, 2);
    VIEWS_WITH_IDS.put(R.id.iv_close_player, 3);
    VIEWS_WITH_IDS.put(R.id.youtube_player_view, 4);
    VIEWS_WITH_IDS.put(R.id.progress_bar, 5);
    VIEWS_WITH_IDS.put(R.id.tv_video_current_time, 6);
    VIEWS_WITH_IDS.put(R.id.seek_bar, 7);
    VIEWS_WITH_IDS.put(R.id.tv_video_duration, 8);
  }
  public long mDirtyFlags = -1L;
  public YoutubePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size, 9, must exceed the highest index in the id table, 8, or mapBindings would
    // have no slot for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
  }
  private YoutubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The close button in slot 3 comes before the fullscreen button in slot 2, and the player view
    // in slot 4 comes last, to match the base parameters. Swapping two same-typed slots would
    // still compile.
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
        );
    // playerCard holds slot 0, the root card, so this clears the root's layout tag before
    // setRootTag.
    this.playerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and the layout's generated
   * binding must be this class.
   */
  public static YoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mini_youtube_player, root, attachToRoot, null);
  }
}
