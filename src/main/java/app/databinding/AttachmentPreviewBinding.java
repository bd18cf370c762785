/*
 * Abstract data-binding holder for an attachment preview row. The constructor stores the root,
 * four image views, an included progress binding and a count text. setSelectedIndex records a row
 * position and invalidates the binding so that a rebind follows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class AttachmentPreviewBinding extends ViewDataBinding {
   public static final int includeIndex = 0;

   public int selectedFiles;

   public final View root;

   public final ImageView imageView;

   public final ImageView imageTwo;

   public final ImageView imageThree;

   public final ImageView imageFour;

   public final ProgressBaseBinding progressBar;

   public final DordeNiaTextView countText;

   // The same views under the names the item rows read.

   public final ImageView image;

   public final DordeNiaTextView textViewDuration;

   public final ImageView ivAudioLogoSmall;

   public final ImageView ivAudioLogoBig;

   public final View gradientView;


   public AttachmentPreviewBinding(
      final Object _bindingComponent,
      final View _root,
      final View root,
      final ImageView imageView,
      final ImageView imageTwo,
      final ImageView imageThree,
      final ImageView imageFour,
      final ProgressBaseBinding progressBar,
      final DordeNiaTextView countText
   ) {
      // Passes 1 to the base class as the number of observable local fields it tracks.
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.imageView = imageView;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.progressBar = progressBar;
      this.countText = countText;
      // Each alias is the very same object as a field assigned above, so image == imageView and
      // gradientView == root. Changing one constructor argument therefore changes both names at
      // once.
      this.image = imageView;
      this.textViewDuration = countText;
      this.ivAudioLogoSmall = imageTwo;
      this.ivAudioLogoBig = imageThree;
      this.gradientView = root;
   }

   /** The row's position in the attachment list (the audio row's click reads it). */
   public int position;

   /**
    * Stores the position, then calls invalidateAll so the binding is marked dirty and rebinds with
    * the new value, rather than only holding the number.
    */
   public void setSelectedIndex(int position) {
      this.position = position;
      invalidateAll();
   }

    /**
     * Inflates item_create_chatroom_audio through the data-binding library. attachToRoot decides
     * whether the new view is added to root, and the null component selects the default binding
     * component.
     */
    public static AttachmentPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_create_chatroom_audio, root, attachToRoot, null);
    }
}
