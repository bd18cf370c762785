/*
 * Declares the link value type with four string properties and its Builder contract. builder()
 * returns a $$AutoValue_LanvofenLinkViewData.Builder, and typeAdapter(Gson) returns the
 * GsonTypeAdapter that reads and writes this type as JSON.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LanvofenLinkViewData implements Parcelable {

  public abstract String title();

  public abstract String image();

  public abstract String description();

  public abstract String url();

  public static Builder builder() {
    return new $$AutoValue_LanvofenLinkViewData.Builder();
  }

  public static TypeAdapter<LanvofenLinkViewData> typeAdapter(Gson gson) {
    return new $AutoValue_LanvofenLinkViewData.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder title(String title);

    public abstract Builder image(String image);

    public abstract Builder description(String description);

    public abstract Builder url(String url);

    public abstract LanvofenLinkViewData build();
  }
}
