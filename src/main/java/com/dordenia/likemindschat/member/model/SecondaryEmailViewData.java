/*
 * Abstract list item of view type 108 that wraps one EmailData. builder() returns the concrete
 * Builder, whose build() requires email to be set.
 */
package com.dordenia.likemindschat.member.model;

import app.ui.sheet.ListItem;

public abstract class SecondaryEmailViewData implements ListItem {

  @Override
  public int getViewType() {
    return 108;
  }

  public abstract EmailData email();

  public static Builder builder() {
    return new AutoValue_SecondaryEmailViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder email(EmailData email);

    public abstract SecondaryEmailViewData build();
  }
}
