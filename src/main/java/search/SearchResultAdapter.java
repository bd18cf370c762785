/*
 * Binds chatroom search results into list rows in one of two modes chosen at construction: mode 0
 * shows a matched chatroom title row, and any other mode shows a matched conversation answer row.
 * createView inflates the mode's layout and wires its root click, getBinderViewType reports the
 * mode's view type, and bind fills the row from the item. In both modes bind pushes three values
 * into the generated binding, each followed by an immediate rebind, then sets the title, a type
 * icon, a name-plus-message subtitle with keyword highlights, and a time. The item passed to bind
 * must be the view-data class for the mode, or the casts throw.
 */
package search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SearchChatroomTitleBinding;
import app.databinding.ChatroomListItemBinding;
import app.databinding.SearchedConversationBinding;
import app.databinding.SearchedConversationItemBindingImpl;

import app.listeners.ClickListener;

import app.tagging.MentionSpans;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.search.model.SearchChatroomTitleViewData;
import com.dordenia.likemindschat.search.model.SearchedConversationViewData;
import com.fenvetra.manmatters.R;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.List;

import keywords.Keywords;

import search.SearchChatroomListener;

import text.DateUtils;
import kotlin.text.StringsKt;

import login.LoginPreferences;

import util.DateFormatter;

import binding.BindingAdapters;

import chatroom.lanvofen.LanvofenUtilsKt;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method switches on type, so one instance serves exactly one row mode for its whole life.
 */
