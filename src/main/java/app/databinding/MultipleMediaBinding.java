package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a collab card view, with nested header, loader and reply bindings.
 */
public abstract class MultipleMediaBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final InfoRowBinding chatCard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ImageView imageViewFile1;

  @NonNull
  public final ImageView imageViewFile2;

  @NonNull
  public final ImageView imageViewFile3;

  @NonNull
  public final ImageView imageViewFile4;

  @NonNull
  public final CircleImageView ivImageLanvoFen;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final View topDivider;

  @NonNull
  public final DordeNiaTextView tvCommentsLanvoFen;

  @NonNull
  public final DordeNiaTextView tvDescriptionLanvoFen;

  @NonNull
  public final DordeNiaTextView tvFile;

  @NonNull
  public final DordeNiaTextView tvLinkLanvoFen2;

  @NonNull
  public final DordeNiaTextView tvLinksLanvoFen;

  @NonNull
  public final DordeNiaTextView tvTitleLanvoFen;

  @NonNull
  public final View vConnectedCard;

  @NonNull
  public final View bottomView;

  @NonNull
  public final GroupLoaderBinding vLoader;

  @NonNull
  public final View vReplyBottom;

  @NonNull
  public final ChatReplyBinding2 vReplyTop;

  /**
   * A boxed Boolean, so it can be null until set; bound code must unbox it with a default.
   */
  public Boolean mIsSelected;

  /**
   * The bound card data; null until a concrete subclass sets it.
   */
  public LanvofenAnswerViewData mChatCard;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order differs from field order; callers must follow the signature.
   */
  public MultipleMediaBinding(Object _bindingComponent, View _root, ConstraintLayout bodyLayout,
      ConstraintLayout clCard, ConstraintLayout clFooter, ImageView imageViewFile1,
      ImageView imageViewFile2, ImageView imageViewFile3, ImageView imageViewFile4,
      CircleImageView ivImageLanvoFen, InfoRowBinding chatCard, RecyclerView rvAttachments,
      DordeNiaTextView tvCommentsLanvoFen, DordeNiaTextView tvDescriptionLanvoFen,
      View topDivider, DordeNiaTextView tvTitleLanvoFen, DordeNiaTextView tvLinkLanvoFen2,
      DordeNiaTextView tvFile, DordeNiaTextView tvLinksLanvoFen, View vReplyBottom,
      GroupLoaderBinding vLoader, ChatReplyBinding2 vReplyTop, View vConnectedCard,
      View bottomView) {
    // Three observed field slots are reserved for the concrete subclass.
    super(_bindingComponent, _root, 3);
    this.bodyLayout = bodyLayout;
    this.chatCard = chatCard;
    this.clCard = clCard;
    this.clFooter = clFooter;
    this.imageViewFile1 = imageViewFile1;
    this.imageViewFile2 = imageViewFile2;
    this.imageViewFile3 = imageViewFile3;
    this.imageViewFile4 = imageViewFile4;
    this.ivImageLanvoFen = ivImageLanvoFen;
    this.rvAttachments = rvAttachments;
    this.topDivider = topDivider;
    this.tvCommentsLanvoFen = tvCommentsLanvoFen;
    this.tvDescriptionLanvoFen = tvDescriptionLanvoFen;
    this.tvFile = tvFile;
    this.tvLinkLanvoFen2 = tvLinkLanvoFen2;
    this.tvLinksLanvoFen = tvLinksLanvoFen;
    this.tvTitleLanvoFen = tvTitleLanvoFen;
    this.vConnectedCard = vConnectedCard;
    this.bottomView = bottomView;
    // Nested loader binding; its isLoading variable is set separately.
    this.vLoader = vLoader;
    this.vReplyBottom = vReplyBottom;
    this.vReplyTop = vReplyTop;
  }
}
