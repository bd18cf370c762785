/*
 * Holds the concrete LanvofenAnswer value type, whose constructor only forwards every property to
 * its superclass, and a Gson TypeAdapter that turns a LanvofenAnswer into one JSON object and
 * back. Writing walks the accessors in a fixed order and emits each key with either a JSON null or
 * the value serialized by a nested Gson adapter. Reading accepts the keys in any order, drops null
 * values and unknown keys, and feeds each recognized value into LanvofenAnswer.builder() before
 * calling build(). The nested per-type adapters are fetched from the supplied Gson on first use
 * and cached in volatile fields, which write and read share.
 */
package com.elledor.sdk.lanvofen.model;


import com.elledor.sdk.member.model.Member;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete final type for LanvofenAnswer values. It declares no fields or accessors of its own, so
 * every property it carries is stored and exposed by its superclass $AutoValue_LanvofenAnswer. The
 * nested GsonTypeAdapter is the only other member it adds.
 */
final class AutoValue_LanvofenAnswer extends $AutoValue_LanvofenAnswer {
    /**
     * Takes every property by position, in one fixed order, and the super call below must keep
     * that same order. Many neighbours share a type, such as the Strings answer and createdAt or
     * the Integers chatroomId and communityId. Swapping two of them still compiles but stores each
     * value under the other property. Only state is a primitive int and can't be null; every other
     * argument may arrive as null.
     */
    public AutoValue_LanvofenAnswer(
            String id,
            Integer chatroomId,
            Integer communityId,
            Member member,
            String answer,
            String createdAt,
            int state,
            List<LanvofenAttachment> attachments,
            Boolean lastSeen,
            OgTag lanvofenLink,
            LanvofenPreview lanvofenPreview,
            String date,
            Boolean isEdited,
            Integer memberId,
            String replyConversation,
            Integer deletedBy,
            Long createdEpoch,
            Integer attachmentCount,
            Boolean attachmentsUploaded,
            String uploadWorkerUUID,
            String temporaryId,
            Long localCreatedEpoch,
            List<Reaction> reactions,
            Boolean isAnonymous,
            Boolean allowAddOption,
            Integer pollType,
            String pollTypeText,
            String submitTypeText,
            Long expiryTime,
            Integer multipleSelectNumber,
            Integer multipleSelectState,
            List<Poll> pollOptions,
            Boolean toShowResults,
            String choiceText,
            String replyChatRoomId)
    {
        // Hands the arguments on untouched, in the order they arrived. No check, copy or default
        // is applied in this class, so any validation of nulls or list contents is whatever the
        // superclass constructor does.
        super(
                id,
                chatroomId,
                communityId,
                member,
                answer,
                createdAt,
                state,
                attachments,
                lastSeen,
                lanvofenLink,
                lanvofenPreview,
                date,
                isEdited,
                memberId,
                replyConversation,
                deletedBy,
                createdEpoch,
                attachmentCount,
                attachmentsUploaded,
                uploadWorkerUUID,
                temporaryId,
                localCreatedEpoch,
                reactions,
                isAnonymous,
                allowAddOption,
                pollType,
                pollTypeText,
                submitTypeText,
                expiryTime,
                multipleSelectNumber,
                multipleSelectState,
                pollOptions,
                toShowResults,
                choiceText,
                replyChatRoomId);
    }

