/*
 * Abstract list item of view type 109 that wraps one MobileData. builder() returns the concrete
 * Builder, whose build() throws unless mobile has been set.
 */
package com.dordenia.likemindschat.member.model;

import app.ui.sheet.ListItem;

public abstract class PrimaryPhoneViewData implements ListItem {

  @Override
  public int getViewType() {
    return 109;
  }

  public abstract MobileData mobile();

  public static Builder builder() {
    return new AutoValue_PrimaryPhoneViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder mobile(MobileData mobile);

    public abstract PrimaryPhoneViewData build();
  }
}
