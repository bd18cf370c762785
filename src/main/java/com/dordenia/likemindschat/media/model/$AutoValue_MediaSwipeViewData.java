/*
 * Adds Gson JSON support on top of the swipe-item value class, through a nested TypeAdapter.
 * write() emits one JSON object with the keys uri, thumbnail, viewType, index, title, subTitle and
 * type, always in that order, and writes JSON null for null references. read() accepts the keys in
 * any order, skips keys whose value is null as well as unknown keys, and feeds each known value
 * into a builder from MediaSwipeViewData.builder() before calling build(). The Uri, String and
 * Integer adapters are fetched from the Gson instance the first time they are needed and cached in
 * fields that both read and write share.
 */
package com.dordenia.likemindschat.media.model;


import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only forwards its constructor to the value class, whose fields, equality and builder it inherits
 * unchanged.
 */
abstract class $AutoValue_MediaSwipeViewData extends $$AutoValue_MediaSwipeViewData {

  public $AutoValue_MediaSwipeViewData(
        Uri uri,
        String thumbnail,
        int viewType,
        int index,
        String title,
        String subTitle,
        String type) {
    super(uri, thumbnail, viewType, index, title, subTitle, type);
  }

  /**
   * Holds the Gson instance it was built with and uses it to look up the adapters for field types.
   * It keeps no per-call state, so one instance can be reused for many documents.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MediaSwipeViewData> {
    private final Gson gson;
    /**
     * These caches are volatile so that a lookup stored by one thread is seen by others. If two
     * threads race, each simply calls getAdapter and stores the result.
     */
    private volatile TypeAdapter<Uri> uriAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MediaSwipeViewData object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which matches read()
      // returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uri");
      // Reads through the accessor of whatever implementation is passed in, so a null uri is
      // written as JSON null rather than causing an error here.
      if (object.uri() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local variable, so the null check and the later use
        // see the same adapter.
        TypeAdapter<Uri> uri_adapter = this.uriAdapter;
        if (uri_adapter == null) {
          this.uriAdapter = uri_adapter = gson.getAdapter(Uri.class);
        }
        uri_adapter.write(jsonWriter, object.uri());
      }
      jsonWriter.name("thumbnail");
      if (object.thumbnail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.thumbnail());
      }
      jsonWriter.name("viewType");
      // viewType is a primitive with no null branch. It is always written, boxed to Integer,
      // through the shared Integer adapter.
      TypeAdapter<Integer> integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.viewType());
      jsonWriter.name("index");
      // index reuses the same Integer cache, so after viewType has run this lookup finds the
      // adapter already set.
      TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
      if (integer_adapter_1 == null) {
        this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
      }
      integer_adapter_1.write(jsonWriter, object.index());
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
        if (string_adapter_1 == null) {
          this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(jsonWriter, object.title());
      }
      jsonWriter.name("subTitle");
      if (object.subTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
        if (string_adapter_2 == null) {
          this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(jsonWriter, object.subTitle());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_3 = this.stringAdapter;
        if (string_adapter_3 == null) {
          this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
        }
        string_adapter_3.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MediaSwipeViewData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and turned into a null result, with no builder created.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      MediaSwipeViewData.Builder builder_ = MediaSwipeViewData.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // A key with a null value is consumed and skipped, so its setter is never called with null
        // and the property stays unset in the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name_) {
          case "uri": {
            TypeAdapter<Uri> uri_adapter = this.uriAdapter;
            if (uri_adapter == null) {
              this.uriAdapter = uri_adapter = gson.getAdapter(Uri.class);
            }
            builder_.uri(uri_adapter.read(jsonReader));
            break;
          }
          case "thumbnail": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            builder_.thumbnail(string_adapter.read(jsonReader));
            break;
          }
          case "viewType": {
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // The Integer read from JSON is unboxed into the int setter. Example: "viewType": 3
            // leads to viewType(3).
            builder_.viewType(integer_adapter.read(jsonReader));
            break;
          }
          case "index": {
            TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
            if (integer_adapter_1 == null) {
              this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
            }
            builder_.index(integer_adapter_1.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter_1 = this.stringAdapter;
            if (string_adapter_1 == null) {
              this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            builder_.title(string_adapter_1.read(jsonReader));
            break;
          }
          case "subTitle": {
            TypeAdapter<String> string_adapter_2 = this.stringAdapter;
            if (string_adapter_2 == null) {
              this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            builder_.subTitle(string_adapter_2.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter_3 = this.stringAdapter;
            if (string_adapter_3 == null) {
              this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
            }
            builder_.type(string_adapter_3.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, nested objects or arrays included, so the
          // reader stays positioned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Which required properties must be present is decided by the builder's build(), and any
      // exception it throws passes out of read().
      return builder_.build();
    }

    @Override
    public String toString() {
      // Names the adapted type, which makes it easier to tell which adapter Gson holds when
      // debugging.
      return "TypeAdapter(MediaSwipeViewData)";
    }
  }

}
