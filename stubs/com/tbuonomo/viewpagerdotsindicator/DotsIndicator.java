/* Stand-in for dotsindicator's DotsIndicator (not served by the registry): the container of a
 * pager's page dots. */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends FrameLayout {
    private final LinearLayout dots;
    private int selectedDotColor = Color.DKGRAY;
    private ViewPager2 pager;

    /**
     * Ignores attrs; the library reads dot colour, size and spacing from them.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new LinearLayout(context);
        addView(dots);
    }

    public int getSelectedDotColor() {
        return selectedDotColor;
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refresh();
    }

    /** One dot for each page of the pager, the current page's in the selected colour. */
    public void setViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getItemCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Unselected dots are always light grey; the library lets dotsColor set them.
            dot.setColor(i == pager.getCurrentItem() ? selectedDotColor : Color.LTGRAY);
            View view = new View(getContext());
            view.setBackground(dot);
            dots.addView(view, new LinearLayout.LayoutParams(size, size));
        }
    }
}
