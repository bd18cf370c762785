/*
 * Converts between server models and view data: members go to rows and back, and link previews and
 * attachments go from view data to server models for a resend. Each conversion copies fields one
 * for one through the models' builders, with the few changes of type noted at their lines.
 */
package app.lanvofen.mapper

import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.elledor.sdk.lanvofen.model.AttachmentMeta
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.lanvofen.model.OgTag
import com.elledor.sdk.member.model.Member

/**
 * Turns the server's chat models into the screens' view data.
 */
object LanvofenMapper {

    /** A member as a list row; a member the server sent without an id maps to null. */
    @JvmStatic
    fun mapMember(member: Member): MemberViewData? {
        // The id check comes first, so a null id returns null before any builder work, and callers
        // must handle the null row.
        val id = member.id ?: return null
        // A missing state becomes 0 and the numeric community id becomes a string, e.g. 42 gives
        // "42"; a null community id stays null.
        return MemberViewData.Builder()
            .id(id)
            .uid(member.userUniqueId)
            .name(member.name)
            .imageUrl(member.imageUrl)
            .state(member.state ?: 0)
            .communityId(member.communityId?.toString())
            .customTitle(member.customTitle)
            .customClickText(member.customClickText)
            .memberSince(member.memberSince)
            .build()
            .apply {
                // customIntroText and isGuest are set on the built object rather than through the
                // builder.
                customIntroText = member.customIntroText
                isGuest = member.isGuest
            }
    }

    // And back, for a message sent again (LanvofenAnswerSender): its view data as the server's models.

    /** A link preview as the request's og tags; null stays null. */
    @JvmStatic
    fun mapLink(link: LanvofenLinkViewData?): OgTag? =
        link?.let { OgTag(it.title(), it.image(), it.description(), it.url()) }

    /** A member of the chatroom [chatroomId]; null stays null. */
    @JvmStatic
    fun mapMember(member: MemberViewData?, chatroomId: Int): Member? {
        // Null in gives null out; unlike the server-to-view direction, no single field is checked.
        member ?: return null
        // The community id goes back to Int with toIntOrNull, so "42" gives 42 and a non-numeric
        // id gives null; chatroomId comes from the caller, not from the view data.
        return Member.Builder()
            .id(member.id)
            .userUniqueId(member.uid)
            .name(member.name)
            .imageUrl(member.imageUrl)
            .state(member.state)
            .communityId(member.communityId?.toIntOrNull())
            .chatroomId(chatroomId)
            .customTitle(member.customTitle)
            .customIntroText(member.customIntroText)
            .customClickText(member.customClickText)
            .isGuest(member.isGuest)
            .memberSince(member.memberSince)
            .build()
    }

    /**
     * Every field is copied as is, except the uri, which becomes its string form (null stays
     * null), and meta, which is rebuilt below.
     */
    @JvmStatic
    fun mapAttachment(attachment: LanvofenAttachmentViewData): LanvofenAttachment =
        LanvofenAttachment.builder()
            .id(attachment.id())
            .name(attachment.name())
            .url(attachment.uri()?.toString())
            .type(attachment.type())
            .index(attachment.index())
            .width(attachment.width())
            .height(attachment.height())
            .awsFolderPath(attachment.awsFolderPath())
            .localFilePath(attachment.localFilePath())
            .thumbnail(attachment.thumbnail())
            .thumbnailAWSFolderPath(attachment.thumbnailAWSFolderPath())
            .thumbnailLocalFilePath(attachment.thumbnailLocalFilePath())
            .meta(attachment.meta()?.let {
                // Only pages, size and duration are carried into the rebuilt meta; a null meta
                // stays null.
                AttachmentMeta.Builder().numberOfPage(it.numberOfPage).size(it.size).duration(it.duration).build()
            })
            .createdAt(attachment.createdAt())
            .updatedAt(attachment.updatedAt())
            .isRecording(attachment.isRecording())
            .about(attachment.about())
            .build()
}
