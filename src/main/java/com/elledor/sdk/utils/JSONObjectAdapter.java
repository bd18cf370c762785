/*
 * Gson serializer and deserializer for org.json's JSONObject: reading turns the element's JSON
 * text into a JSONObject, and writing copies each key into a new Gson JsonObject with its value
 * serialized through the context. A shared static instance is exposed for registration.
 */
package com.elledor.sdk.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;
import java.util.Iterator;


import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectAdapter implements JsonDeserializer, JsonSerializer {

    public static JSONObjectAdapter instance = new JSONObjectAdapter();

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
            throw new JsonParseException(ex);
        }
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JSONObject obj = (JSONObject) src;

        // A null JSONObject yields null rather than an empty object.
        return obj == null ?
            null :
            toJsonObject(obj, context);
    }

    private static JsonElement toJsonObject(JSONObject obj, JsonSerializationContext context) {
        JsonObject jsonObj = new JsonObject();
        Iterator<String> it = obj.keys();
        while(it.hasNext()) {
            String k = it.next();
            Object val = obj.opt(k);
            // Values are serialized by their runtime class, so a nested JSONObject comes back
            // through this adapter when it is registered for that class.
            jsonObj.add(k, ((JsonSerializationContext) context).serialize(val, val.getClass()));
        }
        return jsonObj;
    }
}
