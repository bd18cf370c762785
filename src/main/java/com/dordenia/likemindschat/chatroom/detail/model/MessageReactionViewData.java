/*
 * Abstract value for a reaction row: the reacting member, the reaction string, and the ids of the
 * conversation and chatroom it is on. builder() and typeAdapter() return the generated
 * implementations, so other code builds and parses reactions through this type without naming
 * those classes.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcelable;
import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One member's reaction on a message or chatroom. The value class, builder, Gson adapter and
 * Parcelable form are AutoValue's; this base was written from them and from their callers.
 */
public abstract class MessageReactionViewData implements ListItem, Parcelable {

  public abstract MemberViewData memberViewData();

  public abstract String reaction();

  public abstract String conversationId();

  public abstract String chatroomId();

  public static Builder builder() {
    return new $$AutoValue_MessageReactionViewData.Builder();
  }

  /**
   * Gson cannot create an abstract class by itself. This adapter must be registered with Gson
   * before JSON can be read into this type.
   */
  public static TypeAdapter<MessageReactionViewData> typeAdapter(Gson gson) {
    return new $AutoValue_MessageReactionViewData.GsonTypeAdapter(gson);
  }


  /** The reactions list row (LanvofenAdapter's reaction kind). */
  @Override
  public int getViewType() {
    // The same constant for every instance, so all reactions share one row layout whatever the
    // reaction is.
    return 167;
  }

  public abstract static class Builder {
    public abstract Builder memberViewData(MemberViewData memberViewData);

    public abstract Builder reaction(String reaction);

    public abstract Builder chatroomId(String chatroomId);

    public abstract Builder conversationId(String conversationId);

    public abstract MessageReactionViewData build();
  }
}
