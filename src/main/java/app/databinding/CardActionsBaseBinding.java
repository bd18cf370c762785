/*
 * Abstract binding for a card with an action container and three image views. A subclass finds the
 * views and passes them to the constructor, which keeps them in public final fields for callers to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionsBaseBinding extends ViewDataBinding {
    public final CardView actionsParent;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;

    public CardActionsBaseBinding(Object _bindingComponent, View _root, CardView actionsParent,
        ImageView imageOne, ImageView imageThree, ImageView imageTwo) {
        // Zero observed local fields, because this layout holds no included binding.
        super(_bindingComponent, _root, 0);
        this.actionsParent = actionsParent;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
    }
}
