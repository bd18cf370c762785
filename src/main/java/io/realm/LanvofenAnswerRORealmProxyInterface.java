/*
 * Lets code outside the model reach each stored property of a LanvofenAnswerRO through one method
 * name per direction, so that a proxy can route every read and write to storage. The properties
 * are Strings, boxed and primitive numbers, links to PreviewRO, MemberRO, LinkRO and
 * LanvofenAnswerRO itself, and three lists. No method depends on another, so the pairs may be
 * called in any order.
 */
package io.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.preview.PreviewRO;

/**
 * Accessor pairs for one persisted model, one realmGet$/realmSet$ pair per property. Boxed types
 * such as Integer, Boolean and Long may be null, while int, long and boolean properties such as
 * state, communityId, chatroomId, lastSeen and the epoch fields always hold a value.
 */
public interface LanvofenAnswerRORealmProxyInterface {
    /**
     * id is a String here, whereas the LanvofenRO proxy in this document keeps an int id, so the
     * two kinds of id cannot be compared without a conversion.
     */
    String realmGet$id();
    void realmSet$id(String value);
    /**
     * The RealmList properties attachments, polls and reactions are declared raw, so their element
     * types are not checked here.
     */
    RealmList realmGet$attachments();
    void realmSet$attachments(RealmList value);
    Integer realmGet$attachmentCount();
    void realmSet$attachmentCount(Integer value);
    Boolean realmGet$attachmentsUploaded();
    void realmSet$attachmentsUploaded(Boolean value);
    String realmGet$answer();
    void realmSet$answer(String value);
    String realmGet$date();
    void realmSet$date(String value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    Integer realmGet$pollType();
    void realmSet$pollType(Integer value);
    String realmGet$pollTypeText();
    void realmSet$pollTypeText(String value);
    String realmGet$submitTypeText();
    void realmSet$submitTypeText(String value);
    Boolean realmGet$isAnonymous();
    void realmSet$isAnonymous(Boolean value);
    Boolean realmGet$allowAddOption();
    void realmSet$allowAddOption(Boolean value);
    Integer realmGet$deletedBy();
    void realmSet$deletedBy(Integer value);
    /**
     * expiryTime is a boxed Long and so can report a missing value as null, which the primitive
     * epoch fields further down cannot do.
     */
    Long realmGet$expiryTime();
    void realmSet$expiryTime(Long value);
    PreviewRO realmGet$preview();
    void realmSet$preview(PreviewRO value);
    Boolean realmGet$isEdited();
    void realmSet$isEdited(Boolean value);
    int realmGet$state();
    void realmSet$state(int value);
    MemberRO realmGet$member();
    void realmSet$member(MemberRO value);
    Integer realmGet$multipleSelectNum();
    void realmSet$multipleSelectNum(Integer value);
    Integer realmGet$multipleSelectState();
    void realmSet$multipleSelectState(Integer value);
    RealmList realmGet$polls();
    void realmSet$polls(RealmList value);
    LinkRO realmGet$link();
    void realmSet$link(LinkRO value);
    /**
     * uploadWorkerUUID and temporaryId are declared as plain Strings, so no identifier format is
     * enforced at this level.
     */
    String realmGet$uploadWorkerUUID();
    void realmSet$uploadWorkerUUID(String value);
    /**
     * replyConversation holds the linked object and replyConversationId holds a String id; both
     * setters are declared separately, so neither keeps the other in step.
     */
    LanvofenAnswerRO realmGet$replyConversation();
    void realmSet$replyConversation(LanvofenAnswerRO value);
    /**
     * replyConversationId and replyChatRoomId are Strings while communityId and chatroomId are
     * ints, so the ids of related records come in two different types.
     */
    String realmGet$replyConversationId();
    void realmSet$replyConversationId(String value);
    RealmList realmGet$reactions();
    void realmSet$reactions(RealmList value);
    String realmGet$temporaryId();
    void realmSet$temporaryId(String value);
    int realmGet$communityId();
    void realmSet$communityId(int value);
    int realmGet$chatroomId();
    void realmSet$chatroomId(int value);
    boolean realmGet$lastSeen();
    void realmSet$lastSeen(boolean value);
    /**
     * createdEpoch, localSavedEpoch and lastUpdatedAt are primitive longs, so an unset value reads
     * back as zero rather than null.
     */
    long realmGet$createdEpoch();
    void realmSet$createdEpoch(long value);
    long realmGet$localSavedEpoch();
    void realmSet$localSavedEpoch(long value);
    long realmGet$lastUpdatedAt();
    void realmSet$lastUpdatedAt(long value);
    String realmGet$replyChatRoomId();
    void realmSet$replyChatRoomId(String value);
    Boolean realmGet$toShowResults();
    void realmSet$toShowResults(Boolean value);
    String realmGet$pollAnswerText();
    void realmSet$pollAnswerText(String value);

}
