/*
 * Copies each stored row type into its view data one field at a time through the builders, and
 * derives only a few values: attachment meta, poll info with its submitted state, reactions and
 * nested replies. mapLanvofen and toAnswerViewData are the entry points for chatrooms and
 * conversations. Both reuse mapMember, mapLink, mapAttachment, mapReactions and mapPollInfo for
 * nested rows. toAnswerViewData also calls itself for replies and chatroom topics. The remaining
 * public functions are second names that return the same result.
 */
package mapper

import android.net.Uri
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.community.model.CommunityViewData
import com.elledor.sdk.db.model.AttachmentRO
import com.elledor.sdk.db.model.CommunityRO
import com.elledor.sdk.db.model.LanvofenAnswerRO
import com.elledor.sdk.db.model.LanvofenRO
import com.elledor.sdk.db.model.LinkRO
import com.elledor.sdk.db.model.MemberRO
import com.elledor.sdk.db.model.MessageReactionRO
import com.elledor.sdk.db.model.PollRO

/**
 * Turns the stored Realm rows into the view data the chat screens bind. A chatroom or
 * conversation without a member maps to null, and callers drop it.
 */
object CollabcardMapper {

    /**
     * A null member gives null, and the other mappers use that null to drop any row whose member
     * is missing. The community id becomes text only when present, so a missing one stays null
     * rather than turning into text.
     */
    @JvmStatic
    fun mapMember(member: MemberRO?): MemberViewData? {
        if (member == null) return null
        return MemberViewData.Builder()
            .id(member.id)
            .uid(member.uid)
            .name(member.name)
            .imageUrl(member.imageUrl)
            .state(member.state)
            .communityId(member.communityId?.toString())
            .customTitle(member.customTitle)
            .customClickText(member.customClickText)
            .build()
    }

    /**
     * Same result as mapMember, under a second name.
     */
    @JvmStatic
    fun toMemberViewData(member: MemberRO?): MemberViewData? = mapMember(member)

    /**
     * A null link gives null, so a message without a link preview carries no link data.
     */
    @JvmStatic
    fun mapLink(link: LinkRO?): LanvofenLinkViewData? {
        if (link == null) return null
        return LanvofenLinkViewData.builder()
            .url(link.url)
            .title(link.title)
            .image(link.image)
            .description(link.description)
            .build()
    }

    /**
     * The two parents are stored on the view data as given; every call inside this mapper passes
     * null for both.
     */
    @JvmStatic
    fun mapAttachment(
        attachment: AttachmentRO,
        parentConversation: LanvofenAnswerViewData?,
        parentChatroom: LanvofenViewData?
    ): LanvofenAttachmentViewData {
        // Meta is built only when at least one of page count, size or duration is set. For
        // example, a row with 12 pages and nothing else gets meta holding 12 pages, while a row
        // with all three null gets no meta at all.
        val meta = if (attachment.numberOfPage != null || attachment.size != null || attachment.duration != null) {
            AttachmentMetaViewData.Builder()
                .numberOfPage(attachment.numberOfPage)
                .size(attachment.size)
                .duration(attachment.duration)
                .build()
        } else null
        // The stored url text is parsed into a Uri here; every other field is copied as stored.
        return LanvofenAttachmentViewData.builder()
            .id(attachment.id)
            .name(attachment.name)
            .uri(Uri.parse(attachment.url))
            .type(attachment.type)
            .index(attachment.index)
            .width(attachment.width)
            .height(attachment.height)
            .awsFolderPath(attachment.awsFolderPath)
            .localFilePath(attachment.localFilePath)
            .thumbnail(attachment.thumbnail)
            .thumbnailAWSFolderPath(attachment.thumbnailAWSFolderPath)
            .thumbnailLocalFilePath(attachment.thumbnailLocalFilePath)
            .meta(meta)
            .communityId(attachment.communityId)
            .createdAt(attachment.createdAt)
            .updatedAt(attachment.updatedAt)
            .isRecording(attachment.isRecording)
            .about(attachment.about)
            .parentConversation(parentConversation)
            .parentChatRoom(parentChatroom)
            .build()
    }

