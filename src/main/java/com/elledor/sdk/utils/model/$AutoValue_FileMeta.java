/*
 * Adds Gson serialization for FileMeta on top of the uri/type base, through a TypeAdapter that
 * writes a two-key JSON object and reads one back through FileMeta.builder(). Both directions
 * share one String adapter, which is fetched lazily from the Gson instance given to the
 * constructor. Reading ends in the builder's build(), so required-field checks happen only after
 * the whole JSON object has been consumed.
 */
package com.elledor.sdk.utils.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_FileMeta extends $$AutoValue_FileMeta {

  public $AutoValue_FileMeta(
      String uri,
      String type) {
    super(uri, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FileMeta> {

    private final Gson gson;
    /**
     * Filled from gson.getAdapter on first use and reused after that; there is no lock, so threads
     * racing on the first call may each fetch and store it.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FileMeta object) throws IOException {
      // A null FileMeta becomes JSON null rather than an empty object; otherwise the keys are
      // written in the order uri, then type.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uri");
      if (object.uri() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.uri());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FileMeta read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FileMeta.Builder builder = FileMeta.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, which leaves that builder
        // property unset, so {"uri":"x","type":null} reaches build() with no type.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "uri": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.uri(string_adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.type(string_adapter.read(jsonReader));
            break;
          }
          // The value of an unknown key is skipped, including any nested object or array, so the
          // reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(FileMeta)";
    }
  }
}
