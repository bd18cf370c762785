package com.elledor.sdk;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Generic response carrying a success flag and an optional error message.
 */

@Keep
public abstract class BaseResponse {

    /**
     * Declared as a nullable Boolean, but BaseResponseImpl rejects null, so a built instance
     * always returns a value here.
     */
    public abstract Boolean success();

    @SerializedName("error_message")
    public abstract String errorMessage();

    public static BaseResponseBuilder builder() {
        return new BaseResponseBuilderImpl();
    }

    /**
     * Returns a raw TypeAdapter, which the factory casts to the type Gson asked for.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_BaseResponse$GsonTypeAdapter(gson);
    }
}
