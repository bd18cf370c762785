/*
 * Gson serializer and deserializer bridging org.json's JSONArray: reading re-parses the element's
 * JSON text into a JSONArray, and writing converts each element back through the serialization
 * context. One shared instance is exposed for registration.
 */
package com.elledor.sdk.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;


import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayAdapter implements JsonDeserializer, JsonSerializer {

    public static final JSONArrayAdapter instance = new JSONArrayAdapter();

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new JSONArray(json.toString());
        }catch (JSONException ex) {
            ex.printStackTrace();
            // Wrapping keeps Gson's contract, so a JSONException reaches the caller as
            // JsonParseException.
            throw new JsonParseException(ex);
        }
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JSONArray array = (JSONArray) src;

        return array == null ?
            null :
            toJsonArray(array, context);
    }

    private static JsonElement toJsonArray(JSONArray arr, JsonSerializationContext context) {
        JsonArray jsonArr = new JsonArray();
        for (int i = 0; i < arr.length(); i++) {
            Object val = arr.opt(i);
            // Each element is serialized by its runtime class, so nested org.json values reach
            // whichever adapter Gson has for that class.
            jsonArr.add(((JsonSerializationContext) context).serialize(val, val.getClass()));
        }
        return jsonArr;
    }
}
