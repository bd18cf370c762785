/*
 * Abstract binding for a chat compose area. A subclass supplies the attachment remove icon, the
 * camera button, the text field, the photo preview, the mention holder and an included progress
 * overlay binding. The constructor stores each of them in a public final field for callers to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elledor.membertagging.MemberTaggingView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class ChatComposeBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView attachmentRemove;
    public final FloatingActionButton cameraButton;
    public final DordeNiaEditText editText;
    public final PhotoView image;
    public final MemberTaggingView mentionHolder;
    public final ProgressBaseBinding progressOverlay;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChatComposeBaseBinding(Object _bindingComponent, View _root,
        ImageView attachmentRemove, FloatingActionButton cameraButton,
        DordeNiaEditText editText, PhotoView image, MemberTaggingView mentionHolder,
        ProgressBaseBinding progressOverlay) {
        // One observed local field, matching the single included binding, progressOverlay; the
        // library sizes its table of watched fields from this count.
        super(_bindingComponent, _root, 1);
        this.attachmentRemove = attachmentRemove;
        this.cameraButton = cameraButton;
        this.editText = editText;
        this.image = image;
        this.mentionHolder = mentionHolder;
        this.progressOverlay = progressOverlay;
    }
}
