/*
 * Keeps one Function1 callback, set once at construction, in a public final field of an Assertions
 * subtype.
 */
package com.elledor.sdk;

import checks.Assertions;

import kotlin.jvm.functions.Function1;

/**
 * Holds a single callback function.
 */
public final class SingleCallbackLambda extends Assertions {
    public final Function1 callback;

    public SingleCallbackLambda(Function1 callback) {
        super();
        this.callback = callback;
    }
}
