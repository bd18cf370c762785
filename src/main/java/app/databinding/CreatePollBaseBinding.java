/*
 * Holds the views of a poll creation item (root, question field, close icon and submit text) plus
 * the poll view data currently shown. Setting new data stores it and invalidates the whole binding
 * so the next rebind pass runs. inflate builds the item layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData;

public abstract class CreatePollBaseBinding extends ViewDataBinding {

    public CreateLanvofenPollViewData mPollData;

    public final ConstraintLayout clRoot;

    public final DordeNiaEditText etQuestion;

    public final ImageView ivClose;

    public final DordeNiaTextView tvSubmit;

    public static final int sLayoutVersion = 0;
    public CreatePollBaseBinding(Object popBindingComponent,
                                    View view,
                                    androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText etQuestion,
                                    android.widget.ImageView ivClose,
                                    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvSubmit){
        super(popBindingComponent, view, 0);
        this.clRoot = clRoot;
        this.etQuestion = etQuestion;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
    }

    /**
     * invalidateAll is implemented by the concrete subclass, so what the rebind does with
     * mPollData is decided there. A null argument is stored like any other value.
     */
    public void setPollData(CreateLanvofenPollViewData pollData) {
        mPollData = pollData;
        invalidateAll();
    }

    /**
     * With a null root and attachToRoot false, the item view comes back unattached. The null last
     * argument means no binding component is used.
     */
    public static CreatePollBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_create_lanvofen_poll, root, attachToRoot, null);
    }
}
