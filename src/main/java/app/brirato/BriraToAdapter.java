/*
 * Binds chat rows for a home list. createView inflates a ChatItemBaseBinding and wires its root
 * click to the listener, bind fills the row from a ChatViewData, and onBindingAttached and
 * onBindingChanged paint a theme color onto it. bind picks one text state: draft or under
 * creation, deleted last message, no last message, a chatroom preview whose chatroom was deleted,
 * or a normal message with attachment preview. The last three states then get mention spans. The
 * color methods read back the mute-icon flag that the latest bind stored, to choose the detail
 * text color.
 */
package app.brirato;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import chatroom.lanvofen.LanvofenUtilsKt;
import app.databinding.ChatItemBaseBinding;
import app.databinding.ImageBindingAdapters;
import app.home.HomeAdapterListener;
import login.LoginPreferences;
import app.tagging.MentionSpans;
import database.ConversationDatabase;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import views.ViewUtils;

import com.dordenia.likemindschat.AppFontConfig;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Triple;
import kotlin.text.StringsKt;

import top.defaults.drawabletoolbox.DrawableBuilder;
import top.defaults.drawabletoolbox.DrawableProperties;

public final class BriraToAdapter extends ViewBinder {
    /**
     * Supplies the current member id that is used to word deleted-message text.
     */
    public final LoginPreferences loginPreferences;
    /**
     * Only its isSecretChatroom flag is read here, to hide the secret-room icon.
     */
    public final ConversationDatabase sdkPreferences;
    public final HomeAdapterListener homeAdapterListener;

    public BriraToAdapter(
            LoginPreferences loginPreferences,
            ConversationDatabase sdkPreferences,
            HomeAdapterListener homeAdapterListener
    ) {
        this.loginPreferences = loginPreferences;
        this.sdkPreferences = sdkPreferences;
        this.homeAdapterListener = homeAdapterListener;
    }

    /** The screen the rows report to; the click dispatcher reads it back. */
    public final HomeAdapterListener getListener() {
        return homeAdapterListener;
    }

