/*
 * Groups four mutable corner sizes for one shape, with a shared zero-size corner constant.
 */
package app.ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerTreatmentSet {
    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0f);
    public CornerSize topLeft;
    public CornerSize topRight;
    public CornerSize bottomLeft;
    public CornerSize bottomRight;

    /**
     * Arguments come in the order top-left, bottom-right, top-right, bottom-left, unlike the field
     * order, so a swapped call puts sizes on the wrong corners.
     */
    public CornerTreatmentSet(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
