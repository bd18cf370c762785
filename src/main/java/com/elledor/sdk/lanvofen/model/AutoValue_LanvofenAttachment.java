/*
 * Holds the concrete LanvofenAttachment value type and a Gson adapter that maps it to and from a
 * JSON object. The constructor only forwards its seventeen values to the superclass. The adapter's
 * write emits every property under a fixed key in a fixed order. Its read walks the object's keys
 * in whatever order they arrive, feeds each recognised value to a LanvofenAttachment builder and
 * builds the result once the object closes. Both methods share five lazily filled delegate adapter
 * fields, so after a value type is first used its adapter is reused rather than looked up again.
 */
package com.elledor.sdk.lanvofen.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final concrete subclass that stores nothing itself: it hands every value to the superclass
 * constructor and adds only the nested adapter.
 */
final class AutoValue_LanvofenAttachment extends $AutoValue_LanvofenAttachment {
  public AutoValue_LanvofenAttachment(
      Integer id,
      String name,
      String url,
      String type,
      Integer index,
      Integer width,
      Integer height,
      String awsFolderPath,
      String localFilePath,
      String thumbnail,
      String thumbnailAWSFolderPath,
      String thumbnailLocalFilePath,
      AttachmentMeta meta,
      Long createdAt,
      Long updatedAt,
      Boolean isRecording,
      String about) {
    // Arguments are positional, so this order must match the superclass constructor exactly; nine
    // of them are Strings and four are Integers, so a swap would still compile and quietly put,
    // say, width into height.
    super(id, name, url, type, index, width, height, awsFolderPath, localFilePath, thumbnail, thumbnailAWSFolderPath, thumbnailLocalFilePath, meta, createdAt, updatedAt, isRecording, about);
  }

