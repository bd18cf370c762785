/*
 * Binds a chat room row, showing or hiding three views from the highlighted flag, the pinned flag
 * and the secret flag of the row's chat room. The masks pair one bit per input (0x1, 0x2, 0x4)
 * with invalidateAll's 0x8. executeBindings copies and clears the flags under the lock, computes a
 * visibility for each input whose mask is hit, then applies only those. Null inputs count as false
 * through safeUnbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.search.model.SearchChatroomTitleViewData;
import com.fenvetra.manmatters.R;

@SuppressWarnings("unused")
public final class ChatroomListItemBinding extends SearchChatroomTitleBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 4 to 9 are found by id; the root (slot 0) and slots 1 to 3 are located without this
    // table, giving the 10 slots mapBindings allocates.
    VIEW_IDS.put(R.id.tv_timestamp, 4);
    VIEW_IDS.put(R.id.tv_chatroom_name, 5);
    VIEW_IDS.put(R.id.iv_chatroom_type, 6);
    VIEW_IDS.put(R.id.tv_conversation, 7);
    VIEW_IDS.put(R.id.tv_attachment, 8);
    VIEW_IDS.put(R.id.barrier_timestamp, 9);
  }

  public long mDirtyFlags = -1;

  public ChatroomListItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }

  private ChatroomListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes seven views by slot; a view of another type at one of these slots makes the cast
    // throw.
    super(bindingComponent, root,
      View.class.cast(bindings[3]),
      ImageView.class.cast(bindings[1]),
      ImageView.class.cast(bindings[6]),
      DordeNiaTextView.class.cast(bindings[5]),
      DordeNiaTextView.class.cast(bindings[7]),
      DordeNiaTextView.class.cast(bindings[2]),
      DordeNiaTextView.class.cast(bindings[4])
    );
    // The root and the three views whose visibility is set here get their tags cleared after
    // mapping.
    this.dividerView.setTag(null);
    this.avatarView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 falls in every mask used in executeBindings() (0x9, 0xa, 0xc), so all three visibilities are
      // recomputed.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isHighlighted = this.isHighlighted;
    Boolean isPinned = this.isPinned;
    SearchChatroomTitleViewData titleData = this.mTitleData;
    int isHighlightedINVISIBLEVISIBLE = 0;
    int isPinnedINVISIBLEVISIBLE = 0;
    int isSecretVISIBLEGONE = 0;
    boolean isHighlightedBoolean = false;
    boolean isPinnedBoolean = false;
    boolean isSecretBoolean = false;
    Boolean titleDataGetChatroomIsSecret = null;
    LanvofenViewData titleDataGetChatroom = null;

    // Worked case: with flags 0x1 and isHighlighted TRUE, 0x1 & 0x9 is nonzero, so dividerView
    // becomes INVISIBLE; with null or FALSE it becomes VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      isHighlightedBoolean = ViewDataBinding.safeUnbox(isHighlighted);
      if((dirtyFlags & 0x9L) != 0) {
        if(isHighlightedBoolean) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        isHighlightedINVISIBLEVISIBLE = ((isHighlightedBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // The same pattern applies to isPinned, which hides timeText when true and shows it otherwise.
    if ((dirtyFlags & 0xaL) != 0) {
      isPinnedBoolean = ViewDataBinding.safeUnbox(isPinned);
      if((dirtyFlags & 0xaL) != 0) {
        if(isPinnedBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        isPinnedINVISIBLEVISIBLE = ((isPinnedBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // The secret flag is read through titleData and then its chat room. A null at either step, or
    // a null isSecret, leaves it false, so avatarView is GONE; only a true value makes it VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {

        if (titleData != null) {
            titleDataGetChatroom = titleData.getChatroom();
        }

        if (titleDataGetChatroom != null) {
            titleDataGetChatroomIsSecret = titleDataGetChatroom.isSecret();
        }
        isSecretBoolean = ViewDataBinding.safeUnbox(titleDataGetChatroomIsSecret);
        if((dirtyFlags & 0xcL) != 0) {
            if(isSecretBoolean) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        isSecretVISIBLEGONE = ((isSecretBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    // Views are written after all values are computed, each under the same mask that computed its
    // value, so an input whose bit is clear leaves its view as it was.
    if ((dirtyFlags & 0x9L) != 0) {
      this.dividerView.setVisibility(isHighlightedINVISIBLEVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.avatarView.setVisibility(isSecretVISIBLEGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.timeText.setVisibility(isPinnedINVISIBLEVISIBLE);
    }
  }
}
