/*
 * Holds the concrete Lanvofen, whose constructor passes every property to $AutoValue_Lanvofen, and
 * a Gson TypeAdapter that turns a Lanvofen into one JSON object and back. write goes through the
 * properties in one fixed order, puts each under its wire key and hands the value to an adapter
 * obtained from the shared Gson instance. read takes the object's keys in whatever order they
 * arrive, passes each non-null value to a fresh Lanvofen.Builder, skips keys it does not know and
 * builds at the end. Both directions draw on the same lazily filled volatile adapter fields, one
 * per value type, so later calls reuse earlier lookups.
 */
package com.elledor.sdk.lanvofen.model;


import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sync.api.model.IdResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * Immutable Lanvofen value type. The constructor only forwards every property to the superclass,
 * in the same order as its parameters. Any property may be null.
 */
final class AutoValue_Lanvofen extends $AutoValue_Lanvofen {

  /**
   * Every parameter is passed on by position, so this order must match the superclass constructor
   * exactly. Many neighbouring parameters share a type: title, createdAt and answerText are all
   * String, and isPending and isPinned are both Boolean. Swapping two such parameters still
   * compiles, but each value then lands in the other property. When adding a property, put it at
   * the same position here and in the super call below.
   */
  public AutoValue_Lanvofen(
      final Member member,
      final String id,
      final String title,
      final String createdAt,
      final String answerText,
      final List<LanvofenAttachment> attachments,
      final Integer state,
      final String shareUrl,
      final OgTag lanvofenLink,
      final String communityId,
      final String communityName,
      final Integer attachmentCount,
      final Boolean attachmentsUploaded,
      final Integer type,
      final Long dateTime,
      final Long endDate,
      final List<Poll> polls,
      final Integer attendingCount,
      final Boolean attendingStatus,
      final String about,
      final String location,
      final Double locationLat,
      final Double locationLong,
      final List<Member> coHosts,
      final String onlineLink,
      final String header,
      final Boolean showFollowTelescope,
      final Boolean showFollowAutoTag,
      final String cardCreationTime,
      final String participantsCount,
      final String totalResponseCount,
      final Integer multipleSelectNum,
      final Integer multipleSelectState,
      final Boolean muteStatus,
      final Boolean followStatus,
      final String creatorShareUrl,
      final Boolean hasBeenNamed,
      final String date,
      final List<Member> lastResponseMembers,
      final Integer pollType,
      final String pollTypeText,
      final String submitTypeText,
      final Long expiryTime,
      final Boolean isAnonymous,
      final Boolean allowAddOption,
      final Boolean toShowResult,
      final Boolean isTagged,
      final LanvofenPreview preview,
      final Boolean isPending,
      final Boolean isPinned,
      final List<Member> conversationUsers,
      final Boolean isDeleted,
      final String memberId,
      final Integer deletedBy,
      final Member deletedByMember,
      final List<IdResponse> coHostsId,
      final Boolean isDraft,
      final Long updatedAt,
      final Integer lastSeenConversation,
      final Long dateEpoch,
      final Boolean isSecret,
      final List<Integer> secretChatRoomParticipants,
      final Boolean secretChatRoomLeft,
      final String uploadWorkerUUID,
      final List<Reaction> reactions,
      final String topicId,
      final LanvofenAnswer topic,
      final Boolean autoFollowDone,
      final Boolean isEdited,
      final List<Integer> attendees,
      final List<Member> attendeesMembers,
      final Boolean attended,
      final String eventWebPage,
      final String eventPaymentLink,
      final Long duration,
      final Long onlineLinkEnableBefore,
      final Member chatroomWithUser,
      final Integer chatroomWithUserId,
      final Integer access,
      final Boolean isPaid,
      final String recordingUploadWorkerUUID,
      final Integer recordingAttachmentsView,
      final String aboutRecording,
      final OgTag recordingUrl,
      final List<LanvofenAttachment> recordingAttachments,
      final List<RecordingURL> recordingsURL,
      final Boolean memberCanMessage,
      final List<Cohort> cohorts,
      final Integer unreadConversations,
      final Boolean accessWithoutSubscription,
      final Boolean externalSeen,
      final Integer onlineLinkType,
      final List<Instructor> instructors,
      final List<Highlight> highlights,
      final List<Testimonial> testimonials,
      final List<Faq> faqs,
      final String chatroomImageUrl) {
    // The argument list repeats the parameter list name for name. The compiler checks only the
    // types, so it cannot catch two arguments of the same type being swapped, for example
    // locationLat and locationLong, or the run of Boolean flags. When editing, read this list
    // against the parameters above one entry at a time.
    super(member,
        id,
        title,
        createdAt,
        answerText,
        attachments,
        state,
        shareUrl,
        lanvofenLink,
        communityId,
        communityName,
        attachmentCount,
        attachmentsUploaded,
        type,
        dateTime,
        endDate,
        polls,
        attendingCount,
        attendingStatus,
        about,
        location,
        locationLat,
        locationLong,
        coHosts,
        onlineLink,
        header,
        showFollowTelescope,
        showFollowAutoTag,
        cardCreationTime,
        participantsCount,
        totalResponseCount,
        multipleSelectNum,
        multipleSelectState,
        muteStatus,
        followStatus,
        creatorShareUrl,
        hasBeenNamed,
        date,
        lastResponseMembers,
        pollType,
        pollTypeText,
        submitTypeText,
        expiryTime,
        isAnonymous,
        allowAddOption,
        toShowResult,
        isTagged,
        preview,
        isPending,
        isPinned,
        conversationUsers,
        isDeleted,
        memberId,
        deletedBy,
        deletedByMember,
        coHostsId,
        isDraft,
        updatedAt,
        lastSeenConversation,
        dateEpoch,
        isSecret,
        secretChatRoomParticipants,
        secretChatRoomLeft,
        uploadWorkerUUID,
        reactions,
        topicId,
        topic,
        autoFollowDone,
        isEdited,
        attendees,
        attendeesMembers,
        attended,
        eventWebPage,
        eventPaymentLink,
        duration,
        onlineLinkEnableBefore,
        chatroomWithUser,
        chatroomWithUserId,
        access,
        isPaid,
        recordingUploadWorkerUUID,
        recordingAttachmentsView,
        aboutRecording,
        recordingUrl,
        recordingAttachments,
        recordingsURL,
        memberCanMessage,
        cohorts,
        unreadConversations,
        accessWithoutSubscription,
        externalSeen,
        onlineLinkType,
        instructors,
        highlights,
        testimonials,
        faqs,
        chatroomImageUrl);
  }

