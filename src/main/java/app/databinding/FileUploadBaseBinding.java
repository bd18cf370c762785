/*
 * Holds the views of a member profile form that contains a file-upload chooser: the chooser panel,
 * its PDF and image choices, the close icon, a list, a continue button and an included progress
 * layout. The accessors return the same stored views under other names, so either name gives the
 * same object. inflate builds the form's layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;

public abstract class FileUploadBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clFileUpload;

    public final ConstraintLayout clRoot;

    public final ImageView ivCross;

    public final ProgressBaseBinding progressBarInclude;

    public final RecyclerView rvJoinCommunity;

    public final DordeNiaButton tvContinue;

    public final View vFileTypeImageClick;

    public final View vFileTypePdfClick;

    public final View vFileTypePdfLine;

    public final View vWhite;

    public static final int sLayoutVersion = 0;
    public FileUploadBaseBinding(Object popBindingComponent,
                                    View view,
                                    androidx.constraintlayout.widget.ConstraintLayout clFileUpload,
                                    androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    android.widget.ImageView ivCross,
                                    ProgressBaseBinding progressBarInclude,
                                    androidx.recyclerview.widget.RecyclerView rvJoinCommunity,
                                    com.dordenia.likemindschat.base.customview.DordeNiaButton tvContinue,
                                    android.view.View vFileTypeImageClick,
                                    android.view.View vFileTypePdfClick,
                                    android.view.View vFileTypePdfLine,
                                    android.view.View vWhite){
        // One observable-field slot is reserved for this layout.
        super(popBindingComponent, view, 1);
        this.clFileUpload = clFileUpload;
        this.clRoot = clRoot;
        this.ivCross = ivCross;
        this.progressBarInclude = progressBarInclude;
        this.rvJoinCommunity = rvJoinCommunity;
        this.tvContinue = tvContinue;
        this.vFileTypeImageClick = vFileTypeImageClick;
        this.vFileTypePdfClick = vFileTypePdfClick;
        this.vFileTypePdfLine = vFileTypePdfLine;
        this.vWhite = vWhite;
    }

    /** The member profile form reads the progress include under this name. */
    public final ProgressBaseBinding getProgressBar() {
        return progressBarInclude;
    }

    /** The file-type chooser of an upload question, read under these names by its click handler. */
    public final ConstraintLayout getMediaOptionsLayout() {
        // Returns the clFileUpload reference itself, so visibility or listener changes made
        // through it act on the view on screen.
        return clFileUpload;
    }

    /** The PDF choice. */
    public final View getCaptureOption() {
        // Returns the clickable area of the PDF row, not the PDF icon, which this class does not
        // hold.
        return vFileTypePdfClick;
    }

    /** The image choice. */
    public final View getPickOption() {
        return vFileTypeImageClick;
    }

    /**
     * Returns ivCross, the close icon.
     */
    public final ImageView getDismissOption() {
        return ivCross;
    }

    /** The member profile form's layout, bound by FileUploadBinding. */
    public static FileUploadBaseBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and a false attach flag give a detached root, so the caller must add the
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_edit_member_profile, null, false, null);
    }
}
