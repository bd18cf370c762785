/*
 * Binds rows of a media picker in one of three layouts, fixed by the viewType given at
 * construction: audio items, a single browse entry, or document items. createView inflates the
 * layout and attaches its click listeners, getBinderViewType reports a fixed id for that layout,
 * and bind fills the views from a MediaViewData. For browse rows, bind only checks a
 * MediaBrowserViewData. For audio and document rows, bind stores on the binding the listener's
 * isValidFolderName result for the item's URI, highlights the name against the item's filtered
 * keywords, and formats the size. Every method switches on the same viewType, so a binding or item
 * of another class fails its cast with ClassCastException.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.click.DispatchClickListener;

import kotlin.collections.EmptyList;

import com.dordenia.likemindschat.media.model.MediaBrowserViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;
import com.fenvetra.manmatters.R;

import androidx.core.content.ContextCompat;

import app.databinding.MediaItemBinding3;
import app.databinding.DocumentItemBinding;
import app.databinding.ProgressMediaBindingBase;
import app.databinding.AudioPlayerBinding3;
import app.databinding.SimpleBindingBase2;

import formatting.DurationFormatter;

import highlight.SpanHighlighter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import keywords.Keywords;

import assetpack.internal.ConversationMapper;

import media.MediaActionListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import views.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// viewType 0 binds audio items, 1 the browse item, anything else document items.
public final class MediaPickerAdapter extends ViewBinder {
    public final int viewType;

    /**
     * Queried in bind with each item's URI string to set the binding's flag.
     */
    public final MediaActionListener listener;

    /**
     * viewType is stored before the null check, and a null listener throws NullPointerException.
     */
    public MediaPickerAdapter(MediaActionListener listener, int viewType) {
        this.viewType = viewType;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final ViewDataBinding createView(ViewGroup viewGroup) {
        // Each branch inflates with attachToParent false, so the parent supplies layout params but
        // does not receive the view. A null inflation result fails the not-null check before any
        // listener is set.
        switch (this.viewType) {
            case 0:
                LayoutInflater audioInflater = com.elledor.sdk.lanvofen.model.LanvofenHelpers.inflateLayout(viewGroup, "parent");
                int audioFlag = ProgressMediaBindingBase.sDefaultFlag;
                DataBinderMapperImpl audioMapper = DataBindingUtil.sMapper;
                ProgressMediaBindingBase audioBinding = (ProgressMediaBindingBase) ViewDataBinding.inflateInternal(audioInflater, R.layout.item_media_picker_audio, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(audioBinding, "inflate(\n            Lay…, parent, false\n        )");
                // Three listeners share the binding and this adapter and differ only in the last
                // argument, so the row, the play/pause image and the cross image each report their
                // own click kind.
                audioBinding.root.setOnClickListener(new MediaClickListener(audioBinding, this, 0));
                audioBinding.imageView.setOnClickListener(new MediaClickListener(audioBinding, this, 1));
                audioBinding.imageCrossView.setOnClickListener(new MediaClickListener(audioBinding, this, 2));
                return audioBinding;
            case 1:
                LayoutInflater browseInflater = com.elledor.sdk.lanvofen.model.LanvofenHelpers.inflateLayout(viewGroup, "parent");
                int browseLayoutId = SimpleBindingBase2.includeId;
                DataBinderMapperImpl browseMapper = DataBindingUtil.sMapper;
                SimpleBindingBase2 browseBinding = (SimpleBindingBase2) ViewDataBinding.inflateInternal(browseInflater, R.layout.item_media_picker_browse, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(browseBinding, "inflate(\n            Lay…, parent, false\n        )");
                // The browse row has one click target, the row itself.
                browseBinding.root.setOnClickListener(new DispatchClickListener(this, 25));
                return browseBinding;
            default:
                LayoutInflater documentInflater = com.elledor.sdk.lanvofen.model.LanvofenHelpers.inflateLayout(viewGroup, "parent");
                int documentStyle = MediaItemBinding3.DEFAULT_STYLE;
                DataBinderMapperImpl documentMapper = DataBindingUtil.sMapper;
                MediaItemBinding3 documentBinding = (MediaItemBinding3) ViewDataBinding.inflateInternal(documentInflater, R.layout.item_media_picker_document, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(documentBinding, "inflate(\n            Lay…, parent, false\n        )");
                // Document rows also have a single click target, the row root, which gets the
                // binding as well as the adapter.
                documentBinding.root.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(documentBinding, this, 29));
                return documentBinding;
        }
    }

    @Override
    public final int getBinderViewType() {
        // Each layout gets its own constant (185 audio, 64 browse, 65 documents), so two adapters
        // built with the same viewType report the same id.
        switch (this.viewType) {
            case 0:
                return 185;
            case 1:
                return 64;
            default:
                return 65;
        }
    }

    @Override
    public final void bind(ViewDataBinding viewBinding, ListItem item, int position) {
        switch (this.viewType) {
            case 0:
                ProgressMediaBindingBase audioBinding = (ProgressMediaBindingBase) viewBinding;
                MediaViewData data = (MediaViewData) item;
                Intrinsics.checkNotNullParameter(audioBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                AudioPlayerBinding3 audioBindingImpl = (AudioPlayerBinding3) audioBinding;
                // Position, item and flag are written straight into the binding's fields, so the
                // dirty bit and the refresh below are needed for the layout to pick them up.
                audioBindingImpl.mIndex = position;
                audioBindingImpl.mMedia = data;
                MediaActionListener audioListener = this.listener;
                String uri = data.uri().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "data.uri().toString()");
                audioBindingImpl.mFlag = audioListener.isValidFolderName(uri);
                // The dirty bit is set under the binding's lock, so the read-modify-write does not
                // interleave with other code that locks on the same binding.
                synchronized (audioBindingImpl) {
                    audioBindingImpl.mDirtyFlags = 1L | audioBindingImpl.mDirtyFlags;
                }
                audioBindingImpl.notifyChange();
                audioBindingImpl.invalidateAll();
                Collection filteredKeywords = data.filteredKeywords();
                // Without keywords the name is set as plain text; with at least one keyword it is
                // set as highlighted spans.
                if (filteredKeywords == null || filteredKeywords.isEmpty()) {
                    audioBinding.titleText.setText(data.mediaName());
                } else {
                    TextView textView = audioBinding.titleText;
                    SpanHighlighter highlighter = Keywords.highlighter;
                    String mediaName = data.mediaName();
                    // The highlighter is always given non-null arguments: a null name becomes an
                    // empty string and a null keyword list becomes an empty list.
                    if (mediaName == null) {
                        mediaName = "";
                    }
                    List<String> keywordList = data.filteredKeywords();
                    if (keywordList == null) {
                        keywordList = EmptyList.INSTANCE;
                    }
                    // The highlight color is resolved from the row's own context, and the
                    // SPANNABLE buffer type keeps the spans on the text.
                    textView.setText(highlighter.highlight(mediaName, keywordList, ContextCompat.getColor(audioBinding.root.getContext(), R.color.turquoise)), TextView.BufferType.SPANNABLE);
                }
                // String switch on the play state: "none", "play" or "pause"
                String playOrPause = data.playOrPause();
                // A null state, or any value other than the three matched ones, leaves the state
                // views, icon and progress indicator as they were.
                if (playOrPause != null) {
                    int hashCode = playOrPause.hashCode();
                    // Each hash test is paired with equals, so a different string with a colliding
                    // hash does not take a branch.
                    if (hashCode != 3387192) {
                        if (hashCode != 3443508) {
                            // In the "pause" state the cross view is hidden, the image shows the
                            // play icon, and progress stays visible.
                            if (hashCode == 106440182 && playOrPause.equals("pause")) {
                                ImageView stateNoneView = audioBinding.imageCrossView;
                                Intrinsics.checkNotNullExpressionValue(stateNoneView, "binding.ivPlayStateNone");
                                ViewUtils.hide(stateNoneView);
                                View playPauseView = audioBinding.imageView;
                                Intrinsics.checkNotNullExpressionValue(playPauseView, "binding.ivPlayPause");
                                playPauseView.setVisibility(View.VISIBLE);
                                audioBinding.imageView.setImageResource(R.drawable.ic_audio_play);
                                audioBinding.progressIndicator.show();
                            }
                        } else if (playOrPause.equals("play")) {
                            ImageView stateNoneView = audioBinding.imageCrossView;
                            Intrinsics.checkNotNullExpressionValue(stateNoneView, "binding.ivPlayStateNone");
                            ViewUtils.hide(stateNoneView);
                            View playPauseView = audioBinding.imageView;
                            Intrinsics.checkNotNullExpressionValue(playPauseView, "binding.ivPlayPause");
                            playPauseView.setVisibility(View.VISIBLE);
                            audioBinding.imageView.setImageResource(R.drawable.ic_audio_pause);
                            audioBinding.progressIndicator.show();
                        }
                    } else if (playOrPause.equals("none")) {
                        View stateNoneView = audioBinding.imageCrossView;
                        Intrinsics.checkNotNullExpressionValue(stateNoneView, "binding.ivPlayStateNone");
                        stateNoneView.setVisibility(View.VISIBLE);
                        ImageView playPauseView = audioBinding.imageView;
                        Intrinsics.checkNotNullExpressionValue(playPauseView, "binding.ivPlayPause");
                        ViewUtils.hide(playPauseView);
                        audioBinding.progressIndicator.hide();
                    }
                }
                // The subtitle shows the item's size as text from formatSize.
                audioBinding.subtitleText.setText(ConversationMapper.formatSize(data.size()));
                CircularProgressIndicator progressIndicator = audioBinding.progressIndicator;
                Integer audioProgress = data.audioProgress();
                // With no known progress the indicator is set to 0.
                progressIndicator.setProgress(audioProgress != null ? audioProgress.intValue() : 0);
                TextView durationText = audioBinding.durationText;
                DurationFormatter formatter = DurationFormatter.INSTANCE;
                Number duration = data.duration();
                // A missing duration is shown as the formatted value of 0; otherwise intValue
                // truncates any fraction, so 12.9 becomes 12.
                if (duration == null) {
                    duration = 0;
                }
                durationText.setText(formatter.formatDuration(duration.intValue()));
                return;
            case 1:
                // Browse rows carry no data to show, so bind only checks that the binding and item
                // are non-null and of the expected classes.
                Intrinsics.checkNotNullParameter((SimpleBindingBase2) viewBinding, "binding");
                Intrinsics.checkNotNullParameter((MediaBrowserViewData) item, "data");
                return;
            default:
                MediaItemBinding3 documentBinding = (MediaItemBinding3) viewBinding;
                MediaViewData documentData = (MediaViewData) item;
                Intrinsics.checkNotNullParameter(documentBinding, "binding");
                Intrinsics.checkNotNullParameter(documentData, "data");
                // Document rows follow the same flag, dirty-bit and refresh steps as audio rows,
                // using the document binding's own fields.
                DocumentItemBinding documentBindingImpl = (DocumentItemBinding) documentBinding;
                documentBindingImpl.index = position;
                documentBindingImpl.mediaData = documentData;
                MediaActionListener documentListener = this.listener;
                String documentUri = documentData.uri().toString();
                Intrinsics.checkNotNullExpressionValue(documentUri, "data.uri().toString()");
                documentBindingImpl.highlighted = documentListener.isValidFolderName(documentUri);
                synchronized (documentBindingImpl) {
                    documentBindingImpl.dirtyFlags |= 1L;
                }
                documentBindingImpl.notifyChange();
                documentBindingImpl.invalidateAll();
                Collection documentKeywords = documentData.filteredKeywords();
                if (documentKeywords == null || documentKeywords.isEmpty()) {
                    // In this layout the name goes into subtitleText, the size into captionText
                    // and the date into titleText.
                    documentBinding.subtitleText.setText(documentData.mediaName());
                } else {
                    TextView nameView = documentBinding.subtitleText;
                    SpanHighlighter documentHighlighter = Keywords.highlighter;
                    String documentName = documentData.mediaName();
                    if (documentName == null) {
                        documentName = "";
                    }
                    List<String> documentKeywordList = documentData.filteredKeywords();
                    if (documentKeywordList == null) {
                        documentKeywordList = EmptyList.INSTANCE;
                    }
                    nameView.setText(documentHighlighter.highlight(documentName, documentKeywordList, ContextCompat.getColor(documentBinding.root.getContext(), R.color.turquoise)), TextView.BufferType.SPANNABLE);
                }
                documentBinding.captionText.setText(ConversationMapper.formatSize(documentData.size()));
                TextView dateText = documentBinding.titleText;
                long date = documentData.date();
                // date() is taken as seconds and multiplied by 1000 for Date, so 86400 becomes
                // 86,400,000 ms. The result is printed as two-digit day, month and year in the
                // default locale, and a new formatter is built on each bind.
                String format = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(new Date(date * 1000));
                Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(milliseconds * 1000))");
                dateText.setText(format);
                return;
        }
    }

    @Override
    public final void onBindingAttached(ViewDataBinding viewBinding, int color) {
        switch (this.viewType) {
            case 0:
                ProgressMediaBindingBase audioBinding = (ProgressMediaBindingBase) viewBinding;
                Intrinsics.checkNotNullParameter(audioBinding, "binding");
                audioBinding.audioLogoView.setImageTintList(ColorStateList.valueOf(color));
                audioBinding.imageView.setImageTintList(ColorStateList.valueOf(color));
                audioBinding.progressIndicator.setIndicatorColor(color);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewBinding, "binding");
                return;
        }
    }

    @Override
    public final void onBindingChanged(ViewDataBinding viewBinding, int position, int color, int state) {
        switch (this.viewType) {
            case 0:
                ProgressMediaBindingBase audioBinding = (ProgressMediaBindingBase) viewBinding;
                Intrinsics.checkNotNullParameter(audioBinding, "binding");
                audioBinding.audioLogoView.setImageTintList(ColorStateList.valueOf(color));
                audioBinding.imageView.setImageTintList(ColorStateList.valueOf(color));
                audioBinding.progressIndicator.setIndicatorColor(color);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewBinding, "binding");
                return;
        }
    }
}
