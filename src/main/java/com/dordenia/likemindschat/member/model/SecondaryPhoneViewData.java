/*
 * Abstract list item of view type 111 that wraps one MobileData. builder() returns the concrete
 * Builder, whose build() throws unless mobile has been set.
 */
package com.dordenia.likemindschat.member.model;

import app.ui.sheet.ListItem;

public abstract class SecondaryPhoneViewData implements ListItem {

  @Override
  public int getViewType() {
    return 111;
  }

  public abstract MobileData mobile();

  public static Builder builder() {
    return new AutoValue_SecondaryPhoneViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder mobile(MobileData mobile);

    public abstract SecondaryPhoneViewData build();
  }
}