  /**
   * Converts LanvofenAttachment to and from JSON. The keys it writes are not all the keys it
   * reads, so one round trip can drop or rename data; see read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LanvofenAttachment> {
    /**
     * Source of every delegate adapter; each one is requested from it only when first needed,
     * never in the constructor.
     */
    private final Gson gson;
    /**
     * Each of these five caches is null until first use and is shared by write and read; volatile
     * makes an adapter stored by one thread visible to others, and a race at worst makes two
     * threads each look one up and store it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<AttachmentMeta> attachmentMetaAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, LanvofenAttachment object) throws IOException {
      // A null attachment becomes a JSON null rather than an empty object, matching read, which
      // turns a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property's key is named here even when its value is null; whether that key survives
      // depends on the writer, since a JsonWriter with serializeNulls off drops the pending name
      // together with the null value.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied to a local first so the null check and the call use the same
        // reference even if another thread stores into the field in between; the same pattern
        // repeats for every property below.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("index");
      if (object.index() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.index());
      }
      jsonWriter.name("width");
      if (object.width() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.width());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("awsFolderPath");
      if (object.awsFolderPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.awsFolderPath());
      }
      jsonWriter.name("localFilePath");
      if (object.localFilePath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.localFilePath());
      }
      // The thumbnail property goes out under thumbnail_url, not its accessor name; read matches
      // this same key, so the two must change together.
      jsonWriter.name("thumbnail_url");
      if (object.thumbnail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.thumbnail());
      }
      jsonWriter.name("thumbnailAWSFolderPath");
      if (object.thumbnailAWSFolderPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.thumbnailAWSFolderPath());
      }
      jsonWriter.name("thumbnailLocalFilePath");
      if (object.thumbnailLocalFilePath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.thumbnailLocalFilePath());
      }
      jsonWriter.name("meta");
      if (object.meta() == null) {
        jsonWriter.nullValue();
      } else {
        // meta is a nested object written by whatever adapter Gson supplies for AttachmentMeta, so
        // its JSON shape is decided there, not here.
        TypeAdapter<AttachmentMeta> attachmentMetaAdapter = this.attachmentMetaAdapter;
        if (attachmentMetaAdapter == null) {
          this.attachmentMetaAdapter = attachmentMetaAdapter = gson.getAdapter(AttachmentMeta.class);
        }
        attachmentMetaAdapter.write(jsonWriter, object.meta());
      }
      // The timestamps and the recording flag use snake_case keys while the path properties above
      // use camelCase; keys are matched exactly, so each spelling here must equal its case label
      // in read.
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("is_recording");
      if (object.isRecording() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isRecording());
      }
      jsonWriter.name("about");
      if (object.about() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.about());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LanvofenAttachment read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull and mapped to null, leaving the reader
      // just past it so an enclosing array or object can carry on.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A builder collects the properties because keys may arrive in any order; a property whose
      // key never appears is simply not set.
      LanvofenAttachment.Builder builder = LanvofenAttachment.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so no delegate adapter ever sees a null
        // token, and an explicit null cannot clear a value that an earlier duplicate key already
        // set: for {"id":3,"id":null}, builder.id receives 3 and is never called again.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys without a case label fall to default, whose if-chain handles the remaining
        // properties; both routes match keys exactly and case-sensitively.
        switch (name) {
            case "id": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
              }
              // A value that Gson's Integer adapter cannot parse as an int makes it throw, and the
              // exception leaves read without building anything.
              builder.id(integerAdapter.read(jsonReader));
              break;
            }
            // Four keys feed the single url property; if several appear, each later one calls
            // builder.url again with its value. Because write emits only url, reading
            // {"image_url":"a"} and writing the result back gives "url":"a" and no image_url key.
            case "url":
            case "image_url":
            case "file_url":
            case "video_url": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.url(stringAdapter.read(jsonReader));
              break;
            }
            case "meta": {
              TypeAdapter<AttachmentMeta> attachmentMetaAdapter = this.attachmentMetaAdapter;
              if (attachmentMetaAdapter == null) {
                this.attachmentMetaAdapter = attachmentMetaAdapter = gson.getAdapter(AttachmentMeta.class);
              }
              builder.meta(attachmentMetaAdapter.read(jsonReader));
              break;
            }
            case "created_at": {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              builder.createdAt(longAdapter.read(jsonReader));
              break;
            }
            case "updated_at": {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              builder.updatedAt(longAdapter.read(jsonReader));
              break;
            }
            case "is_recording": {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
              }
              builder.isRecording(booleanAdapter.read(jsonReader));
              break;
            }
            // Read under thumbnail_url, the same key write uses, into the thumbnail property.
            case "thumbnail_url": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.thumbnail(stringAdapter.read(jsonReader));
              break;
            }
            case "about": {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.about(stringAdapter.read(jsonReader));
              break;
            }
            default: {
              if ("name".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.name(stringAdapter.read(jsonReader));
              } else if ("type".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.type(stringAdapter.read(jsonReader));
              } else if ("index".equals(name)) {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                  this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                builder.index(integerAdapter.read(jsonReader));
              } else if ("width".equals(name)) {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                  this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                builder.width(integerAdapter.read(jsonReader));
              } else if ("height".equals(name)) {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                  this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                builder.height(integerAdapter.read(jsonReader));
              } else if ("awsFolderPath".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.awsFolderPath(stringAdapter.read(jsonReader));
              } else if ("localFilePath".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.localFilePath(stringAdapter.read(jsonReader));
              } else if ("thumbnailAWSFolderPath".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.thumbnailAWSFolderPath(stringAdapter.read(jsonReader));
              } else if ("thumbnailLocalFilePath".equals(name)) {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                builder.thumbnailLocalFilePath(stringAdapter.read(jsonReader));
              } else {
                // An unrecognised key's value is skipped whole, including any nested object or
                // array, which keeps the reader positioned at the next key; such data does not
                // survive a round trip.
                jsonReader.skipValue();
              }
            }
        }
      }
      // endObject consumes the closing brace; it runs only after hasNext reports no more keys, so
      // every value must already have been read or skipped.
      jsonReader.endObject();
      // Each property whose key was absent or null was never passed to the builder, so the built
      // object carries whatever the builder starts with for it.
      return builder.build();
    }

    @Override
    public String toString() {
      // The label is a fixed string with no field values, so printing the adapter shows nothing
      // about any attachment.
      return "TypeAdapter(" + "LanvofenAttachment" + ")";
    }
  }
}
