/*
 * Base binding for the item_lanvofen_poll layout. It holds a progress bar, two ConstraintLayouts,
 * a status image, three text views and two plain data fields. The three getters at the end return
 * existing fields under other names and add no state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;

public abstract class PollBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  // variables
  public PollViewData pollData;
  /**
   * This is a primitive int, so it starts at 0 and cannot be null. getPosition returns it
   * unchanged.
   */
  public int selectedOption;
  // views
  public final ProgressBar progressBar;
  public final ConstraintLayout optionsLayout;
  public final ConstraintLayout resultLayout;
  public final ImageView statusImage;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView subtitleText;
  public final DordeNiaTextView infoText;

  static {
    DEFAULT_VALUE = 0;
  }

  public PollBinding(Object bindingComponent, View root, ProgressBar progressBar, ConstraintLayout optionsLayout,
      ConstraintLayout resultLayout, ImageView statusImage, DordeNiaTextView titleText,
      DordeNiaTextView subtitleText, DordeNiaTextView infoText) {
    // Tracks no observed fields. pollData and selectedOption are plain fields, so assigning them
    // schedules no rebind.
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.optionsLayout = optionsLayout;
    this.resultLayout = resultLayout;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
  }

  public static PollBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the layout using the given parent. When attachToRoot is false, the parent only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_poll, root, attachToRoot, null);
  }

  /** The option's vote count (tv_no_votes). */
  public DordeNiaTextView getTvNoVotes() { return subtitleText; }

  /** The "Added by" line under an option (tv_added_by). */
  public DordeNiaTextView getQuestionText() { return titleText; }

  /** The option's position in the poll, as the row's delegate stores it. */
  public int getPosition() { return selectedOption; }
}