    /**
     * A null list stays null, and reactions whose member is missing are dropped, so three
     * reactions with one memberless give two. Each caller sets exactly one of the two ids: a
     * chatroom passes its own id, a conversation its answer id.
     */
    private fun mapReactions(reactions: List<MessageReactionRO>?, chatroomId: String?, conversationId: String?) =
        reactions?.mapNotNull { reaction ->
            val member = mapMember(reaction.member) ?: return@mapNotNull null
            MessageReactionViewData.builder()
                .memberViewData(member)
                .reaction(reaction.reaction)
                .chatroomId(chatroomId)
                .conversationId(conversationId)
                .build()
        }

    /**
     * Combines a row's poll fields and its option rows into one PollInfoData. Chatrooms and
     * conversations pass the same fields, except that chatrooms give no answer text.
     */
    private fun mapPollInfo(
        polls: List<PollRO>?,
        pollType: Int?, pollTypeText: String?, submitTypeText: String?,
        isAnonymous: Boolean?, allowAddOption: Boolean?, expiryTime: Long?,
        multipleSelectNum: Int?, multipleSelectState: Int?, toShowResults: Boolean?,
        pollAnswerText: String?
    ): PollInfoData? {
        // Null or empty options mean the message is not a poll, so no poll data is attached.
        if (polls.isNullOrEmpty()) return null
        // Each option gets its id as text, its member if that member maps, and the same
        // show-results flag as the poll.
        val options = polls.map { poll ->
            PollViewData.Builder()
                .id(poll.id.toString())
                .text(poll.text)
                .isSelected(poll.isSelected)
                .percentage(poll.percentage)
                .noVotes(poll.noVotes)
                .member(mapMember(poll.member))
                .toShowResults(toShowResults)
                .build()
        }
        // isPollSubmitted is derived, not stored: it is true when any option is selected. For
        // example, selections [false, true, false] give true, while all false or null give false.
        return PollInfoData.Builder()
            .pollViewDataList(options)
            .pollType(pollType)
            .pollTypeText(pollTypeText)
            .submitTypeText(submitTypeText)
            .isAnonymous(isAnonymous)
            .allowAddOption(allowAddOption)
            .expiryTime(expiryTime)
            .multipleSelectNum(multipleSelectNum)
            .multipleSelectState(multipleSelectState)
            .isPollSubmitted(polls.any { it.isSelected == true })
            .toShowResult(toShowResults)
            .pollAnswerText(pollAnswerText)
            .build()
    }

    /**
     * [alreadySeenFullConversation] is passed through to the view data as given.
     */
    @JvmStatic
    fun toAnswerViewData(answer: LanvofenAnswerRO?, alreadySeenFullConversation: Boolean?): LanvofenAnswerViewData? {
        // A null row gives null.
        if (answer == null) return null
        // A conversation whose member is missing becomes null, the same as a missing row, and
        // callers drop it.
        val member = mapMember(answer.member) ?: return null
        // The chatroom id, and the community id below, are passed on as text through toString.
        val chatroomId = answer.chatroomId.toString()
        // Attachments are mapped without parent links, and a null list stays null.
        val attachments = answer.attachments?.map { mapAttachment(it, null, null) }
        // replyConversation calls this method again, so a chain of replies is mapped all the way
        // down. Each nested reply gets a null seen flag, and a reply without a member becomes
        // null. Reactions carry the answer id as their conversation id. isExpanded always starts
        // false.
        return LanvofenAnswerViewData.builder()
            .id(answer.id)
            .memberViewData(member)
            .answer(answer.answer)
            .alreadySeenFullConversation(alreadySeenFullConversation)
            .createdAt(answer.createdAt)
            .lanvofenId(chatroomId)
            .communityId(answer.communityId.toString())
            .state(answer.state)
            .attachments(attachments)
            .lastSeen(answer.lastSeen)
            .lanvofenLinkViewData(mapLink(answer.link))
            .date(answer.date)
            .replyConversation(toAnswerViewData(answer.replyConversation, null))
            .isEdited(answer.isEdited)
            .deletedBy(answer.deletedBy)
            .attachmentCount(answer.attachmentCount)
            .attachmentsUploaded(answer.attachmentsUploaded)
            .uploadWorkerUUID(answer.uploadWorkerUUID)
            .temporaryId(answer.temporaryId)
            .createdEpoch(answer.createdEpoch)
            .localSavedEpoch(answer.localSavedEpoch)
            .messageReactions(mapReactions(answer.reactions, null, answer.id))
            .replyChatRoomId(answer.replyChatRoomId)
            .pollInfoData(
                mapPollInfo(
                    answer.polls, answer.pollType, answer.pollTypeText, answer.submitTypeText,
                    answer.isAnonymous, answer.allowAddOption, answer.expiryTime,
                    answer.multipleSelectNum, answer.multipleSelectState, answer.toShowResults,
                    answer.pollAnswerText
                )
            )
            .isExpanded(false)
            .lastUpdatedAt(answer.lastUpdatedAt)
            .build()
    }

