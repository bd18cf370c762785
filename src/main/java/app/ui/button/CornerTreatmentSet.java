package app.ui.button;

public final class CornerTreatmentSet {
    public static final lh.a_2 ZERO_CORNER = new lh.a_2(0.0f);
    public lh.c_2 topLeft;
    public lh.c_2 topRight;
    public lh.c_2 bottomLeft;
    public lh.c_2 bottomRight;

    /**
     * The parameter order differs from the field order: topLeft, bottomRight, topRight,
     * bottomLeft.
     */
    public CornerTreatmentSet(lh.c_2 topLeft, lh.c_2 bottomRight, lh.c_2 topRight, lh.c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
