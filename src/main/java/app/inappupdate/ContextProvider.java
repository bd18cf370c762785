/*
 * Yields the Context stored in an ObjectHolder's delegate, casting it and passing it through a
 * null check, so the holder must already hold a Context when get() is called.
 */
package app.inappupdate;

import android.content.Context;

import remote.ValueSource;

import valuechecks.NullChecks;

public final class ContextProvider implements ValueSource {
    public final ObjectHolder holder;

    @Override
    public final Context get() {
        Context context = (Context) this.holder.delegate;
        NullChecks.ensureNotNull(context);
        return context;
    }

    public ContextProvider(ObjectHolder holder) {
        this.holder = holder;
    }
}
