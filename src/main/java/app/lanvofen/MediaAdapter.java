/*
 * Builds and binds small preview rows of a media list, one layout per variant chosen by the
 * constructor's viewType. Variant 0 uses item_lanvofen_add_media_small with
 * LanvofenAddMediaViewData, 1 uses item_audio_small, 2 uses item_document_small, and any other
 * value uses item_media_small. createView inflates the layout, getBinderViewType reports a fixed
 * id for the variant, and bind fills the views from a SmallMediaViewData. bind also attaches an
 * ItemClickListener whose branch forwards the tap, with the row's position, to
 * imageAdapterListener.onItemClick. Variants 1 and up highlight selected items with the
 * background_transparent_turquoise_2 drawable.
 */
package app.lanvofen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.dordenia.likemindschat.chatroom.create.model.LanvofenAddMediaViewData;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.model.SmallMediaViewData;
import com.fenvetra.manmatters.R;

import binding.BindingAdapters;
import ui.click.DispatchClickListener;
import app.databinding.BaseRootLayoutBinding;
import app.databinding.AudioCardBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageVideoBinding;
import app.listener.ImageAdapterListener;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import formatting.DurationFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends ViewBinder {
    /**
     * Receives every row tap from the ItemClickListener instances built in bind; the constructor
     * rejects null.
     */
    public final ImageAdapterListener imageAdapterListener;
    /**
     * Variant selector shared by all three overridden methods, so one value picks the layout, the
     * id and the bind branch together.
     */
    public final int viewType;

    public MediaAdapter(ImageAdapterListener imageAdapterListener, int viewType) {
        this.viewType = viewType;
        Intrinsics.checkNotNullParameter(imageAdapterListener, "imageAdapterListener");
        this.imageAdapterListener = imageAdapterListener;
    }

    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        // The variant is fixed per instance, so one MediaAdapter inflates a single layout;
        // inflation passes false so the row is not attached to parent here.
        switch (this.viewType) {
            case 0:
                BaseRootLayoutBinding binding = DataBindingUtil.inflate(
                        LanvofenHelpers.inflateLayout(parent, "parent"), R.layout.item_lanvofen_add_media_small, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
                // Only this variant sets its click listener at creation, once per created view,
                // through DispatchClickListener; the others attach an ItemClickListener in bind,
                // every time a row is bound.
                binding.getRoot().setOnClickListener(new DispatchClickListener(this, 8));
                return binding;

            case 1:
                AudioCardBinding audioBinding = DataBindingUtil.inflate(
                        LanvofenHelpers.inflateLayout(parent, "parent"), R.layout.item_audio_small, parent, false);
                Intrinsics.checkNotNullExpressionValue(audioBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return audioBinding;

            case 2:
                ImageCardBinding documentBinding = DataBindingUtil.inflate(
                        LanvofenHelpers.inflateLayout(parent, "parent"), R.layout.item_document_small, parent, false);
                Intrinsics.checkNotNullExpressionValue(documentBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return documentBinding;

            default:
                ImageVideoBinding mediaBinding = DataBindingUtil.inflate(
                        LanvofenHelpers.inflateLayout(parent, "parent"), R.layout.item_media_small, parent, false);
                Intrinsics.checkNotNullExpressionValue(mediaBinding, "inflate(inflater, parent, false)");
                return mediaBinding;
        }
    }

    @Override
    public final int getBinderViewType() {
        // One fixed id per variant; the four values are distinct and do not depend on the item.
        switch (this.viewType) {
            case 0:
                return 158;
            case 1:
                return 186;
            case 2:
                return 125;
            default:
                return 91;
        }
    }

    @Override
    public final void bind(ViewDataBinding binding, ListItem data, int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAddMediaViewData addMediaData =  ((LanvofenAddMediaViewData) data);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                AudioCardBinding audioBinding = (AudioCardBinding) binding;
                SmallMediaViewData smallMediaData4 = (SmallMediaViewData) data;

                // Background selection
                if (smallMediaData4.isSelected()) {
                    audioBinding.clRoot.setBackground(
                            ContextCompat.getDrawable(audioBinding.getRoot().getContext(), R.drawable.background_transparent_turquoise_2)
                    );
                } else {
                    audioBinding.clRoot.setBackground(
                            ContextCompat.getDrawable(audioBinding.getRoot().getContext(), R.drawable.background_transparent)
                    );
                }

                // Thumbnail / Duration visibility
                if (smallMediaData4.singleUriData().thumbnailUri() == null) {
                    audioBinding.cardThumbnail.setVisibility(View.VISIBLE);
                    audioBinding.cardNoThumbnail.setVisibility(View.GONE);

                    Number duration = smallMediaData4.singleUriData().duration();
                    audioBinding.tvAudioDuration.setText(
                            DurationFormatter.INSTANCE.format(
                                    (duration == null ? Integer.valueOf(0) : duration).intValue()
                            )
                    );
                } else {
                    audioBinding.cardThumbnail.setVisibility(View.GONE);
                    audioBinding.cardNoThumbnail.setVisibility(View.VISIBLE);

                    ImageView ivThumbnail = audioBinding.ivAudio;
                    Intrinsics.checkNotNullExpressionValue(ivThumbnail, "binding.ivThumbnail");

                    BindingAdapters.loadImage(ivThumbnail, smallMediaData4.singleUriData().thumbnailUri(), null, false, 0, false, false, null, 252);
                }

                // Item click
                audioBinding.getRoot().setOnClickListener(new ItemClickListener(this, position, smallMediaData4, 0));
                break;

            case 2:
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                ImageCardBinding documentBinding = (ImageCardBinding) binding;
                SmallMediaViewData smallMediaViewData = (SmallMediaViewData) data;

                // Load thumbnail with placeholder
                ImageView imageView = documentBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewIcon");

                // Unlike the audio variant, there is no branch on thumbnailUri: the same loadImage
                // call is made whether or not a thumbnail exists. This is also the only variant
                // that passes a drawable, R.drawable.ic_pdf.
                BindingAdapters.loadImage(imageView, smallMediaViewData.singleUriData().thumbnailUri(), R.drawable.ic_pdf, false, 0, false, false, null, 248);

                // Background selection
                if (smallMediaViewData.isSelected()) {
                    documentBinding.constraintLayout.setBackground(
                            ContextCompat.getDrawable(documentBinding.getRoot().getContext(), R.drawable.background_transparent_turquoise_2)
                    );
                } else {
                    documentBinding.constraintLayout.setBackground(
                            ContextCompat.getDrawable(documentBinding.getRoot().getContext(), R.drawable.background_transparent)
                    );
                }

                // ItemClickListener type 1 is set on the whole row and reports the same
                // onItemClick as the other variants.
                documentBinding.getRoot().setOnClickListener(new ItemClickListener(this, position, smallMediaViewData, 1));
                break;


            default:
                ImageVideoBinding mediaBinding = (ImageVideoBinding) binding;
                Intrinsics.checkNotNullParameter(mediaBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                SmallMediaViewData smallMediaData2 = (SmallMediaViewData) data;
                // Any other viewType is treated as image or video: the preview source is the
                // thumbnail URI when present, otherwise the media URI itself.
                SingleUriData uriData = smallMediaData2.singleUriData();

                Intrinsics.checkNotNullExpressionValue(uriData, "data.singleUriData()");
                String image;
                if (uriData.thumbnailUri() != null) {
                    ImageView imageViewItemMedioaSmall = mediaBinding.leftIcon;
                    Intrinsics.checkNotNullExpressionValue(imageViewItemMedioaSmall, "binding.image");

                    image = uriData.thumbnailUri().toString();

                    BindingAdapters.loadImage(imageViewItemMedioaSmall, String.valueOf(image), null, false, 0, false, false, null, 252);
                } else {
                    ImageView imageViewItemMedioaSmall = mediaBinding.leftIcon;
                    Intrinsics.checkNotNullExpressionValue(imageViewItemMedioaSmall, "binding.image");

                    image = uriData.uri().toString();
                    BindingAdapters.loadImage(imageViewItemMedioaSmall, image, null, false, 0, false, false, null, 252);
                }

                // Only a fileType exactly equal to "video" shows rightIcon; null or any other
                // value hides it.
                if (Intrinsics.areEqual(uriData.fileType(), "video")) {
                    mediaBinding.rightIcon.setVisibility(View.VISIBLE);
                } else {
                    mediaBinding.rightIcon.setVisibility(View.GONE);
                }

                if (smallMediaData2.isSelected()) {
                    mediaBinding.rootLayout.setBackground(ContextCompat.getDrawable(mediaBinding.getRoot().getContext(), R.drawable.background_transparent_turquoise_2));
                } else {
                    mediaBinding.rootLayout.setBackground(ContextCompat.getDrawable(mediaBinding.getRoot().getContext(), R.drawable.background_transparent));
                }

                // Unlike the audio and document rows, only leftIcon gets the listener here, so a
                // tap elsewhere on this row is not forwarded by this adapter.
                mediaBinding.leftIcon.setOnClickListener(new ItemClickListener(this, position, smallMediaData2, 2));
                break;
        }
    }
}
