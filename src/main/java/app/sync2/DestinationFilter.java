package app.sync2;

/**
 * Both kinds run the same body. It yields true when the destination's route has no entry in the
 * controller's destinations.
 */
public final class DestinationFilter extends zs.i_2 implements ys.b_2 {
    // selects which body b runs
    public final int kind;
    public final NavController controller;

    public DestinationFilter(NavController controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    public final Boolean isUnregistered(Destination destination) {
        switch (this.kind) {
            case 0:
                fs.b_2.i(destination, "destination");
                return Boolean.valueOf(!this.controller.destinations.containsKey(destination.route));
            default:
                fs.b_2.i(destination, "destination");
                return Boolean.valueOf(!this.controller.destinations.containsKey(destination.route));
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                return isUnregistered((Destination) obj);
            default:
                return isUnregistered((Destination) obj);
        }
    }
}
