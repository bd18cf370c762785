/*
 * Holds the concrete LanvofenPreview value type and a Gson adapter between it and a JSON object
 * with eight keys. write emits each property in a fixed order, handing the nested community and
 * chatroom values to adapters from the same Gson. read accepts the keys in any order, fills a
 * LanvofenPreview builder and builds once the object closes. The three adapter caches are shared
 * by both methods and filled on first use.
 */
package com.elledor.sdk.lanvofen.model;


import com.elledor.sdk.community.model.Community;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class for LanvofenPreview that adds a Gson TypeAdapter; the constructor
 * forwards its arguments in the superclass's order.
 */
final class AutoValue_LanvofenPreview extends $AutoValue_LanvofenPreview {
  public AutoValue_LanvofenPreview(
      String internalLink,
      String previewType,
      String previewText,
      Community community,
      Lanvofen chatroom,
      String title,
      String action,
      String actionRoute) {
    // Six of the eight arguments are Strings, so a change to this order compiles fine yet puts
    // values into the wrong properties.
    super(internalLink, previewType, previewText, community, chatroom, title, action, actionRoute);
  }

  /**
   * Converts LanvofenPreview to and from JSON using snake_case keys. Community and chatroom are
   * nested objects handled by adapters looked up from the same Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LanvofenPreview> {
    private final Gson gson;
    /**
     * Null until first use; write and read both fill and reuse these, and volatile lets an adapter
     * stored by one thread be seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Community> communityAdapter;
    private volatile TypeAdapter<Lanvofen> lanvofenAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, LanvofenPreview object) throws IOException {
      // A null preview is written as a JSON null, the same token read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eight keys are named even for null values; a JsonWriter with serializeNulls off drops
      // each such name together with its null.
      jsonWriter.beginObject();
      jsonWriter.name("internal_link");
      if (object.internalLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.internalLink());
      }
      jsonWriter.name("preview_type");
      if (object.previewType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.previewType());
      }
      jsonWriter.name("preview_text");
      if (object.previewText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.previewText());
      }
      jsonWriter.name("community");
      if (object.community() == null) {
        jsonWriter.nullValue();
      } else {
        // The Community adapter is looked up only when a non-null community is written or read, so
        // previews without one never ask Gson for it.
        TypeAdapter<Community> communityAdapter = this.communityAdapter;
        if (communityAdapter == null) {
          this.communityAdapter = communityAdapter = gson.getAdapter(Community.class);
        }
        communityAdapter.write(jsonWriter, object.community());
      }
      // The chatroom property holds a Lanvofen and is written with the Lanvofen adapter under
      // the key "chatroom".
      jsonWriter.name("chatroom");
      if (object.chatroom() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Lanvofen> lanvofenAdapter = this.lanvofenAdapter;
        if (lanvofenAdapter == null) {
          this.lanvofenAdapter = lanvofenAdapter = gson.getAdapter(Lanvofen.class);
        }
        lanvofenAdapter.write(jsonWriter, object.chatroom());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("action");
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.action());
      }
      jsonWriter.name("action_route");
      if (object.actionRoute() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actionRoute());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LanvofenPreview read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null, leaving the reader just past the
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LanvofenPreview.Builder builder = LanvofenPreview.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are consumed and skipped before dispatch, so the nested Community and
        // Lanvofen adapters are only ever called on non-null tokens, and the builder is left
        // untouched for that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Four keys are matched by case labels and the other four by the if-chain in default;
        // matching is exact and case-sensitive either way.
        switch (name) {
            case "internal_link": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.internalLink(stringAdapter.read(jsonReader));
              break;
            }
            case "preview_type": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.previewType(stringAdapter.read(jsonReader));
              break;
            }
            case "preview_text": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.previewText(stringAdapter.read(jsonReader));
              break;
            }
            case "action_route": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.actionRoute(stringAdapter.read(jsonReader));
              break;
            }
            default: {
              if ("community".equals(name)) {
                TypeAdapter<Community> communityAdapter = this.communityAdapter;
                if (communityAdapter == null) {
                  this.communityAdapter = communityAdapter = gson.getAdapter(Community.class);
                }
                builder.community(communityAdapter.read(jsonReader));
              } else if ("chatroom".equals(name)) {
                TypeAdapter<Lanvofen> lanvofenAdapter = this.lanvofenAdapter;
                if (lanvofenAdapter == null) {
                  this.lanvofenAdapter = lanvofenAdapter = gson.getAdapter(Lanvofen.class);
                }
                // The nested adapter must consume the whole chatroom value so the loop resumes at
                // the next key. For {"preview_type":"x","chatroom":{},"foo":[1,2]}, previewType is
                // set to x, the chatroom object is read by the Lanvofen adapter, and the foo array
                // is skipped.
                builder.chatroom(lanvofenAdapter.read(jsonReader));
              } else if ("title".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.title(stringAdapter.read(jsonReader));
              } else if ("action".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.action(stringAdapter.read(jsonReader));
              } else {
                // An unknown key is skipped together with its whole value, nested or not, so it
                // does not fail parsing but is not kept either.
                jsonReader.skipValue();
              }
            }
        }
      }
      // Consumes the closing brace once hasNext reports no more keys, so an enclosing reader
      // continues after this object.
      jsonReader.endObject();
      // Properties whose keys were absent or null were never passed to the builder before this
      // build call.
      return builder.build();
    }

    @Override
    public String toString() {
      // A fixed label with no field values.
      return "TypeAdapter(" + "LanvofenPreview" + ")";
    }
  }
}
