/*
 * Declares getters and setters for four SDKClientInfoRO fields, two int and two String, so that
 * callers can reach them through this interface.
 */
package io.realm;

/**
 * Accessor contract for SDKClientInfoRO fields, implemented by SDKClientInfoRORealmProxy.
 */
public interface SDKClientInfoRORealmProxyInterface {

    public int realmGet$community();
    public int realmGet$user();
    public String realmGet$userUniqueId();
    public String realmGet$uuid();

    public void realmSet$community(int value);
    public void realmSet$user(int value);
    public void realmSet$userUniqueId(String value);
    public void realmSet$uuid(String value);
}
