/*
 * Builds update-manager objects from three sources. Type 0 constructs an AppUpdateManager from the
 * core, the state store and a ContextProvider's context, fetching all three on each call. Any
 * other type reads a context, wraps the second and third sources in caching lazy values, and
 * returns the second's component when EnvironmentProbe.find yields null for that context,
 * otherwise the third's.
 */
package app.inappupdate;

import android.content.Context;

import components.ComponentContextSource;
import components.ManagerComponent;

import environment.EnvironmentProbe;

import remote.CachingValue;
import remote.LazyValue;
import remote.ValueSource;

import valuechecks.NullChecks;

public final class UpdateManagerProvider implements ValueSource {
    public final ValueSource firstProvider;
    public final ValueSource secondProvider;
    public final ValueSource thirdProvider;
    public final int type;

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                Object updateManagerCore = firstProvider.get();
                UpdateStateStore updateStateStore = (UpdateStateStore) secondProvider.get();
                Context context = ((ContextProvider) thirdProvider).get();
                return new AppUpdateManager((UpdateManagerCore) updateManagerCore, updateStateStore, context);
            default:
                Context componentContext = ((ComponentContextSource) firstProvider).get();
                LazyValue firstLazy = CachingValue.wrap(secondProvider);
                LazyValue secondLazy = CachingValue.wrap(thirdProvider);
                // get() is called only on the chosen wrapped value, and the result then passes
                // through a null check before being returned.
                ManagerComponent component = (ManagerComponent) (EnvironmentProbe.find(componentContext) == null ? ((CachingValue) firstLazy).get() : ((CachingValue) secondLazy).get());
                NullChecks.ensureNotNull(component);
                return component;
        }
    }

    public UpdateManagerProvider(ValueSource first, ValueSource second, ValueSource third, int i) {
        this.type = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }
}
