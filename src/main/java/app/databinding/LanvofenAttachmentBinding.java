package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Base for lanvofen attachment layouts. The variables are set by callers. The super call passes
 * 0, so no observable fields are tracked here.
 */
public abstract class LanvofenAttachmentBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  // variables
  public Integer index;
  public LanvofenAttachmentViewData attachment;
  public int position;
  public LanvofenAnswerViewData answer;
  public LanvofenViewData lanvofen;
  // views
  public final ImageView imageView;
  public final ImageView iconView;
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  // The same views under the names the attachment rows read.

  public final ImageView image;

  public final ImageView imageSecond;

  public final TextView textLabel;


  public LanvofenAttachmentBinding(Object bindingComponent, View root, ImageView imageView, ImageView iconView,
      TextView textView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.iconView = iconView;
    this.textView = textView;
    this.image = imageView;
    this.imageSecond = iconView;
    this.textLabel = textView;
  }
}
