/*
 * Binds the chat media message row, whose bubble holds an audio view, a progress label and two
 * included layouts: a reactions grid bound as InfoRowBinding and an uploading-actions layout bound
 * as GroupLoaderBinding. The constructor maps 17 slots and registers both included bindings as
 * contained. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * flags and then forward to them. executeBindings derives two visibilities from the dirty-flag
 * masks 0x24 and 0x30: one for the caption view and left bar, one for the status view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.customviews.AudioView;
import com.fenvetra.manmatters.R;

public final class ChatMediaMessageBinding extends AudioMessageBinding {
  /**
   * setIncludes(0, ...) places the reactions layout at slot 6 inside the view at slot 0, and
   * setIncludes(1, ...) places the uploading-actions layout at slot 5 inside the view at slot 1.
   */
  public static final IncludedLayouts includes;
  static {
    includes = new IncludedLayouts(17);
    includes.setIncludes(0, new String[]{"grid_message_reactions"},
        new int[]{6},
        new int[]{R.layout.grid_message_reactions});
    includes.setIncludes(1, new String[]{"layout_media_uploading_actions"},
        new int[]{5},
        new int[]{R.layout.layout_media_uploading_actions});
  }

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.member_image, 7);
    viewIds.put(R.id.tv_member_name, 8);
    viewIds.put(R.id.view_custom_title_dot, 9);
    viewIds.put(R.id.tv_custom_title, 10);
    viewIds.put(R.id.tv_time, 11);
    viewIds.put(R.id.audio_view, 12);
    viewIds.put(R.id.tv_progress, 13);
    viewIds.put(R.id.tv_title, 14);
    viewIds.put(R.id.tv_double_tap, 15);
    viewIds.put(R.id.view_selection_animation, 16);
  }
  public long mDirtyFlags = -1L;

  public ChatMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
  }

  private ChatMediaMessageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AudioView) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (InfoRowBinding) bindings[6]
        , (DordeNiaTextView) bindings[3]
        , (TextView) bindings[13]
        , (View) bindings[9]
        , (View) bindings[2]
        , (GroupLoaderBinding) bindings[5]
        , (View) bindings[4]
        , (View) bindings[16]
        );
    this.bubbleView.setTag(null);
    this.container.setTag(null);
    setContainedBinding(this.headerInfo);
    this.ivCaption.setTag(null);
    this.leftBar.setTag(null);
    setContainedBinding(this.ivLoaderView);
    this.status.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is the bit both visibility masks share (0x20 & 0x24 and 0x20 & 0x30 are both
        // nonzero), so a full invalidation recomputes the caption, left bar and status
        // visibilities.
        mDirtyFlags = 0x20L;
    }
    // Included bindings keep their own dirty flags, so they must be invalidated separately.
    ivLoaderView.invalidateAll();
    headerInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts, so a caller waiting on this row also
    // waits for its children.
    if (ivLoaderView.hasPendingBindings()) {
      return true;
    }
    if (headerInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int vHeaderDividerVISIBLEGONE = 0;
    int captionTextVISIBLEGONE = 0;
    boolean messageIsReplyBooleanFalse = false;
    // Flags are copied and cleared under the lock, so a flag another thread sets during the rest
    // of this method is kept for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x24L) != 0) {

        if((dirtyFlags & 0x24L) != 0) {

        // safeUnbox turns the null Boolean into false, so the else branch adds 0x100 and the
        // status view gets View.GONE.
        messageIsReplyBooleanFalse = safeUnbox((Boolean) null);
        if((dirtyFlags & 0x24L) != 0) {
            if(messageIsReplyBooleanFalse) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            vHeaderDividerVISIBLEGONE = (messageIsReplyBooleanFalse) ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // The same unboxing gives false here, so 0x40 is added and the caption view and left bar
        // both get View.GONE.
        messageIsReplyBooleanFalse = safeUnbox((Boolean) null);
        if((dirtyFlags & 0x30L) != 0) {
            if(messageIsReplyBooleanFalse) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        captionTextVISIBLEGONE = (messageIsReplyBooleanFalse) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.ivCaption.setVisibility(captionTextVISIBLEGONE);
      this.leftBar.setVisibility(captionTextVISIBLEGONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.status.setVisibility(vHeaderDividerVISIBLEGONE);
    }
    // The included bindings are flushed after this row's own views have been updated.
    executeBindingsOn(ivLoaderView);
    executeBindingsOn(headerInfo);
  }
}
