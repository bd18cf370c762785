/*
 * Converts Reaction values, which pair a Member with a reaction string, to and from JSON objects
 * under the keys "member" and "reaction". Writing reads the two accessors and emits both keys,
 * with an explicit null for any missing value. Reading feeds whichever keys appear into a
 * Reaction.Builder and calls build at the end. The Member and String adapters are fetched from the
 * shared Gson on first need and cached for both directions.
 */
package com.elledor.sdk.lanvofen.model;


import com.elledor.sdk.member.model.Member;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Reaction extends $AutoValue_Reaction {
    public AutoValue_Reaction(Member member, String reaction) {
        super(member, reaction);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Reaction> {
        private final Gson gson;
        /**
         * Lazily filled and volatile, so a lookup done in write is reused by read and across
         * threads. A duplicate lookup from a race only overwrites the field with another adapter.
         */
        private volatile TypeAdapter<Member> member_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Reaction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("member");
            // A null member is still written under its key as a JSON null, so both keys are always
            // present.
            if (object.member() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Member> member_adapter = this.member_adapter;
                if (member_adapter == null) {
                    member_adapter = this.gson.getAdapter(Member.class);
                    this.member_adapter = member_adapter;
                }

                member_adapter.write(jsonWriter, object.member());
            }

            jsonWriter.name("reaction");
            if (object.reaction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }

                string_adapter.write(jsonWriter, object.reaction());
            }

            jsonWriter.endObject();
        }

        @Override
        public Reaction read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level returns null and consumes the token, so the reader
            // stays positioned correctly.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Unlike the ConversationMetaResponse adapter, reading goes through the builder, so
            // whatever build() demands of unset properties applies here.
            Reaction.Builder builder = Reaction.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                peek = jsonReader.peek();
                // A null value never calls a builder setter, so the property is left exactly as if
                // its key were absent.
                if (peek == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "reaction":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }

                            // Keys may come in any order. If a key repeats, the later value is set
                            // last and wins.
                            builder.reaction(string_adapter.read(jsonReader));
                            break;
                        case "member":
                            TypeAdapter<Member> member_adapter = this.member_adapter;
                            if (member_adapter == null) {
                                member_adapter = this.gson.getAdapter(Member.class);
                                this.member_adapter = member_adapter;
                            }

                            builder.member(member_adapter.read(jsonReader));
                            break;
                        default:
                            // Unrecognised keys and their nested values are skipped, so extra
                            // server fields are ignored.
                            jsonReader.skipValue();
                    }
                }
            }

            jsonReader.endObject();
            // build() runs only after the closing brace has been consumed, so a failure there
            // leaves the reader past this object.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(Reaction)";
        }
    }
}
