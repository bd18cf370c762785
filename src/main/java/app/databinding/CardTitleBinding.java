/*
 * Abstract data-binding holder for a card that carries a CardView, a content view and one label
 * string. The subclass supplies setLabel, and setMessage and bindText both forward to it, so all
 * three names set the same label.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
  public String mLabel;
  public final CardView cardView;
  public final View contentView;

  public CardTitleBinding(Object _bindingComponent, View _root,
      CardView cardView, View contentView) {
    // The 0 is the local field count: this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentView = contentView;
  }

  public abstract void setLabel(String label);

  /** The notice's text, under the names the answer rows set it by. */
  public void setMessage(String message) {
    setLabel(message);
  }

  public void bindText(String message) {
    setLabel(message);
  }
}
