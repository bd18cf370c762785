package io.realm;

import com.elledor.sdk.db.model.OgTagRO;

/**
 * Declares one getter and setter pair for each of the seven RecordingURLRO properties. The wrapper
 * types, Integer, Boolean and Long, let every property hold null, and the link can be null as
 * well.
 */
public interface RecordingURLRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    OgTagRO realmGet$ogTagRO();
    void realmSet$ogTagRO(OgTagRO value);
    Boolean realmGet$isRecording();
    void realmSet$isRecording(Boolean value);
    String realmGet$aboutRecording();
    void realmSet$aboutRecording(String value);
    Long realmGet$createdAt();
    void realmSet$createdAt(Long value);
    Long realmGet$updatedAt();
    void realmSet$updatedAt(Long value);
    Integer realmGet$chatroomId();
    void realmSet$chatroomId(Integer value);
}
