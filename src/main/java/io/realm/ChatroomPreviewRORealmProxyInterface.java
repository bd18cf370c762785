/*
 * Declares one realmGet$/realmSet$ pair per stored property of a chat-room preview record, through
 * which the record's values are read and written. Each setter takes exactly the type its getter
 * returns, so a value read and written back keeps its type, including null for the boxed and
 * reference types. The interface holds no state and puts no order on its calls.
 */
package io.realm;

import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;

/**
 * Accessor pairs for a second persisted model. Its id is a primitive int, unlike the String id of
 * LanvofenAnswerRORealmProxyInterface, so it can never be null. Every other property except communityId is boxed or a reference
 * and may read back as null.
 */
public interface ChatroomPreviewRORealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$answerText();
    void realmSet$answerText(String value);
    /**
     * communityId is a primitive int like id, so it always reads back as a number, and an absent
     * value cannot be told apart from 0.
     */
    int realmGet$communityId();
    void realmSet$communityId(int value);
    /**
     * member is typed MemberPreviewRO here, while LanvofenAnswerRORealmProxyInterface uses MemberRO for its member property.
     */
    MemberPreviewRO realmGet$member();
    void realmSet$member(MemberPreviewRO value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    /**
     * attachments is a list, while attachmentCount and attachmentsUploaded below are stored as
     * separate values; nothing in this interface keeps the count equal to the list's size.
     */
    RealmList realmGet$attachments();
    void realmSet$attachments(RealmList value);
    Integer realmGet$attachmentCount();
    void realmSet$attachmentCount(Integer value);
    Boolean realmGet$attachmentsUploaded();
    void realmSet$attachmentsUploaded(Boolean value);
    Integer realmGet$type();
    void realmSet$type(Integer value);
    String realmGet$date();
    void realmSet$date(String value);
    /**
     * dateTime, endDate, expiryTime and dateEpoch are boxed Longs, while date, createdAt and
     * cardCreationTime are Strings. Code that sorts or compares times has to pick which of these
     * it reads.
     */
    Long realmGet$dateTime();
    void realmSet$dateTime(Long value);
    String realmGet$location();
    void realmSet$location(String value);
    String realmGet$onlineLink();
    void realmSet$onlineLink(String value);
    String realmGet$about();
    void realmSet$about(String value);
    Long realmGet$endDate();
    void realmSet$endDate(Long value);
    Integer realmGet$attendingCount();
    void realmSet$attendingCount(Integer value);
    /**
     * locationLat and locationLong are boxed Doubles, so either one may be null on its own.
     */
    Double realmGet$locationLat();
    void realmSet$locationLat(Double value);
    Double realmGet$locationLong();
    void realmSet$locationLong(Double value);
    RealmList realmGet$coHosts();
    void realmSet$coHosts(RealmList value);
    LinkRO realmGet$link();
    void realmSet$link(LinkRO value);
    /**
     * coHosts, lastFiveUniqueMembers and polls are declared as raw RealmList, so their element
     * types are not checked here.
     */
    RealmList realmGet$lastFiveUniqueMembers();
    void realmSet$lastFiveUniqueMembers(RealmList value);
    RealmList realmGet$polls();
    void realmSet$polls(RealmList value);
    /**
     * pollTypeText and submitTypeText are Strings kept apart from the Integer pollType below;
     * nothing here ties the text to the number.
     */
    String realmGet$pollTypeText();
    void realmSet$pollTypeText(String value);
    String realmGet$submitTypeText();
    void realmSet$submitTypeText(String value);
    /**
     * The Boolean flags here and above may read back as null, so unboxing one straight into a
     * boolean throws NullPointerException.
     */
    Boolean realmGet$isAnonymous();
    void realmSet$isAnonymous(Boolean value);
    Boolean realmGet$allowAddOption();
    void realmSet$allowAddOption(Boolean value);
    Long realmGet$expiryTime();
    void realmSet$expiryTime(Long value);
    Boolean realmGet$isPending();
    void realmSet$isPending(Boolean value);
    /**
     * deletedBy is an Integer like type and pollsCount, so null and 0 read back as different
     * values.
     */
    Integer realmGet$deletedBy();
    void realmSet$deletedBy(Integer value);
    Integer realmGet$totalResponseCount();
    void realmSet$totalResponseCount(Integer value);
    String realmGet$cardCreationTime();
    void realmSet$cardCreationTime(String value);
    /**
     * multipleSelectNum and multipleSelectState are boxed Integers; assigning a null one to an int
     * throws NullPointerException, as with every Integer accessor here.
     */
    Integer realmGet$multipleSelectNum();
    void realmSet$multipleSelectNum(Integer value);
    Integer realmGet$multipleSelectState();
    void realmSet$multipleSelectState(Integer value);
    Integer realmGet$pollType();
    void realmSet$pollType(Integer value);
    Integer realmGet$pollsCount();
    void realmSet$pollsCount(Integer value);
    Long realmGet$dateEpoch();
    void realmSet$dateEpoch(Long value);
    String realmGet$header();
    void realmSet$header(String value);
    Integer realmGet$unreadConversations();
    void realmSet$unreadConversations(Integer value);
    String realmGet$imageUrlRound();
    void realmSet$imageUrlRound(String value);

}
