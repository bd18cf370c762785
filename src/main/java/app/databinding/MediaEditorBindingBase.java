/*
 * Holds the views of a media editor screen: toolbar back, undo, redo and save buttons; rotate,
 * flip, crop and draw tools; a drawing canvas with a color picker; a photo view, a caption input,
 * a list, a video trimmer and an included progress layout. A subclass supplies every view through
 * the one constructor, and all fields are final, so the set of views stays fixed for the binding's
 * life. bottomSheet and progressBar hold the same included binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.media.customviews.CanvasView;
import com.dordenia.likemindschat.media.customviews.ColorSeekBar;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

public abstract class MediaEditorBindingBase extends androidx.databinding.ViewDataBinding {

    public final CanvasView canvas;
    public final EditText captionInput;
    public final ImageView iconCrop;
    public final ImageView iconDraw;
    public final ImageView iconFlip;
    public final ImageView iconRotate;
    public final ImageView toolbarBack;
    public final ImageView toolbarRedo;
    public final ImageView toolbarSave;
    public final ImageView toolbarUndo;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout root;
    public final PhotoView photoView;
    public final ColorSeekBar colorPicker;
    public final FloatingActionButton fabAdd;
    public final ProgressBaseBinding bottomSheet;
    /** The same include under the name the media screens' callbacks use. */
    public final ProgressBaseBinding progressBar;
    public final RecyclerView recyclerView;
    public final View divider;
    public final VideoTrimmer videoTrimmer;

    /**
     * The arguments arrive in layout order rather than field order, and the eight ImageViews share
     * a type, so swapping two of them still compiles but wires up the wrong button.
     */
    public MediaEditorBindingBase(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
                                     FloatingActionButton floatingActionButton, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, CanvasView canvasView, ColorSeekBar colorSeekBar,
                                     View view2, ConstraintLayout constraintLayout2, EditText editText, PhotoView photoView, ProgressBaseBinding progressBaseBinding, RecyclerView recyclerView, VideoTrimmer videoTrimmer) {
        // Unlike the other bases here, this reserves one local field slot for ViewDataBinding to
        // observe.
        super(obj, view, 1);
        this.root = constraintLayout;
        this.toolbarBack = imageView;
        this.toolbarUndo = imageView2;
        this.toolbarRedo = imageView3;
        this.toolbarSave = imageView4;
        this.fabAdd = floatingActionButton;
        this.iconRotate = imageView5;
        this.iconFlip = imageView6;
        this.iconCrop = imageView7;
        this.iconDraw = imageView8;
        this.canvas = canvasView;
        this.colorPicker = colorSeekBar;
        // view2 is the divider, not a root view.
        this.divider = view2;
        this.bottomPanel = constraintLayout2;
        this.captionInput = editText;
        this.photoView = photoView;
        this.bottomSheet = progressBaseBinding;
        this.progressBar = progressBaseBinding;
        this.recyclerView = recyclerView;
        this.videoTrimmer = videoTrimmer;
    }
}
