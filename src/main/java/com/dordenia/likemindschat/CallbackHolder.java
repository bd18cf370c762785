/*
 * Mutable holder for a listener list, starting empty, and one SDK callback, starting null.
 */
package com.dordenia.likemindschat;

import com.elledor.sdk.DordeNiaCallback;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CallbackHolder {
    public List listeners = EmptyList.INSTANCE;
    public DordeNiaCallback callback;

    public CallbackHolder() {}
}
