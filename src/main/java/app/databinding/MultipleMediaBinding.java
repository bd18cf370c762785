/*
 * Holds the views of the multiple-media conversation row under two names each. The constructor
 * stores every argument in a field named after its view id and again in a second field under the
 * row binder's name, so both names point to the same object. The nested loader and reply layouts
 * arrive as child bindings. setData and setGestureHandler only store the card data and the
 * selection flag; neither marks anything dirty or schedules a rebind, so a later pass decides when
 * the views change.
 */
package app.databinding;

import com.fenvetra.manmatters.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

  /**
   * bodyLayout, clFooter and vReplyBottom have no second name below; every other view field does.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * A child binding, not a view; the same object is stored again as avatarBinding.
   */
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

  /**
   * A child binding; the same object is stored again as loaderBinding.
   */
  @NonNull
  public final GroupLoaderBinding vLoader;

  @NonNull
  public final View vReplyBottom;

  /**
   * The reply child binding, stored again as reactionBinding.
   */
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
    // Assignments follow field order rather than parameter order, so each one uses the parameter
    // of the same name.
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
    // From here each field aliases one assigned above, e.g. cardLayout is clCard and titleText is
    // tvCommentsLanvoFen; both sets are final, so each pair stays the same object for the
    // binding's life.
    this.cardLayout = clCard;
    this.iconOne = imageViewFile1;
    this.iconTwo = imageViewFile2;
    this.iconThree = imageViewFile3;
    this.iconFour = imageViewFile4;
    this.avatarImage = ivImageLanvoFen;
    this.avatarBinding = chatCard;
    this.attachmentRecycler = rvAttachments;
    this.titleText = tvCommentsLanvoFen;
    this.subtitleText = tvDescriptionLanvoFen;
    this.dividerView = topDivider;
    this.metaText1 = tvTitleLanvoFen;
    this.metaText2 = tvLinkLanvoFen2;
    this.metaText3 = tvFile;
    this.metaText4 = tvLinksLanvoFen;
    this.loaderBinding = vLoader;
    // reactionBinding holds the reply child vReplyTop, and leftDivider and rightDivider hold
    // vConnectedCard and bottomView.
    this.reactionBinding = vReplyTop;
    this.leftDivider = vConnectedCard;
    this.rightDivider = bottomView;
  }

  // The row binder's names for the views above (ids of item_conversation_multiple_media).
  public final ConstraintLayout cardLayout;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final ImageView iconFour;
  public final CircleImageView avatarImage;
  public final InfoRowBinding avatarBinding;
  public final RecyclerView attachmentRecycler;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView subtitleText;
  public final View dividerView;
  public final DordeNiaTextView metaText1;
  public final DordeNiaTextView metaText2;
  public final DordeNiaTextView metaText3;
  public final DordeNiaTextView metaText4;
  public final GroupLoaderBinding loaderBinding;
  public final ChatReplyBinding2 reactionBinding;
  public final View leftDivider;
  public final View rightDivider;

  public void setData(LanvofenAnswerViewData data) {
    // Replaces any earlier card outright; null is stored as given.
    this.mChatCard = data;
  }

  /** Whether the card starts selected, as the row's gesture handling works it out. */
  public void setGestureHandler(Boolean selected) {
    // Null is stored as given, which the boxed field allows.
    this.mIsSelected = selected;
  }

  public static MultipleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The class is abstract, so the object returned is the concrete binding the library maps to
    // item_conversation_multiple_media, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation_multiple_media, root, attachToRoot, null);
  }
}
