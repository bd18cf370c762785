/*
 * Converts LanvofenLinkViewData to and from JSON with Gson. The class itself only passes the four
 * values to its parent constructor. The nested GsonTypeAdapter writes an object with the keys
 * title, image, description and url, and reads such an object back through
 * LanvofenLinkViewData.builder(). The String adapter is looked up from the Gson instance on first
 * use and kept for later calls.
 */
package com.dordenia.likemindschat.chatroom.common.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LanvofenLinkViewData extends $$AutoValue_LanvofenLinkViewData {

  /**
   * Passes all four values unchanged to the parent constructor, which stores them without null
   * checks.
   */
  public $AutoValue_LanvofenLinkViewData(
      final String title,
      final String image,
      final String description,
      final String url) {
    super(title, image, description, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LanvofenLinkViewData> {
    private final Gson gson;
    /**
     * Cached String adapter, null until first needed. It is volatile so that a value stored by one
     * thread is seen by others; if threads race, the lookup simply happens more than once.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LanvofenLinkViewData object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // A null field is written with nullValue after its name, so whether the key appears in the
      // output follows the writer's serializeNulls setting.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches and stores the adapter only if
        // none is cached yet. The same pattern repeats for each field.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("image");
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LanvofenLinkViewData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null object, matching what write produces for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LanvofenLinkViewData.Builder builder = LanvofenLinkViewData.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps the builder's initial null. For
        // example, {"title":"A","extra":5,"url":null} gives title "A" and the other three fields
        // null, with extra skipped by the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order. A key that occurs twice sets its field twice, and the
        // later value wins.
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.title(string_adapter.read(jsonReader));
            break;
          }
          case "image": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.image(string_adapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.description(string_adapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.url(string_adapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The builder itself checks for no missing fields, so an object with none of the four keys
      // still builds, with every field null.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LanvofenLinkViewData)";
    }
  }
}
