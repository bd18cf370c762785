/*
 * Adds Gson JSON conversion for MessageReactionViewData on top of the value class, whose
 * constructor here only forwards its four arguments. The nested GsonTypeAdapter writes an instance
 * as a JSON object with memberViewData, reaction, conversationId and chatroomId, and it reads such
 * an object back through MessageReactionViewData.builder(). The adapter fetches the member and
 * String adapters from its Gson on first use and caches them in fields shared by write and read,
 * so one adapter instance serves all four properties of every object it handles.
 */
package com.dordenia.likemindschat.chatroom.detail.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dordenia.likemindschat.member.model.MemberViewData;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Domain object that represents the reaction of the member on a message.
 */
@SuppressWarnings("unused")
abstract class $AutoValue_MessageReactionViewData extends $$AutoValue_MessageReactionViewData {

    public $AutoValue_MessageReactionViewData(
            MemberViewData memberViewData,
            String reaction,
            String conversationId,
            String chatroomId) {
        super(memberViewData, reaction, conversationId, chatroomId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MessageReactionViewData> {
        private final Gson gson;
        /**
         * Both start null and are filled lazily. volatile makes a cached adapter visible to other
         * threads, and if two threads race, each simply stores what gson.getAdapter returned.
         * string_adapter is shared by reaction, conversationId and chatroomId.
         */
        private volatile TypeAdapter<MemberViewData> memberViewData_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, MessageReactionViewData object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which matches read
            // turning a JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Emits every property in a fixed order and writes JSON null for a null property
            // instead of leaving its name out.
            jsonWriter.beginObject();
            jsonWriter.name("memberViewData");
            if (object.memberViewData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MemberViewData> memberViewData_adapter = this.memberViewData_adapter;

                if (memberViewData_adapter == null) {
                    this.memberViewData_adapter = memberViewData_adapter = gson.getAdapter(MemberViewData.class);
                }

                memberViewData_adapter.write(jsonWriter, object.memberViewData());
            }
            jsonWriter.name("reaction");
            if (object.reaction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;

                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }

                string_adapter.write(jsonWriter, object.reaction());
            }
            jsonWriter.name("conversationId");
            if (object.conversationId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;

                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }

                string_adapter.write(jsonWriter, object.conversationId());
            }
            jsonWriter.name("chatroomId");
            if (object.chatroomId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;

                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }

                string_adapter.write(jsonWriter, object.chatroomId());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public MessageReactionViewData read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader is left positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            MessageReactionViewData.Builder builder = MessageReactionViewData.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A property whose value is JSON null is consumed and skipped, so no builder
                // setter is ever called with null; a null memberViewData or reaction therefore
                // leaves that property unset on the builder.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are matched exactly and may come in any order. A name that repeats calls
                // its setter again, and any other name has its whole value skipped, nested objects
                // included, so unknown fields do not stop reading.
                switch (_name) {
                    case "memberViewData": {
                        TypeAdapter<MemberViewData> memberViewData_adapter = this.memberViewData_adapter;

                        if (memberViewData_adapter == null) {
                            this.memberViewData_adapter = memberViewData_adapter = gson.getAdapter(MemberViewData.class);
                        }

                        builder.memberViewData(memberViewData_adapter.read(jsonReader));
                        break;
                    }
                    case "reaction": {
                        TypeAdapter<String> string_adapter = this.string_adapter;

                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }

                        builder.reaction(string_adapter.read(jsonReader));
                        break;
                    }
                    case "conversationId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;

                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }

                        builder.conversationId(string_adapter.read(jsonReader));
                        break;
                    }
                    case "chatroomId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;

                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }

                        builder.chatroomId(string_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before build() runs; any exception thrown by build()
            // propagates out of read.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "MessageReactionViewData" + ")";
        }
    }
}
