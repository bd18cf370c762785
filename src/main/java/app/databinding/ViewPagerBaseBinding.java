/*
 * Holds the back icon, the tab header and the pager of a tabbed screen; the constructor stores
 * them and reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final TabLayout tabHeader;

    public final ViewPager2 viewPager;

    public static final int sLayoutVersion = 0;
    public ViewPagerBaseBinding(Object popBindingComponent,
                                   View view,
                                   android.widget.ImageView ivBack,
                                   com.google.android.material.tabs.TabLayout tabHeader,
                                   androidx.viewpager2.widget.ViewPager2 viewPager2){
        super(popBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.tabHeader = tabHeader;
        // The pager arrives as the parameter viewPager2 and is stored under the field name
        // viewPager.
        this.viewPager = viewPager2;
    }
}
