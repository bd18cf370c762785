/*
 * Binds the attachment rows of a conversation list (image, PDF, video, audio and document),
 * picking one layout per adapter instance from the viewType passed in. createView inflates the
 * layout and, for every type except audio, wires click and long-click dispatchers to the row. bind
 * fills the binding's variables from a LanvofenAttachmentViewData and shows or hides the overlay,
 * metadata and layout parts. The open* methods later read those same binding variables back to
 * notify the listener and launch either the media screen or an external viewer. The audio row's
 * taps instead go through handleSelection to the listener's chat-room or answer callbacks.
 */
package app.lanvofen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.LanvofenClickListener;
import app.adapter.LanvofenLongClickListener;
import app.adapter.LanvofenSeekListener;
import app.adapter.LanvofenTouchListener;

import viewhelpers.CollabcardViewHelper;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import callbacks.AttachmentListener;

import kotlin.collections.CollectionsKt;

import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.fenvetra.manmatters.R;

import app.databinding.LanvofenAnswerBinding4;
import app.databinding.LanvofenAttachmentBinding;
import app.databinding.LanvofenAudioBinding;
import app.databinding.LanvofenContentBinding;
import app.databinding.LanvofenItemBaseBinding;

import assetpack.internal.ConversationMapper;

import binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import navigation.MediaNavigator;

import refs.FloatHolder;
import refs.HandlerRef;


import views.ViewUtils;
import kotlin.text.StringsKt;

/**
 * One instance serves one attachment kind, because every switch below branches on the viewType
 * fixed in the constructor.
 */
public final class LanvofenAttachmentAdapter extends ViewBinder {

  /**
   * The three switches below read 0 to 3 as image, PDF, video and audio; any other value takes the
   * document path in all of them.
   */
  public final int viewType;
  /**
   * May be null: every use below checks it first, and the row then still opens or lays out, with
   * no callback fired.
   */
  public final AttachmentListener listener;
  /** The same listener, under the name the long-click rows read. */
  public final AttachmentListener attachmentListener;

  public LanvofenAttachmentAdapter(AttachmentListener listener, int viewType) {
    this.viewType = viewType;
    this.listener = listener;
    this.attachmentListener = listener;
  }

  @Override
  public int getBinderViewType() {
    // Each viewType from 0 to 3 gets its own binder type, and every other value shares the default
    // one. This has to stay aligned with createView and bind, which use the same case split, so
    // that a recycled binding always matches the cast bind makes.
    switch (viewType) {
      case 0: {
        return 84;
      }
      case 1: {
        return 87;
      }
      case 2: {
        return 150;
      }
      case 3: {
        return 188;
      }
      default: {
        return 183;
      }
    }
  }

  @NonNull
  @Override
  public ViewDataBinding createView(@NonNull ViewGroup parent) {
    // Inflates with attachToParent set to false, so the list attaches the row itself. The returned
    // binding's concrete class is the one bind later casts to for the same viewType.
    switch (viewType) {
      case 0: {
        LayoutInflater view = LanvofenHelpers.inflateLayout(parent, "parent");
        LanvofenAttachmentBinding attachmentBinding =
            (LanvofenAttachmentBinding) DataBindingUtil.inflate(view, R.layout.item_image, parent, false);
        // The long click and the plain click both get this adapter and the binding, so the
        // handlers can reach the binding's variables that bind sets later; the trailing number
        // picks which handler runs.
        attachmentBinding.image.setOnLongClickListener(new BindingLongClickListener(this, attachmentBinding, 0));
        attachmentBinding.image.setOnClickListener(new ClickDispatcher(this, attachmentBinding, 7));

        return attachmentBinding;
      }
      case 1: {
        LayoutInflater view = LanvofenHelpers.inflateLayout(parent, "parent");
        LanvofenItemBaseBinding apply =
            (LanvofenItemBaseBinding) DataBindingUtil.inflate(view, R.layout.item_pdf, parent, false);
        apply.iconView.setOnLongClickListener(new BindingLongClickListener(this, apply, 1));
        apply.iconView.setOnClickListener(new ClickDispatcher(this, apply, 8));

        return apply;
      }
      case 2: {
        LayoutInflater view = LanvofenHelpers.inflateLayout(parent, "parent");
        LanvofenAnswerBinding4 answerBinding =
            (LanvofenAnswerBinding4) DataBindingUtil.inflate(view, R.layout.item_video, parent, false);
        answerBinding.image.setOnLongClickListener(new BindingLongClickListener(this, answerBinding, 2));
        answerBinding.image.setOnClickListener(new ClickDispatcher(this, answerBinding, 9));

        return answerBinding;
      }
      case 3: {
        LayoutInflater view = LanvofenHelpers.inflateLayout(parent, "parent");
        // The audio row gets no listeners here; bind attaches them instead, with a fresh set of
        // per-bind state objects each time.
        LanvofenAudioBinding audioBinding =
            (LanvofenAudioBinding) DataBindingUtil.inflate(view, R.layout.item_audio, parent, false);
        return audioBinding;
      }
      default: {
        LayoutInflater binding = LanvofenHelpers.inflateLayout(parent, "parent");
        LanvofenContentBinding contentBinding =
            (LanvofenContentBinding) DataBindingUtil.inflate(binding, R.layout.item_document, parent, false);
        // The document row listens on its whole root, where the other rows listen on their image
        // or icon view.
        contentBinding.getRoot().setOnLongClickListener(new BindingLongClickListener(this, contentBinding, 3));
        contentBinding.getRoot().setOnClickListener(new ClickDispatcher(this, contentBinding, 10));

        return contentBinding;
      }
    }
  }

