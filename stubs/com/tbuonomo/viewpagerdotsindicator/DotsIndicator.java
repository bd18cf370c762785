/* Stand-in for dotsindicator's DotsIndicator (not served by the registry): the container of a
 * pager's page dots. */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DotsIndicator extends FrameLayout {
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
