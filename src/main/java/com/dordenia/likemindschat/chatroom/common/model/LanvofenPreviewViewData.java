/*
 * Describes a preview as a set of abstract accessors: title, preview text and type, a related
 * community and chatroom, an action with its route, and an internal link. Instances come from
 * builder(), which sets each property before build(). typeAdapter hands Gson an adapter for the
 * same type, so previews can also be read from or written to JSON.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dordenia.likemindschat.community.model.CommunityViewData;

import app.ui.sheet.ListItem;

public abstract class LanvofenPreviewViewData implements ListItem, Parcelable {

  public abstract String title();

  public abstract String previewText();

  public abstract String previewType();

  public abstract CommunityViewData community();

  public abstract LanvofenViewData chatroom();

  public abstract String action();

  public abstract String actionRoute();

  public abstract String internalLink();

  @Override
  public int getViewType() {
    // Fixed row type for list display, whatever the property values.
    return 0;
  }

  public static Builder builder() {
    // The concrete builder class lives beside this one, so callers never name it directly.
    return new $$AutoValue_LanvofenPreviewViewData.Builder();
  }

  public static TypeAdapter typeAdapter(Gson gson) {
    // The raw TypeAdapter return type means callers get no compile-time check of the adapted
    // class.
    return new $AutoValue_LanvofenPreviewViewData.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder title(String title);

    public abstract Builder previewText(String title);

    public abstract Builder previewType(String previewType);

    public abstract Builder community(CommunityViewData community);

    public abstract Builder chatroom(LanvofenViewData chatroom);

    public abstract Builder action(String action);

    public abstract Builder actionRoute(String actionRoute);

    public abstract Builder internalLink(String internalLink);

    public abstract LanvofenPreviewViewData build();
  }
}
