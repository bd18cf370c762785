/*
 * Abstract holder for the views of the fragment_lanvofen_explore layout. The constructor stores
 * each view once in a final field, and inflate builds the layout with no parent. One observable
 * field slot is declared to the base class.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ChatroomListBinding extends ViewDataBinding {
    /**
     * A blank static final, so the static block must give it its only value, 0.
     */
    public static final int layoutId;



    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @Nullable
    public final ProgressBaseBinding avatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DordeNiaTextView titleText;
    @NonNull
    public final DordeNiaTextView subtitleText;
    @NonNull
    public final DordeNiaTextView countText;

    static {
        layoutId = 0;
    }

    public ChatroomListBinding(Object bindingComponent, View view1, ConstraintLayout rootLayout, ImageView avatarImage, ProgressBaseBinding avatar, RecyclerView recyclerView, DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView countText) {
        // The 1 is the number of observable local fields the base class reserves for this binding.
        super(bindingComponent, view1, 1);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public static ChatroomListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no binding component. The generic return type makes the
        // compiler cast the result, so the layout must produce a ChatroomListBinding or the call
        // throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanvofen_explore, null, false, null);
    }
}
