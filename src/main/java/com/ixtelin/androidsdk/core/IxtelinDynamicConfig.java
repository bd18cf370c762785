/*
 * A process-wide map of string values. setDynamicConfig stores or replaces a value, and
 * getDynamicConfigAndReset removes it while returning it, so a second read of the same key gives
 * null. ConcurrentHashMap lets any thread use it and throws NullPointerException on a null key or
 * value.
 */
package com.ixtelin.androidsdk.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the host app hands the SDK at run time; each is read once and then forgotten.
 */
public final class IxtelinDynamicConfig {
    public static final IxtelinDynamicConfig INSTANCE = new IxtelinDynamicConfig();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private IxtelinDynamicConfig() {
    }

    public void setDynamicConfig(String key, String value) {
        values.put(key, value);
    }

    public String getDynamicConfigAndReset(String key) {
        return values.remove(key);
    }
}