  /**
   * Converts Lanvofen to and from a JSON object whose keys are snake_case. A few keys are
   * camelCase ("uploadWorkerUUID", "recordingUploadWorkerUUID"), and some keys do not match the
   * property name, for example "og_tags" maps to lanvofenLink. The JSON key strings are the wire
   * contract, so renaming a Java property must not change them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Lanvofen> {

    /**
     * The Gson passed in at construction is the only source of every delegate adapter below. Its
     * configuration, including any adapters registered for Member, Poll, OgTag or the other nested
     * types, therefore decides how those nested values look on the wire. It also decides which
     * types an unknown nested shape is read as.
     */
    private final Gson gson;

    /**
     * Each cached adapter field starts null and is filled the first time a property of that type
     * is written or read. A Lanvofen whose Member-typed properties are all null therefore never
     * causes a Member lookup. The fields are volatile so a value stored by one thread is seen by
     * the others. If two threads both find null, each calls gson.getAdapter and stores its result,
     * and either result works for the same type. This field serves member, deleted_by_member and
     * chatroom_with_user.
     */
    private volatile TypeAdapter<Member> memberAdapter;
    /**
     * One String adapter serves every String property in both directions, including
     * participants_count and total_response_count. Those two are therefore text on the wire rather
     * than numbers, even though their names suggest counts.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by attachments and recordings_attachments. Both are List<LanvofenAttachment>, so one
     * parameterized adapter covers both keys, and whichever key is handled first in a call fills
     * the cache for the other.
     */
    private volatile TypeAdapter<List<LanvofenAttachment>> listLanvofenAttachmentAdapter;
    /**
     * Shared by every Integer property, for example state, type, poll_type, deleted_by and the
     * value under unread_messages. On read, a number outside the int range, such as 3000000000
     * against the maximum of 2147483647, makes the read fail instead of wrapping to a negative
     * value.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<OgTag> ogTagAdapter;
    /**
     * Shared by every Boolean property. On read, Gson's Boolean adapter also accepts a JSON string
     * and parses it: "true" becomes true, and any other text, such as "yes" or "1", becomes false
     * without an error.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Serves the polls property, which write stores under "poll" and read accepts under both
     * "poll" and "polls".
     */
    private volatile TypeAdapter<List<Poll>> listPollAdapter;
    /**
     * Used only by location_lat and location_long.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by four list properties: co_hosts, last_response_members, conversation_users and the
     * key attendees, which fills attendeesMembers and not attendees.
     */
    private volatile TypeAdapter<List<Member>> listMemberAdapter;
    /**
     * Shared by the Long properties date_time, end_date, expiry_time, updated_at, date_epoch,
     * duration and online_link_enable_before. Long holds values above 2147483647, such as
     * 5000000000, which integerAdapter would reject on read.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Serves only the preview key.
     */
    private volatile TypeAdapter<LanvofenPreview> lanvofenPreviewAdapter;
    /**
     * Serves only co_hosts_id, a list of IdResponse kept apart from the Member list under
     * co_hosts. Nothing in this adapter checks that the two lists agree in length or content.
     */
    private volatile TypeAdapter<List<IdResponse>> listIdResponseAdapter;
    /**
     * Shared by secret_chatroom_participants and attendees_ids, both List<Integer>. Each element
     * goes through Gson's Integer handling, so an element outside the int range fails the read.
     */
    private volatile TypeAdapter<List<Integer>> listIntegerAdapter;
    /**
     * Serves only reactions.
     */
    private volatile TypeAdapter<List<Reaction>> listReactionAdapter;
    /**
     * Serves only topic, which holds a full LanvofenAnswer object. topic_id carries a separate
     * String, and the two are not cross-checked here.
     */
    private volatile TypeAdapter<LanvofenAnswer> lanvofenAnswerAdapter;
    /**
     * These six list adapters each serve exactly one key: recordings_url, cohorts, instructors,
     * highlights, testimonials and faq. The last of these fills the property faqs.
     */
    private volatile TypeAdapter<List<RecordingURL>> listRecordingURLAdapter;
    private volatile TypeAdapter<List<Cohort>> listCohortAdapter;
    private volatile TypeAdapter<List<Instructor>> listInstructorAdapter;
    private volatile TypeAdapter<List<Highlight>> listHighlightAdapter;
    private volatile TypeAdapter<List<Testimonial>> listTestimonialAdapter;
    private volatile TypeAdapter<List<Faq>> listFaqAdapter;