  @Override
  public void bind(@NonNull ViewDataBinding binding, ListItem data, int position) {
    // Each branch casts both the binding and the item, so the binding must come from createView
    // with the same viewType and the item must be a LanvofenAttachmentViewData, or a
    // ClassCastException follows.
    switch (viewType) {
      case 0: {
        LanvofenAttachmentBinding helpers = (LanvofenAttachmentBinding) binding;
        LanvofenAttachmentViewData attachment = (LanvofenAttachmentViewData) data;
        helpers.attachment = attachment;
        helpers.position = position;
        helpers.answer = attachment.parentConversation();
        helpers.lanvofen = attachment.parentChatRoom();
        helpers.index = attachment.parentViewItemPosition();

        // A null uri hides the image entirely instead of leaving the previous row's picture in a
        // recycled view.
        Uri uri1 = attachment.uri();
        if (uri1 != null) {
          helpers.image.setVisibility(View.VISIBLE);
          ImageView imageView4 = helpers.image;
          BindingAdapters.loadImage(imageView4,
              uri1.toString(),
              R.drawable.image_placeholder,
              false,
              8,
              false,
              false,
              null,
              232);
        } else {
          helpers.image.setVisibility(View.GONE);
        }

        // A non-null mediaLeft marks this tile as the last visible one of a larger set: it darkens
        // the tile and shows a count label, e.g. mediaLeft 3 shows "+ 3". A null value restores
        // the transparent background and hides the label, which recycled rows need.
        Integer mediaLeft3 = attachment.mediaLeft();
        if (mediaLeft3 != null) {
          helpers.imageSecond.setBackground(ContextCompat.getDrawable(helpers.getRoot().getContext(),
              R.drawable.background_black60_8));
          helpers.textLabel.setVisibility(View.VISIBLE);
          helpers.textLabel.setText("+ " + mediaLeft3);
        } else {
          helpers.imageSecond.setBackground(ContextCompat.getDrawable(helpers.getRoot().getContext(),
              R.drawable.background_transparent));
          helpers.textLabel.setVisibility(View.GONE);
        }
        break;
      }
      case 1: {
        LanvofenItemBaseBinding helpers1 = (LanvofenItemBaseBinding) binding;
        LanvofenAttachmentViewData attachment = (LanvofenAttachmentViewData) data;
        helpers1.attachment = attachment;
        helpers1.colabcard = attachment.parentConversation();
        helpers1.lanvofen = attachment.parentChatRoom();
        // Here the binding's position takes the parent item's position, not the adapter position
        // used by the image and video rows.
        helpers1.position = attachment.parentViewItemPosition();

        Integer mediaLeft1 = attachment.mediaLeft();
        if (mediaLeft1 != null) {
          helpers1.thumbnail.setBackground(ContextCompat.getDrawable(helpers1.getRoot().getContext(),
              R.drawable.background_black60_8));
          helpers1.labelView.setVisibility(View.VISIBLE);
          helpers1.labelView.setText("+ " + mediaLeft1);
        } else {
          helpers1.thumbnail.setBackground(ContextCompat.getDrawable(helpers1.getRoot().getContext(),
              R.drawable.background_transparent));
          helpers1.labelView.setVisibility(View.GONE);
        }
        break;
      }
      case 2: {
        LanvofenAnswerBinding4 helpers2 = (LanvofenAnswerBinding4) binding;
        LanvofenAttachmentViewData attachment = (LanvofenAttachmentViewData) data;
        helpers2.attachmentData = attachment;
        helpers2.position = position;
        helpers2.answerData = attachment.parentConversation();
        helpers2.lanvofenData = attachment.parentChatRoom();
        helpers2.index = attachment.parentViewItemPosition();

        Uri uri2 = attachment.uri();
        if (uri2 != null) {
          helpers2.image.setVisibility(View.VISIBLE);

          // The thumbnail is preferred for the video preview; the video uri itself is loaded only
          // when the thumbnail is null or empty.
          String thumbnail = attachment.thumbnail();
          boolean isNullOrEmpty = thumbnail == null || thumbnail.length() == 0;
          if (!isNullOrEmpty) {
            ImageView image1 = helpers2.image;
            BindingAdapters.loadImage(image1,
                String.valueOf(attachment.thumbnail()),
                null,
                false,
                0,
                false,
                false,
                null,
                252);
          } else {
            ImageView image1 = helpers2.image;
            BindingAdapters.loadImage(image1,
                uri2.toString(),
                null,
                false,
                0,
                false,
                false,
                null,
                252);
          }
        } else {
          helpers2.image.setVisibility(View.GONE);
        }

        Integer mediaLeft2 = attachment.mediaLeft();
        if (mediaLeft2 != null) {
          helpers2.ivStatus.setBackground(ContextCompat.getDrawable(helpers2.getRoot().getContext(),
              R.drawable.background_black60_8));
          helpers2.tvTitle.setVisibility(View.VISIBLE);
          helpers2.tvTitle.setText("+ " + mediaLeft2);
        } else {
          helpers2.ivStatus.setBackground(ContextCompat.getDrawable(helpers2.getRoot().getContext(),
              R.drawable.background_transparent));
          helpers2.tvTitle.setVisibility(View.GONE);
        }
        break;
      }
      case 3: {
        LanvofenAudioBinding helpers3 = (LanvofenAudioBinding) binding;
        LanvofenAttachmentViewData attachment = (LanvofenAttachmentViewData) data;
        helpers3.setAttachmentData(attachment);
        helpers3.position = position;
        helpers3.answerData = attachment.parentConversation();

        attachment.parentChatRoom();

        attachment.parentViewItemPosition();

        // Root and play/pause button each get both a click and a long-click handler, numbered 0
        // and 1 so the handler can tell them apart.
        helpers3.getRoot().setOnClickListener(new LanvofenClickListener(this, helpers3, 0));
        helpers3.getRoot().setOnLongClickListener(new LanvofenLongClickListener(this, helpers3, 0));

        helpers3.ivPlayPause.setOnClickListener(new LanvofenClickListener(this, helpers3, 1));
        helpers3.ivPlayPause.setOnLongClickListener(new LanvofenLongClickListener(this, helpers3, 1));

        // New holders are made on every bind, so touch state from a previously bound item is never
        // carried into the reused row; the touch listener alone shares them.
        FloatHolder progressViewHolder = new FloatHolder();

        FloatHolder progressBase = new FloatHolder();

        HandlerRef touchState2 = new HandlerRef();

        helpers3.seekBar.setOnTouchListener(new LanvofenTouchListener(this,
            helpers3,
            progressViewHolder,
            progressBase,
            touchState2));
        helpers3.seekBar.setOnSeekBarChangeListener(new LanvofenSeekListener(helpers3, this));

        // With a thumbnail, the cover is loaded and the mask shown over it; otherwise the mask is
        // hidden and the cover reset to the default drawable, so a recycled row does not keep an
        // old cover.
        if (attachment.thumbnail() != null) {
          View imageView = helpers3.viewMask;
          imageView.setVisibility(View.VISIBLE);

          ImageView image3 = helpers3.ivAudioCover;
          BindingAdapters.loadImage(image3,
              attachment.thumbnail(),
              R.drawable.view_corner_radius_audio,
              false,
              8,
              false,
              false,
              null,
              232);
        } else {
          View mask = (View) helpers3.viewMask;
          ViewUtils.hide(mask);

          helpers3.ivAudioCover.setImageResource(R.drawable.view_corner_radius_audio);
        }

        ProgressBar progressBar3 = helpers3.seekBar;

        AttachmentMetaViewData metaViewData = attachment.meta();

        // The seek bar's max is the duration from meta, or 100 when meta or its duration is null.
        Integer duration = metaViewData != null ? metaViewData.getDuration() : null;
        int max = duration != null ? duration : 100;

        progressBar3.setMax(max);

        CollabcardViewHelper.bindAudioState(helpers3, attachment);

        // A null listener yields null for both flags, which counts as not busy, so play/pause is
        // shown.
        Boolean isUploading = this.listener != null ? this.listener.isUploading() : null;

        Boolean isDownloading = this.listener != null ? this.listener.isDownloading() : null;

        if (Intrinsics.areEqual(isUploading, true) ||
            Intrinsics.areEqual(isDownloading, true)) {
          ImageView wave = helpers3.ivUploadWave;
          wave.setVisibility(View.VISIBLE);

          Group playPauseGroup = helpers3.playPauseGroup;
          ViewUtils.hide(playPauseGroup);
        } else {
          ImageView wave = helpers3.ivUploadWave;
          ViewUtils.hide(wave);

          Group playPauseGroup = helpers3.playPauseGroup;
          playPauseGroup.setVisibility(View.VISIBLE);
        }

        // With a parent answer, the content is pinned to the row's end unless it is the last
        // attachment of an answer with no reply. E.g. attachmentCount 4 and position 3 is the last
        // one, so with hasAnswer false it is connected to the guideline instead. With no parent
        // conversation, the pinned layout is always used.
        if (attachment.parentConversation() != null) {
          LanvofenAnswerViewData answer1 = attachment.parentConversation();

          Boolean hasAnswer = answer1 != null ? answer1.hasAnswer() : null;

          LanvofenAnswerViewData answer5 = attachment.parentConversation();

          Integer attachmentCount1 = answer5 != null ? answer5.attachmentCount() : null;
          // Throws if the parent conversation exists but reports no attachment count.
          Intrinsics.checkNotNull(attachmentCount1);
          boolean isLastAttachment = (attachmentCount1 - 1) == position;

          if (Intrinsics.areEqual(hasAnswer, true) || !isLastAttachment) {
            adjustAudioLayout(helpers3, true);
          } else {
            adjustAudioLayout(helpers3, false);
          }
        } else {
          adjustAudioLayout(helpers3, true);
        }
        break;
      }
      default: {
        LanvofenContentBinding helpers4 = (LanvofenContentBinding) binding;
        LanvofenAttachmentViewData attachment = (LanvofenAttachmentViewData) data;
        helpers4.attachmentData = attachment;
        helpers4.answerData = attachment.parentConversation();
        helpers4.lanvofenData = attachment.parentChatRoom();
        helpers4.index = attachment.parentViewItemPosition();
        // A null or empty name falls back to the literal "Document".
        String name = attachment.name();
        helpers4.titleText.setText(name == null || name.length() == 0 ? "Document" : attachment.name());
        // All three meta texts and both dots are hidden first, so a recycled row shows only what
        // this item's meta turns back on below.
        DordeNiaTextView subtitleText2 = helpers4.tvMeta1;
        ViewUtils.hide(subtitleText2);

        View view2 = helpers4.viewMetaDot1;
        ViewUtils.hide(view2);

        DordeNiaTextView textView4 = helpers4.tvMeta2;
        ViewUtils.hide(textView4);

        View textView5 = helpers4.viewMetaDot2;
        ViewUtils.hide(textView5);

        DordeNiaTextView captionText4 = helpers4.tvMeta3;
        ViewUtils.hide(captionText4);

        if (attachment.meta() != null) {
          AttachmentMetaViewData attachmentMetaViewData2 = attachment.meta();
          Integer numberOfPage = attachmentMetaViewData2 != null ? attachmentMetaViewData2.getNumberOfPage() : null;
          int pages = numberOfPage != null ? numberOfPage : 0;

          AttachmentMetaViewData attachmentMetaViewData4 = attachment.meta();
          Long fileSize = attachmentMetaViewData4 != null ? attachmentMetaViewData4.getSize() : null;
          long size2 = fileSize != null ? fileSize : 0L;

          String type2 = attachment.type();

          View textView6;
          // Page count and size default to 0 when missing, and 0 keeps their text hidden.
          if (pages > 0) {
            DordeNiaTextView tvMeta1 = helpers4.tvMeta1;
            tvMeta1.setVisibility(View.VISIBLE);

            DordeNiaTextView tvMeta26 = helpers4.tvMeta1;
            String placeholderPages = helpers4.getRoot().getContext()
                .getString(R.string.placeholder_pages, pages);
            tvMeta26.setText(placeholderPages);
          }

          if (size2 > 0) {
            DordeNiaTextView tvMeta2 = helpers4.tvMeta2;
            tvMeta2.setVisibility(View.VISIBLE);

            DordeNiaTextView tvMeta26 = helpers4.tvMeta2;
            String fileSize6 = ConversationMapper.formatSize(size2);
            tvMeta26.setText(fileSize6);

            // The first dot appears only between a visible page count and a visible size.
            DordeNiaTextView tvMeta11 = helpers4.tvMeta1;
            if (tvMeta11.getVisibility() == View.VISIBLE) {
              View viewMetaDot1 = helpers4.viewMetaDot1;
              viewMetaDot1.setVisibility(View.VISIBLE);
            }
          }

          // The type is shown, with its leading dot, only when a page count or size is also
          // visible. E.g. pages 0, size 2048, type "pdf" shows the size and "pdf" with the second
          // dot, while the first dot stays hidden.
          boolean hasType = true ^ (type2 == null || type2.length() == 0);
          if (hasType && (helpers4.tvMeta1.getVisibility() == View.VISIBLE || helpers4.tvMeta2.getVisibility() == View.VISIBLE)) {
            textView5 = helpers4.tvMeta3;
            textView5.setVisibility(View.VISIBLE);

            DordeNiaTextView tvMeta3 = helpers4.tvMeta3;
            tvMeta3.setText(type2);

            textView6 = helpers4.viewMetaDot2;
            textView6.setVisibility(View.VISIBLE);
          }
        }
        break;
      }
    }
  }

