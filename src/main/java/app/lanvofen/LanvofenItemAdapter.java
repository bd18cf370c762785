/*
 * Uses one viewType value, fixed per instance, to pick the list view type id, the layout inflated
 * with its click wiring, and how data is bound into that layout. Cases 0 to 4 cover an add-media
 * tile, two image-style rows, a document-style row and a row with duration and logo overlays. Any
 * other value gives the poll creation row. Listeners for the image-style rows are attached once in
 * createView and read the position that bind stores on the binding. The poll row instead gets its
 * close listener in bind, after handing its binding to CollabcardPollListener.onBindPoll.
 */
package app.lanvofen;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.ProgressHelper;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import binding.BindingAdapters;

import ui.click.DispatchClickListener;

import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import com.dordenia.likemindschat.chatroom.create.model.LanvofenAddMediaViewData;
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import app.databinding.AttachmentPreviewBinding;
import app.databinding.BaseCollabAttachmentBinding;
import app.databinding.LanvofenImageBinding;
import app.databinding.CreatePollBaseBinding;
import app.databinding.DualImageBinding;
import app.databinding.MediaPreviewBaseBinding;
import app.databinding.ProgressBaseBinding;

import formatting.DurationFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listener.CollabcardPollListener;

import assetpack.internal.ConversationMapper;

import views.ViewUtils;
import android.view.LayoutInflater;

/**
 * Binds one lanvofen list row, whose layout and data type are chosen by the viewType passed in.
 * The constructor argument must match the ListItem type handed to bind(), because bind() casts
 * without checking.
 */
public final class LanvofenItemAdapter extends ViewBinder {

    /**
     * listener may be null. Every path in this document that uses it, here and in the image and
     * video click listeners, checks for null first.
     */
    public LanvofenItemAdapter(final CollabcardPollListener listener,
                                 final int viewType) {
        this.viewType = viewType;
        this.listener = listener;
    }

    /**
     * The same value drives getBinderViewType, createView and bind, so one instance always
     * returns, inflates and binds a single layout.
     */
    public final int viewType;
    /**
     * ImageItemClickListener and VideoItemClickListener read this field directly at click time
     * instead of keeping their own copy.
     */
    public final CollabcardPollListener listener;

    /**
     * Maps the local viewType to a fixed id returned as-is. For example, viewType 3 gives 147, and
     * any value outside 0 to 4, such as 5 or -1, gives 25.
     */
    @Override
    public final int getBinderViewType() {
        switch (this.viewType) {
            case 0: {
                return 158;
            }
            case 1: {
                return 7;
            }
            case 2: {
                return 13;
            }
            case 3: {
                return 147;
            }
            case 4: {
                return 189;
            }
            default: {
                return 25;
            }
        }
    }

