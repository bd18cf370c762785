/*
 * Abstract base that holds the views of a media editing layout as public final fields, each set
 * once from the constructor in the order a subclass passes them. The same progress include is
 * stored twice, as toolbarBinding and progressBar. Several getters return existing fields under
 * the names another screen reads them by. inflate builds the binding for a fixed layout with no
 * parent, so the caller must attach the root view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.MemberTaggingView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.dordenia.likemindschat.media.customviews.CanvasView;
import com.dordenia.likemindschat.media.customviews.ColorSeekBar;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

public abstract class ImageEditorBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  /**
   * Arguments are assigned by position, so a subclass that passes two same-typed views in the
   * wrong order compiles but swaps them.
   */
  public ImageEditorBindingBase(Object _bindingComponent, View _root,
                                   ConstraintLayout rootLayout, ImageView undoButton, ImageView redoButton, ImageView brushButton, ImageView textButton, ImageView cropButton, FloatingActionButton saveFab, ImageView eraserButton, ImageView colorButton, ImageView closeButton, ImageView emojiButton, CanvasView canvasView, ColorSeekBar colorSeekBar, View colorPickerView, DordeNiaEditText captionInput, ConstraintLayout captionLayout, EditText fileNameInput, View overlayView, MemberTaggingView memberTaggingView, PhotoView photoView, ProgressBaseBinding toolbarBinding, RecyclerView recyclerView, VideoTrimmer videoTrimmer
  ){
    // The third argument is the number of observable local fields ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.brushButton = brushButton;
    this.textButton = textButton;
    this.cropButton = cropButton;
    this.saveFab = saveFab;
    this.eraserButton = eraserButton;
    this.colorButton = colorButton;
    this.closeButton = closeButton;
    this.emojiButton = emojiButton;
    this.canvasView = canvasView;
    this.colorSeekBar = colorSeekBar;
    this.colorPickerView = colorPickerView;
    this.captionInput = captionInput;
    this.captionLayout = captionLayout;
    this.fileNameInput = fileNameInput;
    this.overlayView = overlayView;
    this.memberTaggingView = memberTaggingView;
    this.photoView = photoView;
    this.toolbarBinding = toolbarBinding;
    // progressBar refers to the same object as toolbarBinding. Since toolbarBinding carries no
    // @NonNull mark, both are null together when the subclass passes null.
    this.progressBar = toolbarBinding;
    this.recyclerView = recyclerView;
    this.videoTrimmer = videoTrimmer;
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView undoButton;
  @NonNull
  public final ImageView redoButton;
  @NonNull
  public final ImageView brushButton;
  @NonNull
  public final ImageView textButton;
  @NonNull
  public final ImageView cropButton;
  @NonNull
  public final FloatingActionButton saveFab;
  @NonNull
  public final ImageView eraserButton;
  @NonNull
  public final ImageView colorButton;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView emojiButton;
  @NonNull
  public final CanvasView canvasView;
  @NonNull
  public final ColorSeekBar colorSeekBar;
  @NonNull
  public final View colorPickerView;
  @NonNull
  public final DordeNiaEditText captionInput;
  @NonNull
  public final ConstraintLayout captionLayout;
  @NonNull
  public final EditText fileNameInput;
  @NonNull
  public final View overlayView;
  @NonNull
  public final MemberTaggingView memberTaggingView;
  @NonNull
  public final PhotoView photoView;
  public final ProgressBaseBinding toolbarBinding;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final VideoTrimmer videoTrimmer;

  // The media edit screen's names for these views (their ids in fragment_conversation_media_edit).
  public final ProgressBaseBinding progressBar;
  /**
   * Each getter only returns the field named in its body; none creates or looks up a view.
   */
  public DordeNiaEditText getEtConversation() { return captionInput; }
  public ImageView getButtonCropRotate() { return brushButton; }
  public ImageView getButtonText() { return eraserButton; }
  public ImageView getButtonDraw() { return cropButton; }
  public ConstraintLayout getTextCaptionLayout() { return captionLayout; }
  public EditText getInputText() { return fileNameInput; }

  /**
   * inflateInternal inflates the layout with no parent and attachToRoot false, and the call site
   * sets the result type. The layout's generated binding must extend this class, or the return
   * throws ClassCastException.
   */
  public static ImageEditorBindingBase inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_conversation_media_edit, null, false, null);
  }
}
