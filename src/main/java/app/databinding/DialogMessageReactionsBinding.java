/*
 * Gives typed access to the views of the message reactions bar. A subclass passes the image button
 * and six text views to the protected constructor, which keeps them in final fields, and the
 * static inflate call builds the bar from dialog_message_reactions. This class declares no
 * variables or observed fields, so values reach these views only through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

/**
 * Base binding of the message reactions bar (dialog_message_reactions): six reaction texts and
 * the button for more reactions.
 */
public abstract class DialogMessageReactionsBinding extends ViewDataBinding {
    public final ImageView btnMoreReactions;
    public final TextView tvReactionAnger;
    public final TextView tvReactionCry;
    public final TextView tvReactionCryingLaugh;
    public final TextView tvReactionLike;
    public final TextView tvReactionRedHeart;
    public final TextView tvReactionWow;

    /**
     * Passes 0 as the observed field count, since this binding watches no observable values; each
     * argument is stored as given.
     */
    protected DialogMessageReactionsBinding(Object _bindingComponent, View _root, ImageView btnMoreReactions,
            TextView tvReactionAnger, TextView tvReactionCry, TextView tvReactionCryingLaugh,
            TextView tvReactionLike, TextView tvReactionRedHeart, TextView tvReactionWow) {
        super(_bindingComponent, _root, 0);
        this.btnMoreReactions = btnMoreReactions;
        this.tvReactionAnger = tvReactionAnger;
        this.tvReactionCry = tvReactionCry;
        this.tvReactionCryingLaugh = tvReactionCryingLaugh;
        this.tvReactionLike = tvReactionLike;
        this.tvReactionRedHeart = tvReactionRedHeart;
        this.tvReactionWow = tvReactionWow;
    }

    /**
     * Inflates through the data binding library with no binding component and returns the binding
     * the library maps to dialog_message_reactions, attached to root only when attachToRoot is
     * true.
     */
    public static DialogMessageReactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message_reactions, root, attachToRoot, null);
    }
}