    /**
     * Each layout is inflated with attachToParent false, which lets the list add the row view
     * itself. Listeners set here stay with the view across rebinding, so they must not capture the
     * row's data, only the binding.
     */
    @NonNull
    @Override
    public final ViewDataBinding createView(@NonNull final ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                MediaPreviewBaseBinding addMediaBinding =
                        MediaPreviewBaseBinding.inflate(
                                          LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // The whole row root takes the tap here, not a child view.
                addMediaBinding.getRoot().setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(addMediaBinding, this, 2));
                return addMediaBinding;
            }
            case 1: {
                DualImageBinding itemLanvofenImageBinding =
                        DualImageBinding.inflate(
                                          LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // rightImage leads to onAttachmentClick and image leads to onAttachmentLongClick.
                // Both check the position that bind sets, so a row not yet bound with a position
                // of zero or more ignores taps.
                itemLanvofenImageBinding.rightImage.setOnClickListener(
                        new ImageItemClickListener(itemLanvofenImageBinding, this, 0));
                itemLanvofenImageBinding.image.setOnClickListener(
                        new ImageItemClickListener(itemLanvofenImageBinding, this, 1));
                return itemLanvofenImageBinding;
            }
            case 2: {
                BaseCollabAttachmentBinding itemLanvofenPdfBinding =
                        BaseCollabAttachmentBinding.inflate(
                                          LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // The trailing icon's dispatcher gets this adapter. The leading icon's
                // DispatchClickListener gets only the binding and a code.
                itemLanvofenPdfBinding.ivTrailing.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(itemLanvofenPdfBinding, this, 3));
                itemLanvofenPdfBinding.ivLeading.setOnClickListener(new DispatchClickListener(itemLanvofenPdfBinding, 5));
                return itemLanvofenPdfBinding;
            }
            case 3: {
                LanvofenImageBinding itemLanvofenVideoBinding =
                        LanvofenImageBinding.inflate(
                                          LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                // These work like the image row: ivImageCross leads to onAttachmentClick and image
                // to onAttachmentLongClick, each guarded by the bound position.
                itemLanvofenVideoBinding.ivImageCross.setOnClickListener(
                        new VideoItemClickListener(itemLanvofenVideoBinding, this, 0));
                itemLanvofenVideoBinding.image.setOnClickListener(
                        new VideoItemClickListener(itemLanvofenVideoBinding, this, 1));
                return itemLanvofenVideoBinding;
            }
            case 4: {
                AttachmentPreviewBinding createChatroomAudioBinding = AttachmentPreviewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
                );
                createChatroomAudioBinding.imageTwo.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(createChatroomAudioBinding, this, 5));
                return createChatroomAudioBinding;
            }
            // No listener is set here; the poll row's close button gets its listener in bind.
            default: {
                return CreatePollBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
            }
        }
    }

    /**
     * Casts both arguments to the types its viewType expects. A mismatched binding or ListItem
     * throws ClassCastException.
     */
    @Override
    public final void bind(@NonNull final ViewDataBinding newBinding, @NonNull final ListItem newData, final int position) {
        switch (this.viewType) {
            case 0: {
                MediaPreviewBaseBinding binding = (MediaPreviewBaseBinding) newBinding;
                LanvofenAddMediaViewData viewData = (LanvofenAddMediaViewData) newData;
                binding.setViewData(viewData);
                // areEqual is null-safe. "pdf" shows ic_add_doc, "audio" shows ic_add_audio, and
                // anything else, including null or "image", shows ic_image_add.
                if (Intrinsics.areEqual(viewData.fileType(), "pdf")) {
                    binding.ivAdd.setImageResource(com.fenvetra.manmatters.R.drawable.ic_add_doc);
                } else if (Intrinsics.areEqual(viewData.fileType(), "audio")) {
                    binding.ivAdd.setImageResource(com.fenvetra.manmatters.R.drawable.ic_add_audio);
                } else {
                    binding.ivAdd.setImageResource(com.fenvetra.manmatters.R.drawable.ic_image_add);
                }

                return;
            }
            case 1: {
                DualImageBinding binding = (DualImageBinding) newBinding;

                LanvofenAttachmentViewData lanvofenAttachmentViewData = (LanvofenAttachmentViewData) newData;
                // The stored position is what ImageItemClickListener checks against zero before it
                // calls the listener.
                binding.setPosition(position);
                // With a uri the loader is hidden and the image loaded from the uri's string form.
                // Without one the image is hidden and the loader shown, and both views are set on
                // each bind so a recycled row keeps no stale state.
                if (lanvofenAttachmentViewData.uri() != null) {
                    ProgressBaseBinding pbLoader = binding.progressBar;
                    pbLoader.getRoot().setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                    ImageView imageView = binding.image;
                    BindingAdapters.loadImage$default(
                            imageView,
                            String.valueOf(lanvofenAttachmentViewData.uri()),
                            null,
                            false,
                            3,
                            false,
                            false,
                            null,
                            236);
                } else {
                    binding.image.setVisibility(View.GONE);
                    ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                    ProgressBaseBinding pbLoader2 = binding.progressBar;
                    analyticsLogger.showProgress(pbLoader2, false);
                }
                return;
            }
            case 2: {
                BaseCollabAttachmentBinding binding = (BaseCollabAttachmentBinding) newBinding;
                binding.setPosition(position);
                binding.setAttachmentData((LanvofenAttachmentViewData) newData);
                return;
            }
            case 3: {
                LanvofenImageBinding binding = (LanvofenImageBinding) newBinding;
                LanvofenAttachmentViewData lanvofenAttachmentViewData = (LanvofenAttachmentViewData) newData;
                binding.setPosition(position);
                // The uri decides whether any image is shown at all. The thumbnail is only a
                // preferred source once a uri exists.
                if (lanvofenAttachmentViewData.uri() != null) {
                    ProgressBaseBinding pbLoader = binding.progressBar;
                    pbLoader.getRoot().setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                    String thumbnailUrl = lanvofenAttachmentViewData.thumbnail();
                    // A null or empty thumbnail falls back to the uri. For example, a thumbnail of
                    // "" with a non-null uri loads the uri.
                    if (thumbnailUrl == null || thumbnailUrl.length() == 0) {
                        ImageView imageView = binding.image;
                        BindingAdapters.loadImage$default(
                                imageView,
                                String.valueOf(lanvofenAttachmentViewData.uri()),
                                null,
                                false,
                                3,
                                false,
                                false,
                                null,
                                236);
                    } else {
                        ImageView imageView = binding.image;
                        BindingAdapters.loadImage$default(
                                imageView,
                                String.valueOf(lanvofenAttachmentViewData.thumbnail()),
                                null,
                                false,
                                3,
                                false,
                                false,
                                null,
                                236);
                    }
                } else {
                    binding.image.setVisibility(View.GONE);
                    ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                    ProgressBaseBinding pbLoader = binding.progressBar;
                    analyticsLogger.showProgress(pbLoader, false);
                }
                return;
            }
            case 4: {
                AttachmentPreviewBinding binding = (AttachmentPreviewBinding) newBinding;
                LanvofenAttachmentViewData lanvofenAttachmentViewData = (LanvofenAttachmentViewData) newData;
                // This row stores the position through setSelectedIndex rather than setPosition.
                binding.setSelectedIndex(position);
                final Uri thumbnailUri = lanvofenAttachmentViewData.uri();
                final AttachmentMetaViewData metaViewData = lanvofenAttachmentViewData.meta();
                // duration resolves to 0 when meta is null or its duration is null. For example,
                // meta with duration 95 gives 95, and a missing meta gives 0.
                final int duration = metaViewData != null ? metaViewData.getDuration() != null ? metaViewData.getDuration() : 0 : 0;

                // Only a positive duration is formatted and shown. Zero, including the null
                // fallback, hides the text. The text line repeats the same null-safe expression
                // instead of reusing duration.
                if (duration > 0) {
                    binding.textViewDuration.setVisibility(View.VISIBLE);
                    binding.textViewDuration.setText(DurationFormatter.INSTANCE.formatDuration(metaViewData != null ? metaViewData.getDuration() != null ? metaViewData.getDuration() : 0 : 0));
                } else {
                    ViewUtils.hide(binding.textViewDuration);
                }

                // A null uri hides the image and shows the loader, skipping the thumbnail and logo
                // logic altogether.
                if (thumbnailUri != null) {
                    ProgressBaseBinding pbLoader = binding.progressBar;
                    pbLoader.getRoot().setVisibility(View.GONE);
                    ImageView imageView = binding.image;
                    imageView.setVisibility(View.VISIBLE);

                    String thumbnailUrl = lanvofenAttachmentViewData.thumbnail();
                    // The thumbnail path loads the thumbnail with orange_yellow as an extra
                    // argument, then shows the small logo and gradient and hides the big logo.
                    if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
                        BindingAdapters.loadImage$default(
                                imageView,
                                String.valueOf(lanvofenAttachmentViewData.thumbnail()),
                                com.fenvetra.manmatters.R.color.orange_yellow,
                                false,
                                0,
                                false,
                                false,
                                null,
                                248);
                        View smallLogo = binding.ivAudioLogoSmall;
                        smallLogo.setVisibility(View.VISIBLE);
                        View gradientView = binding.gradientView;
                        gradientView.setVisibility(View.VISIBLE);
                        ImageView bigLogo = binding.ivAudioLogoBig;
                        ViewUtils.hide(bigLogo);
                    } else {
                        // Without a thumbnail the orange_yellow color resource itself is loaded
                        // into the image, and the logo state is the reverse. Both branches set all
                        // three overlay views so a recycled row never mixes the two states.
                        BindingAdapters.loadImage$default(
                                imageView,
                                com.fenvetra.manmatters.R.color.orange_yellow,
                                null,
                                false,
                                0,
                                false,
                                false,
                                null,
                                252);
                        ImageView smallLogo = binding.ivAudioLogoSmall;
                        ViewUtils.hide(smallLogo);
                        View gradientView = binding.gradientView;
                        ViewUtils.hide(gradientView);
                        View bigLogo = binding.ivAudioLogoBig;
                        bigLogo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The duration text is already set above, so it still shows when the uri is
                    // null.
                    ImageView imageView = binding.image;
                    ViewUtils.hide(imageView);
                    ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                    ProgressBaseBinding pbLoader = binding.progressBar;
                    analyticsLogger.showProgress(pbLoader, false);
                }

                return;
            }
            default: {
                CreatePollBaseBinding binding = (CreatePollBaseBinding) newBinding;
                CreateLanvofenPollViewData createLanvofenPollViewData = (CreateLanvofenPollViewData) newData;
                binding.setPollData(createLanvofenPollViewData);

                // The question field is cleared first so a recycled row does not keep an earlier
                // poll's question when text is null or blank.
                binding.etQuestion.setText("");
                final String newText = createLanvofenPollViewData.subText();
                final String newText2 = createLanvofenPollViewData.text();

                final String topic = newText2;
                // Only non-blank text is written. For example, "   " or null leaves the field
                // empty.
                if (!(topic == null || StringsKt.isBlank(topic))) {
                    binding.etQuestion.setText(topic);
                }
                final String submitText = newText;
                // subText becomes the submit label. When it is null or blank, such as "  ", the
                // label is hidden instead of shown empty.
                if (submitText == null || StringsKt.isBlank(submitText)) {
                    binding.tvSubmit.setVisibility(View.GONE);
                } else {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                    binding.tvSubmit.setText(submitText);
                }

                // The listener gets the position and the binding after the question and submit
                // views are set, so it sees their bound state.
                if (listener != null) {
                    listener.onBindPoll(
                            position,
                            binding
                    );
                }

                // The close listener is replaced on every bind, so only the one from the latest
                // bind stays attached.
                binding.ivClose.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(binding, this, 6));
            }
        }
    }
}
