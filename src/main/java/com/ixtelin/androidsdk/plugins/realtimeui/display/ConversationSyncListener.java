/*
 * Carries five untyped values that two unrelated callbacks cast to their own types. onAfterExecute
 * hands all five, plus the execution result, to InAppMessageManager.applyTitleConfig. c reads them
 * as a ChatMigration and Realm handles and rewrites one chatroom record: community and deletedBy
 * ids, sync timestamps, a link, attachments, polls and its conversation list. An instance built
 * for one role throws ClassCastException if it is used in the other.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.content.Context;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.ElementStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;

import extensions.RealmListUtils;

import io.realm.RealmQuery;
import io.realm.j1_2;
import io.realm.k1_2;
import io.realm.k_2;
import io.realm.l1_2;
import io.realm.o_2;

import java.util.Objects;

import org.json.JSONObject;

import app.elledor.sync.ChatMigration;

// Holds five captured values; used both as an execution callback and as a Realm object migration step.
public final class ConversationSyncListener implements ExecutionListener, j1_2 {

    /**
     * The field names fit the listener role; in c, json holds the ChatMigration, config the realm,
     * sdkParams the link schema, listener the attachments schema and context the poll schema.
     */
    public final Object listener;
    public final Object config;
    public final Object sdkParams;
    public final Object json;
    public final Object context;


    /**
     * Arguments map to fields in a different order from their declaration: p1 to json, p2 to
     * config, p3 to sdkParams, p4 to listener, p5 to context.
     */
    public ConversationSyncListener(Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.json = p1;
        this.config = p2;
        this.sdkParams = p3;
        this.listener = p4;
        this.context = p5;
    }

    @Override
    public final void onAfterExecute(Object result, boolean success) {
        // These casts fix the role: json must be a JSONObject, config a DisplayStyle, sdkParams an
        // ElementStyle, listener an ExecutionListener and context a Context.
        InAppMessageManager.applyTitleConfig((JSONObject) this.json, (DisplayStyle) this.config,
                (ElementStyle) this.sdkParams, (ExecutionListener) this.listener, (Context) this.context,
                result, success);
    }

    @Override
    public final void c(o_2 chatroom) {
        ChatMigration migration = (ChatMigration) this.json;
        k_2 realm = (k_2) this.config;
        k1_2 linkSchema = (k1_2) this.sdkParams;
        k1_2 attachmentsSchema = (k1_2) this.listener;
        k1_2 pollSchema = (k1_2) this.context;
        int chatroomId = (int) chatroom.h("id");
        o_2 community = chatroom.i("community");
        // Objects.requireNonNull throws NullPointerException when no community value is present,
        // ending the step for this chatroom before communityId is set.
        Objects.requireNonNull(community);
        int communityId = (int) community.h("id");
        chatroom.n("communityId", communityId);
        o_2 deletedBy = chatroom.i("deletedBy");
        // deletedBy_new is written only when a deletedBy value exists.
        if (deletedBy != null) {
            chatroom.r("deletedBy_new", deletedBy.j("id"));
        }
        // This condition picks the source for conversationsSyncedAt and syncedAt: either the
        // preference getters, or the two ..._UNFOLLOWED keys read with a default of 0L.
        if (!chatroom.k("followStatus") && chatroom.e("followStatus")) {
            chatroom.p("conversationsSyncedAt", migration.getPreferences().getConversationsSyncedAt());
            chatroom.p("syncedAt", migration.getPreferences().getChatroomSyncedAt());
        } else {
            chatroom.p("conversationsSyncedAt",
                    migration.getPreferences().preferences.getLong("LAST_UPDATED_CONVERSATIONS_UNFOLLOWED", 0L));
            chatroom.p("syncedAt",
                    migration.getPreferences().preferences.getLong("LAST_UPDATED_CHATROOM_UNFOLLOWED", 0L));
        }
        // The member sync timestamps come from the same preferences on either branch.
        chatroom.p("membersSyncedAt", migration.getPreferences().getMembersSyncedAt());
        chatroom.p("guestMembersSyncedAt", migration.getPreferences().getGuestMembersSyncedAt());
        chatroom.p("removedMembersSyncedAt", migration.getPreferences().getRemovedMembersSyncedAt());
        // The link step runs only when the check on lanvofenLink fails, and requireNonNull then
        // guards the value it yields.
        if (!chatroom.k("lanvofenLink")) {
            o_2 link = chatroom.i("lanvofenLink");
            Objects.requireNonNull(link);
            // The record under key link receives url, title, image and description from the old
            // link, plus the chatroomId and communityId read above.
            o_2 newLink = realm.J(linkSchema.i(), chatroom, "link");
            newLink.r("url", link.j("url"));
            newLink.n("chatroomId", chatroomId);
            newLink.n("communityId", communityId);
            newLink.r("title", link.j("title"));
            newLink.r("image", link.j("image"));
            newLink.r("description", link.j("description"));
        }
        // Each attachments entry leads to one realm.J call keyed attachments_new; numeric values
        // are narrowed with an int cast.
        for (o_2 attachment : (Iterable<o_2>) chatroom.g("attachments")) {
            o_2 newAttachment = realm.J(attachmentsSchema.i(), chatroom, "attachments_new");
            newAttachment.r("url", attachment.j("url"));
            newAttachment.n("chatroomId", chatroomId);
            newAttachment.n("communityId", communityId);
            newAttachment.r("type", attachment.j("type"));
            newAttachment.n("index", (int) attachment.h("index"));
            newAttachment.n("width", (int) attachment.h("width"));
            newAttachment.n("height", (int) attachment.h("height"));
            newAttachment.r("awsFolderPath", attachment.j("awsFolderPath"));
            newAttachment.r("localFilePath", attachment.j("localFilePath"));
            newAttachment.r("thumbnail", attachment.j("thumbnail"));
            newAttachment.r("thumbnailAWSFolderPath", attachment.j("thumbnailAWSFolderPath"));
            newAttachment.r("thumbnailLocalFilePath", attachment.j("thumbnailLocalFilePath"));
        }
        // Polls follow the same pattern under polls_new, keeping each poll's own id and passing
        // its member value through without a cast.
        for (o_2 poll : (Iterable<o_2>) chatroom.g("polls")) {
            o_2 newPoll = realm.J(pollSchema.i(), chatroom, "polls_new");
            newPoll.n("id", (int) poll.h("id"));
            newPoll.r("text", poll.j("text"));
            newPoll.r("subText", poll.j("subText"));
            newPoll.m("isSelected", poll.e("isSelected"));
            newPoll.n("percentage", (int) poll.h("percentage"));
            newPoll.n("noVotes", (int) poll.h("noVotes"));
            newPoll.q("member", poll.i("member"));
        }
        // Answers are filtered by chatroomId; the same result feeds the conversations list,
        // totalAllResponseCount and the last-seen lookup below.
        RealmQuery query = realm.b0("LanvofenAnswerRO");
        query.g("chatroomId", chatroomId);
        l1_2 answers = query.i();
        chatroom.o("conversations", RealmListUtils.toRealmList(answers));
        chatroom.m("relationshipNeeded", false);
        chatroom.n("totalAllResponseCount", (int) answers.v().b());
        if (!chatroom.k("lastSeenConversation")) {
            int lastSeenId = (int) chatroom.h("lastSeenConversation");
            chatroom.n("lastSeenConversationId", lastSeenId);
            RealmQuery lastSeenQuery = answers.v();
            // The id filter takes the last-seen id as a String; lastSeenConversation_new stays
            // unset when no answer matches.
            lastSeenQuery.h("id", String.valueOf(lastSeenId));
            o_2 lastSeen = (o_2) lastSeenQuery.j();
            if (lastSeen != null) {
                chatroom.q("lastSeenConversation_new", lastSeen);
            }
        }
    }
}
