/*
 * Defines a Realm model that keeps one record's scalar values, its links to other stored models,
 * and lists or a set of those models, each exposed as a Kotlin property. Every read and write goes
 * from the property to an open realmGet$/realmSet$ method and then to a private realm-prefixed
 * field, so a plain instance keeps all its state in those fields. New instances come from the
 * nested Builder or from the companion build. The Builder takes the three non-null identity values
 * up front and everything else as optional vars, and the companion build wraps the Builder in a
 * configuration block. The read-only community view is derived from communities, and it is always
 * null on a plain instance because the base realmGet$communities returns null.
 */
package com.elledor.sdk.db.model

import com.elledor.sdk.db.model.preview.PreviewRO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.RealmSet
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class LanvofenRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * The Builder requires this value along with id and title, and it is stored as a non-null Int.
     * A no-argument instance holds 0 here until something sets it. Nothing in this class checks
     * that the value matches an existing record or ties it to the derived community property.
     */
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    /**
     * This property is non-null in both directions. Kotlin cannot pass null to the setter, and a
     * no-argument instance returns its non-null starting value until a real value is written. The
     * Builder requires a title, so every built object carries the caller's title.
     */
    var title: String
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    /**
     * A nullable Int with no checked range. On a built object, null means the Builder's state was
     * never touched, and that is a different state from any number, including 0.
     */
    var state: Int?
        get() = `realmGet$state`()
        set(value) { `realmSet$state`(value) }
    var member: MemberRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    /**
     * This links a member object, while chatroomWithUserId below is a separate Int field. Neither
     * setter touches the other field. Code that changes one must set the other itself if the two
     * are meant to agree.
     */
    var chatroomWithUser: MemberRO?
        get() = `realmGet$chatroomWithUser`()
        set(value) { `realmSet$chatroomWithUser`(value) }
    var chatroomWithUserId: Int?
        get() = `realmGet$chatroomWithUserId`()
        set(value) { `realmSet$chatroomWithUserId`(value) }
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var answerText: String?
        get() = `realmGet$answerText`()
        set(value) { `realmSet$answerText`(value) }
    /**
     * On a plain instance the setter stores the exact list it is given, not a copy. Later adds or
     * removes on that list therefore show through this property. Setting null leaves no list at
     * all, which is a different state from an empty list.
     */
    var attachments: RealmList<AttachmentRO>?
        get() = `realmGet$attachments`()
        set(value) { `realmSet$attachments`(value) }
    var shareUrl: String?
        get() = `realmGet$shareUrl`()
        set(value) { `realmSet$shareUrl`(value) }
    var link: LinkRO?
        get() = `realmGet$link`()
        set(value) { `realmSet$link`(value) }
    /**
     * This count is stored as its own value and is never computed from attachments. A list of
     * three items can sit beside a count of null, or beside any other number, unless the caller
     * keeps the two equal.
     */
    var attachmentCount: Int?
        get() = `realmGet$attachmentCount`()
        set(value) { `realmSet$attachmentCount`(value) }
    /**
     * A nullable Boolean has three states: true, false, and null for never assigned. A test
     * written as == true treats null like false, while a plain if condition needs a null check
     * first.
     */
    var attachmentsUploaded: Boolean?
        get() = `realmGet$attachmentsUploaded`()
        set(value) { `realmSet$attachmentsUploaded`(value) }
    var type: Int?
        get() = `realmGet$type`()
        set(value) { `realmSet$type`(value) }
    var dateTime: Long?
        get() = `realmGet$dateTime`()
        set(value) { `realmSet$dateTime`(value) }
    /**
     * Like dateTime above, this is a nullable Long, and no unit or order is enforced here. Nothing
     * checks that endDate is not earlier than dateTime, and either one may be null while the other
     * is set.
     */
    var endDate: Long?
        get() = `realmGet$endDate`()
        set(value) { `realmSet$endDate`(value) }
    /**
     * A list of linked poll objects, which follows the same sharing rule as attachments. Null and
     * an empty list are separate states, and the getter reports whichever one was set.
     */
    var polls: RealmList<PollRO>?
        get() = `realmGet$polls`()
        set(value) { `realmSet$polls`(value) }
    var toShowResults: Boolean?
        get() = `realmGet$toShowResults`()
        set(value) { `realmSet$toShowResults`(value) }
    var attendingCount: Int?
        get() = `realmGet$attendingCount`()
        set(value) { `realmSet$attendingCount`(value) }
    var attendingStatus: Boolean?
        get() = `realmGet$attendingStatus`()
        set(value) { `realmSet$attendingStatus`(value) }
    var about: String?
        get() = `realmGet$about`()
        set(value) { `realmSet$about`(value) }
    var location: String?
        get() = `realmGet$location`()
        set(value) { `realmSet$location`(value) }
    var locationLat: Double?
        get() = `realmGet$locationLat`()
        set(value) { `realmSet$locationLat`(value) }
    /**
     * Latitude and longitude are two independent nullable Doubles. One can be set while the other
     * stays null, so a caller building a coordinate must check both before using them.
     */
    var locationLong: Double?
        get() = `realmGet$locationLong`()
        set(value) { `realmSet$locationLong`(value) }
    var coHosts: RealmList<MemberRO>?
        get() = `realmGet$coHosts`()
        set(value) { `realmSet$coHosts`(value) }
    var onlineLink: String?
        get() = `realmGet$onlineLink`()
        set(value) { `realmSet$onlineLink`(value) }
    var header: String?
        get() = `realmGet$header`()
        set(value) { `realmSet$header`(value) }
    /**
     * This is held as text, like createdAt and date, while dateTime, endDate and the sync times
     * use Long. This class converts between none of these forms.
     */
    var cardCreationTime: String?
        get() = `realmGet$cardCreationTime`()
        set(value) { `realmSet$cardCreationTime`(value) }
    /**
     * A non-null Int that starts at 0 both in its backing field and in the Builder. It is stored
     * apart from totalAllResponseCount below, and no code here relates the two values.
     */
    var totalResponseCount: Int
        get() = `realmGet$totalResponseCount`()
        set(value) { `realmSet$totalResponseCount`(value) }
    var totalAllResponseCount: Int
        get() = `realmGet$totalAllResponseCount`()
        set(value) { `realmSet$totalAllResponseCount`(value) }
    var multipleSelectNum: Int?
        get() = `realmGet$multipleSelectNum`()
        set(value) { `realmSet$multipleSelectNum`(value) }
    /**
     * The name pairs it with multipleSelectNum above, but each is a separate nullable Int. No
     * shown rule links their values, so either one can be set, changed or left null on its own.
     */
    var multipleSelectState: Int?
        get() = `realmGet$multipleSelectState`()
        set(value) { `realmSet$multipleSelectState`(value) }
    var muteStatus: Boolean?
        get() = `realmGet$muteStatus`()
        set(value) { `realmSet$muteStatus`(value) }
    var followStatus: Boolean?
        get() = `realmGet$followStatus`()
        set(value) { `realmSet$followStatus`(value) }
    var creatorShareUrl: String?
        get() = `realmGet$creatorShareUrl`()
        set(value) { `realmSet$creatorShareUrl`(value) }
    var hasBeenNamed: Boolean?
        get() = `realmGet$hasBeenNamed`()
        set(value) { `realmSet$hasBeenNamed`(value) }
    var date: String?
        get() = `realmGet$date`()
        set(value) { `realmSet$date`(value) }
    /**
     * Holds whatever list is assigned. The setter neither limits the list's size nor removes
     * repeated members, so the contents depend entirely on the code that writes it.
     */
    var lastFiveUniqueMembers: RealmList<MemberRO>?
        get() = `realmGet$lastFiveUniqueMembers`()
        set(value) { `realmSet$lastFiveUniqueMembers`(value) }
    var pollType: Int?
        get() = `realmGet$pollType`()
        set(value) { `realmSet$pollType`(value) }
    var pollTypeText: String?
        get() = `realmGet$pollTypeText`()
        set(value) { `realmSet$pollTypeText`(value) }
    var submitTypeText: String?
        get() = `realmGet$submitTypeText`()
        set(value) { `realmSet$submitTypeText`(value) }
    var expiryTime: Long?
        get() = `realmGet$expiryTime`()
        set(value) { `realmSet$expiryTime`(value) }
    var isAnonymous: Boolean?
        get() = `realmGet$isAnonymous`()
        set(value) { `realmSet$isAnonymous`(value) }
    var allowAddOption: Boolean?
        get() = `realmGet$allowAddOption`()
        set(value) { `realmSet$allowAddOption`(value) }
    var isTagged: Boolean?
        get() = `realmGet$isTagged`()
        set(value) { `realmSet$isTagged`(value) }
    var preview: PreviewRO?
        get() = `realmGet$preview`()
        set(value) { `realmSet$preview`(value) }
    var isPending: Boolean?
        get() = `realmGet$isPending`()
        set(value) { `realmSet$isPending`(value) }
    var deletedBy: Int?
        get() = `realmGet$deletedBy`()
        set(value) { `realmSet$deletedBy`(value) }
    /**
     * This flag is stored apart from the draftConversation text further down. Setting one never
     * sets or clears the other.
     */
    var isDraft: Boolean?
        get() = `realmGet$isDraft`()
        set(value) { `realmSet$isDraft`(value) }
    var updatedAt: Long?
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    /**
     * This links an answer object, while lastConversationRO below links a different model type.
     * They are separate fields, and assigning one leaves the other unchanged.
     */
    var lastConversation: LanvofenAnswerRO?
        get() = `realmGet$lastConversation`()
        set(value) { `realmSet$lastConversation`(value) }
    var lastConversationRO: LastConversationRO?
        get() = `realmGet$lastConversationRO`()
        set(value) { `realmSet$lastConversationRO`(value) }
    var lastSeenConversationId: Int?
        get() = `realmGet$lastSeenConversationId`()
        set(value) { `realmSet$lastSeenConversationId`(value) }
    /**
     * Stored as a separate field beside lastSeenConversationId above. Writing the id does not load
     * or replace this object, and writing the object does not update the id.
     */
    var lastSeenConversation: LanvofenAnswerRO?
        get() = `realmGet$lastSeenConversation`()
        set(value) { `realmSet$lastSeenConversation`(value) }
    /**
     * A Long stored apart from the String date above. Setting either one leaves the other as it
     * was.
     */
    var dateEpoch: Long?
        get() = `realmGet$dateEpoch`()
        set(value) { `realmSet$dateEpoch`(value) }
    var unseenCount: Int?
        get() = `realmGet$unseenCount`()
        set(value) { `realmSet$unseenCount`(value) }
    /**
     * One of the few non-null flags. It defaults to false in both the backing field and the
     * Builder, so a built object reads false unless the configuration block sets it.
     */
    var relationshipNeeded: Boolean
        get() = `realmGet$relationshipNeeded`()
        set(value) { `realmSet$relationshipNeeded`(value) }
    /**
     * Kept as a plain optional String. This class does not parse or validate it as a UUID, so any
     * text, including malformed text, is stored and returned exactly as given.
     */
    var uploadWorkerUUID: String?
        get() = `realmGet$uploadWorkerUUID`()
        set(value) { `realmSet$uploadWorkerUUID`(value) }
    var draftConversation: String?
        get() = `realmGet$draftConversation`()
        set(value) { `realmSet$draftConversation`(value) }
    var isSecret: Boolean?
        get() = `realmGet$isSecret`()
        set(value) { `realmSet$isSecret`(value) }
    /**
     * A list of plain Int values rather than linked objects. Repeated numbers are allowed, because
     * a RealmList, unlike a RealmSet, does not reject duplicates.
     */
    var secretChatRoomParticipants: RealmList<Int>?
        get() = `realmGet$secretChatRoomParticipants`()
        set(value) { `realmSet$secretChatRoomParticipants`(value) }
    var secretChatRoomLeft: Boolean?
        get() = `realmGet$secretChatRoomLeft`()
        set(value) { `realmSet$secretChatRoomLeft`(value) }
    /**
     * This list is separate from the single links lastConversation, topic and
     * lastSeenConversation. None of those links is taken from this list or checked against it
     * here.
     */
    var conversations: RealmList<LanvofenAnswerRO>?
        get() = `realmGet$conversations`()
        set(value) { `realmSet$conversations`(value) }
    var topicId: String?
        get() = `realmGet$topicId`()
        set(value) { `realmSet$topicId`(value) }
    /**
     * topicId above is a String, while this property links an answer object. No code here derives
     * one from the other or checks that they agree.
     */
    var topic: LanvofenAnswerRO?
        get() = `realmGet$topic`()
        set(value) { `realmSet$topic`(value) }
    var autoFollowDone: Boolean?
        get() = `realmGet$autoFollowDone`()
        set(value) { `realmSet$autoFollowDone`(value) }
    var memberCanMessage: Boolean?
        get() = `realmGet$memberCanMessage`()
        set(value) { `realmSet$memberCanMessage`(value) }
    var isEdited: Boolean?
        get() = `realmGet$isEdited`()
        set(value) { `realmSet$isEdited`(value) }
    var attendees: RealmList<MemberRO>?
        get() = `realmGet$attendees`()
        set(value) { `realmSet$attendees`(value) }
    var attended: Boolean?
        get() = `realmGet$attended`()
        set(value) { `realmSet$attended`(value) }
    var eventWebPage: String?
        get() = `realmGet$eventWebPage`()
        set(value) { `realmSet$eventWebPage`(value) }
    var eventPaymentLink: String?
        get() = `realmGet$eventPaymentLink`()
        set(value) { `realmSet$eventPaymentLink`(value) }
    var duration: Long?
        get() = `realmGet$duration`()
        set(value) { `realmSet$duration`(value) }
    var onlineLinkEnableBefore: Long?
        get() = `realmGet$onlineLinkEnableBefore`()
        set(value) { `realmSet$onlineLinkEnableBefore`(value) }
    var access: Int?
        get() = `realmGet$access`()
        set(value) { `realmSet$access`(value) }
    var isPaid: Boolean?
        get() = `realmGet$isPaid`()
        set(value) { `realmSet$isPaid`(value) }
    var conversationsSyncedAt: Long?
        get() = `realmGet$conversationsSyncedAt`()
        set(value) { `realmSet$conversationsSyncedAt`(value) }
    var membersSyncedAt: Long?
        get() = `realmGet$membersSyncedAt`()
        set(value) { `realmSet$membersSyncedAt`(value) }
    var guestMembersSyncedAt: Long?
        get() = `realmGet$guestMembersSyncedAt`()
        set(value) { `realmSet$guestMembersSyncedAt`(value) }
    var removedMembersSyncedAt: Long?
        get() = `realmGet$removedMembersSyncedAt`()
        set(value) { `realmSet$removedMembersSyncedAt`(value) }
    /**
     * The sync timestamps from conversationsSyncedAt through syncedAt are five separate nullable
     * Longs. Each one is written on its own, and on a built object null means it was never
     * recorded.
     */
    var syncedAt: Long?
        get() = `realmGet$syncedAt`()
        set(value) { `realmSet$syncedAt`(value) }
    var reactions: RealmList<MessageReactionRO>?
        get() = `realmGet$reactions`()
        set(value) { `realmSet$reactions`(value) }
    var recordingUploadWorkerUUID: String?
        get() = `realmGet$recordingUploadWorkerUUID`()
        set(value) { `realmSet$recordingUploadWorkerUUID`(value) }
    var recordingAttachmentsView: Int?
        get() = `realmGet$recordingAttachmentsView`()
        set(value) { `realmSet$recordingAttachmentsView`(value) }
    var aboutRecording: String?
        get() = `realmGet$aboutRecording`()
        set(value) { `realmSet$aboutRecording`(value) }
    /**
     * This holds a single LinkRO, while recordingsURL below is a list of a different type. They
     * are separate fields, and updating one does not fill in the other.
     */
    var recordingUrl: LinkRO?
        get() = `realmGet$recordingUrl`()
        set(value) { `realmSet$recordingUrl`(value) }
    var recordingAttachments: RealmList<AttachmentRO>?
        get() = `realmGet$recordingAttachments`()
        set(value) { `realmSet$recordingAttachments`(value) }
    var recordingsURL: RealmList<RecordingURLRO>?
        get() = `realmGet$recordingsURL`()
        set(value) { `realmSet$recordingsURL`(value) }
    /**
     * The only set-typed property. A RealmSet never holds the same element twice, unlike the
     * RealmList properties around it. On a plain instance the setter stores the given set itself,
     * not a copy.
     */
    var cohorts: RealmSet<CohortRO>?
        get() = `realmGet$cohorts`()
        set(value) { `realmSet$cohorts`(value) }
    var unreadConversations: Int?
        get() = `realmGet$unreadConversations`()
        set(value) { `realmSet$unreadConversations`(value) }
    var accessWithoutSubscription: Boolean?
        get() = `realmGet$accessWithoutSubscription`()
        set(value) { `realmSet$accessWithoutSubscription`(value) }
    var externalSeen: Boolean?
        get() = `realmGet$externalSeen`()
        set(value) { `realmSet$externalSeen`(value) }
    var onlineLinkType: Int?
        get() = `realmGet$onlineLinkType`()
        set(value) { `realmSet$onlineLinkType`(value) }
    var instructors: RealmList<InstructorRO>?
        get() = `realmGet$instructors`()
        set(value) { `realmSet$instructors`(value) }
    var highlights: RealmList<HighlightRO>?
        get() = `realmGet$highlights`()
        set(value) { `realmSet$highlights`(value) }
    var testimonials: RealmList<TestimonialRO>?
        get() = `realmGet$testimonials`()
        set(value) { `realmSet$testimonials`(value) }
    var faqs: RealmList<FaqRO>?
        get() = `realmGet$faqs`()
        set(value) { `realmSet$faqs`(value) }
    var chatroomImageUrl: String?
        get() = `realmGet$chatroomImageUrl`()
        set(value) { `realmSet$chatroomImageUrl`(value) }
    /**
     * A non-null flag that defaults to false both here and in the Builder. The Builder constructor
     * writes it last.
     */
    var isConversationStored: Boolean
        get() = `realmGet$isConversationStored`()
        set(value) { `realmSet$isConversationStored`(value) }

    /**
     * The communities whose chatrooms list holds this chatroom; filled by Realm for a stored object.
     */
    val communities: RealmResults<CommunityRO>?
        get() = `realmGet$communities`()

    /**
     * The community that links this chatroom, when it is stored in one.
     */
    val community: CommunityRO?
        get() = communities?.firstOrNull()

    /**
     * The base version returns null, so on a plain instance both communities and community are
     * null. Only an override can supply real results. communities has a getter only, so no Kotlin
     * code can assign the results through the property.
     */
    open fun `realmGet$communities`(): RealmResults<CommunityRO>? { return null }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // This check is false for an instance of this exact class, so no-argument and
        // Builder-built objects skip the injection. Only an object whose runtime class implements
        // RealmObjectProxy runs realm$injectObjectContext. The Builder constructor delegates here
        // first, so this step finishes before any Builder value is written.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * This constructor is private, so the only way in is Builder.build, and the object it makes is
     * always exactly a LanvofenRO. It copies every Builder value through a realmSet$ method. For
     * this class those methods just store into the private fields.
     */
    private constructor(builder: Builder) : this() {
        // The order of these writes does not matter, because each setter changes only its own
        // field. A property added to the class needs a line here as well as a Builder var; without
        // both, built objects keep the default value for it.
        `realmSet$id`(builder.id)
        `realmSet$communityId`(builder.communityId)
        `realmSet$title`(builder.title)
        `realmSet$state`(builder.state)
        `realmSet$member`(builder.member)
        `realmSet$chatroomWithUser`(builder.chatroomWithUser)
        `realmSet$chatroomWithUserId`(builder.chatroomWithUserId)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$answerText`(builder.answerText)
        `realmSet$attachments`(builder.attachments)
        `realmSet$shareUrl`(builder.shareUrl)
        `realmSet$link`(builder.link)
        `realmSet$attachmentCount`(builder.attachmentCount)
        `realmSet$attachmentsUploaded`(builder.attachmentsUploaded)
        `realmSet$type`(builder.type)
        `realmSet$dateTime`(builder.dateTime)
        `realmSet$endDate`(builder.endDate)
        `realmSet$polls`(builder.polls)
        `realmSet$toShowResults`(builder.toShowResults)
        `realmSet$attendingCount`(builder.attendingCount)
        `realmSet$attendingStatus`(builder.attendingStatus)
        `realmSet$about`(builder.about)
        `realmSet$location`(builder.location)
        `realmSet$locationLat`(builder.locationLat)
        `realmSet$locationLong`(builder.locationLong)
        `realmSet$coHosts`(builder.coHosts)
        `realmSet$onlineLink`(builder.onlineLink)
        `realmSet$header`(builder.header)
        `realmSet$cardCreationTime`(builder.cardCreationTime)
        // Both response counts copy the Builder's non-null Ints, which are 0 unless changed, so a
        // built object never holds null here. For example, Builder values of 5 and 12 are stored
        // as 5 and 12, with no check between them.
        `realmSet$totalResponseCount`(builder.totalResponseCount)
        `realmSet$totalAllResponseCount`(builder.totalAllResponseCount)
        `realmSet$multipleSelectNum`(builder.multipleSelectNum)
        `realmSet$multipleSelectState`(builder.multipleSelectState)
        `realmSet$muteStatus`(builder.muteStatus)
        `realmSet$followStatus`(builder.followStatus)
        `realmSet$creatorShareUrl`(builder.creatorShareUrl)
        `realmSet$hasBeenNamed`(builder.hasBeenNamed)
        `realmSet$date`(builder.date)
        `realmSet$lastFiveUniqueMembers`(builder.lastFiveUniqueMembers)
        `realmSet$pollType`(builder.pollType)
        `realmSet$pollTypeText`(builder.pollTypeText)
        `realmSet$submitTypeText`(builder.submitTypeText)
        `realmSet$expiryTime`(builder.expiryTime)
        `realmSet$isAnonymous`(builder.isAnonymous)
        `realmSet$allowAddOption`(builder.allowAddOption)
        `realmSet$isTagged`(builder.isTagged)
        `realmSet$preview`(builder.preview)
        `realmSet$isPending`(builder.isPending)
        `realmSet$deletedBy`(builder.deletedBy)
        `realmSet$isDraft`(builder.isDraft)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$lastConversation`(builder.lastConversation)
        `realmSet$lastConversationRO`(builder.lastConversationRO)
        `realmSet$lastSeenConversationId`(builder.lastSeenConversationId)
        `realmSet$lastSeenConversation`(builder.lastSeenConversation)
        `realmSet$dateEpoch`(builder.dateEpoch)
        `realmSet$unseenCount`(builder.unseenCount)
        `realmSet$relationshipNeeded`(builder.relationshipNeeded)
        `realmSet$uploadWorkerUUID`(builder.uploadWorkerUUID)
        `realmSet$draftConversation`(builder.draftConversation)
        `realmSet$isSecret`(builder.isSecret)
        `realmSet$secretChatRoomParticipants`(builder.secretChatRoomParticipants)
        `realmSet$secretChatRoomLeft`(builder.secretChatRoomLeft)
        // Lists and objects are passed by reference. After build, the built object and the Builder
        // share the same conversations list, so an element added through either one is seen by
        // both.
        `realmSet$conversations`(builder.conversations)
        `realmSet$topicId`(builder.topicId)
        `realmSet$topic`(builder.topic)
        `realmSet$autoFollowDone`(builder.autoFollowDone)
        `realmSet$memberCanMessage`(builder.memberCanMessage)
        `realmSet$isEdited`(builder.isEdited)
        `realmSet$attendees`(builder.attendees)
        `realmSet$attended`(builder.attended)
        `realmSet$eventWebPage`(builder.eventWebPage)
        `realmSet$eventPaymentLink`(builder.eventPaymentLink)
        `realmSet$duration`(builder.duration)
        `realmSet$onlineLinkEnableBefore`(builder.onlineLinkEnableBefore)
        `realmSet$access`(builder.access)
        `realmSet$isPaid`(builder.isPaid)
        `realmSet$conversationsSyncedAt`(builder.conversationsSyncedAt)
        `realmSet$membersSyncedAt`(builder.membersSyncedAt)
        `realmSet$guestMembersSyncedAt`(builder.guestMembersSyncedAt)
        `realmSet$removedMembersSyncedAt`(builder.removedMembersSyncedAt)
        `realmSet$syncedAt`(builder.syncedAt)
        `realmSet$reactions`(builder.reactions)
        `realmSet$recordingUploadWorkerUUID`(builder.recordingUploadWorkerUUID)
        `realmSet$recordingAttachmentsView`(builder.recordingAttachmentsView)
        `realmSet$aboutRecording`(builder.aboutRecording)
        `realmSet$recordingUrl`(builder.recordingUrl)
        `realmSet$recordingAttachments`(builder.recordingAttachments)
        `realmSet$recordingsURL`(builder.recordingsURL)
        // Copies the Builder's RealmSet reference as it is. If the Builder's value is null, the
        // built object has no set.
        `realmSet$cohorts`(builder.cohorts)
        `realmSet$unreadConversations`(builder.unreadConversations)
        `realmSet$accessWithoutSubscription`(builder.accessWithoutSubscription)
        `realmSet$externalSeen`(builder.externalSeen)
        `realmSet$onlineLinkType`(builder.onlineLinkType)
        `realmSet$instructors`(builder.instructors)
        `realmSet$highlights`(builder.highlights)
        `realmSet$testimonials`(builder.testimonials)
        `realmSet$faqs`(builder.faqs)
        `realmSet$chatroomImageUrl`(builder.chatroomImageUrl)
        // This is the last write, so when it returns the object is fully filled in and the Builder
        // is no longer read. Changing a Builder scalar afterwards does not affect this object.
        `realmSet$isConversationStored`(builder.isConversationStored)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: Int, var title: String, var communityId: Int) {
        /**
         * id, title and communityId, passed to the constructor, are the only values a caller must
         * give. Every var from here down has a default: null for the nullable ones, and 0 or false
         * for the few non-null ones. A Builder given only the three required values therefore
         * produces an object with every other property at those defaults.
         */
        var state: Int? = null
        var member: MemberRO? = null
        var chatroomWithUser: MemberRO? = null
        var chatroomWithUserId: Int? = null
        var createdAt: String? = null
        var answerText: String? = null
        var attachments: RealmList<AttachmentRO>? = null
        var shareUrl: String? = null
        var link: LinkRO? = null
        var attachmentCount: Int? = null
        var attachmentsUploaded: Boolean? = null
        var type: Int? = null
        var dateTime: Long? = null
        var endDate: Long? = null
        var polls: RealmList<PollRO>? = null
        var toShowResults: Boolean? = null
        var attendingCount: Int? = null
        var attendingStatus: Boolean? = null
        var about: String? = null
        var location: String? = null
        var locationLat: Double? = null
        var locationLong: Double? = null
        var coHosts: RealmList<MemberRO>? = null
        var onlineLink: String? = null
        var header: String? = null
        var cardCreationTime: String? = null
        /**
         * Non-null with 0 as its default, matching the backing field. Leaving it untouched gives
         * the same value that a no-argument instance reports.
         */
        var totalResponseCount: Int = 0
        var totalAllResponseCount: Int = 0
        var multipleSelectNum: Int? = null
        var multipleSelectState: Int? = null
        var muteStatus: Boolean? = null
        var followStatus: Boolean? = null
        var creatorShareUrl: String? = null
        var hasBeenNamed: Boolean? = null
        var date: String? = null
        var lastFiveUniqueMembers: RealmList<MemberRO>? = null
        var pollType: Int? = null
        var pollTypeText: String? = null
        var submitTypeText: String? = null
        var expiryTime: Long? = null
        var isAnonymous: Boolean? = null
        var allowAddOption: Boolean? = null
        var isTagged: Boolean? = null
        var preview: PreviewRO? = null
        var isPending: Boolean? = null
        var deletedBy: Int? = null
        var isDraft: Boolean? = null
        var updatedAt: Long? = null
        var lastConversation: LanvofenAnswerRO? = null
        var lastConversationRO: LastConversationRO? = null
        var lastSeenConversationId: Int? = null
        var lastSeenConversation: LanvofenAnswerRO? = null
        var dateEpoch: Long? = null
        var unseenCount: Int? = null
        /**
         * Defaults to false, matching realmRelationshipNeeded. Unlike the nullable flags around
         * it, this property can never reach the built object as null.
         */
        var relationshipNeeded: Boolean = false
        var uploadWorkerUUID: String? = null
        var draftConversation: String? = null
        var isSecret: Boolean? = null
        var secretChatRoomParticipants: RealmList<Int>? = null
        var secretChatRoomLeft: Boolean? = null
        var conversations: RealmList<LanvofenAnswerRO>? = null
        var topicId: String? = null
        var topic: LanvofenAnswerRO? = null
        var autoFollowDone: Boolean? = null
        var memberCanMessage: Boolean? = null
        var isEdited: Boolean? = null
        var attendees: RealmList<MemberRO>? = null
        var attended: Boolean? = null
        var eventWebPage: String? = null
        var eventPaymentLink: String? = null
        var duration: Long? = null
        var onlineLinkEnableBefore: Long? = null
        var access: Int? = null
        var isPaid: Boolean? = null
        var conversationsSyncedAt: Long? = null
        var membersSyncedAt: Long? = null
        var guestMembersSyncedAt: Long? = null
        var removedMembersSyncedAt: Long? = null
        var syncedAt: Long? = null
        var reactions: RealmList<MessageReactionRO>? = null
        var recordingUploadWorkerUUID: String? = null
        var recordingAttachmentsView: Int? = null
        var aboutRecording: String? = null
        var recordingUrl: LinkRO? = null
        var recordingAttachments: RealmList<AttachmentRO>? = null
        var recordingsURL: RealmList<RecordingURLRO>? = null
        /**
         * Null by default, so a built object has no cohorts set unless the block assigns one. An
         * assigned set is shared with the built object, not copied.
         */
        var cohorts: RealmSet<CohortRO>? = null
        var unreadConversations: Int? = null
        var accessWithoutSubscription: Boolean? = null
        var externalSeen: Boolean? = null
        var onlineLinkType: Int? = null
        var instructors: RealmList<InstructorRO>? = null
        var highlights: RealmList<HighlightRO>? = null
        var testimonials: RealmList<TestimonialRO>? = null
        var faqs: RealmList<FaqRO>? = null
        var chatroomImageUrl: String? = null
        /**
         * Defaults to false like its backing field. The constructor copies it last.
         */
        var isConversationStored: Boolean = false
        /**
         * Each call makes a new LanvofenRO from the Builder's current values. Calling it twice
         * gives two separate objects that still share any list, set or linked object the Builder
         * holds.
         */
        fun build(): LanvofenRO = LanvofenRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int = 0
    /**
     * These backing fields serve the accessor methods below. On a plain instance, each property
     * above reads or writes exactly one of them. Their starting values are what a no-argument
     * instance reports, for example 0 for communityId.
     */
    private var realmCommunityId: Int = 0
    /**
     * Starts with a non-null String, so the non-null title getter never returns null before the
     * first write.
     */
    private var realmTitle: String = ""
    private var realmState: Int? = null
    private var realmMember: MemberRO? = null
    private var realmChatroomWithUser: MemberRO? = null
    private var realmChatroomWithUserId: Int? = null
    private var realmCreatedAt: String? = null
    private var realmAnswerText: String? = null
    private var realmAttachments: RealmList<AttachmentRO>? = null
    private var realmShareUrl: String? = null
    private var realmLink: LinkRO? = null
    private var realmAttachmentCount: Int? = null
    private var realmAttachmentsUploaded: Boolean? = null
    private var realmType: Int? = null
    private var realmDateTime: Long? = null
    private var realmEndDate: Long? = null
    private var realmPolls: RealmList<PollRO>? = null
    private var realmToShowResults: Boolean? = null
    private var realmAttendingCount: Int? = null
    private var realmAttendingStatus: Boolean? = null
    private var realmAbout: String? = null
    private var realmLocation: String? = null
    private var realmLocationLat: Double? = null
    private var realmLocationLong: Double? = null
    private var realmCoHosts: RealmList<MemberRO>? = null
    private var realmOnlineLink: String? = null
    private var realmHeader: String? = null
    private var realmCardCreationTime: String? = null
    /**
     * Non-null Int starting at 0, which is why realmGet$totalResponseCount can have a non-null
     * return type.
     */
    private var realmTotalResponseCount: Int = 0
    private var realmTotalAllResponseCount: Int = 0
    private var realmMultipleSelectNum: Int? = null
    private var realmMultipleSelectState: Int? = null
    private var realmMuteStatus: Boolean? = null
    private var realmFollowStatus: Boolean? = null
    private var realmCreatorShareUrl: String? = null
    private var realmHasBeenNamed: Boolean? = null
    private var realmDate: String? = null
    private var realmLastFiveUniqueMembers: RealmList<MemberRO>? = null
    private var realmPollType: Int? = null
    private var realmPollTypeText: String? = null
    private var realmSubmitTypeText: String? = null
    private var realmExpiryTime: Long? = null
    private var realmIsAnonymous: Boolean? = null
    private var realmAllowAddOption: Boolean? = null
    private var realmIsTagged: Boolean? = null
    private var realmPreview: PreviewRO? = null
    private var realmIsPending: Boolean? = null
    private var realmDeletedBy: Int? = null
    private var realmIsDraft: Boolean? = null
    private var realmUpdatedAt: Long? = null
    private var realmLastConversation: LanvofenAnswerRO? = null
    private var realmLastConversationRO: LastConversationRO? = null
    private var realmLastSeenConversationId: Int? = null
    private var realmLastSeenConversation: LanvofenAnswerRO? = null
    private var realmDateEpoch: Long? = null
    private var realmUnseenCount: Int? = null
    /**
     * Starts as false, so relationshipNeeded reads false on any instance that was never written.
     */
    private var realmRelationshipNeeded: Boolean = false
    private var realmUploadWorkerUUID: String? = null
    private var realmDraftConversation: String? = null
    private var realmIsSecret: Boolean? = null
    private var realmSecretChatRoomParticipants: RealmList<Int>? = null
    private var realmSecretChatRoomLeft: Boolean? = null
    private var realmConversations: RealmList<LanvofenAnswerRO>? = null
    private var realmTopicId: String? = null
    private var realmTopic: LanvofenAnswerRO? = null
    private var realmAutoFollowDone: Boolean? = null
    private var realmMemberCanMessage: Boolean? = null
    private var realmIsEdited: Boolean? = null
    private var realmAttendees: RealmList<MemberRO>? = null
    private var realmAttended: Boolean? = null
    private var realmEventWebPage: String? = null
    private var realmEventPaymentLink: String? = null
    private var realmDuration: Long? = null
    private var realmOnlineLinkEnableBefore: Long? = null
    private var realmAccess: Int? = null
    private var realmIsPaid: Boolean? = null
    private var realmConversationsSyncedAt: Long? = null
    private var realmMembersSyncedAt: Long? = null
    private var realmGuestMembersSyncedAt: Long? = null
    private var realmRemovedMembersSyncedAt: Long? = null
    private var realmSyncedAt: Long? = null
    private var realmReactions: RealmList<MessageReactionRO>? = null
    private var realmRecordingUploadWorkerUUID: String? = null
    private var realmRecordingAttachmentsView: Int? = null
    private var realmAboutRecording: String? = null
    private var realmRecordingUrl: LinkRO? = null
    private var realmRecordingAttachments: RealmList<AttachmentRO>? = null
    private var realmRecordingsURL: RealmList<RecordingURLRO>? = null
    /**
     * Starts as null, so cohorts is null, not an empty set, until something assigns one.
     */
    private var realmCohorts: RealmSet<CohortRO>? = null
    private var realmUnreadConversations: Int? = null
    private var realmAccessWithoutSubscription: Boolean? = null
    private var realmExternalSeen: Boolean? = null
    private var realmOnlineLinkType: Int? = null
    private var realmInstructors: RealmList<InstructorRO>? = null
    private var realmHighlights: RealmList<HighlightRO>? = null
    private var realmTestimonials: RealmList<TestimonialRO>? = null
    private var realmFaqs: RealmList<FaqRO>? = null
    private var realmChatroomImageUrl: String? = null
    private var realmIsConversationStored: Boolean = false
    /**
     * Each getter returns its backing field unchanged, with no copying and no default
     * substitution. A nullable property returns null until it is set, and a list getter returns
     * the same instance that was stored. The getters are open and the properties always call them,
     * never the fields, so an override changes both ways of reading.
     */
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$title`(): String { return realmTitle }
    open fun `realmGet$state`(): Int? { return realmState }
    open fun `realmGet$member`(): MemberRO? { return realmMember }
    open fun `realmGet$chatroomWithUser`(): MemberRO? { return realmChatroomWithUser }
    open fun `realmGet$chatroomWithUserId`(): Int? { return realmChatroomWithUserId }
    open fun `realmGet$createdAt`(): String? { return realmCreatedAt }
    open fun `realmGet$answerText`(): String? { return realmAnswerText }
    open fun `realmGet$attachments`(): RealmList<AttachmentRO>? { return realmAttachments }
    open fun `realmGet$shareUrl`(): String? { return realmShareUrl }
    open fun `realmGet$link`(): LinkRO? { return realmLink }
    open fun `realmGet$attachmentCount`(): Int? { return realmAttachmentCount }
    open fun `realmGet$attachmentsUploaded`(): Boolean? { return realmAttachmentsUploaded }
    open fun `realmGet$type`(): Int? { return realmType }
    open fun `realmGet$dateTime`(): Long? { return realmDateTime }
    open fun `realmGet$endDate`(): Long? { return realmEndDate }
    open fun `realmGet$polls`(): RealmList<PollRO>? { return realmPolls }
    open fun `realmGet$toShowResults`(): Boolean? { return realmToShowResults }
    open fun `realmGet$attendingCount`(): Int? { return realmAttendingCount }
    open fun `realmGet$attendingStatus`(): Boolean? { return realmAttendingStatus }
    open fun `realmGet$about`(): String? { return realmAbout }
    open fun `realmGet$location`(): String? { return realmLocation }
    open fun `realmGet$locationLat`(): Double? { return realmLocationLat }
    open fun `realmGet$locationLong`(): Double? { return realmLocationLong }
    open fun `realmGet$coHosts`(): RealmList<MemberRO>? { return realmCoHosts }
    open fun `realmGet$onlineLink`(): String? { return realmOnlineLink }
    open fun `realmGet$header`(): String? { return realmHeader }
    open fun `realmGet$cardCreationTime`(): String? { return realmCardCreationTime }
    /**
     * The return type is non-null, so unlike most getters here it cannot return null. A plain
     * instance returns 0 until a value is written.
     */
    open fun `realmGet$totalResponseCount`(): Int { return realmTotalResponseCount }
    open fun `realmGet$totalAllResponseCount`(): Int { return realmTotalAllResponseCount }
    open fun `realmGet$multipleSelectNum`(): Int? { return realmMultipleSelectNum }
    open fun `realmGet$multipleSelectState`(): Int? { return realmMultipleSelectState }
    open fun `realmGet$muteStatus`(): Boolean? { return realmMuteStatus }
    open fun `realmGet$followStatus`(): Boolean? { return realmFollowStatus }
    open fun `realmGet$creatorShareUrl`(): String? { return realmCreatorShareUrl }
    open fun `realmGet$hasBeenNamed`(): Boolean? { return realmHasBeenNamed }
    open fun `realmGet$date`(): String? { return realmDate }
    open fun `realmGet$lastFiveUniqueMembers`(): RealmList<MemberRO>? { return realmLastFiveUniqueMembers }
    open fun `realmGet$pollType`(): Int? { return realmPollType }
    open fun `realmGet$pollTypeText`(): String? { return realmPollTypeText }
    open fun `realmGet$submitTypeText`(): String? { return realmSubmitTypeText }
    open fun `realmGet$expiryTime`(): Long? { return realmExpiryTime }
    open fun `realmGet$isAnonymous`(): Boolean? { return realmIsAnonymous }
    open fun `realmGet$allowAddOption`(): Boolean? { return realmAllowAddOption }
    open fun `realmGet$isTagged`(): Boolean? { return realmIsTagged }
    open fun `realmGet$preview`(): PreviewRO? { return realmPreview }
    open fun `realmGet$isPending`(): Boolean? { return realmIsPending }
    open fun `realmGet$deletedBy`(): Int? { return realmDeletedBy }
    open fun `realmGet$isDraft`(): Boolean? { return realmIsDraft }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$lastConversation`(): LanvofenAnswerRO? { return realmLastConversation }
    open fun `realmGet$lastConversationRO`(): LastConversationRO? { return realmLastConversationRO }
    open fun `realmGet$lastSeenConversationId`(): Int? { return realmLastSeenConversationId }
    open fun `realmGet$lastSeenConversation`(): LanvofenAnswerRO? { return realmLastSeenConversation }
    open fun `realmGet$dateEpoch`(): Long? { return realmDateEpoch }
    open fun `realmGet$unseenCount`(): Int? { return realmUnseenCount }
    open fun `realmGet$relationshipNeeded`(): Boolean { return realmRelationshipNeeded }
    open fun `realmGet$uploadWorkerUUID`(): String? { return realmUploadWorkerUUID }
    open fun `realmGet$draftConversation`(): String? { return realmDraftConversation }
    open fun `realmGet$isSecret`(): Boolean? { return realmIsSecret }
    open fun `realmGet$secretChatRoomParticipants`(): RealmList<Int>? { return realmSecretChatRoomParticipants }
    open fun `realmGet$secretChatRoomLeft`(): Boolean? { return realmSecretChatRoomLeft }
    open fun `realmGet$conversations`(): RealmList<LanvofenAnswerRO>? { return realmConversations }
    open fun `realmGet$topicId`(): String? { return realmTopicId }
    open fun `realmGet$topic`(): LanvofenAnswerRO? { return realmTopic }
    open fun `realmGet$autoFollowDone`(): Boolean? { return realmAutoFollowDone }
    open fun `realmGet$memberCanMessage`(): Boolean? { return realmMemberCanMessage }
    open fun `realmGet$isEdited`(): Boolean? { return realmIsEdited }
    open fun `realmGet$attendees`(): RealmList<MemberRO>? { return realmAttendees }
    open fun `realmGet$attended`(): Boolean? { return realmAttended }
    open fun `realmGet$eventWebPage`(): String? { return realmEventWebPage }
    open fun `realmGet$eventPaymentLink`(): String? { return realmEventPaymentLink }
    open fun `realmGet$duration`(): Long? { return realmDuration }
    open fun `realmGet$onlineLinkEnableBefore`(): Long? { return realmOnlineLinkEnableBefore }
    open fun `realmGet$access`(): Int? { return realmAccess }
    open fun `realmGet$isPaid`(): Boolean? { return realmIsPaid }
    open fun `realmGet$conversationsSyncedAt`(): Long? { return realmConversationsSyncedAt }
    open fun `realmGet$membersSyncedAt`(): Long? { return realmMembersSyncedAt }
    open fun `realmGet$guestMembersSyncedAt`(): Long? { return realmGuestMembersSyncedAt }
    open fun `realmGet$removedMembersSyncedAt`(): Long? { return realmRemovedMembersSyncedAt }
    open fun `realmGet$syncedAt`(): Long? { return realmSyncedAt }
    open fun `realmGet$reactions`(): RealmList<MessageReactionRO>? { return realmReactions }
    open fun `realmGet$recordingUploadWorkerUUID`(): String? { return realmRecordingUploadWorkerUUID }
    open fun `realmGet$recordingAttachmentsView`(): Int? { return realmRecordingAttachmentsView }
    open fun `realmGet$aboutRecording`(): String? { return realmAboutRecording }
    open fun `realmGet$recordingUrl`(): LinkRO? { return realmRecordingUrl }
    open fun `realmGet$recordingAttachments`(): RealmList<AttachmentRO>? { return realmRecordingAttachments }
    open fun `realmGet$recordingsURL`(): RealmList<RecordingURLRO>? { return realmRecordingsURL }
    /**
     * Returns the stored set itself, so changes a caller makes to the result also change what this
     * object holds.
     */
    open fun `realmGet$cohorts`(): RealmSet<CohortRO>? { return realmCohorts }
    open fun `realmGet$unreadConversations`(): Int? { return realmUnreadConversations }
    open fun `realmGet$accessWithoutSubscription`(): Boolean? { return realmAccessWithoutSubscription }
    open fun `realmGet$externalSeen`(): Boolean? { return realmExternalSeen }
    open fun `realmGet$onlineLinkType`(): Int? { return realmOnlineLinkType }
    open fun `realmGet$instructors`(): RealmList<InstructorRO>? { return realmInstructors }
    open fun `realmGet$highlights`(): RealmList<HighlightRO>? { return realmHighlights }
    open fun `realmGet$testimonials`(): RealmList<TestimonialRO>? { return realmTestimonials }
    open fun `realmGet$faqs`(): RealmList<FaqRO>? { return realmFaqs }
    open fun `realmGet$chatroomImageUrl`(): String? { return realmChatroomImageUrl }
    open fun `realmGet$isConversationStored`(): Boolean { return realmIsConversationStored }
    /**
     * Each setter overwrites its backing field with no validation, merging or change notice.
     * Writing the same value twice leaves the same state, and writing null to a nullable field
     * clears it.
     */
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$title`(title: String) { realmTitle = title }
    open fun `realmSet$state`(state: Int?) { realmState = state }
    open fun `realmSet$member`(member: MemberRO?) { realmMember = member }
    open fun `realmSet$chatroomWithUser`(chatroomWithUser: MemberRO?) { realmChatroomWithUser = chatroomWithUser }
    open fun `realmSet$chatroomWithUserId`(chatroomWithUserId: Int?) { realmChatroomWithUserId = chatroomWithUserId }
    open fun `realmSet$createdAt`(createdAt: String?) { realmCreatedAt = createdAt }
    open fun `realmSet$answerText`(answerText: String?) { realmAnswerText = answerText }
    /**
     * Stores the given list reference. Any previous list is simply dropped from this object and is
     * not cleared.
     */
    open fun `realmSet$attachments`(attachments: RealmList<AttachmentRO>?) { realmAttachments = attachments }
    open fun `realmSet$shareUrl`(shareUrl: String?) { realmShareUrl = shareUrl }
    open fun `realmSet$link`(link: LinkRO?) { realmLink = link }
    open fun `realmSet$attachmentCount`(attachmentCount: Int?) { realmAttachmentCount = attachmentCount }
    open fun `realmSet$attachmentsUploaded`(attachmentsUploaded: Boolean?) { realmAttachmentsUploaded = attachmentsUploaded }
    open fun `realmSet$type`(type: Int?) { realmType = type }
    open fun `realmSet$dateTime`(dateTime: Long?) { realmDateTime = dateTime }
    open fun `realmSet$endDate`(endDate: Long?) { realmEndDate = endDate }
    open fun `realmSet$polls`(polls: RealmList<PollRO>?) { realmPolls = polls }
    open fun `realmSet$toShowResults`(toShowResults: Boolean?) { realmToShowResults = toShowResults }
    open fun `realmSet$attendingCount`(attendingCount: Int?) { realmAttendingCount = attendingCount }
    open fun `realmSet$attendingStatus`(attendingStatus: Boolean?) { realmAttendingStatus = attendingStatus }
    open fun `realmSet$about`(about: String?) { realmAbout = about }
    open fun `realmSet$location`(location: String?) { realmLocation = location }
    open fun `realmSet$locationLat`(locationLat: Double?) { realmLocationLat = locationLat }
    open fun `realmSet$locationLong`(locationLong: Double?) { realmLocationLong = locationLong }
    open fun `realmSet$coHosts`(coHosts: RealmList<MemberRO>?) { realmCoHosts = coHosts }
    open fun `realmSet$onlineLink`(onlineLink: String?) { realmOnlineLink = onlineLink }
    open fun `realmSet$header`(header: String?) { realmHeader = header }
    open fun `realmSet$cardCreationTime`(cardCreationTime: String?) { realmCardCreationTime = cardCreationTime }
    open fun `realmSet$totalResponseCount`(totalResponseCount: Int) { realmTotalResponseCount = totalResponseCount }
    open fun `realmSet$totalAllResponseCount`(totalAllResponseCount: Int) { realmTotalAllResponseCount = totalAllResponseCount }
    open fun `realmSet$multipleSelectNum`(multipleSelectNum: Int?) { realmMultipleSelectNum = multipleSelectNum }
    open fun `realmSet$multipleSelectState`(multipleSelectState: Int?) { realmMultipleSelectState = multipleSelectState }
    open fun `realmSet$muteStatus`(muteStatus: Boolean?) { realmMuteStatus = muteStatus }
    open fun `realmSet$followStatus`(followStatus: Boolean?) { realmFollowStatus = followStatus }
    open fun `realmSet$creatorShareUrl`(creatorShareUrl: String?) { realmCreatorShareUrl = creatorShareUrl }
    open fun `realmSet$hasBeenNamed`(hasBeenNamed: Boolean?) { realmHasBeenNamed = hasBeenNamed }
    open fun `realmSet$date`(date: String?) { realmDate = date }
    open fun `realmSet$lastFiveUniqueMembers`(lastFiveUniqueMembers: RealmList<MemberRO>?) { realmLastFiveUniqueMembers = lastFiveUniqueMembers }
    open fun `realmSet$pollType`(pollType: Int?) { realmPollType = pollType }
    open fun `realmSet$pollTypeText`(pollTypeText: String?) { realmPollTypeText = pollTypeText }
    open fun `realmSet$submitTypeText`(submitTypeText: String?) { realmSubmitTypeText = submitTypeText }
    open fun `realmSet$expiryTime`(expiryTime: Long?) { realmExpiryTime = expiryTime }
    open fun `realmSet$isAnonymous`(isAnonymous: Boolean?) { realmIsAnonymous = isAnonymous }
    open fun `realmSet$allowAddOption`(allowAddOption: Boolean?) { realmAllowAddOption = allowAddOption }
    open fun `realmSet$isTagged`(isTagged: Boolean?) { realmIsTagged = isTagged }
    open fun `realmSet$preview`(preview: PreviewRO?) { realmPreview = preview }
    open fun `realmSet$isPending`(isPending: Boolean?) { realmIsPending = isPending }
    open fun `realmSet$deletedBy`(deletedBy: Int?) { realmDeletedBy = deletedBy }
    open fun `realmSet$isDraft`(isDraft: Boolean?) { realmIsDraft = isDraft }
    open fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$lastConversation`(lastConversation: LanvofenAnswerRO?) { realmLastConversation = lastConversation }
    open fun `realmSet$lastConversationRO`(lastConversationRO: LastConversationRO?) { realmLastConversationRO = lastConversationRO }
    open fun `realmSet$lastSeenConversationId`(lastSeenConversationId: Int?) { realmLastSeenConversationId = lastSeenConversationId }
    open fun `realmSet$lastSeenConversation`(lastSeenConversation: LanvofenAnswerRO?) { realmLastSeenConversation = lastSeenConversation }
    open fun `realmSet$dateEpoch`(dateEpoch: Long?) { realmDateEpoch = dateEpoch }
    open fun `realmSet$unseenCount`(unseenCount: Int?) { realmUnseenCount = unseenCount }
    /**
     * Takes a non-null Boolean, so Kotlin callers cannot clear this flag to null. The only
     * possible values are true and false.
     */
    open fun `realmSet$relationshipNeeded`(relationshipNeeded: Boolean) { realmRelationshipNeeded = relationshipNeeded }
    open fun `realmSet$uploadWorkerUUID`(uploadWorkerUUID: String?) { realmUploadWorkerUUID = uploadWorkerUUID }
    open fun `realmSet$draftConversation`(draftConversation: String?) { realmDraftConversation = draftConversation }
    open fun `realmSet$isSecret`(isSecret: Boolean?) { realmIsSecret = isSecret }
    open fun `realmSet$secretChatRoomParticipants`(secretChatRoomParticipants: RealmList<Int>?) { realmSecretChatRoomParticipants = secretChatRoomParticipants }
    open fun `realmSet$secretChatRoomLeft`(secretChatRoomLeft: Boolean?) { realmSecretChatRoomLeft = secretChatRoomLeft }
    open fun `realmSet$conversations`(conversations: RealmList<LanvofenAnswerRO>?) { realmConversations = conversations }
    open fun `realmSet$topicId`(topicId: String?) { realmTopicId = topicId }
    open fun `realmSet$topic`(topic: LanvofenAnswerRO?) { realmTopic = topic }
    open fun `realmSet$autoFollowDone`(autoFollowDone: Boolean?) { realmAutoFollowDone = autoFollowDone }
    open fun `realmSet$memberCanMessage`(memberCanMessage: Boolean?) { realmMemberCanMessage = memberCanMessage }
    open fun `realmSet$isEdited`(isEdited: Boolean?) { realmIsEdited = isEdited }
    open fun `realmSet$attendees`(attendees: RealmList<MemberRO>?) { realmAttendees = attendees }
    open fun `realmSet$attended`(attended: Boolean?) { realmAttended = attended }
    open fun `realmSet$eventWebPage`(eventWebPage: String?) { realmEventWebPage = eventWebPage }
    open fun `realmSet$eventPaymentLink`(eventPaymentLink: String?) { realmEventPaymentLink = eventPaymentLink }
    open fun `realmSet$duration`(duration: Long?) { realmDuration = duration }
    open fun `realmSet$onlineLinkEnableBefore`(onlineLinkEnableBefore: Long?) { realmOnlineLinkEnableBefore = onlineLinkEnableBefore }
    open fun `realmSet$access`(access: Int?) { realmAccess = access }
    open fun `realmSet$isPaid`(isPaid: Boolean?) { realmIsPaid = isPaid }
    open fun `realmSet$conversationsSyncedAt`(conversationsSyncedAt: Long?) { realmConversationsSyncedAt = conversationsSyncedAt }
    open fun `realmSet$membersSyncedAt`(membersSyncedAt: Long?) { realmMembersSyncedAt = membersSyncedAt }
    open fun `realmSet$guestMembersSyncedAt`(guestMembersSyncedAt: Long?) { realmGuestMembersSyncedAt = guestMembersSyncedAt }
    open fun `realmSet$removedMembersSyncedAt`(removedMembersSyncedAt: Long?) { realmRemovedMembersSyncedAt = removedMembersSyncedAt }
    open fun `realmSet$syncedAt`(syncedAt: Long?) { realmSyncedAt = syncedAt }
    open fun `realmSet$reactions`(reactions: RealmList<MessageReactionRO>?) { realmReactions = reactions }
    open fun `realmSet$recordingUploadWorkerUUID`(recordingUploadWorkerUUID: String?) { realmRecordingUploadWorkerUUID = recordingUploadWorkerUUID }
    open fun `realmSet$recordingAttachmentsView`(recordingAttachmentsView: Int?) { realmRecordingAttachmentsView = recordingAttachmentsView }
    open fun `realmSet$aboutRecording`(aboutRecording: String?) { realmAboutRecording = aboutRecording }
    open fun `realmSet$recordingUrl`(recordingUrl: LinkRO?) { realmRecordingUrl = recordingUrl }
    open fun `realmSet$recordingAttachments`(recordingAttachments: RealmList<AttachmentRO>?) { realmRecordingAttachments = recordingAttachments }
    open fun `realmSet$recordingsURL`(recordingsURL: RealmList<RecordingURLRO>?) { realmRecordingsURL = recordingsURL }
    /**
     * Replaces the whole set reference. It does not add the new elements into the old set.
     */
    open fun `realmSet$cohorts`(cohorts: RealmSet<CohortRO>?) { realmCohorts = cohorts }
    open fun `realmSet$unreadConversations`(unreadConversations: Int?) { realmUnreadConversations = unreadConversations }
    open fun `realmSet$accessWithoutSubscription`(accessWithoutSubscription: Boolean?) { realmAccessWithoutSubscription = accessWithoutSubscription }
    open fun `realmSet$externalSeen`(externalSeen: Boolean?) { realmExternalSeen = externalSeen }
    open fun `realmSet$onlineLinkType`(onlineLinkType: Int?) { realmOnlineLinkType = onlineLinkType }
    open fun `realmSet$instructors`(instructors: RealmList<InstructorRO>?) { realmInstructors = instructors }
    open fun `realmSet$highlights`(highlights: RealmList<HighlightRO>?) { realmHighlights = highlights }
    open fun `realmSet$testimonials`(testimonials: RealmList<TestimonialRO>?) { realmTestimonials = testimonials }
    open fun `realmSet$faqs`(faqs: RealmList<FaqRO>?) { realmFaqs = faqs }
    open fun `realmSet$chatroomImageUrl`(chatroomImageUrl: String?) { realmChatroomImageUrl = chatroomImageUrl }
    /**
     * The last of the setters. Like the others, it writes only its own field, so it has no side
     * effect on any other property.
     */
    open fun `realmSet$isConversationStored`(isConversationStored: Boolean) { realmIsConversationStored = isConversationStored }

    /**
     * Provides a single call that creates a Builder, configures it and finishes it, so callers do
     * not need to manage the Builder themselves.
     */
    companion object {
        /**
         * For example, build(7, "Room", 3) { state = 2 } creates Builder(7, "Room", 3) and sets
         * its state to 2. It returns an object whose id is 7, communityId is 3 and state is 2,
         * with every other property at its default.
         */
        fun build(id: Int, title: String, communityId: Int, block: Builder.() -> Unit): LanvofenRO {
            // The argument order is id, title, communityId, the same as the Builder constructor.
            // Swapping title and communityId does not compile because their types differ, but
            // swapping id and communityId does compile, because both are Int.
            val builder = Builder(id, title, communityId)
            // The block runs with the Builder as receiver before build, so every assignment in it
            // is in place when the constructor copies the values. An empty block keeps all the
            // defaults.
            block(builder)
            // Returns a new plain instance. This method does not store it in any Realm, so it
            // stays unmanaged until the caller stores it.
            return builder.build()
        }
    }
}