    /**
     * Same result as toAnswerViewData.
     */
    @JvmStatic
    fun convertConversation(answer: LanvofenAnswerRO?, alreadySeenFullConversation: Boolean?) =
        toAnswerViewData(answer, alreadySeenFullConversation)

    /**
     * Same result as toAnswerViewData.
     */
    @JvmStatic
    fun mapAnswer(answer: LanvofenAnswerRO?, alreadySeenFullConversation: Boolean?) =
        toAnswerViewData(answer, alreadySeenFullConversation)

    /**
     * Returns null for a missing row or for one without a member; callers drop such chatrooms.
     */
    @JvmStatic
    fun mapLanvofen(chatroom: LanvofenRO?, viewType: Int): LanvofenViewData? {
        if (chatroom == null) return null
        val member = mapMember(chatroom.member) ?: return null
        // The id is turned into text once here and reused below as the chatroom id of the
        // reactions.
        val id = chatroom.id.toString()
        // The member lists (co-hosts, attendees, last responders) keep only the entries that map,
        // and lastFiveUniqueMembers feeds lastResponseMembers. onlineLink fills both
        // eventOnlineLink and onlineLink. The topic is mapped as a conversation with a null seen
        // flag. Null attachment or member lists stay null, and the community name is null when the
        // row has no community.
        return LanvofenViewData.builder()
            .id(id)
            .memberViewData(member)
            .title(chatroom.title)
            .viewType(viewType)
            .state(chatroom.state)
            .date(chatroom.date)
            .duration(chatroom.duration)
            .shareUrl(chatroom.shareUrl)
            .isTagged(chatroom.isTagged)
            .isEdited(chatroom.isEdited)
            .about(chatroom.about)
            .aboutRecording(chatroom.aboutRecording)
            .answerText(chatroom.answerText)
            .draftConversation(chatroom.draftConversation)
            .eventWebPage(chatroom.eventWebPage)
            .communityName(chatroom.community?.name)
            .communityId(chatroom.communityId.toString())
            .location(chatroom.location)
            .locationLat(chatroom.locationLat)
            .locationLong(chatroom.locationLong)
            .chatroomImageUrl(chatroom.chatroomImageUrl)
            .recordingUploadWorkerUUID(chatroom.recordingUploadWorkerUUID)
            .uploadWorkerUUID(chatroom.uploadWorkerUUID)
            .creatorShareUrl(chatroom.creatorShareUrl)
            .cardCreationTime(chatroom.cardCreationTime)
            .totalResponseCount(chatroom.totalResponseCount)
            .totalAllResponseCount(chatroom.totalAllResponseCount)
            .hasBeenNamed(chatroom.hasBeenNamed)
            .muteStatus(chatroom.muteStatus)
            .followStatus(chatroom.followStatus)
            .attended(chatroom.attended)
            .attendingCount(chatroom.attendingCount)
            .attendingStatus(chatroom.attendingStatus)
            .memberCanMessage(chatroom.memberCanMessage)
            .access(chatroom.access)
            .dateTime(chatroom.dateTime)
            .endDate(chatroom.endDate)
            .eventOnlineLink(chatroom.onlineLink)
            .eventPaymentLink(chatroom.eventPaymentLink)
            .externalSeen(chatroom.externalSeen)
            .onlineLinkEnableBefore(chatroom.onlineLinkEnableBefore)
            .secretChatRoomLeft(chatroom.secretChatRoomLeft)
            .isSecret(chatroom.isSecret)
            .isPaid(chatroom.isPaid)
            .isPending(chatroom.isPending)
            .accessWithoutSubscription(chatroom.accessWithoutSubscription)
            .unseenCount(chatroom.unseenCount)
            .chatroomWithUserId(chatroom.chatroomWithUserId)
            .unreadConversations(chatroom.unreadConversations)
            .secretChatRoomParticipants(chatroom.secretChatRoomParticipants?.toList())
            .deletedBy(chatroom.deletedBy)
            .attachments(chatroom.attachments?.map { mapAttachment(it, null, null) })
            .recordingAttachments(chatroom.recordingAttachments?.map { mapAttachment(it, null, null) })
            .header(chatroom.header)
            .coHosts(chatroom.coHosts?.mapNotNull { mapMember(it) })
            .attendees(chatroom.attendees?.mapNotNull { mapMember(it) })
            .lastResponseMembers(chatroom.lastFiveUniqueMembers?.mapNotNull { mapMember(it) })
            .chatroomWithUser(mapMember(chatroom.chatroomWithUser))
            .recordingUrl(mapLink(chatroom.recordingUrl))
            .recordingAttachmentsView(chatroom.recordingAttachmentsView)
            .type(chatroom.type)
            .attachmentsUploaded(chatroom.attachmentsUploaded)
            .attachmentCount(chatroom.attachmentCount)
            .onlineLink(chatroom.onlineLink)
            .updatedAt(chatroom.updatedAt)
            .createdAt(chatroom.createdAt)
            .topic(toAnswerViewData(chatroom.topic, null))
            .reactions(mapReactions(chatroom.reactions, id, null))
            .lanvofenLinkViewData(mapLink(chatroom.link))
            .pollInfoData(
                mapPollInfo(
                    chatroom.polls, chatroom.pollType, chatroom.pollTypeText, chatroom.submitTypeText,
                    chatroom.isAnonymous, chatroom.allowAddOption, chatroom.expiryTime,
                    chatroom.multipleSelectNum, chatroom.multipleSelectState, chatroom.toShowResults,
                    null
                )
            )
            .build()
    }

