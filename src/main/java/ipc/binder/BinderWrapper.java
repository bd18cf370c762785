package ipc.binder;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the binder exactly as stored, so it is null if the wrapper was built with null.
     */
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
