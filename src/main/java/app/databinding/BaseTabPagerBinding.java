/*
 * Holds a tabbed screen's TabLayout, ViewPager2 and two plain views as public final fields. The
 * constructor only stores them and declares no observable fields; this class does not connect the
 * tabs to the pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

		public final View bottomView;
		public final TabLayout tabLayout;
		public final ViewPager2 viewPager;
		public final View topView;

		public BaseTabPagerBinding(Object _bindingComponent, View _root, View bottomView
	, TabLayout tabLayout
	, ViewPager2 viewPager
	, View topView) {
		    super(_bindingComponent, _root, 0);
	this.bottomView = bottomView;
	this.tabLayout = tabLayout;
	this.viewPager = viewPager;
	this.topView = topView;
	}

		    public static final int layoutIndex = 0;


		  }