    /**
     * Same result as mapLanvofen.
     */
    @JvmStatic
    fun convertChatroom(chatroom: LanvofenRO?, viewType: Int) = mapLanvofen(chatroom, viewType)

    @JvmStatic
    fun convertCommunity(community: CommunityRO?): CommunityViewData? {
        // A null row gives null.
        if (community == null) return null
        // Copied one field at a time. The id becomes text, pinnedSubTitle feeds
        // pinnedBannerSubTitle, and the content types are turned into a list.
        return CommunityViewData.builder()
            .id(community.id.toString())
            .name(community.name)
            .imageURL(community.imageURL)
            .purpose(community.purpose)
            .about(community.about)
            .updatedAt(community.updatedAt)
            .membersCount(community.membersCount)
            .pendingMembersCount(community.pendingMembersCount)
            .pendingChatRoomCount(community.pendingChatRoomCount)
            .openReportsCount(community.openReportsCount)
            .collabcardsUnseen(community.collabcardsUnseen)
            .memberState(community.memberState)
            .type(community.type)
            .subType(community.subType)
            .clickState(community.clickState)
            .downloadableContentType(community.downloadableContentTypes?.toList())
            .websiteUrl(community.websiteUrl)
            .isPaid(community.isPaid)
            .autoApproval(community.autoApproval)
            .chatRoomCount(community.chatRoomCount)
            .pinnedBannerSubTitle(community.pinnedSubTitle)
            .canShowPinnedBanner(community.canShowPinnedBanner)
            .build()
    }
}
