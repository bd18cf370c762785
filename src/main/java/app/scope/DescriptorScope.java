/*
 * Holds a member list that is always empty. On construction, it links the given source, which must
 * be an ObservableMap, to a newly created map through a Subscriber.
 */
package app.scope;

import kotlin.collections.EmptyList;
import observable.ObservableMap;
import observable.ObservableSource;
import observable.Subscriber;

public final class DescriptorScope {
    public final Iterable members;
    public DescriptorScope(ObservableSource memberScope) {
        super();
        Iterable emptyList = EmptyList.INSTANCE;
        this.members = emptyList;
        // The cast throws ClassCastException for any other kind of ObservableSource.
        ObservableMap observableMap = (ObservableMap) memberScope;
        new Subscriber(observableMap, ObservableMap.create());
    }

}
