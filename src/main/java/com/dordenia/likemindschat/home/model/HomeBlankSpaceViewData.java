/*
 * Defines the blank-space list item with a single int property, reporting view type 157.
 */
package com.dordenia.likemindschat.home.model;

import app.ui.sheet.ListItem;

public abstract class HomeBlankSpaceViewData implements ListItem {

    /**
     * Nothing is preset here, unlike the header builder, so space must be set explicitly or build
     * throws.
     */
    public static Builder builder() {
        return new AutoValue_HomeBlankSpaceViewData.Builder();
    }

    @Override
    public int getViewType() {
        return 157;
    }

    public abstract int space();

    public abstract static class Builder {

        public abstract Builder space(int space);

        public abstract HomeBlankSpaceViewData build();
    }
}
