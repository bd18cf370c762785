/*
 * Holds the fixed view references of an audio card layout, so callers reach its two card
 * containers, root, icon and duration text without looking them up. A subclass resolves the views
 * and passes them to the constructor, which stores each one once. The fields are final, so they
 * never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class AudioCardBaseBinding extends ViewDataBinding {

    public final CardView cardThumbnail;

    public final CardView cardNoThumbnail;

    public final ConstraintLayout clRoot;

    public final ImageView ivAudio;

    public final DordeNiaTextView tvAudioDuration;

    public static final int sLayoutVersion = 0;
    public AudioCardBaseBinding(Object popBindingComponent,
                                   View view,
                                   androidx.cardview.widget.CardView cardThumbnail,
                                   androidx.cardview.widget.CardView cardNoThumbnail,
                                   androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                   android.widget.ImageView ivAudio,
                                   com.dordenia.likemindschat.base.customview.DordeNiaTextView tvAudioDuration){
        // The 0 is the number of observable-field listener slots the base class reserves; this
        // layout watches none.
        super(popBindingComponent, view, 0);
        this.cardThumbnail = cardThumbnail;
        this.cardNoThumbnail = cardNoThumbnail;
        this.clRoot = clRoot;
        this.ivAudio = ivAudio;
        this.tvAudioDuration = tvAudioDuration;
    }
}
