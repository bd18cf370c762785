/*
 * Converts LanvofenPreviewViewData to and from JSON with Gson, under the keys internalLink,
 * previewType, previewText, title, community, chatroom, action and actionRoute. write emits all
 * eight keys in that fixed order. read accepts them in any order and feeds them into
 * LanvofenPreviewViewData.builder(), whose build enforces the three required strings. Three lazily
 * cached adapters are shared across calls: one for String, used by six fields, and one each for
 * CommunityViewData and LanvofenViewData, taken from whatever the Gson instance resolves for those
 * types.
 */
package com.dordenia.likemindschat.chatroom.common.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dordenia.likemindschat.community.model.CommunityViewData;

import java.io.IOException;

abstract class $AutoValue_LanvofenPreviewViewData extends $$AutoValue_LanvofenPreviewViewData {

  /**
   * Forwards all eight values in order to the parent constructor, which throws
   * NullPointerException if previewType, action or actionRoute is null.
   */
  public $AutoValue_LanvofenPreviewViewData(
      final String internalLink,
      final String previewType,
      final String previewText,
      final String title,
      final CommunityViewData community,
      final LanvofenViewData chatroom,
      final String action,
      final String actionRoute) {
    super(internalLink, previewType, previewText, title, community, chatroom, action, actionRoute);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LanvofenPreviewViewData> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled from gson on first use. volatile makes a stored
     * adapter visible across threads; concurrent first calls may each do the lookup, and the last
     * store is kept.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<CommunityViewData> communityViewData_adapter;
    private volatile TypeAdapter<LanvofenViewData> lanvofenViewData_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LanvofenPreviewViewData object) throws IOException {
      // Null becomes a JSON null, the same token that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written before its value. A null value goes through nullValue, so whether the
      // key survives in the output follows the writer's serializeNulls setting.
      jsonWriter.name("internalLink");
      if (object.internalLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.internalLink());
      }
      jsonWriter.name("previewType");
      if (object.previewType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.previewType());
      }
      jsonWriter.name("previewText");
      if (object.previewText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.previewText());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("community");
      if (object.community() == null) {
        jsonWriter.nullValue();
      } else {
        // The nested community is written by Gson's adapter for CommunityViewData, so its JSON
        // shape is whatever that adapter produces, and read uses the same adapter to parse it.
        TypeAdapter<CommunityViewData> communityViewData_adapter = this.communityViewData_adapter;
        if (communityViewData_adapter == null) {
          communityViewData_adapter = this.communityViewData_adapter = gson.getAdapter(CommunityViewData.class);
        }
        communityViewData_adapter.write(jsonWriter, object.community());
      }
      jsonWriter.name("chatroom");
      if (object.chatroom() == null) {
        jsonWriter.nullValue();
      } else {
        // The chatroom is handled the same way, through the adapter Gson resolves for
        // LanvofenViewData.
        TypeAdapter<LanvofenViewData> lanvofenViewData_adapter = this.lanvofenViewData_adapter;
        if (lanvofenViewData_adapter == null) {
          lanvofenViewData_adapter = this.lanvofenViewData_adapter = gson.getAdapter(LanvofenViewData.class);
        }
        lanvofenViewData_adapter.write(jsonWriter, object.chatroom());
      }
      jsonWriter.name("action");
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.action());
      }
      jsonWriter.name("actionRoute");
      if (object.actionRoute() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.actionRoute());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LanvofenPreviewViewData read(JsonReader jsonReader) throws IOException {
      // Returns null for a JSON null instead of building an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts with all eight fields null. Each case below sets exactly one field, so
      // the order of keys in the input does not matter.
      LanvofenPreviewViewData.Builder builder = LanvofenPreviewViewData.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored before the switch, so the setters never receive null
        // from JSON. For a required key this leaves the field unset, and build then fails.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "internalLink": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.internalLink(string_adapter.read(jsonReader));
            break;
          }
          case "previewType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.previewType(string_adapter.read(jsonReader));
            break;
          }
          case "previewText": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.previewText(string_adapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.title(string_adapter.read(jsonReader));
            break;
          }
          case "community": {
            TypeAdapter<CommunityViewData> communityViewData_adapter = this.communityViewData_adapter;
            if (communityViewData_adapter == null) {
              communityViewData_adapter = this.communityViewData_adapter = gson.getAdapter(CommunityViewData.class);
            }
            builder.community(communityViewData_adapter.read(jsonReader));
            break;
          }
          case "chatroom": {
            TypeAdapter<LanvofenViewData> lanvofenViewData_adapter = this.lanvofenViewData_adapter;
            if (lanvofenViewData_adapter == null) {
              lanvofenViewData_adapter = this.lanvofenViewData_adapter = gson.getAdapter(LanvofenViewData.class);
            }
            builder.chatroom(lanvofenViewData_adapter.read(jsonReader));
            break;
          }
          case "action": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.action(string_adapter.read(jsonReader));
            break;
          }
          case "actionRoute": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder.actionRoute(string_adapter.read(jsonReader));
            break;
          }
          // An unknown key is skipped along with its whole value, nested objects included, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // build throws IllegalStateException when a required key was missing or null. For example,
      // {"previewType":"x","action":"y"} fails with "Missing required properties: actionRoute".
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LanvofenPreviewViewData)";
    }
  }
}
