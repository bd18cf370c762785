/*
 * Abstract data-binding holder for an attachment row: a container layout, a file icon, name and
 * sub-text views and a separator, all stored by the constructor. It also carries a viewData field
 * that the caller sets. No observable fields are tracked, so nothing in this holder rebinds on its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class LanvofenAttachmentBinding3 extends ViewDataBinding {
   public static final int includeIndex = 0;
   /**
    * Plain field; assigning it does not by itself refresh the icon or texts, so the views show new
    * data only after the caller updates them or a bind runs.
    */
   public LanvofenAttachmentViewData viewData;
   public final ConstraintLayout constraintLayoutAttachment;
   public final ImageView lanvofenAttachmentfile;
   public final DordeNiaTextView lanvofenAttachmentfileName;
   public final DordeNiaTextView lanvofenAttachmentfileSubText;
   public final View separator;

   public LanvofenAttachmentBinding3(
      final Object bindingComponent,
      final View root,
      final ConstraintLayout constraintLayoutAttachment,
      final ImageView lanvofenAttachmentfile,
      final DordeNiaTextView lanvofenAttachmentfileName,
      final DordeNiaTextView lanvofenAttachmentfileSubText,
      final View separator
   ) {
      super(bindingComponent, root, 0);
      this.constraintLayoutAttachment = constraintLayoutAttachment;
      this.lanvofenAttachmentfile = lanvofenAttachmentfile;
      this.lanvofenAttachmentfileName = lanvofenAttachmentfileName;
      this.lanvofenAttachmentfileSubText = lanvofenAttachmentfileSubText;
      this.separator = separator;
   }
}
