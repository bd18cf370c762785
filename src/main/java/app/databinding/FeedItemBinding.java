/*
 * Abstract holder for a feed row's icon and text, both stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class FeedItemBinding extends ViewDataBinding {
    public static final int layoutId;



    @NonNull
    public final ImageView feedIcon;
    @NonNull
    public final DordeNiaTextView feedText;

    static {
        layoutId = 0;
    }

    public FeedItemBinding(Object bindingComponent, View view1, ImageView feedIcon, DordeNiaTextView feedText) {
        // Zero observable local fields are reserved, so nothing in this binding is watched for
        // changes.
        super(bindingComponent, view1, 0);
        this.feedIcon = feedIcon;
        this.feedText = feedText;
    }
}
