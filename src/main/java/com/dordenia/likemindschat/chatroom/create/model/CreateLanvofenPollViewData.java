/*
 * Defines the poll-creation row as two text accessors with a fixed view type of 25. New items are
 * made through builder(); toBuilder() copies them so they can be changed.
 */
package com.dordenia.likemindschat.chatroom.create.model;

import app.ui.sheet.ListItem;

public abstract class CreateLanvofenPollViewData implements ListItem {

  public abstract String subText();

  public abstract String text();

  @Override
  public int getViewType() {
    return 25;
  }

  public static Builder builder() {
    // Returns an empty builder, so build() without any setter calls gives null texts.
    return new AutoValue_CreateLanvofenPollViewData.Builder();
  }

  // Items are compared by identity, not by their text values
  @Override
  public boolean equals(Object o) {
    return this == o;
  }

  public abstract static class Builder {
    public abstract Builder subText(String subText);

    public abstract Builder text(String text);

    public abstract CreateLanvofenPollViewData build();
  }

  public abstract Builder toBuilder();
}
