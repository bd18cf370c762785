/*
 * Gson type adapter factory that hands out the generated adapter for eight view-data types, each
 * built from the Gson instance it is given. create tests the requested raw type against each class
 * with isAssignableFrom in a fixed order and returns the first match; any other type yields null.
 */
package com.dordenia.likemindschat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.model.SingleUriData;

import com.google.gson.reflect.TypeToken;

final class AutoValueGson_LMTypeAdapterFactory extends LMTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.rawType;
    // isAssignableFrom also matches subtypes, so a class extending more than one listed type gets
    // the adapter of whichever check comes first; keep this in mind when reordering.
    if (LanvofenAnswerViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenAnswerViewData.typeAdapter(gson);
    }
    if (LanvofenAttachmentViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenAttachmentViewData.typeAdapter(gson);
    }
    if (LanvofenLinkViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenLinkViewData.typeAdapter(gson);
    }
    if (LanvofenPreviewViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenPreviewViewData.typeAdapter(gson);
    }
    if (LanvofenViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenViewData.typeAdapter(gson);
    }
    if (MediaSwipeViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MediaSwipeViewData.typeAdapter(gson);
    }
    if (MessageReactionViewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessageReactionViewData.typeAdapter(gson);
    }
    if (SingleUriData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SingleUriData.typeAdapter(gson);
    }
    // Null is Gson's signal that this factory does not handle the type, so Gson goes on to its
    // other factories.
    return null;
  }

  public AutoValueGson_LMTypeAdapterFactory() {}
}
