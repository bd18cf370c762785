/* Stand-in for React Native's JavaScriptContextHolder: the handle of the JS runtime (none here: 0). */
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
    private final long context;

    public JavaScriptContextHolder(long context) {
        this.context = context;
    }

    public long get() {
        return context;
    }
}
