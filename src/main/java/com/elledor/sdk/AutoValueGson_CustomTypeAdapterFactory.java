/*
 * Gives Gson the generated type adapter for each SDK model listed here, and returns null for any
 * other type so Gson moves on to its other factories. Each check calls isAssignableFrom on the raw
 * type, so a subclass such as BaseResponseImpl gets the same adapter as its abstract base.
 */
package com.elledor.sdk;

import com.elledor.sdk.lanvofen.model.Lanvofen;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.lanvofen.model.LanvofenAttachment;
import com.elledor.sdk.lanvofen.model.LanvofenPreview;
import com.elledor.sdk.lanvofen.model.ConversationMetaResponse;
import com.elledor.sdk.lanvofen.model.Reaction;
import com.elledor.sdk.utils.model.FileMeta;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_CustomTypeAdapterFactory extends CustomTypeAdapterFactory {

  public AutoValueGson_CustomTypeAdapterFactory() {}

  @SuppressWarnings("unchecked")
  @Override
  public final <T extends Object> TypeAdapter<T> create(
      Gson gson,
      TypeToken<T> type) {
    // Example: a TypeToken for BaseResponseImpl yields the raw class BaseResponseImpl, which
    // passes the first check below.
    Class<? super T> rawType = type.getRawType();
    if (BaseResponse.class.isAssignableFrom(rawType)) {
      // The unchecked casts hold because each branch returns the adapter for the class whose check
      // just passed, and T is that class or one of its subclasses.
      return (TypeAdapter<T>) BaseResponse.typeAdapter(gson);
    }
    if (Lanvofen.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Lanvofen.typeAdapter(gson);
    }
    if (LanvofenAnswer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenAnswer.typeAdapter(gson);
    }
    if (LanvofenAttachment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenAttachment.typeAdapter(gson);
    }
    if (LanvofenPreview.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanvofenPreview.typeAdapter(gson);
    }
    if (ConversationMetaResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConversationMetaResponse.typeAdapter(gson);
    }
    if (FileMeta.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FileMeta.typeAdapter(gson);
    }
    if (Reaction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Reaction.typeAdapter(gson);
    }
    return null;
  }
}
