/*
 * Holds a lanvofen content row's four text views and two separator views, plus the data a subclass
 * binds from: an index and attachment, answer and lanvofen view data. The constructor also stores
 * the text and separator views under meta names. It looks up five link-preview views by id under
 * the root, so callers can reach them without a separate included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * Base binding for a lanvofen content row; the variable fields are assigned by subclasses before
 * rebinding.
 */
public abstract class LanvofenContentBinding extends ViewDataBinding {
  public static final int DEFAULT_STYLE = 0;

  public final DordeNiaTextView titleText;

  public final DordeNiaTextView subtitleText;

  public final DordeNiaTextView footerText;

  public final DordeNiaTextView captionText;

  public final View separatorTop;

  public final View separatorBottom;

  /**
   * index and the three data fields are plain public fields with no setter here. Assigning one
   * does not schedule a rebind by itself.
   */
  public Integer index;

  public LanvofenAttachmentViewData attachmentData;

  public LanvofenAnswerViewData answerData;

  public LanvofenViewData lanvofenData;

  // The same views under the names the attachment rows read.

  public final DordeNiaTextView tvMeta1;

  public final DordeNiaTextView tvMeta2;

  public final DordeNiaTextView tvMeta3;

  public final View viewMetaDot1;

  public final View viewMetaDot2;


  public LanvofenContentBinding(Object _bindingComponent, View _root,
      DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView footerText,
      DordeNiaTextView captionText, View separatorTop, View separatorBottom) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    // tvMeta1 to tvMeta3 map to subtitleText, footerText and captionText in that order, and
    // titleText has no meta alias. The two meta dots are the top and bottom separators.
    this.tvMeta1 = subtitleText;
    this.tvMeta2 = footerText;
    this.tvMeta3 = captionText;
    this.viewMetaDot1 = separatorTop;
    this.viewMetaDot2 = separatorBottom;
    // findViewById searches the tree under the root and returns null for any id the inflated
    // layout lacks. These five fields can therefore be null, and callers must handle that.
    this.ivPreviewIcon = _root.findViewById(com.fenvetra.manmatters.R.id.iv_preview_icon);
    this.ivPreviewPlay = _root.findViewById(com.fenvetra.manmatters.R.id.iv_preview_play);
    this.ivPreviewYoutube = _root.findViewById(com.fenvetra.manmatters.R.id.iv_preview_youtube);
    this.tvPreviewTitle = _root.findViewById(com.fenvetra.manmatters.R.id.tv_preview_title);
    this.tvPreviewAction = _root.findViewById(com.fenvetra.manmatters.R.id.tv_preview_action);
  }

  // The link preview's views under the names app/adapter/LanvofenAdapter2's preview row tints, by id.
  public final android.widget.ImageView ivPreviewIcon;
  public final android.widget.ImageView ivPreviewPlay;
  public final android.widget.ImageView ivPreviewYoutube;
  public final DordeNiaTextView tvPreviewTitle;
  public final DordeNiaTextView tvPreviewAction;
}
