/*
 * Declares one getter and one matching setter for each InstructorRO field, so code holding this
 * interface can read and write every value through realmGet$ and realmSet$ calls alone.
 */
package io.realm;

/**
 * Accessors for the eight InstructorRO fields; all take and return boxed types so null can be
 * stored.
 */
public interface InstructorRORealmProxyInterface {
    String realmGet$about();

    Integer realmGet$card();

    Integer realmGet$chatroomId();

    Long realmGet$createdAt();

    Integer realmGet$id();

    String realmGet$name();

    Long realmGet$updatedAt();

    String realmGet$url();

    void realmSet$about(String str);

    void realmSet$card(Integer num);

    void realmSet$chatroomId(Integer num);

    void realmSet$createdAt(Long l);

    void realmSet$id(Integer num);

    void realmSet$name(String str);

    void realmSet$updatedAt(Long l);

    void realmSet$url(String str);
}
