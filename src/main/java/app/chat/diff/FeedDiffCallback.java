/*
 * Decides, for Android's RecyclerView DiffUtil, which rows of an old and a new chat list are the
 * same row and whether a matched row's visible data changed, so the adapter can move, update,
 * insert or remove rows instead of redrawing them all. The type field picks one of two rule sets
 * inside each callback, and each set pairs rows by their concrete view-data class with instanceof
 * checks on both sides. Identity checks use ids, titles or dates, or treat single-instance
 * placeholder rows as always the same. Content checks use helper methods that walk nested models
 * field by field. The helpers compare lists by position and count a null list the same as an empty
 * one.
 */
package app.chat.diff;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.AutoFollowedTaggedActionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDateViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ConversationListShimmerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.FollowItemViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.NewChatIntroViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PendingApprovalActionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.common.model.EmptyScreenViewData;
import com.dordenia.likemindschat.common.model.ProgressHorizontalViewData;
import com.dordenia.likemindschat.common.model.ProgressViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.dordenia.likemindschat.home.model.ChatroomListShimmerViewData;
import com.dordenia.likemindschat.home.model.CommunityListShimmerViewData;
import com.dordenia.likemindschat.home.model.ContentHeaderViewData;
import com.dordenia.likemindschat.home.model.HomeBlankSpaceViewData;
import com.dordenia.likemindschat.home.model.HomeFeedViewData;
import com.dordenia.likemindschat.home.model.HomeLineBreakViewData;
import com.dordenia.likemindschat.home.model.HomeMyCommunityListViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * DiffUtil first asks for both list sizes, then calls areItemsTheSame over old/new index pairs,
 * and calls areContentsTheSame only for pairs that areItemsTheSame accepted, so the content rules
 * below only ever see rows already judged to be the same row.
 */
public final class FeedDiffCallback extends DiffUtil.Callback {

    /**
     * The two lists are held as given and read again on every callback, so neither may change
     * while a diff runs; every element is cast to ListItem when read, and an element of any other
     * class fails with ClassCastException.
     */
    public final List oldItems;
    public final List newItems;
    // 0 compares chatroom detail items, any other value compares home feed items
    public final int type;

