/*
 * Abstract data-binding holder for a single image attachment. It stores one image view and a
 * viewData field set from outside. No observable fields are tracked, so writing viewData does not
 * rebind by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class LanvofenImageBinding2 extends ViewDataBinding {
   public static final int includeIndex = 0;
   public LanvofenAttachmentViewData viewData;
   public final ImageView lanvofenImage;

   public LanvofenImageBinding2(final Object bindingComponent, final View root, final ImageView lanvofenImage) {
      super(bindingComponent, root, 0);
      this.lanvofenImage = lanvofenImage;
   }
}