    /**
     * Only stores the Gson. No adapter is looked up here, so building this adapter does not
     * resolve any nested type; each lookup waits until a value of that type is first met.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes object as one JSON object whose keys follow the fixed sequence below, from member to
     * chatroom_image_url, each exactly once. For each property the accessor is called twice, once
     * for the null test and once for the value. A null result becomes a JSON null, and any other
     * value goes to the cached adapter for its type. The method neither flushes nor closes
     * jsonWriter, so the caller owns it. An IOException from the writer or a nested adapter leaves
     * the object half written.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final Lanvofen object) throws IOException {
      // A null Lanvofen is written as a bare JSON null, not as an empty object. read turns that
      // token back into null, so a null value round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // beginObject must come before the first name and pairs with the endObject at the end of the
      // method. JsonWriter rejects a name written outside an open object.
      jsonWriter.beginObject();
      // JsonWriter needs exactly one value after each name. That is why both branches below write
      // something: either nullValue or the adapter's output. Writing two values or none for a name
      // breaks the writer's state.
      jsonWriter.name("member");
      // Whether a null property shows up in the output is up to the JsonWriter. With
      // serializeNulls on, it is written as "member": null. With serializeNulls off, JsonWriter
      // also drops the pending name, so the key is simply absent. read treats both forms alike.
      if (object.member() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null test and the write use the
        // same reference even if another thread stores into the field in between. Only the first
        // call that reaches this point asks Gson for the adapter.
        TypeAdapter<Member> _adapter = this.memberAdapter;
        if (_adapter == null) {
          memberAdapter = _adapter = gson.getAdapter(Member.class);
        }
        _adapter.write(jsonWriter, object.member());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The first String property that is non-null fills stringAdapter. Every later String
        // property in this call, and in later calls or reads, then skips gson.getAdapter.
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.title());
      }
      // created_at is kept as a String and written exactly as given. Nothing here parses or
      // normalises it, whereas date_time and updated_at are Long values written as JSON numbers.
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("answer_text");
      if (object.answerText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.answerText());
      }
      jsonWriter.name("attachments");
      if (object.attachments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LanvofenAttachment>> _adapter = this.listLanvofenAttachmentAdapter;
        if (_adapter == null) {
          // A List with its element type has no Class literal, so list adapters are requested
          // through TypeToken.getParameterized(List.class, LanvofenAttachment.class) and then
          // cast. The cast is unchecked, which is what the method's @SuppressWarnings covers. An
          // empty list is written as [] and stays distinct from null.
          listLanvofenAttachmentAdapter = _adapter = (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachment.class));
        }
        _adapter.write(jsonWriter, object.attachments());
      }
      // Integers are written as JSON numbers, for example a state of 2 goes out as 2 and not "2".
      jsonWriter.name("state");
      if (object.state() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.state());
      }
      jsonWriter.name("share_url");
      if (object.shareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.shareUrl());
      }
      // The key is "og_tags" even though the property is lanvofenLink; read maps it back to the
      // same property.
      jsonWriter.name("og_tags");
      if (object.lanvofenLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OgTag> _adapter = this.ogTagAdapter;
        if (_adapter == null) {
          ogTagAdapter = _adapter = gson.getAdapter(OgTag.class);
        }
        _adapter.write(jsonWriter, object.lanvofenLink());
      }
      jsonWriter.name("community_id");
      if (object.communityId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.communityId());
      }
      jsonWriter.name("community_name");
      if (object.communityName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.communityName());
      }
      // attachment_count is written as stored. Nothing here derives it from the size of
      // attachments, so the two may differ in the output.
      jsonWriter.name("attachment_count");
      if (object.attachmentCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.attachmentCount());
      }
      jsonWriter.name("attachments_uploaded");
      if (object.attachmentsUploaded() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.attachmentsUploaded());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.type());
      }
      // date_time is a Long and goes out as a JSON number, for example 5000000000, a value too
      // large for the Integer adapter that the neighbouring int fields use.
      jsonWriter.name("date_time");
      if (object.dateTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.dateTime());
      }
      jsonWriter.name("end_date");
      if (object.endDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.endDate());
      }
      // polls goes out under the singular key "poll". read accepts this key and also "polls", so
      // this method's output reads back into polls. Other consumers of the JSON must expect
      // "poll".
      jsonWriter.name("poll");
      if (object.polls() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Poll>> _adapter = this.listPollAdapter;
        if (_adapter == null) {
          listPollAdapter = _adapter = (TypeAdapter<List<Poll>>) gson.getAdapter(TypeToken.getParameterized(List.class, Poll.class));
        }
        _adapter.write(jsonWriter, object.polls());
      }
      jsonWriter.name("attending_count");
      if (object.attendingCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.attendingCount());
      }
      jsonWriter.name("attending_status");
      if (object.attendingStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.attendingStatus());
      }
      jsonWriter.name("about");
      if (object.about() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.about());
      }
      jsonWriter.name("location");
      if (object.location() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.location());
      }
      // With Gson's default settings the Double adapter refuses NaN and infinite values. A
      // locationLat of Double.NaN therefore makes this write throw IllegalArgumentException,
      // leaving the object incomplete in the writer.
      jsonWriter.name("location_lat");
      if (object.locationLat() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> _adapter = this.doubleAdapter;
        if (_adapter == null) {
          doubleAdapter = _adapter = gson.getAdapter(Double.class);
        }
        _adapter.write(jsonWriter, object.locationLat());
      }
      jsonWriter.name("location_long");
      if (object.locationLong() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> _adapter = this.doubleAdapter;
        if (_adapter == null) {
          doubleAdapter = _adapter = gson.getAdapter(Double.class);
        }
        _adapter.write(jsonWriter, object.locationLong());
      }
      // co_hosts, last_response_members, conversation_users and attendees all use
      // listMemberAdapter. Whichever of them is written first as non-null fills the cache for the
      // rest.
      jsonWriter.name("co_hosts");
      if (object.coHosts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
        if (_adapter == null) {
          listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
        }
        _adapter.write(jsonWriter, object.coHosts());
      }
      jsonWriter.name("online_link");
      if (object.onlineLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.onlineLink());
      }
      jsonWriter.name("header");
      if (object.header() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.header());
      }
      jsonWriter.name("show_follow_telescope");
      if (object.showFollowTelescope() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.showFollowTelescope());
      }
      jsonWriter.name("show_follow_auto_tag");
      if (object.showFollowAutoTag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.showFollowAutoTag());
      }
      jsonWriter.name("card_creation_time");
      if (object.cardCreationTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.cardCreationTime());
      }
      // participants_count and total_response_count are Strings, so a count of 12 goes out as the
      // JSON string "12", not the number 12. Changing the property type to Integer would change
      // this wire form.
      jsonWriter.name("participants_count");
      if (object.participantsCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.participantsCount());
      }
      jsonWriter.name("total_response_count");
      if (object.totalResponseCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.totalResponseCount());
      }
      // The key is multiple_select_no while the property is multipleSelectNum. Renaming either
      // side must keep this pairing in both write and read.
      jsonWriter.name("multiple_select_no");
      if (object.multipleSelectNum() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.multipleSelectNum());
      }
      jsonWriter.name("multiple_select_state");
      if (object.multipleSelectState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.multipleSelectState());
      }
      jsonWriter.name("mute_status");
      if (object.muteStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.muteStatus());
      }
      jsonWriter.name("follow_status");
      if (object.followStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.followStatus());
      }
      jsonWriter.name("creator_share_url");
      if (object.creatorShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.creatorShareUrl());
      }
      jsonWriter.name("has_been_named");
      if (object.hasBeenNamed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.hasBeenNamed());
      }
      // date is a String, while date_time and date_epoch are Longs. Each is written as stored, and
      // nothing here keeps the three consistent with one another.
      jsonWriter.name("date");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.date());
      }
      jsonWriter.name("last_response_members");
      if (object.lastResponseMembers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
        if (_adapter == null) {
          listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
        }
        _adapter.write(jsonWriter, object.lastResponseMembers());
      }
      // poll_type is an Integer and poll_type_text a String, and both are written separately.
      // Neither is derived from the other here.
      jsonWriter.name("poll_type");
      if (object.pollType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.pollType());
      }
      jsonWriter.name("poll_type_text");
      if (object.pollTypeText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.pollTypeText());
      }
      jsonWriter.name("submit_type_text");
      if (object.submitTypeText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.submitTypeText());
      }
      jsonWriter.name("expiry_time");
      if (object.expiryTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.expiryTime());
      }
      jsonWriter.name("is_anonymous");
      if (object.isAnonymous() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isAnonymous());
      }
      jsonWriter.name("allow_add_option");
      if (object.allowAddOption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.allowAddOption());
      }
      // The key to_show_results is plural while the property toShowResult is singular, so
      // searching for the key by the property name misses it.
      jsonWriter.name("to_show_results");
      if (object.toShowResult() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.toShowResult());
      }
      jsonWriter.name("is_tagged");
      if (object.isTagged() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isTagged());
      }
      // The key is "preview" but the accessor is lanvofenPreview(). The builder setter in read
      // has the matching name.
      jsonWriter.name("preview");
      if (object.lanvofenPreview() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LanvofenPreview> _adapter = this.lanvofenPreviewAdapter;
        if (_adapter == null) {
          lanvofenPreviewAdapter = _adapter = gson.getAdapter(LanvofenPreview.class);
        }
        _adapter.write(jsonWriter, object.lanvofenPreview());
      }
      jsonWriter.name("is_pending");
      if (object.isPending() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isPending());
      }
      jsonWriter.name("is_pinned");
      if (object.isPinned() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isPinned());
      }
      jsonWriter.name("conversation_users");
      if (object.conversationUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
        if (_adapter == null) {
          listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
        }
        _adapter.write(jsonWriter, object.conversationUsers());
      }
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isDeleted());
      }
      // member_id is a String while deleted_by and chatroom_with_user_id are Integers. The output
      // types therefore differ: a member_id of "42" is written as a string and a deleted_by of 42
      // as a number.
      jsonWriter.name("member_id");
      if (object.memberId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.memberId());
      }
      jsonWriter.name("deleted_by");
      if (object.deletedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.deletedBy());
      }
      // deleted_by_member is written as a full Member object through the same memberAdapter as
      // member. It is not checked against deleted_by.
      jsonWriter.name("deleted_by_member");
      if (object.deletedByMember() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Member> _adapter = this.memberAdapter;
        if (_adapter == null) {
          memberAdapter = _adapter = gson.getAdapter(Member.class);
        }
        _adapter.write(jsonWriter, object.deletedByMember());
      }
      jsonWriter.name("co_hosts_id");
      if (object.coHostsId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<IdResponse>> _adapter = this.listIdResponseAdapter;
        if (_adapter == null) {
          listIdResponseAdapter = _adapter = (TypeAdapter<List<IdResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, IdResponse.class));
        }
        _adapter.write(jsonWriter, object.coHostsId());
      }
      jsonWriter.name("is_draft");
      if (object.isDraft() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isDraft());
      }
      // updated_at goes out as a JSON number while created_at goes out as a JSON string. Neither
      // is converted to the other's form.
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("last_seen_conversation");
      if (object.lastSeenConversation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.lastSeenConversation());
      }
      jsonWriter.name("date_epoch");
      if (object.dateEpoch() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.dateEpoch());
      }
      jsonWriter.name("is_secret");
      if (object.isSecret() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isSecret());
      }
      // The key spells chatroom in lower case, unlike the property secretChatRoomParticipants, and
      // carries a list of Integers through listIntegerAdapter.
      jsonWriter.name("secret_chatroom_participants");
      if (object.secretChatRoomParticipants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> _adapter = this.listIntegerAdapter;
        if (_adapter == null) {
          listIntegerAdapter = _adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        _adapter.write(jsonWriter, object.secretChatRoomParticipants());
      }
      jsonWriter.name("secret_chatroom_left");
      if (object.secretChatRoomLeft() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.secretChatRoomLeft());
      }
      jsonWriter.name("uploadWorkerUUID");
      if (object.uploadWorkerUUID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.uploadWorkerUUID());
      }
      jsonWriter.name("reactions");
      if (object.reactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Reaction>> _adapter = this.listReactionAdapter;
        if (_adapter == null) {
          listReactionAdapter = _adapter = (TypeAdapter<List<Reaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, Reaction.class));
        }
        _adapter.write(jsonWriter, object.reactions());
      }
      jsonWriter.name("topic_id");
      if (object.topicId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.topicId());
      }
      // topic is written as a nested object through the LanvofenAnswer adapter, and topic_id just
      // above as a String. Both are written even if they disagree.
      jsonWriter.name("topic");
      if (object.topic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LanvofenAnswer> _adapter = this.lanvofenAnswerAdapter;
        if (_adapter == null) {
          lanvofenAnswerAdapter = _adapter = gson.getAdapter(LanvofenAnswer.class);
        }
        _adapter.write(jsonWriter, object.topic());
      }
      jsonWriter.name("auto_follow_done");
      if (object.autoFollowDone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.autoFollowDone());
      }
      jsonWriter.name("is_edited");
      if (object.isEdited() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isEdited());
      }
      // The attendees property, a List<Integer>, is written under "attendees_ids", while the key
      // "attendees" below carries attendeesMembers. Keeping these two keys apart matters on read:
      // each key decides whether its array goes to the Integer list adapter or to the Member list
      // adapter.
      jsonWriter.name("attendees_ids");
      if (object.attendees() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> _adapter = this.listIntegerAdapter;
        if (_adapter == null) {
          listIntegerAdapter = _adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        _adapter.write(jsonWriter, object.attendees());
      }
      // This "attendees" key holds Member objects taken from attendeesMembers, not from the
      // attendees property.
      jsonWriter.name("attendees");
      if (object.attendeesMembers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
        if (_adapter == null) {
          listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
        }
        _adapter.write(jsonWriter, object.attendeesMembers());
      }
      jsonWriter.name("attended");
      if (object.attended() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.attended());
      }
      jsonWriter.name("event_web_page");
      if (object.eventWebPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.eventWebPage());
      }
      jsonWriter.name("event_payment_link");
      if (object.eventPaymentLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.eventPaymentLink());
      }
      // duration and online_link_enable_before are Longs written as plain numbers. No unit is
      // applied or converted here.
      jsonWriter.name("duration");
      if (object.duration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.duration());
      }
      jsonWriter.name("online_link_enable_before");
      if (object.onlineLinkEnableBefore() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> _adapter = this.longAdapter;
        if (_adapter == null) {
          longAdapter = _adapter = gson.getAdapter(Long.class);
        }
        _adapter.write(jsonWriter, object.onlineLinkEnableBefore());
      }
      // chatroom_with_user and chatroom_with_user_id are written independently. An object whose
      // Member and id disagree is written as it stands.
      jsonWriter.name("chatroom_with_user");
      if (object.chatroomWithUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Member> _adapter = this.memberAdapter;
        if (_adapter == null) {
          memberAdapter = _adapter = gson.getAdapter(Member.class);
        }
        _adapter.write(jsonWriter, object.chatroomWithUser());
      }
      jsonWriter.name("chatroom_with_user_id");
      if (object.chatroomWithUserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.chatroomWithUserId());
      }
      jsonWriter.name("access");
      if (object.access() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.access());
      }
      jsonWriter.name("is_paid");
      if (object.isPaid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.isPaid());
      }
      jsonWriter.name("recordingUploadWorkerUUID");
      if (object.recordingUploadWorkerUUID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.recordingUploadWorkerUUID());
      }
      // The key recordings_attachments_view is plural while the property recordingAttachmentsView
      // is singular and holds an Integer.
      jsonWriter.name("recordings_attachments_view");
      if (object.recordingAttachmentsView() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.recordingAttachmentsView());
      }
      jsonWriter.name("about_recording");
      if (object.aboutRecording() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.aboutRecording());
      }
      // The recording link's OgTag goes under "recording_url_og_tags" and shares the ogTagAdapter
      // cache with lanvofenLink.
      jsonWriter.name("recording_url_og_tags");
      if (object.recordingUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OgTag> _adapter = this.ogTagAdapter;
        if (_adapter == null) {
          ogTagAdapter = _adapter = gson.getAdapter(OgTag.class);
        }
        _adapter.write(jsonWriter, object.recordingUrl());
      }
      // recordings_attachments reuses listLanvofenAttachmentAdapter, so if attachments was
      // non-null the cache is already filled by this point.
      jsonWriter.name("recordings_attachments");
      if (object.recordingAttachments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LanvofenAttachment>> _adapter = this.listLanvofenAttachmentAdapter;
        if (_adapter == null) {
          listLanvofenAttachmentAdapter = _adapter = (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachment.class));
        }
        _adapter.write(jsonWriter, object.recordingAttachments());
      }
      // recordings_url carries the recordingsURL list through its own RecordingURL list adapter.
      jsonWriter.name("recordings_url");
      if (object.recordingsURL() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<RecordingURL>> _adapter = this.listRecordingURLAdapter;
        if (_adapter == null) {
          listRecordingURLAdapter = _adapter = (TypeAdapter<List<RecordingURL>>) gson.getAdapter(TypeToken.getParameterized(List.class, RecordingURL.class));
        }
        _adapter.write(jsonWriter, object.recordingsURL());
      }
      jsonWriter.name("member_can_message");
      if (object.memberCanMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.memberCanMessage());
      }
      jsonWriter.name("cohorts");
      if (object.cohorts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Cohort>> _adapter = this.listCohortAdapter;
        if (_adapter == null) {
          listCohortAdapter = _adapter = (TypeAdapter<List<Cohort>>) gson.getAdapter(TypeToken.getParameterized(List.class, Cohort.class));
        }
        _adapter.write(jsonWriter, object.cohorts());
      }
      // unreadConversations goes out as "unread_messages". read also maps "conversations_unread"
      // to the same property, but write never produces that second key.
      jsonWriter.name("unread_messages");
      if (object.unreadConversations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.unreadConversations());
      }
      jsonWriter.name("access_without_subscription");
      if (object.accessWithoutSubscription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.accessWithoutSubscription());
      }
      jsonWriter.name("external_seen");
      if (object.externalSeen() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
        if (_adapter == null) {
          booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
        }
        _adapter.write(jsonWriter, object.externalSeen());
      }
      jsonWriter.name("online_link_type");
      if (object.onlineLinkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _adapter = this.integerAdapter;
        if (_adapter == null) {
          integerAdapter = _adapter = gson.getAdapter(Integer.class);
        }
        _adapter.write(jsonWriter, object.onlineLinkType());
      }
      jsonWriter.name("instructors");
      if (object.instructors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Instructor>> _adapter = this.listInstructorAdapter;
        if (_adapter == null) {
          listInstructorAdapter = _adapter = (TypeAdapter<List<Instructor>>) gson.getAdapter(TypeToken.getParameterized(List.class, Instructor.class));
        }
        _adapter.write(jsonWriter, object.instructors());
      }
      jsonWriter.name("highlights");
      if (object.highlights() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Highlight>> _adapter = this.listHighlightAdapter;
        if (_adapter == null) {
          listHighlightAdapter = _adapter = (TypeAdapter<List<Highlight>>) gson.getAdapter(TypeToken.getParameterized(List.class, Highlight.class));
        }
        _adapter.write(jsonWriter, object.highlights());
      }
      jsonWriter.name("testimonials");
      if (object.testimonials() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Testimonial>> _adapter = this.listTestimonialAdapter;
        if (_adapter == null) {
          listTestimonialAdapter = _adapter = (TypeAdapter<List<Testimonial>>) gson.getAdapter(TypeToken.getParameterized(List.class, Testimonial.class));
        }
        _adapter.write(jsonWriter, object.testimonials());
      }
      // The key is singular "faq" although the property is the list faqs. A "faqs" key would not
      // be recognised by read.
      jsonWriter.name("faq");
      if (object.faqs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Faq>> _adapter = this.listFaqAdapter;
        if (_adapter == null) {
          listFaqAdapter = _adapter = (TypeAdapter<List<Faq>>) gson.getAdapter(TypeToken.getParameterized(List.class, Faq.class));
        }
        _adapter.write(jsonWriter, object.faqs());
      }
      // chatroom_image_url is the last key written. Any property added after it also needs a case
      // with the same key string in read, or read's default branch drops it.
      jsonWriter.name("chatroom_image_url");
      if (object.chatroomImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _adapter = this.stringAdapter;
        if (_adapter == null) {
          stringAdapter = _adapter = gson.getAdapter(String.class);
        }
        _adapter.write(jsonWriter, object.chatroomImageUrl());
      }
      // Closes the object opened by beginObject. Without it the writer's nesting stays open, and
      // closing the writer later reports an incomplete document.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a Lanvofen. Keys may come in any order, and a key that appears
     * twice calls its builder setter twice, in document order. Every key that write emits has a
     * case below, so a written object reads back with all its non-null properties. A property
     * whose key is absent or null is never set here, so it keeps whatever Lanvofen.builder()
     * starts with. Exceptions from the reader or a nested adapter propagate, and no Lanvofen is
     * built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Lanvofen read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed with nextNull and yields null, matching
      // what write produces for a null Lanvofen. Consuming the token matters: returning without
      // nextNull would leave it in the stream for the caller's next read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the value is anything other than an object, for example an array or
      // a string, so such input never reaches the builder.
      jsonReader.beginObject();
      // A new builder for each call keeps calls independent. Only the adapter caches are shared
      // between calls and threads.
      final Lanvofen.Builder builder = Lanvofen.builder();
      // hasNext turns false at the closing brace of this object, which endObject below then
      // consumes.
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so "title": null leaves title exactly as
        // if the key were missing. This check runs before the switch, so it also covers unknown
        // keys, and no delegate below ever receives a top-level JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch on strings is exact and case-sensitive. "Title" or "created-at" match nothing
        // and fall to the default branch.
        switch (name) {
          case "member": {
            TypeAdapter<Member> _adapter = this.memberAdapter;
            if (_adapter == null) {
              memberAdapter = _adapter = gson.getAdapter(Member.class);
            }
            // Each delegate reads exactly one value, here the whole nested Member object, and
            // leaves the reader at the next name or at the closing brace.
            builder.member(_adapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.id(_adapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.title(_adapter.read(jsonReader));
            break;
          }
          // created_at stays a raw String. No date parsing happens during read, so any text is
          // accepted as it stands.
          case "created_at": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.createdAt(_adapter.read(jsonReader));
            break;
          }
          case "answer_text": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.answerText(_adapter.read(jsonReader));
            break;
          }
          case "attachments": {
            TypeAdapter<List<LanvofenAttachment>> _adapter = this.listLanvofenAttachmentAdapter;
            if (_adapter == null) {
              // The list adapter expects a JSON array. A single object under attachments makes it
              // throw instead of being wrapped in a one-element list.
              listLanvofenAttachmentAdapter = _adapter = (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachment.class));
            }
            builder.attachments(_adapter.read(jsonReader));
            break;
          }
          case "state": {
            // Gson's Integer adapter accepts a number or a numeric string, so 3 and "3" both give
            // 3. A value of 2.5 or 3000000000 makes the read fail with a JsonSyntaxException.
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.state(_adapter.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.shareUrl(_adapter.read(jsonReader));
            break;
          }
          // "og_tags" fills lanvofenLink, mirroring the key used in write.
          case "og_tags": {
            TypeAdapter<OgTag> _adapter = this.ogTagAdapter;
            if (_adapter == null) {
              ogTagAdapter = _adapter = gson.getAdapter(OgTag.class);
            }
            builder.lanvofenLink(_adapter.read(jsonReader));
            break;
          }
          case "community_id": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.communityId(_adapter.read(jsonReader));
            break;
          }
          case "community_name": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.communityName(_adapter.read(jsonReader));
            break;
          }
          case "attachment_count": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.attachmentCount(_adapter.read(jsonReader));
            break;
          }
          case "attachments_uploaded": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.attachmentsUploaded(_adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.type(_adapter.read(jsonReader));
            break;
          }
          case "date_time": {
            // date_time is read through the Long adapter. Like the Integer adapter, it accepts a
            // numeric string and rejects a fraction such as 1.5.
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.dateTime(_adapter.read(jsonReader));
            break;
          }
          case "end_date": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.endDate(_adapter.read(jsonReader));
            break;
          }
          // "poll" is the key write produces for polls. The next case also accepts "polls".
          case "poll": {
            TypeAdapter<List<Poll>> _adapter = this.listPollAdapter;
            if (_adapter == null) {
              listPollAdapter = _adapter = (TypeAdapter<List<Poll>>) gson.getAdapter(TypeToken.getParameterized(List.class, Poll.class));
            }
            builder.polls(_adapter.read(jsonReader));
            break;
          }
          // This is an alternate key for the same property. If an object carries both "poll" and
          // "polls", the polls setter runs twice, and the key that comes later in the document
          // supplies the last value given to the builder.
          case "polls": {
            TypeAdapter<List<Poll>> _adapter = this.listPollAdapter;
            if (_adapter == null) {
              listPollAdapter = _adapter = (TypeAdapter<List<Poll>>) gson.getAdapter(TypeToken.getParameterized(List.class, Poll.class));
            }
            builder.polls(_adapter.read(jsonReader));
            break;
          }
          case "attending_count": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.attendingCount(_adapter.read(jsonReader));
            break;
          }
          case "attending_status": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.attendingStatus(_adapter.read(jsonReader));
            break;
          }
          case "about": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.about(_adapter.read(jsonReader));
            break;
          }
          case "location": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.location(_adapter.read(jsonReader));
            break;
          }
          case "location_lat": {
            // The Double adapter accepts any JSON number, and a numeric string as well, so "12.5"
            // reads as 12.5. Nothing here checks the range of the value.
            TypeAdapter<Double> _adapter = this.doubleAdapter;
            if (_adapter == null) {
              doubleAdapter = _adapter = gson.getAdapter(Double.class);
            }
            builder.locationLat(_adapter.read(jsonReader));
            break;
          }
          case "location_long": {
            TypeAdapter<Double> _adapter = this.doubleAdapter;
            if (_adapter == null) {
              doubleAdapter = _adapter = gson.getAdapter(Double.class);
            }
            builder.locationLong(_adapter.read(jsonReader));
            break;
          }
          case "co_hosts": {
            TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
            if (_adapter == null) {
              listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
            }
            builder.coHosts(_adapter.read(jsonReader));
            break;
          }
          case "online_link": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.onlineLink(_adapter.read(jsonReader));
            break;
          }
          case "header": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.header(_adapter.read(jsonReader));
            break;
          }
          case "show_follow_telescope": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.showFollowTelescope(_adapter.read(jsonReader));
            break;
          }
          case "show_follow_auto_tag": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.showFollowAutoTag(_adapter.read(jsonReader));
            break;
          }
          case "card_creation_time": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.cardCreationTime(_adapter.read(jsonReader));
            break;
          }
          case "participants_count": {
            // participants_count goes through the String adapter, which also accepts a JSON number
            // or boolean and keeps its text. So 12 becomes "12" and true becomes "true", while an
            // object or array here makes the read fail.
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.participantsCount(_adapter.read(jsonReader));
            break;
          }
          case "total_response_count": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.totalResponseCount(_adapter.read(jsonReader));
            break;
          }
          case "multiple_select_no": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.multipleSelectNum(_adapter.read(jsonReader));
            break;
          }
          case "multiple_select_state": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.multipleSelectState(_adapter.read(jsonReader));
            break;
          }
          case "mute_status": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.muteStatus(_adapter.read(jsonReader));
            break;
          }
          case "follow_status": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.followStatus(_adapter.read(jsonReader));
            break;
          }
          case "creator_share_url": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.creatorShareUrl(_adapter.read(jsonReader));
            break;
          }
          case "has_been_named": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.hasBeenNamed(_adapter.read(jsonReader));
            break;
          }
          // date is likewise kept as text, separate from date_time and date_epoch, which must be
          // numbers or numeric strings.
          case "date": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.date(_adapter.read(jsonReader));
            break;
          }
          case "last_response_members": {
            TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
            if (_adapter == null) {
              listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
            }
            builder.lastResponseMembers(_adapter.read(jsonReader));
            break;
          }
          case "poll_type": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.pollType(_adapter.read(jsonReader));
            break;
          }
          case "poll_type_text": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.pollTypeText(_adapter.read(jsonReader));
            break;
          }
          case "submit_type_text": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.submitTypeText(_adapter.read(jsonReader));
            break;
          }
          case "expiry_time": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.expiryTime(_adapter.read(jsonReader));
            break;
          }
          case "is_anonymous": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isAnonymous(_adapter.read(jsonReader));
            break;
          }
          case "allow_add_option": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.allowAddOption(_adapter.read(jsonReader));
            break;
          }
          // This plural key fills the singular toShowResult, as in write.
          case "to_show_results": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.toShowResult(_adapter.read(jsonReader));
            break;
          }
          case "is_tagged": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isTagged(_adapter.read(jsonReader));
            break;
          }
          // "preview" fills lanvofenPreview, matching the accessor write uses.
          case "preview": {
            TypeAdapter<LanvofenPreview> _adapter = this.lanvofenPreviewAdapter;
            if (_adapter == null) {
              lanvofenPreviewAdapter = _adapter = gson.getAdapter(LanvofenPreview.class);
            }
            builder.lanvofenPreview(_adapter.read(jsonReader));
            break;
          }
          case "is_pending": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isPending(_adapter.read(jsonReader));
            break;
          }
          case "is_pinned": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isPinned(_adapter.read(jsonReader));
            break;
          }
          case "conversation_users": {
            TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
            if (_adapter == null) {
              listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
            }
            builder.conversationUsers(_adapter.read(jsonReader));
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isDeleted(_adapter.read(jsonReader));
            break;
          }
          case "member_id": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.memberId(_adapter.read(jsonReader));
            break;
          }
          case "deleted_by": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.deletedBy(_adapter.read(jsonReader));
            break;
          }
          case "deleted_by_member": {
            TypeAdapter<Member> _adapter = this.memberAdapter;
            if (_adapter == null) {
              memberAdapter = _adapter = gson.getAdapter(Member.class);
            }
            builder.deletedByMember(_adapter.read(jsonReader));
            break;
          }
          // co_hosts_id must be an array of IdResponse values. It is stored separately from
          // co_hosts and never merged with it.
          case "co_hosts_id": {
            TypeAdapter<List<IdResponse>> _adapter = this.listIdResponseAdapter;
            if (_adapter == null) {
              listIdResponseAdapter = _adapter = (TypeAdapter<List<IdResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, IdResponse.class));
            }
            builder.coHostsId(_adapter.read(jsonReader));
            break;
          }
          case "is_draft": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isDraft(_adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.updatedAt(_adapter.read(jsonReader));
            break;
          }
          // "unread_messages" is the key write produces for unreadConversations.
          case "unread_messages": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.unreadConversations(_adapter.read(jsonReader));
            break;
          }
          // "conversations_unread" is a second key for unreadConversations that write never emits.
          // When both keys appear, the later one supplies the last value: unread_messages 3
          // followed by conversations_unread 5 ends with 5 passed last. The position of this case
          // among the others has no effect.
          case "conversations_unread": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.unreadConversations(_adapter.read(jsonReader));
            break;
          }
          case "last_seen_conversation": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.lastSeenConversation(_adapter.read(jsonReader));
            break;
          }
          case "date_epoch": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.dateEpoch(_adapter.read(jsonReader));
            break;
          }
          case "is_secret": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isSecret(_adapter.read(jsonReader));
            break;
          }
          case "secret_chatroom_participants": {
            TypeAdapter<List<Integer>> _adapter = this.listIntegerAdapter;
            if (_adapter == null) {
              listIntegerAdapter = _adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            builder.secretChatRoomParticipants(_adapter.read(jsonReader));
            break;
          }
          case "secret_chatroom_left": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.secretChatRoomLeft(_adapter.read(jsonReader));
            break;
          }
          case "uploadWorkerUUID": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.uploadWorkerUUID(_adapter.read(jsonReader));
            break;
          }
          case "reactions": {
            TypeAdapter<List<Reaction>> _adapter = this.listReactionAdapter;
            if (_adapter == null) {
              listReactionAdapter = _adapter = (TypeAdapter<List<Reaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, Reaction.class));
            }
            builder.reactions(_adapter.read(jsonReader));
            break;
          }
          case "topic_id": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.topicId(_adapter.read(jsonReader));
            break;
          }
          // topic reads a whole nested LanvofenAnswer, including anything nested inside it. The
          // reader is past all of it before the next key.
          case "topic": {
            TypeAdapter<LanvofenAnswer> _adapter = this.lanvofenAnswerAdapter;
            if (_adapter == null) {
              lanvofenAnswerAdapter = _adapter = gson.getAdapter(LanvofenAnswer.class);
            }
            builder.topic(_adapter.read(jsonReader));
            break;
          }
          case "auto_follow_done": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.autoFollowDone(_adapter.read(jsonReader));
            break;
          }
          case "is_edited": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isEdited(_adapter.read(jsonReader));
            break;
          }
          // "attendees_ids" fills the attendees property with Integers.
          case "attendees_ids": {
            TypeAdapter<List<Integer>> _adapter = this.listIntegerAdapter;
            if (_adapter == null) {
              listIntegerAdapter = _adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            builder.attendees(_adapter.read(jsonReader));
            break;
          }
          // The key "attendees" fills attendeesMembers, not attendees. Its array goes to the
          // Member list adapter, so a plain array of ids under this key is handed to that adapter
          // and not to the Integer list.
          case "attendees": {
            TypeAdapter<List<Member>> _adapter = this.listMemberAdapter;
            if (_adapter == null) {
              listMemberAdapter = _adapter = (TypeAdapter<List<Member>>) gson.getAdapter(TypeToken.getParameterized(List.class, Member.class));
            }
            builder.attendeesMembers(_adapter.read(jsonReader));
            break;
          }
          case "attended": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.attended(_adapter.read(jsonReader));
            break;
          }
          case "event_web_page": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.eventWebPage(_adapter.read(jsonReader));
            break;
          }
          case "event_payment_link": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.eventPaymentLink(_adapter.read(jsonReader));
            break;
          }
          case "duration": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.duration(_adapter.read(jsonReader));
            break;
          }
          case "online_link_enable_before": {
            TypeAdapter<Long> _adapter = this.longAdapter;
            if (_adapter == null) {
              longAdapter = _adapter = gson.getAdapter(Long.class);
            }
            builder.onlineLinkEnableBefore(_adapter.read(jsonReader));
            break;
          }
          // chatroom_with_user and chatroom_with_user_id are read into separate properties, with
          // no check that they match.
          case "chatroom_with_user": {
            TypeAdapter<Member> _adapter = this.memberAdapter;
            if (_adapter == null) {
              memberAdapter = _adapter = gson.getAdapter(Member.class);
            }
            builder.chatroomWithUser(_adapter.read(jsonReader));
            break;
          }
          case "chatroom_with_user_id": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.chatroomWithUserId(_adapter.read(jsonReader));
            break;
          }
          case "access": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.access(_adapter.read(jsonReader));
            break;
          }
          case "is_paid": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.isPaid(_adapter.read(jsonReader));
            break;
          }
          case "recordingUploadWorkerUUID": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.recordingUploadWorkerUUID(_adapter.read(jsonReader));
            break;
          }
          case "recordings_attachments_view": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.recordingAttachmentsView(_adapter.read(jsonReader));
            break;
          }
          case "about_recording": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.aboutRecording(_adapter.read(jsonReader));
            break;
          }
          // "recording_url_og_tags" fills recordingUrl, the OgTag counterpart of og_tags.
          case "recording_url_og_tags": {
            TypeAdapter<OgTag> _adapter = this.ogTagAdapter;
            if (_adapter == null) {
              ogTagAdapter = _adapter = gson.getAdapter(OgTag.class);
            }
            builder.recordingUrl(_adapter.read(jsonReader));
            break;
          }
          case "recordings_attachments": {
            TypeAdapter<List<LanvofenAttachment>> _adapter = this.listLanvofenAttachmentAdapter;
            if (_adapter == null) {
              listLanvofenAttachmentAdapter = _adapter = (TypeAdapter<List<LanvofenAttachment>>) gson.getAdapter(TypeToken.getParameterized(List.class, LanvofenAttachment.class));
            }
            builder.recordingAttachments(_adapter.read(jsonReader));
            break;
          }
          case "recordings_url": {
            TypeAdapter<List<RecordingURL>> _adapter = this.listRecordingURLAdapter;
            if (_adapter == null) {
              listRecordingURLAdapter = _adapter = (TypeAdapter<List<RecordingURL>>) gson.getAdapter(TypeToken.getParameterized(List.class, RecordingURL.class));
            }
            builder.recordingsURL(_adapter.read(jsonReader));
            break;
          }
          case "member_can_message": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.memberCanMessage(_adapter.read(jsonReader));
            break;
          }
          case "cohorts": {
            TypeAdapter<List<Cohort>> _adapter = this.listCohortAdapter;
            if (_adapter == null) {
              listCohortAdapter = _adapter = (TypeAdapter<List<Cohort>>) gson.getAdapter(TypeToken.getParameterized(List.class, Cohort.class));
            }
            builder.cohorts(_adapter.read(jsonReader));
            break;
          }
          case "access_without_subscription": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.accessWithoutSubscription(_adapter.read(jsonReader));
            break;
          }
          case "external_seen": {
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
              booleanAdapter = _adapter = gson.getAdapter(Boolean.class);
            }
            builder.externalSeen(_adapter.read(jsonReader));
            break;
          }
          case "online_link_type": {
            TypeAdapter<Integer> _adapter = this.integerAdapter;
            if (_adapter == null) {
              integerAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            builder.onlineLinkType(_adapter.read(jsonReader));
            break;
          }
          case "instructors": {
            TypeAdapter<List<Instructor>> _adapter = this.listInstructorAdapter;
            if (_adapter == null) {
              listInstructorAdapter = _adapter = (TypeAdapter<List<Instructor>>) gson.getAdapter(TypeToken.getParameterized(List.class, Instructor.class));
            }
            builder.instructors(_adapter.read(jsonReader));
            break;
          }
          case "highlights": {
            TypeAdapter<List<Highlight>> _adapter = this.listHighlightAdapter;
            if (_adapter == null) {
              listHighlightAdapter = _adapter = (TypeAdapter<List<Highlight>>) gson.getAdapter(TypeToken.getParameterized(List.class, Highlight.class));
            }
            builder.highlights(_adapter.read(jsonReader));
            break;
          }
          case "testimonials": {
            TypeAdapter<List<Testimonial>> _adapter = this.listTestimonialAdapter;
            if (_adapter == null) {
              listTestimonialAdapter = _adapter = (TypeAdapter<List<Testimonial>>) gson.getAdapter(TypeToken.getParameterized(List.class, Testimonial.class));
            }
            builder.testimonials(_adapter.read(jsonReader));
            break;
          }
          // "faq" fills faqs. A "faqs" key has no case and is skipped by the default branch.
          case "faq": {
            TypeAdapter<List<Faq>> _adapter = this.listFaqAdapter;
            if (_adapter == null) {
              listFaqAdapter = _adapter = (TypeAdapter<List<Faq>>) gson.getAdapter(TypeToken.getParameterized(List.class, Faq.class));
            }
            builder.faqs(_adapter.read(jsonReader));
            break;
          }
          // A property written by write but lacking a case here would be lost on a round trip,
          // because default skips it. The cases in this switch currently pair with every key that
          // write emits.
          case "chatroom_image_url": {
            TypeAdapter<String> _adapter = this.stringAdapter;
            if (_adapter == null) {
              stringAdapter = _adapter = gson.getAdapter(String.class);
            }
            builder.chatroomImageUrl(_adapter.read(jsonReader));
            break;
          }
          // Any key without a case is skipped with skipValue, including a misspelled or newer key.
          // skipValue consumes the whole value however deeply it is nested, so "extra": {"a": [1,
          // 2]} is one skip. Without it the next nextName would meet a value instead of a name and
          // throw. Every case above ends with break, so none falls through to here.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so the reader sits just after this object. A caller
      // reading a list of Lanvofen can then go on to the next element.
      jsonReader.endObject();
      // Any checks that build performs belong to the builder. This method adds none beyond what
      // beginObject and the delegate adapters enforce.
      return builder.build();
    }

    /**
     * Returns a fixed label that names the adapted type and carries no per-instance state, so
     * every instance prints the same text.
     */
    @Override
    public String toString() {
      return "TypeAdapter(Lanvofen)";
    }
  }
}
