/*
 * Immutable AutoValue model holding a list of LanvofenAnswer conversations and a maximum
 * last-updated timestamp; Gson reads it through the generated adapter, taking max_last_updated or
 * last_updated.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ConversationMetaResponse {


    public abstract List<LanvofenAnswer> conversations();

    @JsonField(alternate = "last_updated" , value = "max_last_updated")
    public abstract Long maxLastUpdated();

    public static TypeAdapter typeAdapter(Gson val) {
        return new AutoValue_ConversationMetaResponse.GsonTypeAdapter(val);
    }
}
