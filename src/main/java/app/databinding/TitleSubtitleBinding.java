/*
 * Holds the icon, title and subtitle views of the fragment_slide layout. inflate builds that
 * layout with no parent.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    /**
     * A blank static final, so the static block must assign its only value, 0.
     */
    public static final int layoutId;



    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final DordeNiaTextView titleText;
    @NonNull
    public final DordeNiaTextView subtitleText;

    static {
        layoutId = 0;
    }

    public TitleSubtitleBinding(Object bindingComponent, View view1, ImageView iconImage, DordeNiaTextView titleText, DordeNiaTextView subtitleText) {
        super(bindingComponent, view1, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TitleSubtitleBinding inflate(LayoutInflater inflater) {
        // The compiler casts the generic result, so fragment_slide must map to a
        // TitleSubtitleBinding or a ClassCastException follows.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide, null, false, null);
    }
}
