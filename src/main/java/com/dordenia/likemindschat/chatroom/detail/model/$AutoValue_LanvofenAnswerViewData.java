/*
 * Converts LanvofenAnswerViewData values to and from JSON with Gson. It also supplies the
 * constructor that forwards all thirty property values, unchanged and in declaration order, to the
 * $$AutoValue_LanvofenAnswerViewData superclass. The nested GsonTypeAdapter writes one named key
 * per property and reads keys back in any order into a LanvofenAnswerViewData.Builder, which
 * build() turns into the value. The first time a property type's delegate adapter is needed, it is
 * fetched from the shared Gson instance and cached in a field, so write and read share one set of
 * delegates for the adapter's lifetime. Nested values such as memberViewData, attachments,
 * pollInfoData and replyConversation are handed to those delegates, so their JSON shape depends on
 * what Gson returns for their types.
 */
package com.dordenia.likemindschat.chatroom.detail.model;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

/**
 * Declares no fields of its own; it holds only the forwarding constructor and the nested Gson
 * adapter, and being abstract it is instantiated only through a concrete subclass.
 */
abstract class $AutoValue_LanvofenAnswerViewData extends $$AutoValue_LanvofenAnswerViewData {

  /**
   * Parameter order must match the superclass constructor exactly. Many neighbours share a type
   * (String id, answer, shortAnswer, createdAt and others), so swapping two would still compile
   * but store values under the wrong properties. state and isExpanded are primitives and can never
   * be null, unlike the boxed Boolean, Integer and Long parameters.
   */
  public $AutoValue_LanvofenAnswerViewData(
      final String id,
      final MemberViewData memberViewData,
      final String answer,
      final String shortAnswer,
      final Boolean alreadySeenFullConversation,
      final String createdAt,
      final String lanvofenId,
      final String communityId,
      final int state,
      final List<LanvofenAttachmentViewData> attachments,
      final Pair<Long, Long> attachmentUploadProgress,
      final Boolean lastSeen,
      final LanvofenLinkViewData lanvofenLinkViewData,
      final LanvofenPreviewViewData lanvofenPreviewViewData,
      final String date,
      final LanvofenAnswerViewData replyConversation,
      final Boolean isEdited,
      final Integer deletedBy,
      final Integer attachmentCount,
      final Boolean attachmentsUploaded,
      final String uploadWorkerUUID,
      final String temporaryId,
      final Long createdEpoch,
      final Long localSavedEpoch,
      final List<MessageReactionViewData> messageReactions,
      final String replyChatRoomId,
      final Boolean isLastItem,
      final PollInfoData pollInfoData,
      final boolean isExpanded,
      final Long lastUpdatedAt) {
    // Each argument goes straight through in the same position with no null checks, validation or
    // copying of the attachments and messageReactions lists at this level.
    super(
        id,
        memberViewData,
        answer,
        shortAnswer,
        alreadySeenFullConversation,
        createdAt,
        lanvofenId,
        communityId,
        state,
        attachments,
        attachmentUploadProgress,
        lastSeen,
        lanvofenLinkViewData,
        lanvofenPreviewViewData,
        date,
        replyConversation,
        isEdited,
        deletedBy,
        attachmentCount,
        attachmentsUploaded,
        uploadWorkerUUID,
        temporaryId,
        createdEpoch,
        localSavedEpoch,
        messageReactions,
        replyChatRoomId,
        isLastItem,
        pollInfoData,
        isExpanded,
        lastUpdatedAt);
  }