    @Override
    public final int getBinderViewType() {
        return 124;
    }

    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        ChatItemBaseBinding view =
                ChatItemBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                );
        // Reads the bound item at click time, so the click follows whichever item the binding last
        // received, and clicks before any item is bound are ignored.
        view.getRoot().setOnClickListener(v -> {
            ChatViewData chatViewData = view.getChatViewData();
            if (chatViewData != null) {
                homeAdapterListener.onChatClicked(view, chatViewData);
            }
        });
        return view;
    }

    @Override
    public final void bind(ViewDataBinding binding, ListItem data, int position) {
        ChatItemBaseBinding chatItemBaseBinding = (ChatItemBaseBinding) binding;
        ChatViewData item = (ChatViewData) data;
        chatItemBaseBinding.setChatViewData(item);
        // The pin-icon flag comes from isLastItem, and the mute-icon flag is true whenever the
        // unseen count is above zero; the color methods later read the mute-icon flag.
        chatItemBaseBinding.setShowPinIcon(item.isLastItem());
        chatItemBaseBinding.setShowMuteIcon(item.unseenConversationCount() > 0);

        // Loads the chatroom image when there is one, otherwise falls back to the initials view
        String imageUrl = item.chatroomImageUrl();
        CircleImageView ivChatRoom = chatItemBaseBinding.memberImage;
        Runnable onImageAvailable = () -> chatItemBaseBinding.reactionsInclude.actionsParent.setVisibility(View.GONE);
        Runnable onImageMissing = () -> chatItemBaseBinding.reactionsInclude.actionsParent.setVisibility(View.VISIBLE);
        // With a URL the reactions include's actions parent is hidden and the image is loaded;
        // without one that parent is shown and the image view is not touched.
        if (imageUrl != null) {
            onImageAvailable.run();
            ImageBindingAdapters.loadImage(ivChatRoom, imageUrl, null, true, 0, false);
        } else {
            onImageMissing.run();
        }

        int unseenCount = item.unseenConversationCount();
        // Counts up to 99 show as digits, so 7 gives "7" and 0 gives "0"; 100 or more shows the
        // max_two_digit_number string instead.
        chatItemBaseBinding.extraView.setText(
                unseenCount <= 99 ? String.valueOf(unseenCount)
                        : chatItemBaseBinding.getRoot().getContext().getString(R.string.max_two_digit_number));

        // Puts the chat-type icon at the end of the subtitle; the else branch passes 0 for all
        // four sides, which removes any icon set before.
        if (item.chatTypeDrawableId() != null) {
            chatItemBaseBinding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    item.chatTypeDrawableId(),
                    0
            );
        } else {
            chatItemBaseBinding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            );
        }

        Boolean isSecret = item.chatroom().isSecret();
        boolean hideSecretIcon = sdkPreferences.isSecretChatroom();
        // The secret icon shows only when isSecret is TRUE and the SDK preference flag is false; a
        // null isSecret counts as not secret.
        if (Boolean.TRUE.equals(isSecret)) {
            if (hideSecretIcon) {
                ViewUtils.hide(chatItemBaseBinding.rightIcon);
            } else {
                chatItemBaseBinding.rightIcon.setVisibility(View.VISIBLE);
            }
        } else {
            ViewUtils.hide(chatItemBaseBinding.rightIcon);
        }

        DordeNiaTextView lastConversationView = chatItemBaseBinding.timeView;
        // Draft and under-creation rows hide the name and title and set the unread-badge flag. The
        // subtitle shows the chatroom title, or the draft string when the title is blank.
        if (item.isDraft() || item.chatroom().isUnderCreation()) {
            chatItemBaseBinding.setShowUnreadBadge(true);
            chatItemBaseBinding.nameView.setVisibility(View.GONE);
            chatItemBaseBinding.titleView.setVisibility(View.GONE);
            String chatroomTitle = item.chatroom().title();
            chatItemBaseBinding.subtitleView.setText(
                    StringsKt.isBlank(chatroomTitle) ? chatItemBaseBinding.getRoot().getContext().getString(
                            R.string.draft
                    ) : chatroomTitle);
            String lastConversationText;
            // A row that is both draft and under creation shows the draft text in normal style; a
            // row only under creation shows italic text.
            if (item.isDraft()) {
                lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.NORMAL);
                lastConversationText = chatItemBaseBinding.getRoot().getContext().getString(
                        R.string.draft
                );
            } else {
                lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.ITALIC);
                lastConversationText = chatItemBaseBinding.getRoot().getContext().getString(
                        R.string.chatroom_under_creation
                );
            }
            lastConversationView.setText(lastConversationText);
        } else {
            chatItemBaseBinding.setShowUnreadBadge(false);
            LanvofenAnswerViewData conversation = item.lastConversation();
            // A last message with deletedBy set is shown in italics, worded by
            // getDeletedMessageText with the current member id, and gets no mention spans.
            if (conversation != null && conversation.deletedBy() != null) {
                chatItemBaseBinding.nameView.setVisibility(View.GONE);
                chatItemBaseBinding.titleView.setVisibility(View.GONE);
                lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.ITALIC);
                lastConversationView.setText(
                        LanvofenUtilsKt.getDeletedMessageText(conversation, loginPreferences.getMemberId()));
            } else {
                // With no last message the time view shows the chatroom title in normal style; a
                // blank title leaves the view's text as it was.
                if (conversation == null) {
                    chatItemBaseBinding.nameView.setVisibility(View.GONE);
                    chatItemBaseBinding.titleView.setVisibility(View.GONE);
                    lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.NORMAL);
                    String chatroomTitle = item.chatroom().title();
                    if (!StringsKt.isBlank(chatroomTitle)) {
                        lastConversationView.setText(chatroomTitle);
                    }
                } else {
                    LanvofenPreviewViewData previewData = conversation.lanvofenPreviewViewData();
                    String previewType = previewData != null ? previewData.previewType() : null;
                    boolean chatroomDeleted = false;
                    // Only a preview of type "chatroom" is checked, and calling equals on the
                    // constant tolerates a null type. The row counts as deleted only when that
                    // preview's chatroom has deletedBy set.
                    if ("chatroom".equals(previewType)) {
                        LanvofenPreviewViewData chatroomPreview = conversation.lanvofenPreviewViewData();
                        LanvofenViewData previewChatroom =
                                chatroomPreview != null ? chatroomPreview.chatroom() : null;
                        chatroomDeleted = previewChatroom != null && previewChatroom.deletedBy() != null;
                    }
                    if (chatroomDeleted) {
                        chatItemBaseBinding.nameView.setVisibility(View.GONE);
                        chatItemBaseBinding.titleView.setVisibility(View.GONE);
                        lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.ITALIC);
                        lastConversationView.setText(
                                chatItemBaseBinding.getRoot().getContext().getString(
                                        R.string.chatroom_was_deleted
                                ));
                    } else {
                        // In a normal message the name shows the sender, and the title shows the
                        // first part of the attachment preview; the title is hidden when that text
                        // is empty.
                        lastConversationView.setTypeface(lastConversationView.getTypeface(), Typeface.NORMAL);
                        chatItemBaseBinding.nameView.setVisibility(View.VISIBLE);
                        chatItemBaseBinding.nameView.setText(item.lastConversationMemberName());
                        Context context = chatItemBaseBinding.getRoot().getContext();
                        CharSequence outputText = (SpannableStringBuilder)
                                LanvofenUtilsKt.buildAttachmentPreview(context, conversation).getFirst();
                        if (outputText.length() > 0) {
                            chatItemBaseBinding.titleView.setText(
                                    outputText,
                                    TextView.BufferType.SPANNABLE
                            );
                            chatItemBaseBinding.titleView.setVisibility(View.VISIBLE);
                        } else {
                            chatItemBaseBinding.titleView.setVisibility(View.GONE);
                        }
                        String lastConversationText = item.lastConversationText();
                        if (lastConversationText != null) {
                            // Message text is cut to its first 250 characters, so a 300-character
                            // message shows characters 0–249; a null text leaves the view's text
                            // unchanged.
                            if (lastConversationText.length() > 250) {
                                lastConversationText = lastConversationText.substring(0, 250);
                            }
                            lastConversationView.setText(lastConversationText);
                        }
                    }
                }

                // Mentions take the third color of AppFontConfig.advancedColors when that triple
                // is set, otherwise pure_blue. The spans are built from the view's current text,
                // so they follow whatever the branches above left there.
                Triple themeColors = AppFontConfig.advancedColors;
                MentionSpans.applyMentionSpansDefault(
                        lastConversationView,
                        lastConversationView.getText().toString(),
                        false,
                        themeColors != null ? ((Number) themeColors.getThird()).intValue()
                                : ContextCompat.getColor(chatItemBaseBinding.getRoot().getContext(), R.color.pure_blue),
                        null,
                        48
                );
            }
        }
    }

    /**
     * Tints the badge and gives the count view a background drawable in the color, with equal
     * width and height. It also tints the subtitle's compound drawables.
     */
    @Override
    public final void onBindingAttached(ViewDataBinding binding, int color) {
        ChatItemBaseBinding chatItemBaseBinding = (ChatItemBaseBinding) binding;
        chatItemBaseBinding.badgeIcon.setImageTintList(ColorStateList.valueOf(color));
        View extraView = chatItemBaseBinding.extraView;
        DrawableBuilder builder = new DrawableBuilder();
        DrawableProperties shapeProperties = builder.a;
        shapeProperties.a = 1;
        shapeProperties.z = color;
        // 20dp in pixels
        int size = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
        DrawableProperties sizeProperties = builder.a;
        sizeProperties.x = size;
        sizeProperties.y = size;
        extraView.setBackground(builder.a());
        // setCompoundDrawableTintList exists only from API 23, so older devices keep untinted
        // subtitle icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatItemBaseBinding.subtitleView.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                            color
                    ));
        }
        Boolean showMuteIcon = chatItemBaseBinding.getShowMuteIcon();
        // A null flag counts as false: rows with unseen messages get the theme color, and all
        // others get brown_grey.
        if (showMuteIcon == null ? Boolean.FALSE : showMuteIcon)
            chatItemBaseBinding.detailView.setTextColor(color);
        else
            chatItemBaseBinding.detailView.setTextColor(
                    ContextCompat.getColor(
                            chatItemBaseBinding.detailView.getContext(),
                            R.color.brown_grey
                    )
            );
    }

    /**
     * Repaints with newColor exactly as onBindingAttached does with its color, and builds a fresh
     * background drawable for the count view on each call.
     */
    @Override
    public final void onBindingChanged(
            ViewDataBinding binding,
            int position,
            int newColor,
            int previousColor
    ) {
        ChatItemBaseBinding chatItemBaseBinding = (ChatItemBaseBinding) binding;
        chatItemBaseBinding.badgeIcon.setImageTintList(ColorStateList.valueOf(newColor));
        View extraView = chatItemBaseBinding.extraView;
        DrawableBuilder builder = new DrawableBuilder();
        DrawableProperties shapeProperties = builder.a;
        shapeProperties.a = 1;
        shapeProperties.z = newColor;
        // 20dp in pixels
        int size = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
        DrawableProperties sizeProperties = builder.a;
        sizeProperties.x = size;
        sizeProperties.y = size;
        extraView.setBackground(builder.a());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatItemBaseBinding.subtitleView.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                            newColor
                    ));
        }
        // Uses the same rule as on attach: the theme color applies only when the stored mute-icon
        // flag is true.
        Boolean showMuteIcon = chatItemBaseBinding.getShowMuteIcon();
        if (showMuteIcon == null ? Boolean.FALSE : showMuteIcon)
            chatItemBaseBinding.detailView.setTextColor(newColor);
        else
            chatItemBaseBinding.detailView.setTextColor(
                    ContextCompat.getColor(
                            chatItemBaseBinding.detailView.getContext(),
                            R.color.brown_grey
                    )
            );
    }
}
