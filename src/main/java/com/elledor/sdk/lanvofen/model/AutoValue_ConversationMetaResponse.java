/*
 * Converts ConversationMetaResponse values, a list of LanvofenAnswer items plus a Long timestamp,
 * to and from JSON objects through Gson. The concrete class only forwards both values to its
 * superclass constructor, and the nested adapter does the JSON work. Writing always emits the keys
 * "conversations" and "max_last_updated". Reading builds a new instance from whichever keys
 * appear. The list and Long adapters are looked up from the Gson instance on first use and cached
 * in fields that write and read share, so later calls reuse them.
 */
package com.elledor.sdk.lanvofen.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ConversationMetaResponse extends $AutoValue_ConversationMetaResponse {
    public AutoValue_ConversationMetaResponse(List<LanvofenAnswer> conversations, Long maxLastUpdated) {
        super(conversations, maxLastUpdated);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ConversationMetaResponse> {
        private final Gson gson;
        /**
         * Cached adapter that stays null until the first non-null list is written or read. It is
         * volatile so an adapter stored by one thread is visible to others. If two threads both
         * find it null, each looks one up and the later store replaces the earlier one, which does
         * no harm.
         */
        private volatile TypeAdapter<List<LanvofenAnswer>> list__lanvofenAnswer_adapter;
        private volatile TypeAdapter<Long> long__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ConversationMetaResponse object) throws IOException {
            // A null response is written as a JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("conversations");
            // A null list is still written under its key as an explicit null, so the object always
            // carries both keys.
            if (object.conversations() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read once, and the same
                // adapter is used for the null check and the write.
                TypeAdapter<List<LanvofenAnswer>> list__lanvofenAnswer_adapter = this.list__lanvofenAnswer_adapter;
                if (list__lanvofenAnswer_adapter == null) {
                    // The parameterized token is needed because List.class alone loses the element
                    // type, and the list elements would not be read or written as
                    // LanvofenAnswer.
                    list__lanvofenAnswer_adapter = (TypeAdapter<List<LanvofenAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAnswer.class));
                    this.list__lanvofenAnswer_adapter = list__lanvofenAnswer_adapter;
                }

                list__lanvofenAnswer_adapter.write(jsonWriter, object.conversations());
            }

            // Output always uses this key, although read also accepts "last_updated" as the source
            // of the same value.
            jsonWriter.name("max_last_updated");
            if (object.maxLastUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    long__adapter = this.gson.getAdapter(Long.class);
                    this.long__adapter = long__adapter;
                }

                long__adapter.write(jsonWriter, object.maxLastUpdated());
            }

            jsonWriter.endObject();
        }

        @Override
        public ConversationMetaResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an instance, which mirrors how write
            // treats a null response.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<LanvofenAnswer> conversations = null;
            Long maxLastUpdated = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                peek = jsonReader.peek();
                // A JSON null value is consumed and leaves the variable at null, the same result
                // as a missing key.
                if (peek == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        // Both keys fill maxLastUpdated. If both appear, the later one in the
                        // stream wins: {"last_updated":5,"max_last_updated":9} yields 9, and the
                        // reverse order yields 5.
                        case "last_updated":
                        case "max_last_updated":
                            TypeAdapter<Long> long__adapter = this.long__adapter;
                            if (long__adapter == null) {
                                long__adapter = this.gson.getAdapter(Long.class);
                                this.long__adapter = long__adapter;
                            }

                            maxLastUpdated = long__adapter.read(jsonReader);
                            break;
                        case "conversations":
                            TypeAdapter<List<LanvofenAnswer>> list__lanvofenAnswer_adapter = this.list__lanvofenAnswer_adapter;
                            if (list__lanvofenAnswer_adapter == null) {
                                list__lanvofenAnswer_adapter = (TypeAdapter<List<LanvofenAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAnswer.class));
                                this.list__lanvofenAnswer_adapter = list__lanvofenAnswer_adapter;
                            }

                            conversations = list__lanvofenAnswer_adapter.read(jsonReader);
                            break;
                        default:
                            // Unknown keys are skipped together with any nested value, so extra
                            // fields from the server do not break parsing.
                            jsonReader.skipValue();
                    }
                }
            }

            jsonReader.endObject();
            // The instance is built directly through the constructor, and any key that was absent
            // or null passes null.
            return new AutoValue_ConversationMetaResponse(conversations, maxLastUpdated);
        }

        @Override
        public String toString() {
            // Label shown when the adapter is printed while debugging.
            return "TypeAdapter(ConversationMetaResponse)";
        }
    }
}