    /**
     * Gson adapter that maps LanvofenAnswer to and from a JSON object with snake_case keys, plus
     * the camelCase keys "uploadWorkerUUID" and "localCreatedEpoch". The key names used in write
     * and read must stay identical, or a value written by one side is dropped as unknown by the
     * other.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LanvofenAnswer> {

        /**
         * Gson instance that every nested adapter is looked up from. Adapters registered on it for
         * Member, OgTag, LanvofenPreview, Poll, Reaction or LanvofenAttachment therefore decide
         * how those nested values look in JSON. It is the only field set at construction.
         */
        private final Gson gson;
        /**
         * Cache for every String property, shared by write and read. It starts null, and the first
         * method that needs it fetches the adapter from gson and stores it here. Volatile makes a
         * stored adapter visible to other threads that use the same instance. If two threads race,
         * both fetch and store an adapter for String.class; that costs one extra lookup but leaves
         * a usable value either way.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cache for the nullable Integer properties, among them chatroom_id, community_id,
         * member_id, deleted_by, attachment_count, poll_type and the two multiple_select keys. It
         * is filled on first use, like the String cache.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Member> memberAdapter;
        /**
         * Cache for the attachments list. It is built only from a parameterized
         * List<LanvofenAttachment> token, and both write and read store into this one field.
         */
        private volatile TypeAdapter<List<LanvofenAttachment>> listLanvofenAttachmentAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<OgTag> ogTagAdapter;
        private volatile TypeAdapter<LanvofenPreview> lanvofenPreviewAdapter;
        /**
         * Cache for the Long properties created_epoch, localCreatedEpoch and expiry_time.
         * Whichever of them is reached first fills it for the other two.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<Reaction>> listReactionAdapter;
        /**
         * Cache for the List<Poll> under the key polls. Like the other list caches, it is only
         * ever filled through a parameterized token.
         */
        private volatile TypeAdapter<List<Poll>> listPollAdapter;
        /**
         * Second Integer cache, used only for the primitive state property. It is fetched with
         * Integer.class just as integerAdapter is, so both end up holding an Integer adapter from
         * the same gson. On write, state is boxed before it reaches this adapter; on read, the
         * Integer it returns is handed to builder.state.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        /**
         * Stores gson and fetches nothing, so building the adapter does no lookups for the nested
         * types. Every cache field stays null until the first write or read needs it.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object that holds every known key in a fixed order, or a bare JSON null
         * for a null answer. The order doesn't matter to read, which matches keys by name, but it
         * is the order anyone reading the raw JSON sees.
         */
        @Override
        public void write(
                JsonWriter jsonWriter,
                LanvofenAnswer object)
                throws IOException {
            // A null answer becomes the JSON literal null rather than an empty object, and read
            // turns that back into null through its JsonToken.NULL check.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Opens the object that the final endObject closes. Every name call in between must be
            // followed by exactly one value; otherwise JsonWriter rejects the next name call with
            // an IllegalStateException.
            jsonWriter.beginObject();
            // Each property follows the same pattern: the name is always written, then either
            // nullValue or the serialized value. When the writer's serializeNulls setting is off,
            // JsonWriter drops the pending name together with the null. A null id then leaves no
            // id key at all, instead of "id":null.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile cache once into a local, so the null test and the write use
                // the same adapter even if another thread stores one meanwhile. On a miss, the
                // adapter is fetched from gson and published back to the shared field for later
                // properties and later calls.
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            // Integer properties go out as JSON numbers: a chatroomId of 12 writes
            // "chatroom_id":12 through the cached Integer adapter, while a null chatroomId takes
            // the nullValue branch.
            jsonWriter.name("chatroom_id");
            if (object.chatroomId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter =
                        this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.chatroomId());
            }
            jsonWriter.name("community_id");
            if (object.communityId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter =
                        this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.communityId());
            }
            // member is written as a nested JSON object by whatever adapter gson supplies for
            // Member, so that adapter, not this class, sets its inner keys.
            jsonWriter.name("member");
            if (object.member() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Member> memberAdapter =
                        this.memberAdapter;
                if (memberAdapter == null) {
                    memberAdapter = gson.getAdapter(Member.class);
                    this.memberAdapter = memberAdapter;
                }
                memberAdapter.write(jsonWriter, object.member());
            }
            jsonWriter.name("answer");
            if (object.answer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.answer());
            }
            // created_at is a String and is written quoted, exactly as held; this adapter does no
            // date formatting or parsing.
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.createdAt());
            }
            // state has no null branch because its accessor returns a primitive int. The value is
            // boxed to Integer for intAdapter, so a state of 2 always writes "state":2. The key is
            // present even when serializeNulls is off.
            jsonWriter.name("state");
            TypeAdapter<Integer> intAdapter =
                    this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.state());
            // A null list and an empty list stay distinct here. A null list takes nullValue, while
            // an empty attachments list reaches the list adapter and writes "attachments":[].
            jsonWriter.name("attachments");
            if (object.attachments() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LanvofenAttachment>> listLanvofenAttachmentAdapter =
                        this.listLanvofenAttachmentAdapter;
                if (listLanvofenAttachmentAdapter == null) {
                    // A List of a concrete element type needs a parameterized TypeToken. With a
                    // raw List class, Gson would not know to build LanvofenAttachment elements
                    // on read. The unchecked cast holds because the token describes exactly
                    // List<LanvofenAttachment>.
                    listLanvofenAttachmentAdapter =
                            (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(
                                    TypeToken.getParameterized(
                                            List.class,
                                            LanvofenAttachment.class));
                    this.listLanvofenAttachmentAdapter = listLanvofenAttachmentAdapter;
                }
                listLanvofenAttachmentAdapter.write(jsonWriter, object.attachments());
            }
            // Boolean properties are written as JSON true or false. Only a null Boolean takes the
            // nullValue branch, so false is still written as a real value.
            jsonWriter.name("last_seen");
            if (object.lastSeen() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter =
                        this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.lastSeen());
            }
            // The JSON key "og_tags" carries the lanvofenLink property. The key and the accessor
            // names differ, so renaming either side alone breaks round-tripping.
            jsonWriter.name("og_tags");
            if (object.lanvofenLink() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OgTag> ogTagAdapter =
                        this.ogTagAdapter;
                if (ogTagAdapter == null) {
                    ogTagAdapter = gson.getAdapter(OgTag.class);
                    this.ogTagAdapter = ogTagAdapter;
                }
                ogTagAdapter.write(jsonWriter, object.lanvofenLink());
            }
            // The key "preview" carries lanvofenPreview.
            jsonWriter.name("preview");
            if (object.lanvofenPreview() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LanvofenPreview> lanvofenPreviewAdapter =
                        this.lanvofenPreviewAdapter;
                if (lanvofenPreviewAdapter == null) {
                    lanvofenPreviewAdapter = gson.getAdapter(LanvofenPreview.class);
                    this.lanvofenPreviewAdapter = lanvofenPreviewAdapter;
                }
                lanvofenPreviewAdapter.write(jsonWriter, object.lanvofenPreview());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("is_edited");
            if (object.isEdited() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter =
                        this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.isEdited());
            }
            jsonWriter.name("member_id");
            if (object.memberId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter =
                        this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.memberId());
            }
            jsonWriter.name("reply_conversation");
            if (object.replyConversation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.replyConversation());
            }
            jsonWriter.name("deleted_by");
            if (object.deletedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter =
                        this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.deletedBy());
            }
            // Long properties such as createdEpoch go through the Long adapter: a value of 42
            // writes "created_epoch":42 as a plain JSON number.
            jsonWriter.name("created_epoch");
            if (object.createdEpoch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter =
                        this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(jsonWriter, object.createdEpoch());
            }
            // attachment_count is written from its own property. This adapter does not derive it
            // from the attachments list, so the two values go out exactly as the object holds
            // them.
            jsonWriter.name("attachment_count");
            if (object.attachmentCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter =
                        this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.attachmentCount());
            }
            jsonWriter.name("attachments_uploaded");
            if (object.attachmentsUploaded() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter =
                        this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.attachmentsUploaded());
            }
            // This is one of the two camelCase keys. Read's switch compares names exactly and
            // case-sensitively, so a payload that spelled it upload_worker_uuid would fall to the
            // default branch and be skipped.
            jsonWriter.name("uploadWorkerUUID");
            if (object.uploadWorkerUUID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.uploadWorkerUUID());
            }
            jsonWriter.name("temporary_id");
            if (object.temporaryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.temporaryId());
            }
            jsonWriter.name("localCreatedEpoch");
            if (object.localCreatedEpoch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter =
                        this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(jsonWriter, object.localCreatedEpoch());
            }
            // Reactions use their own parameterized List<Reaction> adapter, so gson's Reaction
            // adapter writes each element. The unchecked cast relies on the token naming exactly
            // that list type.
            jsonWriter.name("reactions");
            if (object.reactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Reaction>> listReactionAdapter =
                        this.listReactionAdapter;
                if (listReactionAdapter == null) {
                    listReactionAdapter =
                            (TypeAdapter<List<Reaction>>) gson.getAdapter(
                                    TypeToken.getParameterized(
                                            List.class,
                                            Reaction.class));
                    this.listReactionAdapter = listReactionAdapter;
                }
                listReactionAdapter.write(jsonWriter, object.reactions());
            }
            jsonWriter.name("is_anonymous");
            if (object.isAnonymous() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter =
                        this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.isAnonymous());
            }
            jsonWriter.name("allow_add_option");
            if (object.allowAddOption() == null) {
                jsonWriter.nullValue();
            } else {
                // The local has its own name, but it reads and writes the same booleanAdapter
                // field as the other Boolean properties. Whichever Boolean key is reached first
                // fills the cache for all of them.
                TypeAdapter<Boolean> boobooleanAdapter =
                        this.booleanAdapter;
                if (boobooleanAdapter == null) {
                    boobooleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = boobooleanAdapter;
                }
                boobooleanAdapter.write(jsonWriter, object.allowAddOption());
            }
            jsonWriter.name("poll_type");
            if (object.pollType() == null) {
                jsonWriter.nullValue();
            } else {
                // Unlike state, pollType is a nullable Integer, so it shares integerAdapter and
                // can be written as null.
                TypeAdapter<Integer> intiintegerAdapter =
                        this.integerAdapter;
                if (intiintegerAdapter == null) {
                    intiintegerAdapter =
                            gson.getAdapter(Integer.class);
                    this.integerAdapter = intiintegerAdapter;
                }
                intiintegerAdapter.write(jsonWriter, object.pollType());
            }
            jsonWriter.name("poll_type_text");
            if (object.pollTypeText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> polltypetextAdapter =
                        this.stringAdapter;
                if (polltypetextAdapter == null) {
                    polltypetextAdapter =
                            gson.getAdapter(String.class);
                    this.stringAdapter = polltypetextAdapter;
                }
                polltypetextAdapter.write(jsonWriter, object.pollTypeText());
            }
            jsonWriter.name("submit_type_text");
            if (object.submitTypeText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> submittypetextAdapter =
                        this.stringAdapter;
                if (submittypetextAdapter == null) {
                    submittypetextAdapter =
                            gson.getAdapter(String.class);
                    this.stringAdapter = submittypetextAdapter;
                }
                submittypetextAdapter.write(
                        jsonWriter, object.submitTypeText());
            }
            // expiryTime reuses the Long cache. If created_epoch or localCreatedEpoch already
            // filled it, the adapter is taken from the field without another gson lookup.
            jsonWriter.name("expiry_time");
            if (object.expiryTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> expirytimeAdapter =
                        this.longAdapter;
                if (expirytimeAdapter == null) {
                    expirytimeAdapter =
                            gson.getAdapter(Long.class);
                    this.longAdapter = expirytimeAdapter;
                }
                expirytimeAdapter.write(
                        jsonWriter, object.expiryTime());
            }
            // The key multiple_select_no carries the value of multipleSelectNum(). Read's case for
            // the same key feeds builder.multipleSelectNum, so the key and both method names have
            // to change together.
            jsonWriter.name("multiple_select_no");
            if (object.multipleSelectNum() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> multipleintegerAdapter =
                        this.integerAdapter;
                if (multipleintegerAdapter == null) {
                    multipleintegerAdapter =
                            gson.getAdapter(Integer.class);
                    this.integerAdapter = multipleintegerAdapter;
                }
                multipleintegerAdapter.write(
                        jsonWriter, object.multipleSelectNum());
            }
            jsonWriter.name("multiple_select_state");
            if (object.multipleSelectState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> multipleinteIntegerAdapter =
                        this.integerAdapter;
                if (multipleinteIntegerAdapter == null) {
                    multipleinteIntegerAdapter =
                            gson.getAdapter(Integer.class);
                    this.integerAdapter = multipleinteIntegerAdapter;
                }
                multipleinteIntegerAdapter.write(
                        jsonWriter, object.multipleSelectState());
            }
            // polls() is written under "polls" through the List<Poll> adapter. An empty list
            // writes [] and a null list takes nullValue.
            jsonWriter.name("polls");
            if (object.polls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Poll>> pollslistPollAdapter =
                        this.listPollAdapter;
                if (pollslistPollAdapter == null) {
                    pollslistPollAdapter =
                            (TypeAdapter<List<Poll>>) gson.getAdapter(
                                    TypeToken.getParameterized(
                                            List.class,
                                            Poll.class));
                    this.listPollAdapter = pollslistPollAdapter;
                }
                pollslistPollAdapter.write(jsonWriter, object.polls());
            }
            jsonWriter.name("to_show_results");
            if (object.toShowResults() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapterToShowResults =
                        this.booleanAdapter;
                if (booleanAdapterToShowResults == null) {
                    booleanAdapterToShowResults =
                            gson.getAdapter(Boolean.class);
                    this.booleanAdapter =
                            booleanAdapterToShowResults;
                }
                booleanAdapterToShowResults.write(
                        jsonWriter, object.toShowResults());
            }
            // poll_answer_text carries pollAnswerText(), and read's case for the same key calls
            // builder.pollAnswerText, so the pair must be renamed together.
            jsonWriter.name("poll_answer_text");
            if (object.pollAnswerText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> choiceTextStringAdapter =
                        this.stringAdapter;
                if (choiceTextStringAdapter == null) {
                    choiceTextStringAdapter =
                            gson.getAdapter(String.class);
                    this.stringAdapter = choiceTextStringAdapter;
                }
                choiceTextStringAdapter.write(
                        jsonWriter, object.pollAnswerText());
            }
            // reply_chatroom_id is written as a JSON string, unlike chatroom_id, which is an
            // Integer. A replyChatRoomId of "12" writes "reply_chatroom_id":"12" with quotes,
            // while a chatroomId of 12 writes a bare number.
            jsonWriter.name("reply_chatroom_id");
            if (object.replyChatRoomId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> replyChatRoomIdStringAdapter =
                        this.stringAdapter;
                if (replyChatRoomIdStringAdapter == null) {
                    replyChatRoomIdStringAdapter =
                            gson.getAdapter(String.class);
                    this.stringAdapter = replyChatRoomIdStringAdapter;
                }
                replyChatRoomIdStringAdapter.write(
                        jsonWriter, object.replyChatRoomId());
            }

            // Closes the object opened by beginObject. Without it, the writer would still be
            // inside an unfinished object when the caller writes anything next.
            jsonWriter.endObject();
        }

        /**
         * Builds a LanvofenAnswer from one JSON object, or returns null for a JSON null. Keys may
         * come in any order; each recognized non-null value goes to the matching builder setter,
         * and everything else is consumed with no effect.
         */
        @Override
        public LanvofenAnswer read(JsonReader jsonReader)
                throws IOException {
            // A top-level JSON null must be consumed with nextNull before returning. Otherwise the
            // reader would still sit on that token when the caller reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any token other than an object, such as a JSON array or a number, makes beginObject
            // throw IllegalStateException. A malformed answer therefore stops here instead of
            // producing a partial value.
            jsonReader.beginObject();
            // A fresh builder per call collects the values. If a property's key is missing or
            // null, its setter is never called, and the builder decides what build() then does
            // with that property.
            LanvofenAnswer.Builder builder =
                    LanvofenAnswer.builder();
            // Loops over the object's members until the closing brace. Each pass consumes exactly
            // one name and one value, which keeps the reader aligned on the next name.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the member dropped without calling any setter, so
                // "answer":null behaves exactly like a missing answer key. This also keeps null
                // away from the primitive state: "state":null is skipped before the state case is
                // reached.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Java's switch on a String matches names exactly and case-sensitively. The cases
                // come in a different order than in write, which is harmless because each member
                // is handled on its own. A key repeated in the payload calls its setter again with
                // the later value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.id(stringAdapter.read(jsonReader));
                        break;
                    }
                    // The Integer adapter reads the JSON number into an Integer, so
                    // "chatroom_id":12 becomes builder.chatroomId(12).
                    case "chatroom_id": {
                        TypeAdapter<Integer> integerAdapter =
                                this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.chatroomId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "community_id": {
                        TypeAdapter<Integer> integerAdapter =
                                this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.communityId(integerAdapter.read(jsonReader));
                        break;
                    }
                    // gson's Member adapter reads and consumes the whole nested object, so the
                    // loop continues at the next name of this object.
                    case "member": {
                        TypeAdapter<Member> memberAdapter =
                                this.memberAdapter;
                        if (memberAdapter == null) {
                            memberAdapter =
                                    gson.getAdapter(Member.class);
                            this.memberAdapter = memberAdapter;
                        }
                        builder.member(memberAdapter.read(jsonReader));
                        break;
                    }
                    case "answer": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.answer(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "created_at": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.createdAt(stringAdapter.read(jsonReader));
                        break;
                    }
                    // state is read through intAdapter into an Integer and passed to
                    // builder.state. The value is never null here, because null members were
                    // skipped above.
                    case "state": {
                        TypeAdapter<Integer> intAdapter =
                                this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter =
                                    gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.state(intAdapter.read(jsonReader));
                        break;
                    }
                    case "attachments": {
                        TypeAdapter<List<LanvofenAttachment>> listLanvofenAttachmentAdapter =
                                this.listLanvofenAttachmentAdapter;
                        if (listLanvofenAttachmentAdapter == null) {
                            // The token must match the one used in write, so that elements are
                            // deserialized as LanvofenAttachment.
                            listLanvofenAttachmentAdapter =
                                    (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class,
                                                    LanvofenAttachment.class));
                            this.listLanvofenAttachmentAdapter =
                                    listLanvofenAttachmentAdapter;
                        }
                        builder.attachments(
                                listLanvofenAttachmentAdapter.read(jsonReader));
                        break;
                    }
                    case "last_seen": {
                        TypeAdapter<Boolean> booleanAdapter =
                                this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        builder.lastSeen(booleanAdapter.read(jsonReader));
                        break;
                    }
                    // "og_tags" fills lanvofenLink, mirroring write.
                    case "og_tags": {
                        TypeAdapter<OgTag> ogTagAdapter =
                                this.ogTagAdapter;
                        if (ogTagAdapter == null) {
                            ogTagAdapter =
                                    gson.getAdapter(OgTag.class);
                            this.ogTagAdapter = ogTagAdapter;
                        }
                        builder.lanvofenLink(
                                ogTagAdapter.read(jsonReader));
                        break;
                    }
                    case "preview": {
                        TypeAdapter<LanvofenPreview> lanvofenPreviewAdapter =
                                this.lanvofenPreviewAdapter;
                        if (lanvofenPreviewAdapter == null) {
                            lanvofenPreviewAdapter =
                                    gson.getAdapter(LanvofenPreview.class);
                            this.lanvofenPreviewAdapter = lanvofenPreviewAdapter;
                        }
                        builder.lanvofenPreview(
                                lanvofenPreviewAdapter.read(jsonReader));
                        break;
                    }
                    // date is taken as a plain String and stored as sent, without parsing its
                    // contents. With Gson's built-in String adapter, a JSON number or boolean here
                    // is also accepted and stored as its text.
                    case "date": {
                        TypeAdapter<String> stringDateAdapter =
                                this.stringAdapter;
                        if (stringDateAdapter == null) {
                            stringDateAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = stringDateAdapter;
                        }
                        builder.date(stringDateAdapter.read(jsonReader));
                        break;
                    }
                    case "is_edited": {
                        TypeAdapter<Boolean> aIsEditedBooleanAdapter =
                                this.booleanAdapter;
                        if (aIsEditedBooleanAdapter == null) {
                            aIsEditedBooleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter = aIsEditedBooleanAdapter;
                        }
                        builder.isEdited(aIsEditedBooleanAdapter.read(jsonReader));
                        break;
                    }

                    // member_id is read independently of the nested member object; this adapter
                    // does not cross-check the two values.
                    case "member_id": {
                        TypeAdapter<Integer> aMemberIdIntegerAdapter =
                                this.integerAdapter;
                        if (aMemberIdIntegerAdapter == null) {
                            aMemberIdIntegerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter = aMemberIdIntegerAdapter;
                        }
                        builder.memberId(aMemberIdIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "reply_conversation": {
                        TypeAdapter<String> aReplyConversationAdapter =
                                this.stringAdapter;
                        if (aReplyConversationAdapter == null) {
                            aReplyConversationAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = aReplyConversationAdapter;
                        }
                        builder.replyConversation(aReplyConversationAdapter.read(jsonReader));
                        break;
                    }
                    case "deleted_by": {
                        TypeAdapter<Integer> deletedByIntegerAdapter =
                                this.integerAdapter;
                        if (deletedByIntegerAdapter == null) {
                            deletedByIntegerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter =
                                    deletedByIntegerAdapter;
                        }
                        builder.deletedBy(deletedByIntegerAdapter.read(jsonReader));
                        break;
                    }
                    // "created_epoch":42 becomes builder.createdEpoch(42L). The local holds the
                    // Long adapter taken from the shared longAdapter cache.
                    case "created_epoch": {
                        TypeAdapter<Long> createdEpoch =
                                this.longAdapter;
                        if (createdEpoch == null) {
                            createdEpoch =
                                    gson.getAdapter(Long.class);
                            this.longAdapter = createdEpoch;
                        }
                        builder.createdEpoch(createdEpoch.read(jsonReader));
                        break;
                    }
                    case "attachment_count": {
                        TypeAdapter<Integer> aattachmentCountIntegerAdapter =
                                this.integerAdapter;
                        if (aattachmentCountIntegerAdapter == null) {
                            aattachmentCountIntegerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter =
                                    aattachmentCountIntegerAdapter;
                        }
                        builder.attachmentCount(aattachmentCountIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "attachments_uploaded": {
                        TypeAdapter<Boolean> aattachmentsUploadedBooleanAdapter =
                                this.booleanAdapter;
                        if (aattachmentsUploadedBooleanAdapter == null) {
                            aattachmentsUploadedBooleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter =
                                    aattachmentsUploadedBooleanAdapter;
                        }
                        builder.attachmentsUploaded(
                                aattachmentsUploadedBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "is_anonymous": {
                        TypeAdapter<Boolean> aattachmentsUploadedBooleanAdapter =
                                this.booleanAdapter;
                        if (aattachmentsUploadedBooleanAdapter == null) {
                            aattachmentsUploadedBooleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter =
                                    aattachmentsUploadedBooleanAdapter;
                        }
                        builder.isAnonymous(
                                aattachmentsUploadedBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "allow_add_option": {
                        TypeAdapter<Boolean> aattachmentsUploadedBooleanAdapter =
                                this.booleanAdapter;
                        if (aattachmentsUploadedBooleanAdapter == null) {
                            aattachmentsUploadedBooleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter =
                                    aattachmentsUploadedBooleanAdapter;
                        }
                        builder.allowAddOption(
                                aattachmentsUploadedBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "poll_type": {

                        TypeAdapter<Integer> intiintegerAdapter =
                                this.integerAdapter;
                        if (intiintegerAdapter == null) {
                            intiintegerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter = intiintegerAdapter;
                        }
                        builder.pollType(
                                intiintegerAdapter.read(jsonReader));
                        break;
                    }
                    // poll_type_text and submit_type_text both read through the one shared String
                    // cache, each into its own builder setter.
                    case "poll_type_text": {
                        TypeAdapter<String> submitTypeText =
                                this.stringAdapter;
                        if (submitTypeText == null) {
                            submitTypeText =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = submitTypeText;
                        }
                        builder.pollTypeText(
                                submitTypeText.read(jsonReader));
                        break;
                    }
                    case "submit_type_text": {
                        TypeAdapter<String> typetextAdapter =
                                this.stringAdapter;
                        if (typetextAdapter == null) {
                            typetextAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = typetextAdapter;
                        }
                        builder.submitTypeText(
                                typetextAdapter.read(jsonReader));
                        break;
                    }
                    case "expiry_time": {
                        TypeAdapter<Long> expiryTimeAdapter =
                                this.longAdapter;
                        if (expiryTimeAdapter == null) {
                            expiryTimeAdapter =
                                    gson.getAdapter(Long.class);
                            this.longAdapter = expiryTimeAdapter;
                        }
                        builder.expiryTime(
                                expiryTimeAdapter.read(jsonReader));
                        break;
                    }
                    case "multiple_select_no": {
                        TypeAdapter<Integer> multipleIntegerAdapter =
                                this.integerAdapter;
                        if (multipleIntegerAdapter == null) {
                            multipleIntegerAdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter =
                                    multipleIntegerAdapter;
                        }
                        builder.multipleSelectNum(
                                multipleIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "multiple_select_state": {
                        TypeAdapter<Integer> multipleInteSdapter =
                                this.integerAdapter;
                        if (multipleInteSdapter == null) {
                            multipleInteSdapter =
                                    gson.getAdapter(Integer.class);
                            this.integerAdapter = multipleInteSdapter;
                        }
                        builder.multipleSelectState(
                                multipleInteSdapter.read(jsonReader));
                        break;
                    }
                    // Reads a JSON array into List<Poll> through the parameterized token.
                    // "polls":[] yields an empty list, which, unlike a null, is passed to
                    // builder.polls.
                    case "polls": {
                        TypeAdapter<List<Poll>> pollsTypeAdapter =
                                this.listPollAdapter;
                        if (pollsTypeAdapter == null) {
                            pollsTypeAdapter =
                                    (TypeAdapter<List<Poll>>) gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class,
                                                    Poll.class));
                            this.listPollAdapter = pollsTypeAdapter;
                        }
                        builder.polls(pollsTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "to_show_results": {
                        TypeAdapter<Boolean> aToShowResultBooleanAdapter =
                                this.booleanAdapter;
                        if (aToShowResultBooleanAdapter == null) {
                            aToShowResultBooleanAdapter =
                                    gson.getAdapter(Boolean.class);
                            this.booleanAdapter = aToShowResultBooleanAdapter;
                        }
                        builder.toShowResults(aToShowResultBooleanAdapter.read(jsonReader));
                        break;
                    }

                    case "poll_answer_text": {
                        TypeAdapter<String> aToShowResultBooleanAdapter =
                                this.stringAdapter;
                        if (aToShowResultBooleanAdapter == null) {
                            aToShowResultBooleanAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = aToShowResultBooleanAdapter;
                        }
                        builder.pollAnswerText(aToShowResultBooleanAdapter.read(jsonReader));
                        break;
                    }
                    // The value is read as a String, so "reply_chatroom_id":"12" gives "12". With
                    // Gson's built-in String adapter, an unquoted 12 is also accepted and becomes
                    // the text "12".
                    case "reply_chatroom_id": {
                        TypeAdapter<String> aToShowResultBooleanAdapter =
                                this.stringAdapter;
                        if (aToShowResultBooleanAdapter == null) {
                            aToShowResultBooleanAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter =
                                    aToShowResultBooleanAdapter;
                        }
                        builder.replyChatRoomId(
                                aToShowResultBooleanAdapter.read(jsonReader));
                        break;

                    }
                    // This case matches only the exact camelCase spelling that write emits. The
                    // value is read as a String and set through builder.uploadWorkerUUID.
                    case "uploadWorkerUUID": {
                        TypeAdapter<String> uploadWorkerUUID;
                        uploadWorkerUUID = this.stringAdapter;
                        if (uploadWorkerUUID == null) {
                            uploadWorkerUUID =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = uploadWorkerUUID;
                        }
                        builder.uploadWorkerUUID(uploadWorkerUUID.read(jsonReader));
                        break;
                    }
                    case "temporary_id": {
                        TypeAdapter<String> temporaryIdAdapter;
                        temporaryIdAdapter = this.stringAdapter;
                        if (temporaryIdAdapter == null) {
                            temporaryIdAdapter =
                                    gson.getAdapter(String.class);
                            this.stringAdapter = temporaryIdAdapter;
                        }
                        builder.temporaryId(temporaryIdAdapter.read(jsonReader));
                        break;
                    }
                    // The local holds the Long adapter from the shared longAdapter cache, the same
                    // one used for created_epoch and expiry_time. The Long it reads goes to
                    // builder.localCreatedEpoch.
                    case "localCreatedEpoch": {
                        TypeAdapter<Long> uploadWorkerUUID;
                        uploadWorkerUUID = this.longAdapter;
                        if (uploadWorkerUUID == null) {
                            uploadWorkerUUID =
                                    gson.getAdapter(Long.class);
                            this.longAdapter = uploadWorkerUUID;
                        }
                        builder.localCreatedEpoch(uploadWorkerUUID.read(jsonReader));
                        break;
                    }
                    // Reactions are read with the same List<Reaction> token as in write, so both
                    // directions share the listReactionAdapter cache and build Reaction elements.
                    case "reactions": {
                        TypeAdapter<List<Reaction>> reactionsAdapter;
                        reactionsAdapter = this.listReactionAdapter;
                        if (reactionsAdapter == null) {
                            reactionsAdapter =
                                    (TypeAdapter<List<Reaction>>) gson.getAdapter(TypeToken.getParameterized(
                                            List.class,
                                            Reaction.class));
                            this.listReactionAdapter = reactionsAdapter;
                        }
                        builder.reactions(reactionsAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped with skipValue, which consumes the whole value,
                    // including nested objects and arrays. A member such as "extra":{"a":[1,2]} is
                    // passed over as one unit, and the loop resumes at the next name. Extra keys
                    // in a payload therefore don't make read fail.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace. It runs only after hasNext returns false, so every
            // member has been either read or skipped.
            jsonReader.endObject();
            // Every key that write emits has a matching case above. Reading write's output
            // therefore calls the same setters with the same non-null values, while properties
            // written as null are skipped and left to the builder.
            return builder.build();
        }

        @Override
        public String toString() {
            // Returns the fixed label TypeAdapter(LanvofenAnswer) for logs and debugging; it says
            // nothing about which cached adapters have been filled.
            return "TypeAdapter(" + "LanvofenAnswer" + ")";
        }
    }
}
