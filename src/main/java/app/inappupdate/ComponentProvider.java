/*
 * Builds one of eight objects on demand from a wrapped value source. get() branches first on kind
 * (0 or anything else), then on the variant fixed by the constructor used, fetches from the source
 * and wraps or returns the result. Kind 0 yields the update manager itself, an UpdateStateStore or
 * a context-bound component. Other kinds yield a core service, a lazy component, a context
 * component or a core client. Except when the manager is returned, each call builds a new object.
 */
package app.inappupdate;

import android.content.Context;

import components.ComponentContextSource;
import components.ComponentCore;
import components.ContextComponent;
import components.CoreClient;
import components.CoreService;
import components.LazyComponent;

import extras.ContextBoundComponent;

import remote.CachingValue;
import remote.LazyValue;
import remote.ValueSource;

import valuechecks.NullChecks;

public final class ComponentProvider implements ValueSource {
    public final int kind;
    public final ValueSource provider;
    public final int variant;

    @Override
    public final Object get() {
        // Only kind 0 is singled out, so kinds 1 and 7 behave the same.
        switch (this.kind) {
            case 0:
                switch (this.variant) {
                    case 0:
                        Object manager = (AppUpdateManager) this.provider.get();
                        NullChecks.ensureNotNull(manager);
                        return manager;
                    case 1:
                        // Variants 1 and 2 cast the source itself, to ContextProvider for kind 0
                        // and to ComponentContextSource otherwise, so the source must have that
                        // type or get() throws ClassCastException.
                        Context context = ((ContextProvider) this.provider).get();
                        return new UpdateStateStore(context);
                    case 2:
                        Context context2 = ((ContextProvider) this.provider).get();
                        return new UpdateContextComponent(context2);
                    default:
                        Context context3 = (Context) this.provider.get();
                        return new ContextBoundComponent(context3);
                }
            default:
                switch (this.variant) {
                    case 0:
                        Object core = this.provider.get();
                        return new CoreService((ComponentCore) core);
                    case 1:
                        // The source is wrapped in a caching lazy value instead of being fetched
                        // now.
                        LazyValue lazyValue = CachingValue.wrap(this.provider);
                        return new LazyComponent(lazyValue);
                    case 2:
                        Context context4 = ((ComponentContextSource) this.provider).get();
                        return new ContextComponent(context4);
                    default:
                        Object core2 = this.provider.get();
                        return new CoreClient((ComponentCore) core2);
                }
        }
    }

    // The unused array parameters of the other constructors only select the variant.
    public ComponentProvider(ValueSource source, int kind) {
        this.kind = kind;
        this.variant = 0;
        this.provider = source;
    }

    public ComponentProvider(ValueSource source, byte[] marker, int kind) {
        this.kind = kind;
        this.variant = 1;
        this.provider = source;
    }

    public ComponentProvider(ValueSource source, char[] marker, int kind) {
        this.kind = kind;
        this.variant = 2;
        this.provider = source;
    }

    public ComponentProvider(ValueSource source, short[] marker, int kind) {
        this.kind = kind;
        this.variant = 3;
        this.provider = source;
    }
}
