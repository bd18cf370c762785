/*
 * Click listener with three shared instances, FIRST, SECOND and THIRD, built with types 0, 1 and
 * 2, none of which changes anything visible on tap.
 */
package app.fragments;

import android.util.TypedValue;
import android.view.View;

import config.CommunityConfig;
import theme.ThemeResolver;

public final class PlaceholderClickListener implements View.OnClickListener {
    public static final PlaceholderClickListener FIRST;
    public static final PlaceholderClickListener SECOND;
    public static final PlaceholderClickListener THIRD;
    public final int type;

    public PlaceholderClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            // Type 0 and types 2 and up only read a static field, which at most initialises
            // EditMemberProfileFragment or ThemeResolver if that has not happened yet; type 1 does
            // nothing.
            case 0:
                CommunityConfig communityConfig = EditMemberProfileFragment.DEFAULT_CONFIG;
                return;
            case 1:
                return;
            default:
                TypedValue typedValue = ThemeResolver.typedValue;
                return;
        }
    }

    static {
        FIRST = new PlaceholderClickListener(0);
        SECOND = new PlaceholderClickListener(1);
        THIRD = new PlaceholderClickListener(2);
    }
}