  /**
   * Opens the document row's uri in an external app; it does nothing when bind never set
   * attachment data or the uri is null. The listener is told before launching, so it hears of the
   * open even when no app handles the intent.
   */
  public final void openDocument(@NonNull LanvofenContentBinding binding) {
    Uri uri = binding.attachmentData != null ? binding.attachmentData.uri() : null;
    if (uri == null) return;

    if (this.listener != null) {
      this.listener.onAttachmentOpened();
    }

    Context context = binding.getRoot().getContext();

    // The read-grant flag lets the receiving app read a content uri, and the no-history flag keeps
    // that viewer out of the back stack.
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION;
    intent.setFlags(flags);

    // A failed launch, such as no activity for the uri's type, is caught and shown as a short
    // toast rather than crashing.
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      String text =
          "No application found to open this document";
      if (text.length() != 0) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Rewrites one constraint of the audio content's end side on a copy of the current layout, then
   * applies it back. Because it clones first, each call changes only that connection and keeps the
   * rest.
   */
  public final void adjustAudioLayout(@NonNull LanvofenAudioBinding binding, boolean show) {
    ConstraintLayout constraintLayout = binding.clLayout;

    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(constraintLayout);

    if (show) {
      View audioContent = binding.audioContent;
      int id = audioContent.getId();
      Resources system = Resources.getSystem();
      DisplayMetrics displayMetrics = system.getDisplayMetrics();
      float density = displayMetrics.density;
      float f = 5;
      // Converts 5dp to pixels with the system display density and truncates the result: at
      // density 2.75 the margin is 13px.
      int margin = (int) (f * density);
      constraintSet.connect(id, 7, binding.clLayout.getId(), 7, margin);
    } else {
      View audioContent = binding.audioContent;
      int id1 = audioContent.getId();
      View guideline = binding.guideline;
      int id2 = guideline.getId();
      // The content's end side is tied to the guideline's start side, with no margin, instead of
      // the parent's end.
      constraintSet.connect(id1, 7, id2, 6);
    }

    // Nothing changes on screen until the edited set is applied back to the same layout.
    constraintSet.applyTo(constraintLayout);
  }

  // Hands the attachment's owner (lanvofen or answer) to the listener; with isPlay set only when the listener allows it.
  /** The audio rows' tap, long press and touch hand their selection to the listener through this. */
  public final boolean handleSelection(@NonNull LanvofenAudioBinding binding, boolean isPlay) {
    return dispatchAnswerAction(binding, isPlay);
  }

  /**
   * Routes to onLanvofenClicked when the attachment has a parent chat room, and otherwise to
   * onAnswerClicked with the parent conversation. Both paths need the parent's item position and
   * return false when it, the attachment data or the parent is null.
   */
  public final boolean dispatchAnswerAction(@NonNull LanvofenAudioBinding binding, boolean isPlay) {
    LanvofenAttachmentViewData alreadyDone = binding.attachmentData;
    LanvofenViewData lanvofen = alreadyDone != null ? alreadyDone.parentChatRoom() : null;

    if (lanvofen != null) {
      LanvofenAttachmentViewData alreadyDone1 = binding.attachmentData;
      if (alreadyDone1 == null) {
        return false;
      }
      LanvofenViewData data = alreadyDone1.parentChatRoom();
      if (data == null) {
        return false;
      }
      LanvofenAttachmentViewData alreadyDone9 = binding.attachmentData;
      Integer position = alreadyDone9.parentViewItemPosition();
      if (position == null) {
        return false;
      }
      int intValue = position.intValue();
      // For a play request, the callback fires and true is returned only when the listener exists
      // and canHandleAction is true.
      if (isPlay) {
        boolean enableLanvofenUi12 = this.listener != null && this.listener.canHandleAction();
        if ((enableLanvofenUi12)) {
          this.listener.onLanvofenClicked(data, intValue);
          return true;
        } else {
          return false;
        }
      } else {
        // A non-play request returns true even with no listener, so the event counts as consumed
        // either way.
        if (this.listener != null) {
          this.listener.onLanvofenClicked(data, intValue);
        }
        return true;
      }
    } else {
      // This branch is reached only when there is no chat room, so the parent conversation is the
      // only target left.
      LanvofenAttachmentViewData data2 = binding.attachmentData;
      if (data2 == null) {
        return false;
      }

      LanvofenAnswerViewData data_2 = data2.parentConversation();
      if (data_2 == null) {
        return false;
      }
      LanvofenAttachmentViewData alreadyDone9 = binding.attachmentData;
      Number position = alreadyDone9.parentViewItemPosition();
      if (position == null) {
        return false;
      }
      int intValue = position.intValue();
      if (isPlay) {
        boolean enableLanvofenUi8 = this.listener != null && this.listener.canHandleAction();
        if ((enableLanvofenUi8)) {
          this.listener.onAnswerClicked(data_2, intValue);
          return true;
        } else return false;
      }
      if (this.listener != null) {
        this.listener.onAnswerClicked(data_2, intValue);
      }
      return true;
    }
  }

  /**
   * Launches the media screen for an image tile, reading the variables bind stored on the binding.
   * One layout sends a list of swipe items; the other passes the raw attachment list with title
   * and subtitle.
   */
  public final void openImageMedia(@NonNull LanvofenAttachmentBinding binding) {
    LanvofenAttachmentViewData attachment = binding.attachment;
    if (attachment == null) return;
    int position = binding.position;

    Integer mediaLeft = attachment.mediaLeft();

    List<LanvofenAttachmentViewData> list2 = attachment.attachments();
    int size2 = list2 != null ? list2.size() : 0;

    LanvofenAnswerViewData answer = attachment.parentConversation();

    Integer id3 = null;
    if (answer != null) {
      String string = answer.communityId();

      // The community id arrives as a string; a non-numeric or null value gives null instead of
      // throwing.
      id3 = string != null ? StringsKt.toIntOrNull(string) : null;
    }
    // The swipe list is used only when nothing is marked as remaining and the set holds 0, 1, 2 or
    // 4 items. E.g. 3 items, 5 items or any mediaLeft value takes the raw-list branch below.
    if (mediaLeft == null && size2 != 3 && size2 <= 4) {
      Uri uri = attachment.uri();

      ArrayList medias = new ArrayList();
      List<LanvofenAttachmentViewData> attachments = attachment.attachments();
      if (attachments != null && !attachments.isEmpty()) {
        attachments = attachment.attachments();
        if (attachments != null) {
          // Each sibling attachment becomes one swipe item, marked as video when its type equals
          // "video" and as image otherwise.
          for (Object k : attachments) {
            LanvofenAttachmentViewData attachment2 = (LanvofenAttachmentViewData) k;
            boolean isVideo = Intrinsics.areEqual(attachment2.type(), "video");

            int viewType2 = isVideo ? 151 : 118;

            MediaSwipeViewData.Builder builder3 = MediaSwipeViewData.builder();
            MediaSwipeViewData.Builder variant5 =
                builder3.viewType(viewType2);
            MediaSwipeViewData.Builder variant6 = variant5.uri(attachment2.uri());
            variant6 = variant6.thumbnail(attachment2.thumbnail());
            // A null attachment index becomes 0.
            int index2 = attachment2.index() != null ? attachment2.index() : 0;

            MediaSwipeViewData.Builder builder = variant6.index(index2)
                .title(attachment2.title());
            String subtitle2 = attachment2.subTitle();
            MediaSwipeViewData.Builder builder2 = builder.subTitle(subtitle2);
            MediaSwipeViewData medias2 = builder2.build();
            medias.add(medias2);
          }
        }
      } else {
        // With no sibling list, the single uri becomes the only item; a null uri leaves the list
        // empty, and the screen is still opened.
        if (uri != null) {
          MediaSwipeViewData.Builder builder = MediaSwipeViewData.builder()
              .viewType(118);
          MediaSwipeViewData.Builder variant1 = builder.uri(uri);
          MediaSwipeViewData.Builder variant2 = variant1.thumbnail(attachment.thumbnail());
          MediaSwipeViewData.Builder variant3 = variant2.title(attachment.title());
          String subtitle1 = attachment.subTitle();
          MediaSwipeViewData.Builder variant4 = variant3.subTitle(subtitle1);
          MediaSwipeViewData medias2 = variant4.build();
          medias.add(medias2);
        }
      }

      // The listener is notified before the screen starts, in both branches.
      if (this.listener != null) {
        this.listener.onAttachmentOpened();
      }

      MediaExtras.Builder mediaExtras = new MediaExtras.Builder();

      LanvofenAnswerViewData answer1 = attachment.parentConversation();

      LanvofenAnswerViewData answer3 = attachment.parentConversation();

      // The conversation id and chat room id both come from the parent conversation, and both are
      // null when there is none.
      MediaExtras.Builder conversationId = mediaExtras.conversationId(
          answer3 != null ? answer3.id() : null)
              .chatroomId(
                  answer1 != null ?
                      answer1.lanvofenId() : null);
      MediaExtras.Builder data = conversationId.mediaScreenType(1);
      data = data.communityId(id3);
      data = data.medias(medias);
      data = data.position(position);
      MediaExtras extras = data.build();

      MediaNavigator anchor = MediaActivity.Companion;

      Context context = binding.getRoot().getContext();

      anchor.openMediaScreen(context, extras);
    } else {
      if (this.listener != null) {
        this.listener.onAttachmentOpened();
      }

      MediaExtras.Builder builder = new MediaExtras.Builder();
      MediaExtras.Builder data = builder.communityId(id3);

      LanvofenAnswerViewData answer2 = attachment.parentConversation();

      LanvofenAnswerViewData answer4 = attachment.parentConversation();

      MediaExtras.Builder conversationId = data.conversationId(
          answer4 != null ? answer4.id() : null)
          .chatroomId(
              answer2 != null ?
                      answer2.lanvofenId() : null)
          .mediaScreenType(0);

      List<LanvofenAttachmentViewData> list3 = attachment.attachments();
      MediaExtras.Builder attachmentBuilder = conversationId.attachments(list3);
      MediaExtras.Builder data1 = attachmentBuilder.title(attachment.title());
      MediaExtras.Builder data2 = data1.position(position);
      MediaExtras.Builder data3 = data2.subtitle(attachment.subTitle());
      MediaExtras extras = data3.build();

      MediaNavigator anchor = MediaActivity.Companion;
      Context context = binding.getRoot().getContext();

      anchor.openMediaScreen(context, extras);
    }
  }

  /**
   * A PDF tile with a remaining count opens the media screen with the whole attachment list.
   * Otherwise the uri goes to an external viewer, exactly as in openDocument.
   */
  public final void openPdf(@NonNull LanvofenItemBaseBinding binding) {
    LanvofenAttachmentViewData attachment = binding.attachment;
    if (attachment == null) return;

    Integer mediaLeft = attachment.mediaLeft();
    // This path passes no position, conversation or community ids, only the list, title and
    // subtitle.
    if (mediaLeft != null) {
      if (this.listener != null) {
        this.listener.onAttachmentOpened();
      }

      MediaExtras.Builder extras = new MediaExtras.Builder();
      extras = extras.mediaScreenType(0);

      List<LanvofenAttachmentViewData> list1 = attachment.attachments();
      MediaExtras.Builder attachmentBuilder = extras.attachments(list1);
      MediaExtras.Builder data = attachmentBuilder.title(attachment.title());
      MediaExtras.Builder data2 = data.subtitle(attachment.subTitle());
      MediaExtras extras1 = data2.build();

      MediaNavigator anchor = MediaActivity.Companion;
      Context context = binding.getRoot().getContext();
      anchor.openMediaScreen(context, extras1);
    } else {
      Uri uri5 = attachment.uri();
      Context context = binding.getRoot().getContext();

      Intent intent = new Intent(Intent.ACTION_VIEW, uri5);
      int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION;
      intent.setFlags(flags);

      try {
        context.startActivity(intent);
      } catch (Exception e2) {
        e2.printStackTrace();

        String open = "No application found to open this document";
        if (open.length() != 0) {
          Toast.makeText(context, open, Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Uses the same size and mediaLeft test as openImageMedia. In the single-video branch, a null
   * uri does nothing at all, and the listener is not notified.
   */
  public final void openVideo(@NonNull LanvofenAnswerBinding4 binding) {
    LanvofenAttachmentViewData attachment = binding.attachmentData;
    if (attachment == null) return;
    int position = binding.position;

    Integer mediaLeft = attachment.mediaLeft();
    List<LanvofenAttachmentViewData> list2 = attachment.attachments();
    int size2;
    if (list2 != null) {
      size2 = list2.size();
    } else {
      size2 = 0;
    }
    LanvofenAnswerViewData answer = attachment.parentConversation();
    String iD = null;
    if (answer != null) {
      iD = answer.communityId();
    }
    if (mediaLeft == null && size2 != 3 && size2 <= 4) {
      Uri uri2 = attachment.uri();

      // The listener is notified only once a uri exists to open.
      if (uri2 != null) {
        if (this.listener != null) {
          this.listener.onAttachmentOpened();
        }

        MediaExtras.Builder builder = new MediaExtras.Builder();
        LanvofenAnswerViewData answer4 = attachment.parentConversation();

        MediaExtras.Builder data = builder.chatroomId(
            answer4 != null ? answer4.lanvofenId() : null);

        data = data.conversationId(
            answer4 != null ?
            answer4.id() : null);
        // A non-numeric communityId gives null, as in the other branch.
        Integer community = iD != null ? StringsKt.toIntOrNull(iD) : null;
        MediaExtras.Builder surveyId = data.communityId(community);
        MediaExtras.Builder builder2 = surveyId.mediaScreenType(4);

        // A single swipe item, built from this attachment alone, is sent; siblings are not
        // included on this path.
        List<MediaSwipeViewData> list = CollectionsKt.listOf(
            MediaSwipeViewData.builder()
                .viewType(151)
                .uri(uri2)
                .thumbnail(attachment.thumbnail())
                .title(attachment.title())
                .subTitle(attachment.subTitle())
                .build());
        MediaExtras.Builder builder3 = builder2.medias(list);
        MediaExtras extras3 = builder3.build();

        MediaNavigator anchor = MediaActivity.Companion;
        Context context4 = binding.getRoot().getContext();
        anchor.openMediaScreen(context4, extras3);
      }
    } else {
      // As in openImageMedia, the raw attachment list with title, subtitle and tapped position
      // goes to the media screen, with the community id parsed the same way.
      if (this.listener != null) {
        this.listener.onAttachmentOpened();
      }

      MediaExtras.Builder builder = new MediaExtras.Builder();
      MediaExtras.Builder surveyId = builder.mediaScreenType(0);

      LanvofenAnswerViewData answer2 = attachment.parentConversation();

      LanvofenAnswerViewData answer5 = attachment.parentConversation();

      MediaExtras.Builder data = surveyId.chatroomId(
          answer2 != null ? answer2.lanvofenId() : null);

      MediaExtras.Builder surveyId2 = data.communityId(
          iD != null ? StringsKt.toIntOrNull(iD) : null);
      MediaExtras.Builder conversationId = surveyId2.conversationId(
              answer5 != null ?
              answer5.id() : null);
      List<LanvofenAttachmentViewData> list3 = attachment.attachments();
      MediaExtras.Builder attachmentBuilder = conversationId.attachments(list3);
      MediaExtras.Builder title = attachmentBuilder.title(
                  attachment.title());
      MediaExtras.Builder position2 = title.position(position);
      MediaExtras.Builder data3 = position2.subtitle(
              attachment.subTitle());
      MediaExtras extras2 = data3.build();

      MediaNavigator media = MediaActivity.Companion;
      Context context2 = binding.getRoot().getContext();

      media.openMediaScreen(context2, extras2);
    }
  }
}
