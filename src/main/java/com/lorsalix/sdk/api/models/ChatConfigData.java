/*
 * Wraps a Config; getConfig substitutes an empty Config when the field is null.
 */
package com.lorsalix.sdk.api.models;

public class ChatConfigData {
    public Config config;

    public Config getConfig() {
        return config == null ? new Config() : config;
    }
}