  /**
   * Gson adapter that writes and reads LanvofenAnswerViewData as a flat JSON object with one key
   * per property. Every key written by write must match a case label in read, or that property is
   * lost on a round trip.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LanvofenAnswerViewData> {

    /**
     * Cache for the primitive isExpanded property only. It is kept apart from boolean__adapter
     * even though both come from gson.getAdapter(Boolean.class), and the primitive is autoboxed
     * when written.
     */
    private volatile TypeAdapter<Boolean> boolean___adapter;
    /**
     * Shared cache for the five boxed Boolean properties: alreadySeenFullConversation, lastSeen,
     * isEdited, attachmentsUploaded and isLastItem.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Used for replyConversation. The adapter is looked up by type on the Gson instance rather
     * than taken from this object, so nested answers go through whatever Gson has registered for
     * LanvofenAnswerViewData.
     */
    private volatile TypeAdapter<LanvofenAnswerViewData> lanvofenAnswerViewData_adapter;
    private volatile TypeAdapter<LanvofenLinkViewData> lanvofenLinkViewData_adapter;
    private volatile TypeAdapter<LanvofenPreviewViewData> lanvofenPreviewViewData_adapter;
    /**
     * Cache for the primitive state property; integer_adapter below serves the nullable Integer
     * properties deletedBy and attachmentCount.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Each element-typed list gets its own field because the parameterised list types differ and
     * need separate adapters.
     */
    private volatile TypeAdapter<List<LanvofenAttachmentViewData>> list__lanvofenAttachmentViewData_adapter;
    private volatile TypeAdapter<List<MessageReactionViewData>> list__messageReactionViewData_adapter;
    /**
     * Shared by createdEpoch, localSavedEpoch and lastUpdatedAt, on both write and read.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<MemberViewData> memberViewData_adapter;
    /**
     * Holds the adapter for Pair<Long, Long> parameterised with Long, Long, as requested through the
     * type token when it is first needed.
     */
    private volatile TypeAdapter<Pair<Long, Long>> pair__long_long_adapter;
    private volatile TypeAdapter<PollInfoData> pollInfoData_adapter;
    /**
     * Shared by all ten String properties, from id through replyChatRoomId.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Source of every delegate adapter. The cache fields above start null and are filled from this
     * instance on first use, so building a GsonTypeAdapter performs no lookups.
     */
    private final Gson gson;
    /**
     * Only stores the Gson instance. Two Gson instances with different registered adapters can
     * produce different JSON for the nested types through the same code here.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, LanvofenAnswerViewData $object) throws IOException {
      // A null value becomes a bare JSON null with no braces, and read turns that back into null.
      if ($object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys go out in a fixed order, id first and lastUpdatedAt last; read matches keys by name,
      // so it does not depend on this order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null property is written as an explicit null after its name. With a JsonWriter whose
      // serializeNulls is off, Gson's writer drops the pending name together with the null, so the
      // key is missing instead; read treats both cases alike.
      if ($object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null test and the write use the same
        // reference even if another thread fills the field in between; two threads racing here may
        // each look up an adapter, and the later assignment is the one kept.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.id());
      }
      jsonWriter.name("memberViewData");
      if ($object.memberViewData() == null) {
        jsonWriter.nullValue();
      } else {
        // Nested member data is encoded by whatever adapter Gson returns for MemberViewData, so
        // its inner keys are not decided in this class.
        TypeAdapter<MemberViewData> memberViewData_adapter = this.memberViewData_adapter;
        if (memberViewData_adapter == null) {
          this.memberViewData_adapter = memberViewData_adapter = gson.getAdapter(MemberViewData.class);
        }
        memberViewData_adapter.write(jsonWriter, $object.memberViewData());
      }
      // The full answer text and its short form are written as two independent strings; nothing
      // here checks that one relates to the other.
      jsonWriter.name("answer");
      if ($object.answer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.answer());
      }
      jsonWriter.name("shortAnswer");
      if ($object.shortAnswer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.shortAnswer());
      }
      // Null here is distinct from false on the way out, but on the way back a null leaves the
      // property unset rather than setting it to false.
      jsonWriter.name("alreadySeenFullConversation");
      if ($object.alreadySeenFullConversation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, $object.alreadySeenFullConversation());
      }
      jsonWriter.name("createdAt");
      if ($object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.createdAt());
      }
      // lanvofenId and communityId are plain strings, copied as text with no format check.
      jsonWriter.name("lanvofenId");
      if ($object.lanvofenId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.lanvofenId());
      }
      jsonWriter.name("communityId");
      if ($object.communityId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.communityId());
      }
      // state has no null branch because it is a primitive int. It is boxed to Integer and always
      // written as a number, so a state of 0 is written as 0, never as null or omitted.
      jsonWriter.name("state");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, $object.state());
      // The whole list is written as one JSON array; a null list writes null, while an empty list
      // writes an empty array.
      jsonWriter.name("attachments");
      if ($object.attachments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LanvofenAttachmentViewData>> list__lanvofenAttachmentViewData_adapter = this.list__lanvofenAttachmentViewData_adapter;
        if (list__lanvofenAttachmentViewData_adapter == null) {
          // List needs a parameterised type token. Passing List.class alone would lose the element
          // type, and items would be read back as generic maps instead of
          // LanvofenAttachmentViewData.
          this.list__lanvofenAttachmentViewData_adapter = list__lanvofenAttachmentViewData_adapter = (TypeAdapter<List<LanvofenAttachmentViewData>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachmentViewData.class));
        }
        list__lanvofenAttachmentViewData_adapter.write(jsonWriter, $object.attachments());
      }
      // The pair is written as a single nested value by its delegate; a null pair writes null
      // rather than a pair holding two nulls.
      jsonWriter.name("attachmentUploadProgress");
      if ($object.attachmentUploadProgress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pair<Long, Long>> pair__long_long_adapter = this.pair__long_long_adapter;
        if (pair__long_long_adapter == null) {
          // The Long, Long type arguments fix how Pair<Long, Long>'s generic parts are converted.
          // Reading with different arguments would produce other number types.
          this.pair__long_long_adapter = pair__long_long_adapter = (TypeAdapter<Pair<Long, Long>>) gson.getAdapter(TypeToken.getParameterized(Pair.class, Long.class, Long.class));
        }
        pair__long_long_adapter.write(jsonWriter, $object.attachmentUploadProgress());
      }
      jsonWriter.name("lastSeen");
      if ($object.lastSeen() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, $object.lastSeen());
      }
      // Link data and preview data are separate nested objects, each written by its own type's
      // delegate; either one can be null without affecting the other.
      jsonWriter.name("lanvofenLinkViewData");
      if ($object.lanvofenLinkViewData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LanvofenLinkViewData> lanvofenLinkViewData_adapter = this.lanvofenLinkViewData_adapter;
        if (lanvofenLinkViewData_adapter == null) {
          this.lanvofenLinkViewData_adapter = lanvofenLinkViewData_adapter = gson.getAdapter(LanvofenLinkViewData.class);
        }
        lanvofenLinkViewData_adapter.write(jsonWriter, $object.lanvofenLinkViewData());
      }
      jsonWriter.name("lanvofenPreviewViewData");
      if ($object.lanvofenPreviewViewData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LanvofenPreviewViewData> lanvofenPreviewViewData_adapter = this.lanvofenPreviewViewData_adapter;
        if (lanvofenPreviewViewData_adapter == null) {
          this.lanvofenPreviewViewData_adapter = lanvofenPreviewViewData_adapter = gson.getAdapter(LanvofenPreviewViewData.class);
        }
        lanvofenPreviewViewData_adapter.write(jsonWriter, $object.lanvofenPreviewViewData());
      }
      // date is written as a plain string next to createdAt; this adapter neither parses nor
      // formats either value.
      jsonWriter.name("date");
      if ($object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.date());
      }
      jsonWriter.name("replyConversation");
      // If Gson resolves LanvofenAnswerViewData to this adapter, the nested answer is written as a
      // full object of the same shape, including its own replyConversation, and nesting stops at
      // the first reply whose replyConversation is null.
      if ($object.replyConversation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LanvofenAnswerViewData> lanvofenAnswerViewData_adapter = this.lanvofenAnswerViewData_adapter;
        if (lanvofenAnswerViewData_adapter == null) {
          this.lanvofenAnswerViewData_adapter = lanvofenAnswerViewData_adapter = gson.getAdapter(LanvofenAnswerViewData.class);
        }
        lanvofenAnswerViewData_adapter.write(jsonWriter, $object.replyConversation());
      }
      jsonWriter.name("isEdited");
      if ($object.isEdited() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, $object.isEdited());
      }
      jsonWriter.name("deletedBy");
      // deletedBy and attachmentCount use integer_adapter, not int__adapter, and take the null
      // branch when unset.
      if ($object.deletedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, $object.deletedBy());
      }
      jsonWriter.name("attachmentCount");
      if ($object.attachmentCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, $object.attachmentCount());
      }
      // attachmentsUploaded and attachmentCount are written independently; nothing here checks
      // either against the size of the attachments list.
      jsonWriter.name("attachmentsUploaded");
      if ($object.attachmentsUploaded() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, $object.attachmentsUploaded());
      }
      // Written as plain text; nothing here checks that it is a well-formed UUID.
      jsonWriter.name("uploadWorkerUUID");
      if ($object.uploadWorkerUUID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.uploadWorkerUUID());
      }
      jsonWriter.name("temporaryId");
      if ($object.temporaryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.temporaryId());
      }
      // Epoch values go out as JSON numbers through the Long adapter, with no conversion to or
      // from a date.
      jsonWriter.name("createdEpoch");
      if ($object.createdEpoch() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, $object.createdEpoch());
      }
      jsonWriter.name("localSavedEpoch");
      if ($object.localSavedEpoch() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, $object.localSavedEpoch());
      }
      jsonWriter.name("messageReactions");
      if ($object.messageReactions() == null) {
        jsonWriter.nullValue();
      } else {
        // This is the same parameterised lookup as for attachments, with MessageReactionViewData
        // as the element type.
        TypeAdapter<List<MessageReactionViewData>> list__messageReactionViewData_adapter = this.list__messageReactionViewData_adapter;
        if (list__messageReactionViewData_adapter == null) {
          this.list__messageReactionViewData_adapter = list__messageReactionViewData_adapter = (TypeAdapter<List<MessageReactionViewData>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageReactionViewData.class));
        }
        list__messageReactionViewData_adapter.write(jsonWriter, $object.messageReactions());
      }
      jsonWriter.name("replyChatRoomId");
      if ($object.replyChatRoomId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, $object.replyChatRoomId());
      }
      jsonWriter.name("isLastItem");
      if ($object.isLastItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, $object.isLastItem());
      }
      // Poll details are delegated whole to Gson's adapter for PollInfoData.
      jsonWriter.name("pollInfoData");
      if ($object.pollInfoData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PollInfoData> pollInfoData_adapter = this.pollInfoData_adapter;
        if (pollInfoData_adapter == null) {
          this.pollInfoData_adapter = pollInfoData_adapter = gson.getAdapter(PollInfoData.class);
        }
        pollInfoData_adapter.write(jsonWriter, $object.pollInfoData());
      }
      // isExpanded is a primitive boolean, so it is always written as true or false through its
      // own cache, boolean___adapter, with no null branch.
      jsonWriter.name("isExpanded");
      TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
      if (boolean___adapter == null) {
        this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
      }
      boolean___adapter.write(jsonWriter, $object.isExpanded());
      jsonWriter.name("lastUpdatedAt");
      if ($object.lastUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, $object.lastUpdatedAt());
      }
      // Closes the object opened above. Every branch writes exactly one value after its name,
      // which JsonWriter requires before the object can be closed.
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public LanvofenAnswerViewData read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null is consumed and returned as null instead of a value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values are collected in a builder because keys can arrive in any order, and nothing is
      // built until the closing brace is reached.
      LanvofenAnswerViewData.Builder $builder = LanvofenAnswerViewData.builder();
      while (jsonReader.hasNext()) {
        // The name is consumed first, so the reader is positioned on that key's value for the null
        // check and the switch below.
        String _name = jsonReader.nextName();
        // A null value for any key, known or unknown, is consumed and no setter is called, so it
        // behaves exactly like an absent key. For example,
        // {"state":2,"deletedBy":null,"extra":[1,2]} calls only state(2): deletedBy is skipped
        // here, and extra falls through to the default case.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Case labels must spell the keys that write uses exactly, or that property is dropped on
        // read. Case order does not matter, which is why date comes first here. A key seen twice
        // calls its setter twice, so the builder receives the later value last.
        switch (_name) {
          case "date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.date(string_adapter.read(jsonReader));
            break;
          }
          // Known keys reuse the same cached delegates as write, so a type is looked up at most
          // once across both directions.
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.id(string_adapter.read(jsonReader));
            break;
          }
          // Nested member data is decoded by Gson's adapter for MemberViewData and passed to the
          // builder as it is returned.
          case "memberViewData": {
            TypeAdapter<MemberViewData> memberViewData_adapter = this.memberViewData_adapter;
            if (memberViewData_adapter == null) {
              this.memberViewData_adapter = memberViewData_adapter = gson.getAdapter(MemberViewData.class);
            }
            $builder.memberViewData(memberViewData_adapter.read(jsonReader));
            break;
          }
          case "answer": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.answer(string_adapter.read(jsonReader));
            break;
          }
          case "shortAnswer": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.shortAnswer(string_adapter.read(jsonReader));
            break;
          }
          case "alreadySeenFullConversation": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            $builder.alreadySeenFullConversation(boolean__adapter.read(jsonReader));
            break;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.createdAt(string_adapter.read(jsonReader));
            break;
          }
          case "lanvofenId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.lanvofenId(string_adapter.read(jsonReader));
            break;
          }
          case "communityId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.communityId(string_adapter.read(jsonReader));
            break;
          }
          // The value is read as an Integer. Because JSON null was already skipped above, a
          // literal null never reaches this case, but a non-integer value makes the adapter throw
          // and the whole read fails.
          case "state": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            $builder.state(int__adapter.read(jsonReader));
            break;
          }
          // The JSON array is read into a list whose elements are built by Gson's adapter for
          // LanvofenAttachmentViewData; an empty array yields an empty list, which is distinct
          // from the unset property that a null gives.
          case "attachments": {
            TypeAdapter<List<LanvofenAttachmentViewData>> list__lanvofenAttachmentViewData_adapter = this.list__lanvofenAttachmentViewData_adapter;
            if (list__lanvofenAttachmentViewData_adapter == null) {
              this.list__lanvofenAttachmentViewData_adapter = list__lanvofenAttachmentViewData_adapter = (TypeAdapter<List<LanvofenAttachmentViewData>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachmentViewData.class));
            }
            $builder.attachments(list__lanvofenAttachmentViewData_adapter.read(jsonReader));
            break;
          }
          // Read with the same Long, Long type token as on write, so the progress pair comes back
          // with Long parts.
          case "attachmentUploadProgress": {
            TypeAdapter<Pair<Long, Long>> pair__long_long_adapter = this.pair__long_long_adapter;
            if (pair__long_long_adapter == null) {
              this.pair__long_long_adapter = pair__long_long_adapter = (TypeAdapter<Pair<Long, Long>>) gson.getAdapter(TypeToken.getParameterized(Pair.class, Long.class, Long.class));
            }
            $builder.attachmentUploadProgress(pair__long_long_adapter.read(jsonReader));
            break;
          }
          case "lastSeen": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            $builder.lastSeen(boolean__adapter.read(jsonReader));
            break;
          }
          // Link and preview data are read independently, so one can be present while the other
          // stays unset.
          case "lanvofenLinkViewData": {
            TypeAdapter<LanvofenLinkViewData> lanvofenLinkViewData_adapter = this.lanvofenLinkViewData_adapter;
            if (lanvofenLinkViewData_adapter == null) {
              this.lanvofenLinkViewData_adapter = lanvofenLinkViewData_adapter = gson.getAdapter(LanvofenLinkViewData.class);
            }
            $builder.lanvofenLinkViewData(lanvofenLinkViewData_adapter.read(jsonReader));
            break;
          }
          case "lanvofenPreviewViewData": {
            TypeAdapter<LanvofenPreviewViewData> lanvofenPreviewViewData_adapter = this.lanvofenPreviewViewData_adapter;
            if (lanvofenPreviewViewData_adapter == null) {
              this.lanvofenPreviewViewData_adapter = lanvofenPreviewViewData_adapter = gson.getAdapter(LanvofenPreviewViewData.class);
            }
            $builder.lanvofenPreviewViewData(lanvofenPreviewViewData_adapter.read(jsonReader));
            break;
          }
          // The nested answer is read through the adapter Gson gives for the type, so a reply's
          // own replyConversation is read the same way, as deeply as the JSON nests.
          case "replyConversation": {
            TypeAdapter<LanvofenAnswerViewData> lanvofenAnswerViewData_adapter = this.lanvofenAnswerViewData_adapter;
            if (lanvofenAnswerViewData_adapter == null) {
              this.lanvofenAnswerViewData_adapter = lanvofenAnswerViewData_adapter = gson.getAdapter(LanvofenAnswerViewData.class);
            }
            $builder.replyConversation(lanvofenAnswerViewData_adapter.read(jsonReader));
            break;
          }
          case "isEdited": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            $builder.isEdited(boolean__adapter.read(jsonReader));
            break;
          }
          // deletedBy is read through integer_adapter, the boxed-Integer cache, rather than the
          // one used for state.
          case "deletedBy": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            $builder.deletedBy(integer_adapter.read(jsonReader));
            break;
          }
          case "attachmentCount": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            $builder.attachmentCount(integer_adapter.read(jsonReader));
            break;
          }
          case "attachmentsUploaded": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            $builder.attachmentsUploaded(boolean__adapter.read(jsonReader));
            break;
          }
          // The worker identifier is taken as plain text, with no format check.
          case "uploadWorkerUUID": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.uploadWorkerUUID(string_adapter.read(jsonReader));
            break;
          }
          case "temporaryId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.temporaryId(string_adapter.read(jsonReader));
            break;
          }
          // createdEpoch, localSavedEpoch and lastUpdatedAt share long__adapter, the same cache
          // used on write.
          case "createdEpoch": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            $builder.createdEpoch(long__adapter.read(jsonReader));
            break;
          }
          case "localSavedEpoch": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            $builder.localSavedEpoch(long__adapter.read(jsonReader));
            break;
          }
          // Reactions are read as a list using the same parameterised type token as on write.
          case "messageReactions": {
            TypeAdapter<List<MessageReactionViewData>> list__messageReactionViewData_adapter = this.list__messageReactionViewData_adapter;
            if (list__messageReactionViewData_adapter == null) {
              this.list__messageReactionViewData_adapter = list__messageReactionViewData_adapter = (TypeAdapter<List<MessageReactionViewData>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageReactionViewData.class));
            }
            $builder.messageReactions(list__messageReactionViewData_adapter.read(jsonReader));
            break;
          }
          case "replyChatRoomId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            $builder.replyChatRoomId(string_adapter.read(jsonReader));
            break;
          }
          case "isLastItem": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            $builder.isLastItem(boolean__adapter.read(jsonReader));
            break;
          }
          // Poll details are decoded whole by Gson's adapter for PollInfoData.
          case "pollInfoData": {
            TypeAdapter<PollInfoData> pollInfoData_adapter = this.pollInfoData_adapter;
            if (pollInfoData_adapter == null) {
              this.pollInfoData_adapter = pollInfoData_adapter = gson.getAdapter(PollInfoData.class);
            }
            $builder.pollInfoData(pollInfoData_adapter.read(jsonReader));
            break;
          }
          // isExpanded reads through boolean___adapter, the cache write uses for the primitive, so
          // each Boolean cache serves the same properties in both directions.
          case "isExpanded": {
            TypeAdapter<Boolean> boolean___adapter = this.boolean___adapter;
            if (boolean___adapter == null) {
              this.boolean___adapter = boolean___adapter = gson.getAdapter(Boolean.class);
            }
            $builder.isExpanded(boolean___adapter.read(jsonReader));
            break;
          }
          case "lastUpdatedAt": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            $builder.lastUpdatedAt(long__adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped along with their entire value, including nested objects and
          // arrays, so JSON carrying extra keys still reads without error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Must follow the loop: hasNext turns false only at the closing brace, and endObject
      // consumes it so the reader is positioned for whatever follows in an enclosing array or
      // object.
      jsonReader.endObject();
      // Properties never set, whether absent or null in the JSON, stay as the builder left them,
      // and build() decides what happens to them.
      return $builder.build();
    }

    /**
     * Returns a fixed label naming the handled type, which shows when the adapter is printed; it
     * contains no property values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(LanvofenAnswerViewData)";
    }
  }
}
