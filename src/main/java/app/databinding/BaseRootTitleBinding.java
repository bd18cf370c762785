/*
 * Exposes a layout's ConstraintLayout root, an image and a title text view. The title is stored
 * twice, as title and tvQuotedMessage, so both final fields return the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class BaseRootTitleBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView image;
    public final DordeNiaTextView title;
    /** The title under the name the chat room reads it by (the quoted message). */
    public final DordeNiaTextView tvQuotedMessage;

    public BaseRootTitleBinding(Object obj, View view, ConstraintLayout root, ImageView image, DordeNiaTextView title) {
        super(obj, view, 0);
        this.root = root;
        this.image = image;
        this.title = title;
        // This shares the view rather than copying it: text set through one field shows through
        // the other.
        this.tvQuotedMessage = title;
    }
}
