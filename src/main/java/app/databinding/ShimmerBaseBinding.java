/*
 * Holds one view, chatHead, from a shimmer placeholder layout; the constructor stores it and
 * reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    public final View chatHead;

    public static final int sLayoutVersion = 0;
    public ShimmerBaseBinding(Object popBindingComponent,
                                 View view,
                                 android.view.View chatHead){
        super(popBindingComponent, view, 0);
        this.chatHead = chatHead;
    }
}
