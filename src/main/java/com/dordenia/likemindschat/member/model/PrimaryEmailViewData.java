/*
 * Abstract list item of view type 106 that wraps one EmailData. builder() returns the concrete
 * Builder, whose build() requires email to be set.
 */
package com.dordenia.likemindschat.member.model;

import app.ui.sheet.ListItem;

public abstract class PrimaryEmailViewData implements ListItem {

  public abstract EmailData email();

  @Override
  public int getViewType() {
    return 106;
  }

  public static Builder builder() {
    return new AutoValue_PrimaryEmailViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder email(EmailData email);

    public abstract PrimaryEmailViewData build();
  }
}