    /**
     * The old list must be non-null or the Kotlin intrinsic throws at construction; the new list
     * is stored as passed.
     */
    public FeedDiffCallback(List list, List list2, int i) {
        this.type = i;
        // Both branches store the same two lists the same way, so the type value only changes
        // which comparison rules the callbacks apply later.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "oldList");
                this.oldItems = list;
                this.newItems = list2;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "oldList");
                this.oldItems = list;
                this.newItems = list2;
                return;
        }
    }

    /**
     * The result is true only when a known pair of same-class rows passes its rule; any pair of
     * different classes, or a class without a rule here, yields false.
     */
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        int i3 = this.type;
        List collection = this.oldItems;
        List collection2 = this.newItems;
        switch (i3) {
            // z2 starts as true so that the placeholder and action pairs further down can return
            // it unchanged, while failing paths overwrite it with false.
            case 0: {
                ListItem item = (ListItem) collection.get(i);
                ListItem obj = (ListItem) collection2.get(i2);
                boolean z2 = true;
                // Full cards go through lanvofenEquals, which compares member, link, preview, poll
                // and participant data rather than relying on the classes' own equals.
                if ((item instanceof LanvofenViewData) && (obj instanceof LanvofenViewData)) {
                    z2 = lanvofenEquals((LanvofenViewData) item, (LanvofenViewData) obj);
                } else if ((item instanceof LanvofenAnswerViewData) && (obj instanceof LanvofenAnswerViewData)) {
                    z2 = answerContentsEqual((LanvofenAnswerViewData) item, (LanvofenAnswerViewData) obj);
                } else if ((item instanceof LanvofenDateViewData) && (obj instanceof LanvofenDateViewData)) {
                    z2 = Intrinsics.areEqual(((LanvofenDateViewData) item).getDate(), ((LanvofenDateViewData) obj).getDate());
                } else if (!((item instanceof ConversationListShimmerViewData) && (obj instanceof ConversationListShimmerViewData))) {
                    // An intro row counts as unchanged only when id, title and subtitle all match;
                    // a mismatch in any one falls through to the false assignment below.
                    if ((item instanceof NewChatIntroViewData) && (obj instanceof NewChatIntroViewData)) {
                        NewChatIntroViewData oldItem = (NewChatIntroViewData) item;
                        NewChatIntroViewData newItem = (NewChatIntroViewData) obj;
                        if (Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && Intrinsics.areEqual(oldItem.getSubtitle(), newItem.getSubtitle())) {
                            return z2;
                        }
                    } else if (((item instanceof AutoFollowedTaggedActionViewData) && (obj instanceof AutoFollowedTaggedActionViewData)) || ((item instanceof FollowItemViewData) && (obj instanceof FollowItemViewData)) || ((item instanceof PendingApprovalActionViewData) && (obj instanceof PendingApprovalActionViewData))) {
                        return z2;
                    }
                    // Reached when an intro pair differs or when none of the class pairs above
                    // matched, such as a message compared with a date row.
                    z2 = false;
                }
                return z2;
            }
            // Home feed rows: chat rows are checked in stages, each stage nested in the previous
            // one's success, and every failure drops through to the single return false at the end
            // of this branch.
            default: {
                ListItem item = (ListItem) collection.get(i);
                ListItem listItem = (ListItem) collection2.get(i2);
                // Chat rows must first agree on header, title, draft flag, last conversation time,
                // unseen count, mute state, secrecy, image and the other chatroom fields listed in
                // this condition before any member or last-message data is looked at.
                if (item instanceof ChatViewData && listItem instanceof ChatViewData) {
                    ChatViewData oldChat = (ChatViewData) item;
                    ChatViewData chatViewData = (ChatViewData) listItem;
                    if (Intrinsics.areEqual(oldChat.chatroom().header(), chatViewData.chatroom().header()) && Intrinsics.areEqual(oldChat.chatroom().title(), chatViewData.chatroom().title()) && oldChat.isDraft() == chatViewData.isDraft() && Intrinsics.areEqual(oldChat.lastConversationTime(), chatViewData.lastConversationTime()) && oldChat.unseenConversationCount() == chatViewData.unseenConversationCount() && oldChat.hideCommunityName() == chatViewData.hideCommunityName() && Intrinsics.areEqual(oldChat.chatroom().isTagged(), chatViewData.chatroom().isTagged()) && Intrinsics.areEqual(oldChat.chatroom().muteStatus(), chatViewData.chatroom().muteStatus()) && Intrinsics.areEqual(oldChat.chatroom().type(), chatViewData.chatroom().type()) && Intrinsics.areEqual(oldChat.chatroom().isSecret(), chatViewData.chatroom().isSecret()) && Intrinsics.areEqual(oldChat.chatroomImageUrl(), chatViewData.chatroomImageUrl()) && Intrinsics.areEqual(oldChat.chatroom().attachmentsUploaded(), chatViewData.chatroom().attachmentsUploaded()) && oldChat.isLastItem() == chatViewData.isLastItem()) {
                        // The chatroom's member is required to be non-null on both sides; a null
                        // here makes the intrinsic throw instead of returning false.
                        MemberViewData memberViewData = oldChat.chatroom().memberViewData();
                        Intrinsics.checkNotNullExpressionValue(memberViewData, "oldItem.chatroom().memberViewData()");
                        MemberViewData memberViewData2 = chatViewData.chatroom().memberViewData();
                        Intrinsics.checkNotNullExpressionValue(memberViewData2, "newItem.chatroom().memberViewData()");
                        // Both the chatroom member and the member list use the basic comparison of
                        // name and image only, so a member whose id changes but whose name and
                        // picture stay the same does not trigger a rebind.
                        if (basicMemberEquals(memberViewData, memberViewData2) && basicMemberListsEqual(oldChat.members(), chatViewData.members())) {
                            LanvofenAnswerViewData lastConversation = oldChat.lastConversation();
                            LanvofenAnswerViewData lastConversation2 = chatViewData.lastConversation();
                            // The last message is compared through nullable reads: two chats with
                            // no last message give null on every side and pass, while one null and
                            // one present message fail on the id comparison unless that message's
                            // id is also null.
                            if (Intrinsics.areEqual(lastConversation != null ? lastConversation.id() : null, lastConversation2 != null ? lastConversation2.id() : null) && Intrinsics.areEqual(lastConversation != null ? lastConversation.answer() : null, lastConversation2 != null ? lastConversation2.answer() : null)) {
                                LanvofenLinkViewData lanvofenLinkViewData3;
                                // Only the link preview's title is read from the last message, not
                                // its image or url, since the list row shows the message summary
                                // rather than the full card.
                                String title = (lastConversation == null || (lanvofenLinkViewData3 = lastConversation.lanvofenLinkViewData()) == null) ? null : lanvofenLinkViewData3.title();
                                LanvofenLinkViewData lanvofenLinkViewData2;
                                String title2 = (lastConversation2 == null || (lanvofenLinkViewData2 = lastConversation2.lanvofenLinkViewData()) == null) ? null : lanvofenLinkViewData2.title();
                                if (Intrinsics.areEqual(title, title2) && Intrinsics.areEqual(lastConversation != null ? lastConversation.date() : null, lastConversation2 != null ? lastConversation2.date() : null) && Intrinsics.areEqual(lastConversation != null ? lastConversation.deletedBy() : null, lastConversation2 != null ? lastConversation2.deletedBy() : null)) {
                                    List<LanvofenAttachmentViewData> attachments2;
                                    // Attachments of the last message are compared by count alone,
                                    // for example two attachments on each side pass even if their
                                    // files differ, together with the uploaded flag and the stored
                                    // attachment count.
                                    Integer valueOf = (lastConversation == null || (attachments2 = lastConversation.attachments()) == null) ? null : Integer.valueOf(attachments2.size());
                                    List<LanvofenAttachmentViewData> attachments;
                                    Integer valueOf2 = (lastConversation2 == null || (attachments = lastConversation2.attachments()) == null) ? null : Integer.valueOf(attachments.size());
                                    // Reaching true here means every staged check passed; any
                                    // failed stage falls through to the shared false at the end of
                                    // the branch.
                                    if (Intrinsics.areEqual(valueOf, valueOf2) && Intrinsics.areEqual(lastConversation != null ? lastConversation.attachmentsUploaded() : null, lastConversation2 != null ? lastConversation2.attachmentsUploaded() : null) && Intrinsics.areEqual(lastConversation != null ? lastConversation.attachmentCount() : null, lastConversation2 != null ? lastConversation2.attachmentCount() : null)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                } else if (!((item instanceof CommunityViewData) && (listItem instanceof CommunityViewData))) {
                    // The horizontal community strip is equal only when both strips hold the same
                    // number of entries and each position passes communityContentsEqual, so
                    // reordering two communities counts as a change.
                    if ((item instanceof HomeMyCommunityListViewData) && (listItem instanceof HomeMyCommunityListViewData)) {
                        HomeMyCommunityListViewData homeMyCommunityListViewData = (HomeMyCommunityListViewData) item;
                        HomeMyCommunityListViewData homeMyCommunityListViewData2 = (HomeMyCommunityListViewData) listItem;
                        if (homeMyCommunityListViewData == null && homeMyCommunityListViewData2 == null) {
                            return true;
                        }
                        if (homeMyCommunityListViewData == null || homeMyCommunityListViewData2 == null) {
                            return false;
                        }
                        List<ListItem> communities = homeMyCommunityListViewData.communities();
                        Intrinsics.checkNotNullExpressionValue(communities, "oldItem.communities()");
                        List<ListItem> communities2 = homeMyCommunityListViewData2.communities();
                        Intrinsics.checkNotNullExpressionValue(communities2, "newItem.communities()");
                        // Example: an old strip of three communities and a new strip of four,
                        // after one more page loads, fails here without comparing any entry.
                        if (communities.size() != communities2.size()) {
                            return false;
                        }
                        int size = communities.size();
                        // Entries can be communities or a trailing horizontal progress row;
                        // communityContentsEqual accepts both kinds and rejects a community paired
                        // with a progress row.
                        for (int i4 = 0; i4 < size; i4++) {
                            if (!communityContentsEqual(communities.get(i4), communities2.get(i4))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    // Line breaks and blank spaces are spacing rows with no data, so a matched
                    // pair is always unchanged.
                    if ((item instanceof HomeLineBreakViewData) && (listItem instanceof HomeLineBreakViewData)) {
                        return true;
                    }
                    if ((item instanceof HomeBlankSpaceViewData) && (listItem instanceof HomeBlankSpaceViewData)) {
                        return true;
                    } else if ((item instanceof ContentHeaderViewData) && (listItem instanceof ContentHeaderViewData)) {
                        return Intrinsics.areEqual(((ContentHeaderViewData) item).title(), ((ContentHeaderViewData) listItem).title());
                    } else if (((item instanceof EmptyScreenViewData) && (listItem instanceof EmptyScreenViewData)) || ((item instanceof ProgressViewData) && (listItem instanceof ProgressViewData)) || ((item instanceof ProgressHorizontalViewData) && (listItem instanceof ProgressHorizontalViewData)) || ((item instanceof CommunityListShimmerViewData) && (listItem instanceof CommunityListShimmerViewData)) || ((item instanceof ChatroomListShimmerViewData) && (listItem instanceof ChatroomListShimmerViewData))) {
                        return true;
                    } else if ((item instanceof HomeFeedViewData) && (listItem instanceof HomeFeedViewData)) {
                        HomeFeedViewData oldFeed = (HomeFeedViewData) item;
                        HomeFeedViewData newFeed = (HomeFeedViewData) listItem;
                        if ((oldFeed == null && newFeed == null) || (oldFeed != null && newFeed != null && oldFeed.getTotalChatRooms() == newFeed.getTotalChatRooms() && oldFeed.getNewChatRooms() == newFeed.getNewChatRooms())) {
                            return true;
                        }
                    }
                } else {
                    // Communities in the main list use the same field comparison as entries inside
                    // the horizontal strip.
                    return communityContentsEqual(item, listItem);
                }
                // Shared exit for every failed chat stage, a changed feed summary, and any pair
                // without a rule in this branch.
                return false;
            }
        }
    }

    /**
     * Identity must be stable across updates: a row that returns false here is treated as deleted
     * from the old list and inserted into the new one, so its content is never compared.
     */
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        int i3 = this.type;
        List collection = this.oldItems;
        List collection2 = this.newItems;
        switch (i3) {
            // z stores the card check once so the negated condition below can route every non-card
            // pair through the other classes while card pairs drop straight to the id comparison
            // at the end.
            case 0: {
                ListItem item = (ListItem) collection.get(i);
                ListItem obj = (ListItem) collection2.get(i2);
                boolean z = item instanceof LanvofenViewData;
                boolean z2 = true;
                // The negated condition sends every pair that is not two cards into this block;
                // only card pairs skip it and reach the id comparison at the end of this case.
                if (!z || !(obj instanceof LanvofenViewData)) {
                    if ((item instanceof LanvofenAnswerViewData) && (obj instanceof LanvofenAnswerViewData)) {
                        LanvofenAnswerViewData oldAnswer = (LanvofenAnswerViewData) item;
                        LanvofenAnswerViewData newAnswer = (LanvofenAnswerViewData) obj;
                        // A message matches when its id equals the other side's id, or when the id
                        // on one side equals the temporaryId on the other, so a row keeps its
                        // place when the same value moves between the two fields. For example old
                        // id null and temporaryId t1 matches new id t1. Because areEqual treats
                        // two nulls as equal, nulls on both sides of any of the three pairs also
                        // match.
                        return Intrinsics.areEqual(oldAnswer.id(), newAnswer.id()) || Intrinsics.areEqual(oldAnswer.id(), newAnswer.temporaryId()) || Intrinsics.areEqual(oldAnswer.temporaryId(), newAnswer.id());
                    }
                    // Date separators are identified by their date value, so two separators for
                    // the same day are the same row.
                    if ((item instanceof LanvofenDateViewData) && (obj instanceof LanvofenDateViewData)) {
                        return Intrinsics.areEqual(((LanvofenDateViewData) item).getDate(), ((LanvofenDateViewData) obj).getDate());
                    } else if ((item instanceof ConversationListShimmerViewData) && (obj instanceof ConversationListShimmerViewData)) {
                        return z2;
                    } else {
                        // Intro rows are identified by id; every other class in the remaining
                        // chain has no identity beyond its class.
                        if (!((item instanceof NewChatIntroViewData) && (obj instanceof NewChatIntroViewData))) {
                            if ((item instanceof AutoFollowedTaggedActionViewData) && (obj instanceof AutoFollowedTaggedActionViewData)) {
                                return z2;
                            }
                            if ((item instanceof FollowItemViewData) && (obj instanceof FollowItemViewData)) {
                                return z2;
                            }
                            // The last class check in the chain; a pair of two different classes,
                            // or a class not listed here, is never the same row.
                            return ((item instanceof PendingApprovalActionViewData) && (obj instanceof PendingApprovalActionViewData)) ? z2 : false;
                        }
                        return Intrinsics.areEqual(((NewChatIntroViewData) item).getId(), ((NewChatIntroViewData) obj).getId());
                    }
                }
                // Card pairs are identified by id alone, and any other field change is left to
                // areContentsTheSame.
                return Intrinsics.areEqual(((LanvofenViewData) item).id(), ((LanvofenViewData) obj).id());
            }
            // Home feed rows: pairs of the same placeholder, spacer or strip class are always the
            // same row, while chats, communities and headers need matching keys.
            default: {
                ListItem item = (ListItem) collection.get(i);
                ListItem listItem = (ListItem) collection2.get(i2);
                // Non-chat pairs go through the chain below, which ends either in a keyed
                // comparison, a direct boolean, or the shared true after the nested blocks.
                if (!(item instanceof ChatViewData && (listItem instanceof ChatViewData))) {
                    if ((item instanceof CommunityViewData) && (listItem instanceof CommunityViewData)) {
                        return Intrinsics.areEqual(((CommunityViewData) item).id(), ((CommunityViewData) listItem).id());
                    } else if (!((item instanceof HomeMyCommunityListViewData) && (listItem instanceof HomeMyCommunityListViewData))) {
                        // Spacing rows carry no key, so any two of the same class are the same
                        // row.
                        if (((item instanceof HomeLineBreakViewData) && (listItem instanceof HomeLineBreakViewData)) || ((item instanceof HomeBlankSpaceViewData) && (listItem instanceof HomeBlankSpaceViewData))) {
                            return true;
                        }
                        if ((item instanceof ContentHeaderViewData) && (listItem instanceof ContentHeaderViewData)) {
                            return Intrinsics.areEqual(((ContentHeaderViewData) item).title(), ((ContentHeaderViewData) listItem).title());
                        } else if (!((item instanceof EmptyScreenViewData) && (listItem instanceof EmptyScreenViewData))) {
                            // Progress rows of either orientation are treated as one row each, so
                            // a loading indicator stays in place while it remains shown.
                            if (((item instanceof ProgressViewData) && (listItem instanceof ProgressViewData)) || ((item instanceof ProgressHorizontalViewData) && (listItem instanceof ProgressHorizontalViewData))) {
                                return true;
                            }
                            if ((item instanceof CommunityListShimmerViewData) && (listItem instanceof CommunityListShimmerViewData)) {
                                return true;
                            }
                            // A chatroom shimmer pair skips this block and returns the shared
                            // true; otherwise only a feed summary pair is the same row.
                            if (!((item instanceof ChatroomListShimmerViewData) && (listItem instanceof ChatroomListShimmerViewData))) {
                                return ((item instanceof HomeFeedViewData) && (listItem instanceof HomeFeedViewData));
                            }
                        }
                    }
                    // Shared true for the community strip pair, the empty-screen pair and the
                    // chatroom shimmer pair, each reached by a negated condition above.
                    return true;
                }
                // Chat rows are keyed by getIdentifier, so a chat whose title or last message
                // changes is still the same row and only its content is rebound.
                return Intrinsics.areEqual(((ChatViewData) item).getIdentifier(), ((ChatViewData) listItem).getIdentifier());
            }
        }
    }

    /**
     * Compares two messages field by field for areContentsTheSame and calls itself on their reply
     * targets, so a chain of replies is checked down to a message with no reply, where both sides
     * being null ends the recursion.
     */
    public final boolean answerContentsEqual(LanvofenAnswerViewData oldAnswer, LanvofenAnswerViewData newAnswer) {
        // Both null is the normal end of the reply recursion, when neither message replies to
        // anything.
        if (oldAnswer == null && newAnswer == null) {
            return true;
        }
        if ((oldAnswer == null) || (newAnswer == null)) {
            return false;
        }
        // Identity fields, timestamps, text, attachments and last-seen state are checked first;
        // attachmentsEqual treats a null list and an empty list as the same.
        if (!Intrinsics.areEqual(oldAnswer.id(), newAnswer.id()) || !Intrinsics.areEqual(oldAnswer.temporaryId(), newAnswer.temporaryId()) || !Intrinsics.areEqual(oldAnswer.createdAt(), newAnswer.createdAt()) || !Intrinsics.areEqual(oldAnswer.createdEpoch(), newAnswer.createdEpoch()) || !Intrinsics.areEqual(oldAnswer.lastUpdatedAt(), newAnswer.lastUpdatedAt()) || !Intrinsics.areEqual(oldAnswer.answer(), newAnswer.answer()) || !attachmentsEqual(oldAnswer.attachments(), newAnswer.attachments()) || !Intrinsics.areEqual(oldAnswer.lastSeen(), newAnswer.lastSeen())) {
            return false;
        }
        LanvofenLinkViewData lanvofenLinkViewData = oldAnswer.lanvofenLinkViewData();
        String title = lanvofenLinkViewData != null ? lanvofenLinkViewData.title() : null;
        LanvofenLinkViewData lanvofenLinkViewData2 = newAnswer.lanvofenLinkViewData();
        // The link preview is compared by title only, while the preview object uses its own
        // equals, and replyConversation triggers the recursive comparison of the quoted message.
        if (!Intrinsics.areEqual(title, lanvofenLinkViewData2 != null ? lanvofenLinkViewData2.title() : null) || !Intrinsics.areEqual(oldAnswer.lanvofenPreviewViewData(), newAnswer.lanvofenPreviewViewData()) || !answerContentsEqual(oldAnswer.replyConversation(), newAnswer.replyConversation()) || !Intrinsics.areEqual(oldAnswer.isEdited(), newAnswer.isEdited()) || !Intrinsics.areEqual(oldAnswer.deletedBy(), newAnswer.deletedBy()) || !Intrinsics.areEqual(oldAnswer.attachmentCount(), newAnswer.attachmentCount()) || !Intrinsics.areEqual(oldAnswer.attachmentsUploaded(), newAnswer.attachmentsUploaded()) || !Intrinsics.areEqual(oldAnswer.uploadWorkerUUID(), newAnswer.uploadWorkerUUID()) || !Intrinsics.areEqual(oldAnswer.isLastItem(), newAnswer.isLastItem())) {
            return false;
        }
        List<MessageReactionViewData> oldReactions = oldAnswer.messageReactions();
        List<MessageReactionViewData> newReactions = newAnswer.messageReactions();
        // The reaction block runs only when at least one side has reactions, so null against an
        // empty list counts as equal and skips the loop.
        if (!(oldReactions == null || oldReactions.isEmpty()) || !(newReactions == null || newReactions.isEmpty())) {
            // Sizes are compared as nullable Integers, so one reaction on one side against a null
            // list on the other compares 1 with null and returns false before the loop can
            // dereference the null list.
            if (!Intrinsics.areEqual(oldReactions != null ? Integer.valueOf(oldReactions.size()) : null, newReactions != null ? Integer.valueOf(newReactions.size()) : null)) {
                return false;
            }
            Intrinsics.checkNotNull(oldReactions);
            int size = oldReactions.size();
            for (int i = 0; i < size; i++) {
                MessageReactionViewData messageReactionViewData = oldReactions.get(i);
                Intrinsics.checkNotNull(newReactions);
                MessageReactionViewData messageReactionViewData2 = newReactions.get(i);
                // Reactions match by position: the same reaction value from the same member by id,
                // name and image, so a reordered reaction list counts as changed.
                if (!(Intrinsics.areEqual(messageReactionViewData.reaction(), messageReactionViewData2.reaction()) && memberEquals(messageReactionViewData.memberViewData(), messageReactionViewData2.memberViewData()))) {
                    return false;
                }
            }
        }
        // The reply chatroom id is the last field checked and decides the result once all earlier
        // checks pass.
        return Intrinsics.areEqual(oldAnswer.replyChatRoomId(), newAnswer.replyChatRoomId());
    }

    /**
     * Compares attachment lists position by position and field by field; elements are cast to
     * LanvofenAttachmentViewData, so a list holding other types fails with ClassCastException.
     */
    public final boolean attachmentsEqual(List oldAttachments, List newAttachments) {
        // A null list and an empty list are interchangeable, so a message without attachments
        // equals one whose list is empty.
        if ((oldAttachments == null || oldAttachments.isEmpty()) && (newAttachments == null || newAttachments.isEmpty())) {
            return true;
        }
        Integer size = oldAttachments != null ? Integer.valueOf(oldAttachments.size()) : null;
        Integer size2 = newAttachments != null ? Integer.valueOf(newAttachments.size()) : null;
        // Sizes go through nullable Integers, so a null list against a non-empty one compares null
        // with a number and returns false before any element is read.
        if (!Intrinsics.areEqual(size, size2)) {
            return false;
        }
        Intrinsics.checkNotNull(oldAttachments);
        int size3 = oldAttachments.size();
        // Equal sizes let both lists be indexed with the same position; the same attachments in a
        // different order fail because each position is compared against the other list's same
        // position.
        for (int i = 0; i < size3; i++) {
            LanvofenAttachmentViewData lanvofenAttachmentViewData = (LanvofenAttachmentViewData) oldAttachments.get(i);
            Intrinsics.checkNotNull(newAttachments);
            LanvofenAttachmentViewData lanvofenAttachmentViewData2 = (LanvofenAttachmentViewData) newAttachments.get(i);
            // Every remote and local path, thumbnail path, size, index and title is compared, so a
            // change from a local file to an uploaded remote path counts as a content change.
            if (!(Intrinsics.areEqual(lanvofenAttachmentViewData.uri(), lanvofenAttachmentViewData2.uri()) && Intrinsics.areEqual(lanvofenAttachmentViewData.type(), lanvofenAttachmentViewData2.type()) && Intrinsics.areEqual(lanvofenAttachmentViewData.index(), lanvofenAttachmentViewData2.index()) && Intrinsics.areEqual(lanvofenAttachmentViewData.width(), lanvofenAttachmentViewData2.width()) && Intrinsics.areEqual(lanvofenAttachmentViewData.height(), lanvofenAttachmentViewData2.height()) && Intrinsics.areEqual(lanvofenAttachmentViewData.mediaLeft(), lanvofenAttachmentViewData2.mediaLeft()) && Intrinsics.areEqual(lanvofenAttachmentViewData.title(), lanvofenAttachmentViewData2.title()) && Intrinsics.areEqual(lanvofenAttachmentViewData.subTitle(), lanvofenAttachmentViewData2.subTitle()) && Intrinsics.areEqual(lanvofenAttachmentViewData.parentViewItemPosition(), lanvofenAttachmentViewData2.parentViewItemPosition()) && Intrinsics.areEqual(lanvofenAttachmentViewData.awsFolderPath(), lanvofenAttachmentViewData2.awsFolderPath()) && Intrinsics.areEqual(lanvofenAttachmentViewData.localFilePath(), lanvofenAttachmentViewData2.localFilePath()) && Intrinsics.areEqual(lanvofenAttachmentViewData.thumbnail(), lanvofenAttachmentViewData2.thumbnail()) && Intrinsics.areEqual(lanvofenAttachmentViewData.thumbnailAWSFolderPath(), lanvofenAttachmentViewData2.thumbnailAWSFolderPath()) && Intrinsics.areEqual(lanvofenAttachmentViewData.thumbnailLocalFilePath(), lanvofenAttachmentViewData2.thumbnailLocalFilePath()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares only image url and name, not id; both members must be non-null, since each is
     * dereferenced directly.
     */
    public final boolean basicMemberEquals(MemberViewData oldMember, MemberViewData newMember) {
        return Intrinsics.areEqual(oldMember.getImageUrl(), newMember.getImageUrl()) && Intrinsics.areEqual(oldMember.getName(), newMember.getName());
    }

    /**
     * Positional list comparison built on basicMemberEquals, used for chat rows and community
     * member lists where only the shown name and picture matter.
     */
    public final boolean basicMemberListsEqual(List oldMembers, List newMembers) {
        // Null and empty lists are equal here, the same rule as in the other list comparisons.
        if ((oldMembers == null || oldMembers.isEmpty()) && (newMembers == null || newMembers.isEmpty())) {
            return true;
        }
        Integer valueOf = oldMembers != null ? Integer.valueOf(oldMembers.size()) : null;
        Integer valueOf2 = newMembers != null ? Integer.valueOf(newMembers.size()) : null;
        if (!Intrinsics.areEqual(valueOf, valueOf2)) {
            return false;
        }
        // Reached only with equal non-null sizes, since the size check has already rejected a null
        // list paired with a non-empty one.
        Intrinsics.checkNotNull(oldMembers);
        int size = oldMembers.size();
        for (int i = 0; i < size; i++) {
            MemberViewData oldMemberItem = (MemberViewData) oldMembers.get(i);
            Intrinsics.checkNotNull(newMembers);
            MemberViewData newMemberItem = (MemberViewData) newMembers.get(i);
            if (!basicMemberEquals(oldMemberItem, newMemberItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deep comparison of two cards, done in stages that each return false on the first difference:
     * core fields, link, preview, type and dates, poll, further card fields, response members,
     * secrecy and participants, then the left and edited flags.
     */
    public final boolean lanvofenEquals(LanvofenViewData oldCard, LanvofenViewData newCard) {
        if (oldCard == null && newCard == null) {
            return true;
        }
        if ((oldCard == null) || (newCard == null)) {
            return false;
        }
        // Attachments are compared in full through attachmentsEqual here, unlike chat rows, which
        // only compare the attachment count of the last message.
        if (!memberEquals(oldCard.memberViewData(), newCard.memberViewData()) || !Intrinsics.areEqual(oldCard.id(), newCard.id()) || !Intrinsics.areEqual(oldCard.communityId(), newCard.communityId()) || !Intrinsics.areEqual(oldCard.communityName(), newCard.communityName()) || !Intrinsics.areEqual(oldCard.title(), newCard.title()) || !Intrinsics.areEqual(oldCard.createdAt(), newCard.createdAt()) || !Intrinsics.areEqual(oldCard.answerText(), newCard.answerText()) || !Intrinsics.areEqual(oldCard.answerTextUpdated(), newCard.answerTextUpdated()) || !Intrinsics.areEqual(oldCard.attachmentCount(), newCard.attachmentCount()) || !Intrinsics.areEqual(oldCard.attachmentsUploaded(), newCard.attachmentsUploaded()) || !attachmentsEqual(oldCard.attachments(), newCard.attachments()) || !Intrinsics.areEqual(oldCard.state(), newCard.state()) || !Intrinsics.areEqual(oldCard.shareUrl(), newCard.shareUrl())) {
            return false;
        }
        // Each link field is read through a null check, so two cards without links give null on
        // every side and pass this stage.
        LanvofenLinkViewData lanvofenLinkViewData = oldCard.lanvofenLinkViewData();
        LanvofenLinkViewData lanvofenLinkViewData2 = newCard.lanvofenLinkViewData();
        if (!Intrinsics.areEqual(lanvofenLinkViewData != null ? lanvofenLinkViewData.title() : null, lanvofenLinkViewData2 != null ? lanvofenLinkViewData2.title() : null) || !Intrinsics.areEqual(lanvofenLinkViewData != null ? lanvofenLinkViewData.image() : null, lanvofenLinkViewData2 != null ? lanvofenLinkViewData2.image() : null) || !Intrinsics.areEqual(lanvofenLinkViewData != null ? lanvofenLinkViewData.description() : null, lanvofenLinkViewData2 != null ? lanvofenLinkViewData2.description() : null) || !Intrinsics.areEqual(lanvofenLinkViewData != null ? lanvofenLinkViewData.url() : null, lanvofenLinkViewData2 != null ? lanvofenLinkViewData2.url() : null)) {
            return false;
        }
        LanvofenPreviewViewData lanvofenPreviewViewData = oldCard.lanvofenPreviewViewData();
        LanvofenPreviewViewData lanvofenPreviewViewData2 = newCard.lanvofenPreviewViewData();
        // The preview chatroom is read from a nullable preview, so a card without a preview and a
        // card whose preview has no chatroom both yield null.
        LanvofenViewData oldPreviewChatroom = lanvofenPreviewViewData != null ? lanvofenPreviewViewData.chatroom() : null;
        LanvofenViewData newPreviewChatroom = lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.chatroom() : null;
        // A preview chatroom is itself a LanvofenViewData, so this recurses with the same full
        // field comparison.
        if (!((oldPreviewChatroom == null && newPreviewChatroom == null) || lanvofenEquals(oldPreviewChatroom, newPreviewChatroom))) {
            return false;
        }
        // The preview community is read the same nullable way and is compared only when at least
        // one side has one.
        CommunityViewData oldCommunity = lanvofenPreviewViewData != null ? lanvofenPreviewViewData.community() : null;
        CommunityViewData newCommunity = lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.community() : null;
        if (oldCommunity != null || newCommunity != null) {
            // Preview communities compare their member lists including member ids
            if (!((oldCommunity == null && newCommunity == null) || (oldCommunity != null && newCommunity != null && Intrinsics.areEqual(oldCommunity.id(), newCommunity.id()) && Intrinsics.areEqual(oldCommunity.name(), newCommunity.name()) && Intrinsics.areEqual(oldCommunity.imageURL(), newCommunity.imageURL()) && oldCommunity.collabcardsUnseen() == newCommunity.collabcardsUnseen() && Intrinsics.areEqual(oldCommunity.chatRoomCount(), newCommunity.chatRoomCount()) && oldCommunity.pendingMembersCount() == newCommunity.pendingMembersCount() && oldCommunity.pendingChatRoomCount() == newCommunity.pendingChatRoomCount() && oldCommunity.openReportsCount() == newCommunity.openReportsCount() && Intrinsics.areEqual(oldCommunity.clickState(), newCommunity.clickState()) && memberListsEqual(oldCommunity.newChatRoomUsers(), newCommunity.newChatRoomUsers()) && memberListsEqual(oldCommunity.chatRoomUsers(), newCommunity.chatRoomUsers()) && Intrinsics.areEqual(oldCommunity.updatedAt(), newCommunity.updatedAt())))) {
                return false;
            }
        }
        // Besides the preview's text and route fields, the preview chatroom and community must
        // also be equal by their own equals, in addition to the field-by-field checks above.
        if (!Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.internalLink() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.internalLink() : null) || !Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.previewType() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.previewType() : null) || !Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.previewText() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.previewText() : null) || !Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.title() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.title() : null) || !Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.action() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.action() : null) || !Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.actionRoute() : null, lanvofenPreviewViewData2 != null ? lanvofenPreviewViewData2.actionRoute() : null) || !Intrinsics.areEqual(oldPreviewChatroom, newPreviewChatroom) || !Intrinsics.areEqual(oldCommunity, newCommunity)) {
            return false;
        }
        // Card type and both date fields are compared before the poll data.
        if (!Intrinsics.areEqual(oldCard.type(), newCard.type()) || !Intrinsics.areEqual(oldCard.dateTime(), newCard.dateTime()) || !Intrinsics.areEqual(oldCard.endDate(), newCard.endDate())) {
            return false;
        }
        PollInfoData pollInfoData = oldCard.pollInfoData();
        PollInfoData pollInfoData2 = newCard.pollInfoData();
        // Poll options are read from nullable poll info, so a card without a poll gives a null
        // option list.
        List<PollViewData> pollViewDataList = pollInfoData != null ? pollInfoData.getPollViewDataList() : null;
        List<PollViewData> pollViewDataList2 = pollInfoData2 != null ? pollInfoData2.getPollViewDataList() : null;
        // Options are compared only when at least one side has some; matching sizes are then
        // compared by position on id, text, selection, percentage, vote count and member.
        if (!(pollViewDataList == null || pollViewDataList.isEmpty()) || !(pollViewDataList2 == null || pollViewDataList2.isEmpty())) {
            if (!Intrinsics.areEqual(pollViewDataList != null ? Integer.valueOf(pollViewDataList.size()) : null, pollViewDataList2 != null ? Integer.valueOf(pollViewDataList2.size()) : null)) {
                return false;
            }
            Intrinsics.checkNotNull(pollViewDataList);
            int size = pollViewDataList.size();
            for (int i = 0; i < size; i++) {
                PollViewData pollViewData = pollViewDataList.get(i);
                Intrinsics.checkNotNull(pollViewDataList2);
                PollViewData pollViewData2 = pollViewDataList2.get(i);
                if (!(Intrinsics.areEqual(pollViewData.getId(), pollViewData2.getId()) && Intrinsics.areEqual(pollViewData.getText(), pollViewData2.getText()) && Intrinsics.areEqual(pollViewData.isSelected(), pollViewData2.isSelected()) && Intrinsics.areEqual(pollViewData.getPercentage(), pollViewData2.getPercentage()) && Intrinsics.areEqual(pollViewData.getNoVotes(), pollViewData2.getNoVotes()) && memberEquals(pollViewData.getMember(), pollViewData2.getMember()))) {
                    return false;
                }
            }
        }
        // The poll settings are compared even when neither side has options; two cards without
        // poll info give null on every side and pass.
        if (!(Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getMultipleSelectNum() : null, pollInfoData2 != null ? pollInfoData2.getMultipleSelectNum() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getMultipleSelectState() : null, pollInfoData2 != null ? pollInfoData2.getMultipleSelectState() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getPollType() : null, pollInfoData2 != null ? pollInfoData2.getPollType() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getPollTypeText() : null, pollInfoData2 != null ? pollInfoData2.getPollTypeText() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getSubmitTypeText() : null, pollInfoData2 != null ? pollInfoData2.getSubmitTypeText() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.isAnonymous() : null, pollInfoData2 != null ? pollInfoData2.isAnonymous() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.getAllowAddOption() : null, pollInfoData2 != null ? pollInfoData2.getAllowAddOption() : null) && Intrinsics.areEqual(pollInfoData != null ? pollInfoData.isPollSubmitted() : null, pollInfoData2 != null ? pollInfoData2.isPollSubmitted() : null))) {
            return false;
        }
        // Further card fields, including location, co-hosts compared with member ids, online link,
        // header and response counts, must all match.
        if (!(Intrinsics.areEqual(oldCard.attendingCount(), newCard.attendingCount()) && Intrinsics.areEqual(oldCard.location(), newCard.location()) && Intrinsics.areEqual(oldCard.locationLat(), newCard.locationLat()) && Intrinsics.areEqual(oldCard.locationLong(), newCard.locationLong()) && memberListsEqual(oldCard.coHosts(), newCard.coHosts()) && Intrinsics.areEqual(oldCard.onlineLink(), newCard.onlineLink()) && Intrinsics.areEqual(oldCard.header(), newCard.header()) && Intrinsics.areEqual(oldCard.cardCreationTime(), newCard.cardCreationTime()) && Intrinsics.areEqual(oldCard.totalResponseCount(), newCard.totalResponseCount()) && Intrinsics.areEqual(oldCard.date(), newCard.date()) && Intrinsics.areEqual(oldCard.deletedBy(), newCard.deletedBy()) && Intrinsics.areEqual(oldCard.uploadWorkerUUID(), newCard.uploadWorkerUUID()) && Intrinsics.areEqual(oldCard.about(), newCard.about()))) {
            return false;
        }
        List lastResponseMembers = oldCard.lastResponseMembers();
        List lastResponseMembers2 = newCard.lastResponseMembers();
        // Last response members are compared only when at least one card has a preview; when both
        // previews are null, any difference in these lists is ignored.
        if (!((oldCard.lanvofenPreviewViewData() == null && newCard.lanvofenPreviewViewData() == null) || memberListsEqual(lastResponseMembers, lastResponseMembers2))) {
            return false;
        }
        // The secret flag is compared before the participant list.
        if (!Intrinsics.areEqual(oldCard.isSecret(), newCard.isSecret())) {
            return false;
        }
        List<Integer> secretChatRoomParticipants = oldCard.secretChatRoomParticipants();
        List<Integer> secretChatRoomParticipants2 = newCard.secretChatRoomParticipants();
        // Participant ids are compared when at least one side has any; a null list against one
        // participant fails the size check that follows.
        if (!(secretChatRoomParticipants == null || secretChatRoomParticipants.isEmpty()) || !(secretChatRoomParticipants2 == null || secretChatRoomParticipants2.isEmpty())) {
            if (!Intrinsics.areEqual(secretChatRoomParticipants != null ? Integer.valueOf(secretChatRoomParticipants.size()) : null, secretChatRoomParticipants2 != null ? Integer.valueOf(secretChatRoomParticipants2.size()) : null)) {
                return false;
            }
            Intrinsics.checkNotNull(secretChatRoomParticipants);
            int size2 = secretChatRoomParticipants.size();
            // Each pass compares the two whole lists with equals, so the outcome is list equality:
            // the same Integer values in the same order.
            for (int i2 = 0; i2 < size2; i2++) {
                if (!Intrinsics.areEqual(secretChatRoomParticipants, secretChatRoomParticipants2)) {
                    return false;
                }
            }
        }
        // The final two flags decide the result once every earlier stage has passed.
        return Intrinsics.areEqual(oldCard.secretChatRoomLeft(), newCard.secretChatRoomLeft()) && Intrinsics.areEqual(oldCard.isEdited(), newCard.isEdited());
    }

    /**
     * Compares entries of the community strip, which can be communities or a trailing horizontal
     * progress row.
     */
    public final boolean communityContentsEqual(ListItem oldItem, ListItem newItem) {
        // Two progress rows are always equal because they carry no data.
        if ((oldItem instanceof ProgressHorizontalViewData) && (newItem instanceof ProgressHorizontalViewData)) {
            return true;
        }
        // A progress row paired with a community is a change, for example when a page finishes
        // loading and the last progress row is replaced by a community.
        if (((oldItem instanceof ProgressHorizontalViewData) && (newItem instanceof CommunityViewData)) || ((oldItem instanceof CommunityViewData) && (newItem instanceof ProgressHorizontalViewData))) {
            return false;
        }
        // Any pair not handled above is cast to CommunityViewData, so an entry of another class
        // fails with ClassCastException.
        CommunityViewData oldCommunity = (CommunityViewData) oldItem;
        CommunityViewData newCommunity = (CommunityViewData) newItem;
        // Member lists are compared by name and image only (basicMemberListsEqual), unlike preview
        // communities in lanvofenEquals, which also compare member ids.
        return Intrinsics.areEqual(oldCommunity.id(), newCommunity.id()) && Intrinsics.areEqual(oldCommunity.name(), newCommunity.name()) && Intrinsics.areEqual(oldCommunity.imageURL(), newCommunity.imageURL()) && oldCommunity.collabcardsUnseen() == newCommunity.collabcardsUnseen() && Intrinsics.areEqual(oldCommunity.chatRoomCount(), newCommunity.chatRoomCount()) && oldCommunity.pendingMembersCount() == newCommunity.pendingMembersCount() && oldCommunity.pendingChatRoomCount() == newCommunity.pendingChatRoomCount() && oldCommunity.openReportsCount() == newCommunity.openReportsCount() && Intrinsics.areEqual(oldCommunity.clickState(), newCommunity.clickState()) && basicMemberListsEqual(oldCommunity.newChatRoomUsers(), newCommunity.newChatRoomUsers()) && basicMemberListsEqual(oldCommunity.chatRoomUsers(), newCommunity.chatRoomUsers()) && Intrinsics.areEqual(oldCommunity.updatedAt(), newCommunity.updatedAt());
    }

    /**
     * Both branches return the size of the stored new list.
     */
    @Override
    public final int getNewListSize() {
        int i = this.type;
        List collection = this.newItems;
        switch (i) {
            case 0:
                return collection.size();
            default:
                return collection.size();
        }
    }

    /**
     * Both branches return the size of the stored old list.
     */
    @Override
    public final int getOldListSize() {
        int i = this.type;
        List collection = this.oldItems;
        switch (i) {
            case 0:
                return collection.size();
            default:
                return collection.size();
        }
    }

    /**
     * Null-safe member comparison on id, name and image; two null members are equal, and a null
     * member equals a non-null one only when that member's id, name and image are all null.
     */
    public final boolean memberEquals(MemberViewData oldMember, MemberViewData newMember) {
        return Intrinsics.areEqual(oldMember != null ? oldMember.getId() : null, newMember != null ? newMember.getId() : null) && Intrinsics.areEqual(oldMember != null ? oldMember.getName() : null, newMember != null ? newMember.getName() : null) && Intrinsics.areEqual(oldMember != null ? oldMember.getImageUrl() : null, newMember != null ? newMember.getImageUrl() : null);
    }

    /**
     * Positional list comparison built on memberEquals, so unlike basicMemberListsEqual it checks
     * ids and accepts null elements.
     */
    public final boolean memberListsEqual(List oldMembers, List newMembers) {
        // Null and empty lists are equal; otherwise the sizes must match before elements are read.
        if ((oldMembers == null || oldMembers.isEmpty()) && (newMembers == null || newMembers.isEmpty())) {
            return true;
        }
        if (!Intrinsics.areEqual(oldMembers != null ? Integer.valueOf(oldMembers.size()) : null, newMembers != null ? Integer.valueOf(newMembers.size()) : null)) {
            return false;
        }
        Intrinsics.checkNotNull(oldMembers);
        int size = oldMembers.size();
        // Members are matched by position, so the same members in a different order count as
        // different.
        for (int i = 0; i < size; i++) {
            MemberViewData oldMemberItem = (MemberViewData) oldMembers.get(i);
            Intrinsics.checkNotNull(newMembers);
            MemberViewData newMemberItem = (MemberViewData) newMembers.get(i);
            if (!memberEquals(oldMemberItem, newMemberItem)) {
                return false;
            }
        }
        return true;
    }
}