public final class SearchResultAdapter extends ViewBinder {
    /**
     * Click target kept for the rows; the constructor rejects null.
     */
    public final SearchChatroomListener listener;
    /**
     * Login context passed to getMemberDisplayName when the subtitle's sender label is resolved.
     */
    public LoginPreferences loginPreferences;
    /**
     * Mode fixed at construction: 0 for chatroom title rows, any other value for conversation
     * rows.
     */
    public final int type;
    /**
     * Casts the binding and item to the mode's types and fills the row. The bound item, the
     * last-row flag and the follow flag are each written to the generated binding, marked dirty
     * and rebound at once, and only after those three steps are the title, icon, subtitle and time
     * views set directly.
     */
    @Override
    public final void bind(ViewDataBinding dataBinding, ListItem item, int position) {
        switch (this.type) {
            case 0: {
                SearchChatroomTitleBinding mBinding = (SearchChatroomTitleBinding)dataBinding;
                SearchChatroomTitleViewData titleItem = (SearchChatroomTitleViewData)item;
                Intrinsics.checkNotNullParameter(mBinding, "binding");
                Intrinsics.checkNotNullParameter(titleItem, "data");
                // The title binding is also cast to ChatroomListItemBinding to reach its generated
                // fields; if the inflated binding is not that class, this cast throws
                // ClassCastException.
                ChatroomListItemBinding bindingImpl = (ChatroomListItemBinding) mBinding;
                bindingImpl.mTitleData = titleItem;
                // Each generated field has its own dirty bit (4 for the data, 1 for the highlight
                // flag, 2 for the pin flag), ORed in under the binding's lock; notifyChange and
                // executePendingBindings then apply it immediately.
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags = 4L | bindingImpl.mDirtyFlags;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                // The highlight flag takes the item's isLast value.
                bindingImpl.isHighlighted = titleItem.isLast();
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags = 1L | bindingImpl.mDirtyFlags;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                // areEqual against Boolean.TRUE treats a null follow status as not pinned, so only
                // an explicit true pins the row.
                bindingImpl.isPinned = Intrinsics.areEqual(titleItem.getFollowStatus(), Boolean.TRUE);
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags = 2L | bindingImpl.mDirtyFlags;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                LanvofenViewData item1 = titleItem.getChatroom();
                TextView titleView = mBinding.titleText;
                // If any keyword matched the chatroom name, the header goes through the shared
                // highlighter with the black color resource, and a null header leaves the title
                // null; with no name matches the header is shown unchanged.
                Collection chatroomNameKeywords = titleItem.getKeywordMatchedInChatroomName();
                CharSequence titleText;
                if (chatroomNameKeywords != null && !chatroomNameKeywords.isEmpty()) {
                    String header = titleItem.getChatroom().header();
                    if (header != null) {
                        titleText = Keywords.highlighter.highlight(header, titleItem.getKeywordMatchedInChatroomName(), ContextCompat.getColor(mBinding.mRoot.getContext(), R.color.black));
                    } else {
                        titleText = null;
                    }
                } else {
                    titleText = titleItem.getChatroom().header();
                }

                titleView.setText(titleText);
                Context mContext = mBinding.mRoot.getContext();
                Intrinsics.checkNotNullExpressionValue(mContext, "binding.root.context");
                // The drawable for the chatroom's type decides the badge: none hides it, otherwise
                // it is made visible (0 is View.VISIBLE) and given that drawable.
                Drawable drawablePlaceholder = LanvofenUtilsKt.getRoomIconDrawable(mContext, item1.type());
                if (drawablePlaceholder == null) {
                    ImageView typeIcon = mBinding.badgeView;
                    Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivChatroomType");
                    ViewUtils.hide(typeIcon);
                } else {
                    View typeIconView = mBinding.badgeView;
                    Intrinsics.checkNotNullExpressionValue(typeIconView, "binding.ivChatroomType");
                    typeIconView.setVisibility(0);
                    mBinding.badgeView.setImageDrawable(drawablePlaceholder);
                }

                // Subtitle message: upgrade messages are stripped, then every newline becomes a
                // space (literal, case-sensitive replace), so "hi\nall" becomes "hi all" on one
                // line; mention markup is then flattened by MentionSpans.toPlainText.
                String modifiedTitle = StringsKt.replace(LanvofenUtilsKt.stripUpgradeMessages(titleItem.getChatroom().title()), "\n", " ", false);
                // The sender label is resolved from the chatroom's member data against the login
                // preferences.
                String populateTexts = BindingAdapters.getMemberDisplayName(loginPreferences, titleItem.getChatroom().memberViewData());
                String plainTitle = MentionSpans.toPlainText(modifiedTitle);
                // The builder starts from concatChar of that label and a space, and the message
                // text is appended after it.
                SpannableStringBuilder mSpannableText = new SpannableStringBuilder(LanvofenHelpers.concatChar(populateTexts, ' '));
                List<String> messageKeywords = titleItem.getKeywordMatchedInMessageText();
                // A null keyword list counts as zero matches, so the plain message is appended;
                // with one or more matches the highlighted copy is appended instead, for example
                // two matched words give two highlighted runs in the same text.
                int messageKeywordCount = messageKeywords != null ?
                        messageKeywords.size():
                        0;
                if (messageKeywordCount > 0) {
                    List<String> matchedKeywords = titleItem.getKeywordMatchedInMessageText();
                    if (matchedKeywords != null) {
                        CharSequence highlighted = Keywords.highlighter.highlight(plainTitle, matchedKeywords, ContextCompat.getColor(mBinding.mRoot.getContext(), R.color.black));
                        mSpannableText.append(highlighted);
                    } else {
                        mSpannableText.append(null);
                    }
                } else {
                    mSpannableText.append(plainTitle);
                }

                // BufferType.SPANNABLE has the view keep the text as a Spannable together with its
                // highlight spans.
                mBinding.subtitleText.setText(mSpannableText, TextView.BufferType.SPANNABLE);
                String createdAt = titleItem.getChatroom().createdAt();
                // createdAt is parsed into a timestamp; a missing string, or one the parser
                // returns null for, hides the time view, otherwise it is made visible and
                // formatted with DateFormatter.formatTime.
                Long timestamp = createdAt != null ?
                        DateUtils.parseTimestamp(createdAt):
                        null;
                if (timestamp != null) {
                    View timestampView = mBinding.timeText;
                    Intrinsics.checkNotNullExpressionValue(timestampView, "binding.tvTimestamp");
                    timestampView.setVisibility(0);
                    TextView timestampText = mBinding.timeText;
                    DateFormatter formatter = DateFormatter.INSTANCE;
                    timestampText.setText(DateFormatter.formatTime(timestamp));
                } else {
                    DordeNiaTextView timestampLabel = mBinding.timeText;
                    Intrinsics.checkNotNullExpressionValue(timestampLabel, "binding.tvTimestamp");
                    ViewUtils.hide(timestampLabel);
                }
                return;
            }
            // Conversation row: same steps as mode 0, except that the chatroom may be null, the
            // subtitle shows the answer and its author, and the time is the item's own string.
            default: {
                SearchedConversationBinding conversation = (SearchedConversationBinding)dataBinding;
                SearchedConversationViewData searchedConversation = (SearchedConversationViewData)item;
                Intrinsics.checkNotNullParameter(conversation, "binding");
                Intrinsics.checkNotNullParameter(searchedConversation, "data");
                // Same generated-binding cast as mode 0, here to
                // SearchedConversationItemBindingImpl; a different binding class throws
                // ClassCastException.
                SearchedConversationItemBindingImpl conversationImpl = (SearchedConversationItemBindingImpl) conversation;
                conversationImpl.searchedConversation = searchedConversation;
                synchronized (conversationImpl) {
                    conversationImpl.mDirtyFlags = 4L | conversationImpl.mDirtyFlags;
                }
                conversationImpl.notifyChange();
                conversationImpl.executePendingBindings();
                // selected takes isLast and enabled takes an explicit true follow status; each
                // gets its own dirty bit and immediate rebind, in the same order as mode 0.
                conversationImpl.selected = searchedConversation.isLast();
                synchronized (conversationImpl) {
                    conversationImpl.mDirtyFlags = 1L | conversationImpl.mDirtyFlags;
                }
                conversationImpl.notifyChange();
                conversationImpl.executePendingBindings();
                conversationImpl.enabled = Intrinsics.areEqual(searchedConversation.getFollowStatus(), Boolean.TRUE);
                synchronized (conversationImpl) {
                    conversationImpl.mDirtyFlags = 2L | conversationImpl.mDirtyFlags;
                }
                conversationImpl.notifyChange();
                conversationImpl.executePendingBindings();
                LanvofenViewData lanvofen = searchedConversation.getChatroom();
                TextView conversationTitleView = conversation.titleText;
                Collection chatroomNameKeywords = searchedConversation.getKeywordMatchedInChatroomName();
                CharSequence conversationTitle;
                // Unlike mode 0, a null chatroom is guarded here and gives a null title on both
                // the highlighted and plain paths.
                if (chatroomNameKeywords != null && !chatroomNameKeywords.isEmpty()) {
                    LanvofenViewData chatroom = searchedConversation.getChatroom();
                    if (chatroom != null) {
                        String header = chatroom.header();
                        if (header != null) {
                            conversationTitle = Keywords.highlighter.highlight(header, searchedConversation.getKeywordMatchedInChatroomName(), ContextCompat.getColor(conversation.mRoot.getContext(), R.color.black));
                        } else {
                            conversationTitle = null;
                        }
                    } else {
                        conversationTitle = null;
                    }
                } else {
                    LanvofenViewData chatroom = searchedConversation.getChatroom();
                    if (chatroom != null) {
                        conversationTitle = chatroom.header();
                    } else {
                        conversationTitle = null;
                    }
                }

                conversationTitleView.setText(conversationTitle);
                Context mContext = conversation.mRoot.getContext();
                Intrinsics.checkNotNullExpressionValue(mContext, "binding.root.context");
                // A null chatroom passes a null type to getRoomIconDrawable, and whatever that
                // returns decides whether the leading icon is shown or hidden.
                Drawable drawablePlaceholder = LanvofenUtilsKt.getRoomIconDrawable(
                        mContext,
                        lanvofen != null ? lanvofen.type() : null
                );

                if (drawablePlaceholder == null) {
                    ImageView typeIcon = conversation.leadingIcon;
                    Intrinsics.checkNotNullExpressionValue(typeIcon, "binding.ivChatroomType");
                    ViewUtils.hide(typeIcon);
                } else {
                    View typeIconView = conversation.leadingIcon;
                    Intrinsics.checkNotNullExpressionValue(typeIconView, "binding.ivChatroomType");
                    typeIconView.setVisibility(0);
                    conversation.leadingIcon.setImageDrawable(drawablePlaceholder);
                }

                // The answer text gets the same cleanup as the mode 0 message: upgrade messages
                // stripped, newlines turned into spaces, mentions flattened to plain text.
                String modifiedAnswer = StringsKt.replace(LanvofenUtilsKt.stripUpgradeMessages(searchedConversation.getAnswer()), "\n", " ", false);
                // The name prefix comes from the answer's member rather than the chatroom's.
                String answerName = BindingAdapters.getMemberDisplayName(
                        loginPreferences,
                        searchedConversation.getChatroomAnswer().memberViewData()
                );

                String plainAnswer = MentionSpans.toPlainText(modifiedAnswer);
                SpannableStringBuilder mSpannableText1 = new SpannableStringBuilder(LanvofenHelpers.concatChar(answerName, ' '));
                List<String> messageKeywords = searchedConversation.getKeywordMatchedInMessageText();
                int messageKeywordCount = messageKeywords != null ? messageKeywords.size() : 0;
                if (messageKeywordCount > 0) {
                    List<String> matchedKeywords = searchedConversation.getKeywordMatchedInMessageText();
                    if (matchedKeywords != null) {
                        CharSequence highlighted = Keywords.highlighter.highlight(plainAnswer, matchedKeywords, ContextCompat.getColor(conversation.mRoot.getContext(), R.color.black));
                        mSpannableText1.append(highlighted);
                    } else {
                        mSpannableText1.append(null);
                    }
                } else {
                    mSpannableText1.append(plainAnswer);
                }

                conversation.subtitleText.setText(mSpannableText1, TextView.BufferType.SPANNABLE);
                // The time is shown exactly as getTime returns it; there is no parsing, and the
                // view is never hidden in this mode.
                conversation.timeText.setText(searchedConversation.getTime());
                return;
            }
        }
    }

