/*
 * Declares get/set accessor pairs for the stored fields of a chat message, among them id,
 * chatroom, community, member, timestamps, link, state and attachments. Each getter's return type
 * matches its setter's parameter type.
 */
package io.realm;

import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;

public interface ChatMessageRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Integer here and at attachmentCount, and Boolean at attachmentsUploaded, can hold null. The
     * int and long accessors cannot.
     */
    public Integer realmGet$deletedBy();
    public void realmSet$deletedBy(Integer value);
    public int realmGet$chatroomId();
    public void realmSet$chatroomId(int value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public int realmGet$communityId();
    public void realmSet$communityId(int value);
    public MemberRO realmGet$member();
    public void realmSet$member(MemberRO value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public long realmGet$createdEpoch();
    public void realmSet$createdEpoch(long value);
    public LinkRO realmGet$link();
    public void realmSet$link(LinkRO value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public Integer realmGet$attachmentCount();
    public void realmSet$attachmentCount(Integer value);
    public Boolean realmGet$attachmentsUploaded();
    public void realmSet$attachmentsUploaded(Boolean value);
    /**
     * Attachments use a raw RealmList, so the element type is not checked at compile time.
     */
    public RealmList realmGet$attachments();
    public void realmSet$attachments(RealmList value);
    public String realmGet$uploadWorkerUUID();
    public void realmSet$uploadWorkerUUID(String value);
}
