/*
 * Gives typed access to a header's back button, dot, title, two subtitles and overflow menu, plus
 * a ViewPager2; subclasses find the views and pass them in, and the constructor only stores them
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ViewPagerHeaderBindingBase extends ViewDataBinding {

    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final ImageView backButton;

    /**
     * A plain View, so only generic View operations such as visibility apply without a cast.
     */
    public final View dot;

    public final ConstraintLayout headerView;

    public final ImageView overflowMenu;

    public final DordeNiaTextView textSubTitle;

    public final DordeNiaTextView textTitle;

    public final DordeNiaTextView textViewSubTitle2;

    /**
     * A ViewPager2 shows no pages until an adapter is set on it.
     */
    public final ViewPager2 viewPager;

    public ViewPagerHeaderBindingBase(final Object _bindingComponent, final View _root
        , final ImageView backButton, final View dot, final ConstraintLayout headerView
        , final ImageView overflowMenu, final DordeNiaTextView textSubTitle
        , final DordeNiaTextView textTitle, final DordeNiaTextView textViewSubTitle2
        , final ViewPager2 viewPager) {
        // Zero observable fields; the view references never change after construction.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.dot = dot;
        this.headerView = headerView;
        this.overflowMenu = overflowMenu;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.textViewSubTitle2 = textViewSubTitle2;
        this.viewPager = viewPager;
    }

}