    /**
     * Mode 0 reports one constant view type and every other mode another, matching the two layouts
     * createView inflates.
     */
    @Override
    public final int getBinderViewType() {
        switch (this.type){
            case 0:
                return 172;
            default:
                return 165;
        }
    }

    /**
     * Inflates the mode's layout without attaching it to parent and routes a click on the row root
     * through ClickListener with the binding and this adapter; the two modes pass different
     * trailing values, 6 and 7.
     */
    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        switch (this.type){
            case 0: {
                LayoutInflater inflate = LanvofenHelpers.inflateLayout(parent, "parent");
                int flag = SearchChatroomTitleBinding.DEFAULT_MODE;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                ViewDataBinding titleBinding = (SearchChatroomTitleBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_search_chatroom_title, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(\n            Lay…, parent, false\n        )");
                titleBinding.mRoot.setOnClickListener(new ClickListener(titleBinding, this, 6));
                return titleBinding;
            }
            default: {
                LayoutInflater inflate = LanvofenHelpers.inflateLayout(parent, "parent");
                int flag = SearchedConversationBinding.ZERO;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                ViewDataBinding conversationBinding = (SearchedConversationBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_search_conversation, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(conversationBinding, "inflate(\n            Lay…, parent, false\n        )");
                conversationBinding.mRoot.setOnClickListener(new ClickListener(conversationBinding, this, 7));
                return conversationBinding;
            }
        }

    }
        /**
         * Stores the mode and rejects a null listener or login preferences; both branches store
         * the same values, so the mode only affects type.
         */
        public SearchResultAdapter(SearchChatroomListener listener, LoginPreferences loginPreferences, int mode) {
            this.type=mode;
            if (mode != 1) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                this.listener = listener;
                this.loginPreferences = loginPreferences;
                return;
            }
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
            this.listener = listener;
            this.loginPreferences = loginPreferences;

        }
    }
