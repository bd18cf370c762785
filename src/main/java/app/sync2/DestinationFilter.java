/*
 * Tells whether a Destination's route is missing from the controller's destinations map, exposed
 * as a one-argument function through invoke. Both kinds run the same check.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DestinationFilter extends Lambda implements Function1 {
    // selects which body invoke runs
    public final int kind;
    /**
     * Its destinations map is read on each call, so routes registered later are seen.
     */
    public final NavController controller;

    public DestinationFilter(NavController controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Returns TRUE when the route is not a key of the map; a null destination throws first.
     */
    public final Boolean isUnregistered(Destination destination) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!this.controller.destinations.containsKey(destination.route));
            default:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!this.controller.destinations.containsKey(destination.route));
        }
    }

    /**
     * The argument is cast to Destination, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return isUnregistered((Destination) obj);
            default:
                return isUnregistered((Destination) obj);
        }
    }
}
