package io.sentry.android.core.internal.util;

import android.view.Choreographer;

// Stand-in: Sentry's frame metrics collector (Sentry isn't in the build), with the field
// app/chat/ui/DeferredAction sets: the main thread's Choreographer.
public class i_2 {
    public Choreographer j;
}
