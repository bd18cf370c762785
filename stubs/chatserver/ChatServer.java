/*
 * An in-memory JSON-over-HTTP chat backend: a JDK HttpServer bound to the loopback address hands
 * every request to handle, which parses the query and JSON body and then, holding the instance
 * lock, records the request and calls route. route checks the unavailable flag, serves initiate
 * and token refresh without a session, resolves the bearer access token to a Session and
 * dispatches on "METHOD path". All state is Gson JsonObjects held in insertion-ordered maps keyed
 * by ids from one shared counter, and both route and the public synchronized methods change them
 * in place under the same monitor. Replies are built with ok, error and status; handle turns a
 * null reply into 401, strips a "status" property into the HTTP status, and turns any
 * RuntimeException into 400.
 */
package chatserver;

// Stand-in for the chat SDK's REST server, which can't be had: a small in-memory server (JDK
// HttpServer on a free localhost port) answering the endpoints of the app's Retrofit interfaces.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps communities (one per API key), members, chatrooms, conversations, reactions and polls in
 * memory. Every call but initiate and token refresh needs a live access token
 * ("Authorization: Bearer ..."), else it answers 401.
 */
public final class ChatServer {
    /**
     * Fifteen minutes, 900000 ms: tokens() gives each access token this lifetime, while its
     * refresh token gets Long.MAX_VALUE and ends only when it is used, logged out or revoked.
     */
    public static final long TOKEN_LIFETIME_MS = 15 * 60 * 1000;

    private final HttpServer http;
    private final Gson gson = new Gson();
    /**
     * One counter for communities, members, chatrooms, conversations, questions and poll options,
     * so no two objects of any kind share an id; it starts at 100, so the first id handed out is
     * 101. Because ids only grow, a later conversation always has a higher id, which the unread
     * counts rely on.
     */
    private final AtomicInteger ids = new AtomicInteger(100);
    /**
     * Creation time in ms of the newest conversation; read and written only by addConversation,
     * under the instance lock.
     */
    private long lastCreated;
    /**
     * Keyed by API key; community() creates a community the first time a key is used. Its "id" is
     * stored as a string, while chatrooms and conversations store community_id as a number, so
     * comparisons go through getAsInt or getAsString.
     */
    private final Map<String, JsonObject> communitiesByKey = new HashMap<>();
    /**
     * Members of every community, keyed by member id in the order they joined, which is the order
     * api/sync_members pages them in.
     */
    private final Map<Integer, JsonObject> members = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> chatrooms = new LinkedHashMap<>();
    /**
     * Insertion order is creation order, so iterating this map visits conversations by ascending
     * id and creation time.
     */
    private final Map<Integer, JsonObject> conversations = new LinkedHashMap<>();
    /** Reports filed (community/report), as they were sent. */
    public final List<JsonObject> reports = new ArrayList<>();
    /**
     * An expired entry is not removed here; route rejects it by comparing expiresAt with the
     * clock, and logout or member removal deletes entries.
     */
    private final Map<String, Session> accessTokens = new HashMap<>();
    /**
     * A refresh token is removed when it is used, so each one renews a session once.
     */
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** Requests seen, "METHOD path", for a caller that wants to know what was asked, even while others come in. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Binds a token to its member and community; expiresAt is not final so expireAccessTokens can
     * set it to 0.
     */
    private static final class Session {
        final int memberId;
        final int communityId;
        long expiresAt;

        Session(int memberId, int communityId, long expiresAt) {
            this.memberId = memberId;
            this.communityId = communityId;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * A backlog of 0 lets the system pick its default; the single context "/" sends every path to
     * handle, which does its own routing. No executor is set, so the JDK runs exchanges on the
     * thread that start() creates, while the public methods below run on the caller's threads; the
     * shared monitor orders the two.
     */
    private ChatServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free localhost port. */
    public static ChatServer start() throws IOException {
        // Port 0 asks the operating system for any free port; url() reports the one actually
        // bound.
        return start(0);
    }

    /** Starts a server on the given localhost port (0: a free one). */
    public static ChatServer start(int port) throws IOException {
        ChatServer server = new ChatServer(port);
        // The server accepts requests once this returns.
        server.http.start();
        return server;
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        http.stop(0);
    }

    /** Base URL, ending in a slash, as Retrofit wants it. */
    public String url() {
        // The port is read from the bound address, so it is the real one even after start(0).
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- what a community manager does outside the app: create chatrooms -------------------

    /** Adds a chatroom to the community of the API key, created by the member with that unique id. */
    public synchronized int addChatroom(String apiKey, String creatorUniqueId, String title, int type) {
        // The creator is found or joined with its unique id as its name; that draws an id before
        // the room's, so the creator's id is lower.
        JsonObject community = community(apiKey);
        JsonObject creator = member(community, creatorUniqueId, creatorUniqueId, false);
        int id = ids.incrementAndGet();
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("community_id", community.get("id").getAsInt());
        room.addProperty("user_id", creator.get("id").getAsInt());
        room.addProperty("title", title);
        room.addProperty("header", title);
        room.addProperty("type", type);
        room.addProperty("state", 0);
        // Every boolean the chatroom model reads starts false, so none is missing from a reply.
        for (String flag : new String[]{"access_without_subscription", "auto_follow_done", "external_seen", "has_been_named",
                "has_reactions", "is_edited", "is_pending", "is_secret", "is_tagged", "mute_status", "secret_chatroom_left"}) {
            room.addProperty(flag, false);
        }
        room.addProperty("follow_status", true);
        room.addProperty("member_can_message", true);
        room.add("secret_chatroom_participants", new JsonArray());
        room.add("followers", new JsonArray());
        long now = System.currentTimeMillis();
        // created_at is in ms and date_epoch in seconds, e.g. 1700000000123 ms gives 1700000000.
        room.addProperty("created_at", now);
        room.addProperty("date_epoch", now / 1000);
        room.addProperty("date", date(now));
        // stamp sets updated_at in seconds, the unit chatroom/sync's window compares with.
        stamp(room);
        chatrooms.put(id, room);
        // The title becomes the room's first message, which also makes the creator a follower and
        // sets last_conversation_id.
        JsonObject first = addConversation(room, creator, title, 0);
        // Must follow the first message: seenBy reads last_seen_conversation_id with no check that
        // it exists. Setting it to the first message's id keeps that message out of every unread
        // count. The room keeps one last-seen id for all its members.
        room.add("last_seen_conversation_id", first.get("id"));
        return id;
    }

    /** The chatrooms with messages of others that the member hasn't marked read. */
    public synchronized List<Integer> unreadChatrooms(String apiKey, String uniqueId) {
        // member() joins a member that is not yet known, so asking about a new unique id adds that
        // member and raises members_count.
        JsonObject community = community(apiKey);
        List<Integer> ids = new ArrayList<>();
        // Reuses the unread-notification reply, one entry per chatroom that has unread messages.
        for (JsonElement entry : unreadConversations(member(community, uniqueId, null, false), community)
                .getAsJsonArray("unread_conversation")) {
            ids.add(entry.getAsJsonObject().get("chatroom_id").getAsInt());
        }
        return ids;
    }

    /** The push token the member's device registered (user/device/push), or null. */
    public synchronized String deviceToken(String apiKey, String uniqueId) {
        JsonObject member = member(community(apiKey), uniqueId, null, false);
        // Null when no push registration has stored a token for the member.
        return member.has("device_token") ? member.get("device_token").getAsString() : null;
    }

    /** Adds a message to a chatroom, written by the community's member with that unique id. */
    public synchronized int addMessage(String apiKey, int chatroomId, String authorUniqueId, String text) {
        // The author is found or joined with its unique id as its name, the same as in
        // addChatroom.
        JsonObject author = member(community(apiKey), authorUniqueId, authorUniqueId, false);
        // An unknown chatroom id gives null here, and addConversation then throws a
        // NullPointerException to the caller.
        return addConversation(chatrooms.get(chatroomId), author, text, 0).get("id").getAsInt();
    }

    /** Adds a message that replies to the message [repliedId], as a member's reply in the chatroom. */
    public synchronized int addReply(String apiKey, int chatroomId, String authorUniqueId, String text, int repliedId) {
        // The monitor is re-entrant, so this synchronized method can call addMessage; the replied
        // id is not checked against any message.
        JsonObject conversation = conversations.get(addMessage(apiKey, chatroomId, authorUniqueId, text));
        replyTo(conversation, String.valueOf(repliedId));
        return conversation.get("id").getAsInt();
    }

    /** Adds a file the message's author uploaded: its type ("image", "video", "pdf", ...) and URL. */
    public synchronized void attach(int conversationId, String type, String url) {
        // An unknown conversation id throws a NullPointerException on the next line.
        JsonObject conversation = conversations.get(conversationId);
        if (!conversation.has("attachments")) {
            conversation.add("attachments", new JsonArray());
        }
        JsonArray attachments = conversation.getAsJsonArray("attachments");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
        attachment.addProperty("url", url);
        attachment.addProperty("type", type);
        // The index is the position before adding, so the first attachment gets 0 and the count
        // that follows is 1.
        attachment.addProperty("index", attachments.size());
        attachments.add(attachment);
        conversation.addProperty("attachment_count", attachments.size());
        conversation.addProperty("attachments_uploaded", true);
        conversation.addProperty("has_files", true);
        // The conversation has an "answer", so stamp sets its last_updated in ms and
        // conversation/sync picks the change up.
        stamp(conversation);
    }

    // The synced conversation names the replied one reply_id, the posted answer reply_conversation.
    private static void replyTo(JsonObject conversation, String repliedId) {
        // All three fields hold the same id as a string.
        conversation.addProperty("replied_conversation_id", repliedId);
        conversation.addProperty("reply_id", repliedId);
        conversation.addProperty("reply_conversation", repliedId);
    }

    /** Posts a poll (a single pick, shown as votes come in) in the chatroom, open until the expiry. */
    public synchronized int addPoll(String apiKey, int chatroomId, String authorUniqueId, String question, long expiryTime,
                                    boolean allowAddOption, String... options) {
        JsonObject author = member(community(apiKey), authorUniqueId, authorUniqueId, false);
        // State 10 is how the conversation is marked as a poll.
        JsonObject conversation = addConversation(chatrooms.get(chatroomId), author, question, 10);
        conversation.addProperty("poll_type", 0);
        conversation.addProperty("expiry_time", expiryTime);
        conversation.addProperty("allow_add_option", allowAddOption);
        conversation.addProperty("to_show_results", true);
        for (String option : options) {
            // Each option becomes a poll entry with its own id from the shared counter and no
            // voters, and the answer line is reworded each time.
            addPoll(conversation, author, option);
        }
        return conversation.get("id").getAsInt();
    }

    /** A copy of the chatroom as the server holds it (followers, mute status, topic, last seen message). */
    public synchronized JsonObject chatroomState(int chatroomId) {
        // A deep copy, so a caller changing it leaves the server's room alone; an unknown id
        // throws IllegalArgumentException from room().
        return room(String.valueOf(chatroomId)).deepCopy();
    }

    /** A copy of the message as the server holds it (its polls and their voters). */
    public synchronized JsonObject messageState(int conversationId) {
        return conversation(String.valueOf(conversationId)).deepCopy();
    }

    /** The id of the community's member with that unique id. */
    public synchronized int memberId(String apiKey, String uniqueId) {
        // Joins the member if the unique id is new, so this returns a fresh id rather than
        // failing.
        return member(community(apiKey), uniqueId, null, false).get("id").getAsInt();
    }

    /** The chatroom becomes secret: only its participants see it. */
    public synchronized void makeSecret(int chatroomId) {
        // stamp moves updated_at to now, so the next chatroom/sync window that reaches now returns
        // the room.
        chatrooms.get(chatroomId).addProperty("is_secret", true);
        stamp(chatrooms.get(chatroomId));
    }

    /** While set, every call is answered 503, as by a server that is down for a while. */
    public volatile boolean unavailable;

    /** Another member renames the chatroom: its header, as an edit of the room sets it. */
    public synchronized void renameChatroom(int chatroomId, String header) {
        chatrooms.get(chatroomId).addProperty("header", header);
        chatrooms.get(chatroomId).addProperty("is_edited", true);
        stamp(chatrooms.get(chatroomId));
    }

    /** The poll asks for several picks: exactly (state 0), at most (1) or at least (2) the number. */
    public synchronized void askForPicks(int pollId, int state, int number) {
        // conversation() throws IllegalArgumentException for an id that is not a conversation.
        conversation(String.valueOf(pollId)).addProperty("multiple_select_state", state);
        conversation(String.valueOf(pollId)).addProperty("multiple_select_no", number);
        stamp(conversation(String.valueOf(pollId)));
    }

    /** Copies of a chatroom's messages, oldest first. */
    public synchronized List<JsonObject> messagesOf(int chatroomId) {
        // Oldest first because the map keeps creation order; card_id is the chatroom the message
        // belongs to.
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject conversation : conversations.values()) {
            if (conversation.get("card_id").getAsInt() == chatroomId) {
                list.add(conversation.deepCopy());
            }
        }
        return list;
    }

    /** Whether the community's member with that unique id follows (takes part in) the chatroom. */
    public synchronized boolean isParticipant(String apiKey, int chatroomId, String uniqueId) {
        // JsonArray.contains compares by JsonElement equality; followers hold the same numeric ids
        // as the members' "id" properties, so the match works by value.
        return chatrooms.get(chatroomId).getAsJsonArray("followers").contains(member(community(apiKey), uniqueId, null, false).get("id"));
    }

    // ---- the other chat screens (explore, participants, profile, questions, onboarding) -------

    /** A community manager pins the chatroom (explore's pinned list shows it). */
    public synchronized void pinChatroom(int chatroomId) {
        // updated_at is left as it is, so a chatroom/sync window does not return the room for this
        // change; community/feed reads is_pinned on each call.
        room(String.valueOf(chatroomId)).addProperty("is_pinned", true);
    }

    /** The member with that unique id (joined now if new) follows the chatroom; returns the member's id. */
    public synchronized int follow(String apiKey, String uniqueId, String name, int chatroomId) {
        // A non-empty name also renames a member that already exists.
        JsonObject member = member(community(apiKey), uniqueId, name, false);
        // followRoom removes the id before adding it, so following twice leaves one entry.
        followRoom(member, room(String.valueOf(chatroomId)), true);
        return member.get("id").getAsInt();
    }

    /** The member with that unique id (joined now if new) says something in the chatroom; returns the message's id. */
    public synchronized int say(String apiKey, String uniqueId, String name, int chatroomId, String text) {
        return addConversation(room(String.valueOf(chatroomId)), member(community(apiKey), uniqueId, name, false), text, 0)
                .get("id").getAsInt();
    }

    /** Sets a member's state in the community (1 a community manager, 4 a member). */
    public synchronized void setMemberState(String apiKey, String uniqueId, int state) {
        // State 1 makes the member a community manager: the profile menu then offers rights,
        // removal and blocking, and community/member/remove is allowed.
        member(community(apiKey), uniqueId, null, false).addProperty("state", state);
    }

    /**
     * A community manager adds a question members answer when they join or edit their profile:
     * its state (0 short text, 1 one choice, 2 several choices…), options ("value" entries) and
     * whether it must be answered. Returns its id.
     */
    public synchronized int addQuestion(String apiKey, String title, int state, boolean compulsory, String... options) {
        JsonObject community = community(apiKey);
        // The questions list is created on the first question, so routes reading it check
        // has("questions") first.
        if (!community.has("questions")) {
            community.add("questions", new JsonArray());
        }
        int id = ids.incrementAndGet();
        JsonObject question = new JsonObject();
        question.addProperty("id", id);
        question.addProperty("question_title", title);
        question.addProperty("state", state);
        question.addProperty("is_compulsory", compulsory);
        question.addProperty("is_hidden", false);
        question.addProperty("field", false);
        // community_id is written as a string here, unlike a chatroom's numeric community_id.
        question.addProperty("community_id", community.get("id").getAsString());
        JsonArray values = new JsonArray();
        for (String option : options) {
            // Each option is wrapped as {"value": option}, in the order given.
            JsonObject value = new JsonObject();
            value.addProperty("value", option);
            values.add(value);
        }
        question.add("options", values);
        community.getAsJsonArray("questions").add(question);
        return id;
    }

    /** A choice question lets members give an option of their own ("other"). */
    public synchronized void allowOwnOption(String apiKey, int questionId) {
        // A community without questions makes getAsJsonArray return null and the loop throw a
        // NullPointerException; an unknown question id changes nothing.
        for (JsonElement question : community(apiKey).getAsJsonArray("questions")) {
            if (question.getAsJsonObject().get("id").getAsInt() == questionId) {
                question.getAsJsonObject().addProperty("has_others", true);
            }
        }
    }

    /** The member's answers as the server keeps them (question id to answer). */
    public synchronized Map<String, String> answers(String apiKey, String uniqueId) {
        // Keys are question ids as strings, in the order the member first answered them.
        Map<String, String> answers = new LinkedHashMap<>();
        JsonObject member = member(community(apiKey), uniqueId, null, false);
        if (member.has("answers")) {
            for (Map.Entry<String, JsonElement> entry : member.getAsJsonObject("answers").entrySet()) {
                answers.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return answers;
    }

    /** A member's rights as a community manager last saved them (null before any were saved). */
    public synchronized JsonArray rights(String apiKey, String uniqueId) {
        // The member's own stored array is returned, not a copy; it exists once a GET
        // moderation/rights filled in the defaults or a PUT saved rights.
        JsonObject member = member(community(apiKey), uniqueId, null, false);
        return member.has("rights") ? member.getAsJsonArray("rights") : null;
    }

    /** Sets the community's onboarding slides: heading, text and the button's words, in order. */
    public synchronized void setOnboardingScreens(String apiKey, String[]... slides) {
        // Each slide needs at least three strings (heading, text, button words), else the array
        // index throws; its index is its position.
        JsonArray screens = new JsonArray();
        for (String[] slide : slides) {
            JsonObject screen = new JsonObject();
            screen.addProperty("index", screens.size());
            screen.addProperty("heading", slide[0]);
            screen.addProperty("text", slide[1]);
            screen.addProperty("cta_text", slide[2]);
            screen.addProperty("cta_colour", "");
            screen.addProperty("image", "");
            screens.add(screen);
        }
        community(apiKey).add("onboarding_screens", screens);
    }

    /** The member's profile: the member, the answers, and the menu of what the viewer may do. */
    private JsonObject profile(JsonObject me, JsonObject community, JsonObject member) {
        JsonArray questionAnswers = new JsonArray();
        // A member who never answered gets an empty object, so no question is listed.
        JsonObject answers = member.has("answers") ? member.getAsJsonObject("answers") : new JsonObject();
        if (community.has("questions")) {
            for (JsonElement element : community.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                // Answers are keyed by question id as a string; questions without an answer are
                // left out of question_answers.
                String answer = string(answers, question.get("id").getAsString());
                if (answer != null) {
                    JsonObject pair = new JsonObject();
                    pair.add("question", question);
                    JsonObject value = new JsonObject();
                    value.addProperty("answer", answer);
                    pair.add("answer", value);
                    questionAnswers.add(pair);
                }
            }
        }
        // Another member may be reported; a community manager may also set rights, remove or block.
        JsonArray menu = new JsonArray();
        String id = member.get("id").getAsString();
        // An identity comparison: both objects come from the members map, so a member viewing its
        // own profile gets an empty menu.
        if (member != me) {
            menu.add(menuItem("Report", "route://report?member_id=" + id));
            // Only a viewer in state 1 gets the manager items.
            if (me.get("state").getAsInt() == 1) {
                menu.add(menuItem("Member rights", "route://member_rights?member_id=" + id + "&community_id=" + community.get("id").getAsString()));
                menu.add(menuItem("Remove from community", "route://remove_from_community?member_id=" + id));
                menu.add(menuItem("Block member", "route://block_member?member_id=" + id));
            }
        }
        JsonObject data = new JsonObject();
        data.add("member", member);
        data.add("question_answers", questionAnswers);
        data.add("menu", menu);
        data.add("community_name", community.get("name"));
        return data;
    }

    private static JsonObject menuItem(String title, String route) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("route", route);
        return item;
    }

    /** The community's member with a member id or uuid, else null. */
    private JsonObject memberOf(JsonObject community, Map<String, String> query) {
        // Matches by member_id or by uuid, which member() sets equal to the unique id; a parameter
        // that is absent is null, and equals(null) is false, so only a given key can match.
        for (JsonObject member : members.values()) {
            if (member.get("community_id").getAsString().equals(community.get("id").getAsString())
                    && (member.get("id").getAsString().equals(query.get("member_id"))
                    || member.get("uuid").getAsString().equals(query.get("uuid")))) {
                return member;
            }
        }
        return null;
    }

    /** Marks every access token as expired, as time passing would. */
    public synchronized void expireAccessTokens() {
        // 0 is before the current time, so the next call with any of these tokens gets 401, while
        // the refresh tokens still renew the sessions.
        for (Session session : accessTokens.values()) {
            session.expiresAt = 0;
        }
    }

    /** Forgets every refresh token, as a server that ended the sessions: their renewal is refused. */
    public synchronized void revokeRefreshTokens() {
        // Access tokens already given out stay valid until they expire.
        refreshTokens.clear();
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String method = exchange.getRequestMethod();
            // Leading and trailing slashes are stripped, so "/sdk/initiate/" becomes
            // "sdk/initiate", the form the route cases use.
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            // Parsing happens outside the lock. An empty body gives a JSON null, so the empty
            // object stays; a body that is not JSON throws a JsonSyntaxException, a
            // RuntimeException answered 400.
            JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
            // Recording and routing run under the monitor the public methods use, so a test thread
            // never sees half a change.
            synchronized (this) {
                // Recorded before routing, so a call that then fails or is refused still appears.
                requests.add(method + " " + path);
                reply = route(exchange, method, path, query, body);
            }
            if (reply == null) {
                // route answers null when the token is missing, unknown, expired or a refresh
                // token is not accepted.
                status = 401;
                reply = error("Access token expired or invalid");
            } else if (reply.has("status")) {
                // The status property is removed so the client does not see it, and it becomes the
                // HTTP code.
                status = reply.remove("status").getAsInt();
            }
        } catch (RuntimeException e) {
            // Covers the IllegalArgumentException from room(), conversation() and communityById(),
            // and the parsing and null-pointer failures of bad input.
            status = 400;
            reply = error(String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length is the byte count of the UTF-8 JSON, not the character count.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns null when the call needs a session and has none. */
    private JsonObject route(HttpExchange exchange, String method, String path, Map<String, String> query, JsonObject body) {
        // Checked before everything, so even initiate and refresh get 503 while the flag is set.
        if (unavailable) {
            return status(error("Service unavailable"), 503);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // The "Bearer" prefix and its spaces are stripped; a header without that prefix is taken
        // whole as the token.
        String token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "");
        if (path.equals("sdk/initiate")) {
            // The API key comes from the x-api-key header, not from a session.
            return initiate(exchange.getRequestHeaders().getFirst("x-api-key"), body);
        }
        if (path.equals("sdk/token/refresh")) {
            // remove makes the token single-use; a missing or reused token gives null and so 401.
            Session old = token == null ? null : refreshTokens.remove(token);
            if (old == null) {
                return null;
            }
            // A new access and refresh pair for the same member and community; the old access
            // token keeps working until it expires.
            return ok(tokens(old.memberId, old.communityId));
        }
        Session session = token == null ? null : accessTokens.get(token);
        // A session whose expiry is before now is refused, e.g. one after expireAccessTokens set
        // it to 0.
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        // Removing a member also deletes its access tokens, so a live session always finds its
        // member here.
        JsonObject me = members.get(session.memberId);
        JsonObject community = communityById(session.communityId);
        switch (method + " " + path) {
            case "POST user/logout": {
                // Logout ends every access token of the member, on any device, not just the
                // caller's.
                Session refresh = refreshTokens.remove(string(body, "refresh_token"));
                if (refresh == null) {
                    return status(error("Unknown refresh token"), 400);
                }
                accessTokens.values().removeIf(s -> s.memberId == refresh.memberId);
                return ok(null);
            }
            case "GET community/branding": {
                JsonObject data = new JsonObject();
                data.add("branding", community.get("branding"));
                return ok(data);
            }
            case "GET user/config": {
                JsonObject data = new JsonObject();
                // Every feature flag is answered true.
                for (String feature : new String[]{"enable_micro_polls", "enable_gifs", "enable_audio", "enable_voice_note", "access"}) {
                    data.addProperty(feature, true);
                }
                JsonObject details = new JsonObject();
                details.add("user", me);
                details.add("user_metrics", new JsonObject());
                data.add("user_details", details);
                return ok(data);
            }
            case "GET chatroom/sync":
                return ok(syncChatrooms(session, query));
            case "GET conversation/sync":
                return ok(syncConversations(session, query));
            // The alternate host's syncs answer their bodies unwrapped.
            case "GET api/sync_community": {
                // The caller's community, when it changed after last_updated.
                JsonArray list = new JsonArray();
                // The community's updated_at is set in ms when it is created and no code here
                // stamps it again, so it is returned while last_updated is below that value.
                if (community.get("updated_at").getAsLong() > longOr(query.get("last_updated"), 0)) {
                    list.add(community);
                }
                JsonObject reply = new JsonObject();
                reply.add("communities", list);
                reply.add("max_last_updated", community.get("updated_at"));
                return reply;
            }
            case "GET api/sync_members": {
                // A page of the community's members or guests (of a chatroom: its followers); no
                // one is ever removed here, so removed_members is empty.
                String type = query.getOrDefault("member_type", "members");
                JsonObject room = query.containsKey("chatroom_id") ? room(query.get("chatroom_id")) : null;
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject member : members.values()) {
                    // community_id is stored as a string, and getAsInt parses it for the
                    // comparison.
                    if (member.get("community_id").getAsInt() == session.communityId && !type.equals("removed_members")
                            && member.get("is_guest").getAsBoolean() == type.equals("guest")
                            && (room == null || room.getAsJsonArray("followers").contains(member.get("id")))) {
                        matching.add(member);
                    }
                }
                JsonArray list = new JsonArray();
                page(matching, query).forEach(list::add);
                JsonObject reply = new JsonObject();
                reply.addProperty("success", true);
                reply.add("members", list);
                reply.addProperty("max_last_updated", System.currentTimeMillis());
                return reply;
            }
            case "GET api/sync_chatrooms_diff":
            case "GET api/sync_conversation_diff": {
                // A page of all the community's chatrooms, or of their messages, oldest first.
                boolean rooms = path.endsWith("chatrooms_diff");
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject row : (rooms ? chatrooms : conversations).values()) {
                    if (row.get("community_id").getAsInt() == session.communityId) {
                        // Rooms get the caller's unseen_count through seenBy; messages are deep
                        // copies, so removing followers below leaves the stored object alone.
                        JsonObject view = rooms ? seenBy(row, me) : row.deepCopy();
                        view.remove("followers");
                        matching.add(view);
                    }
                }
                JsonArray list = new JsonArray();
                page(matching, query).forEach(list::add);
                JsonObject reply = new JsonObject();
                reply.add(rooms ? "chatrooms" : "conversations", list);
                reply.addProperty("max_last_updated", System.currentTimeMillis());
                return reply;
            }
            case "GET chatroom": {
                JsonObject room = room(query.get("chatroom_id"));
                JsonObject data = new JsonObject();
                data.add("chatroom", seenBy(room, me));
                data.add("community", community);
                // Its members, as its participants list them.
                data.addProperty("participant_count", room.getAsJsonArray("followers").size());
                return ok(data);
            }
            case "PUT chatroom/follow":
                // A missing "value" makes get() return null and getAsBoolean throw, answered 400.
                return followRoom(me, room(string(body, "chatroom_id")), body.get("value").getAsBoolean());
            case "PUT chatroom/mute":
                // The mute flag is stored on the room itself, so it is the same for every member,
                // and the room is not stamped.
                room(string(body, "chatroom_id")).addProperty("mute_status", body.get("value").getAsBoolean());
                return ok(null);
            case "PUT chatroom": {
                JsonObject room = room(string(body, "chatroom_id"));
                room.addProperty("header", string(body, "text"));
                room.addProperty("is_edited", true);
                stamp(room);
                return ok(null);
            }
            case "DELETE chatroom/participants": {
                JsonObject room = room(string(body, "chatroom_id"));
                // Removes the caller's own id; follow_status is set on the shared room, while feed
                // and search recompute it per member.
                room.getAsJsonArray("followers").remove(me.get("id"));
                room.addProperty("follow_status", false);
                stamp(room);
                return ok(null);
            }
            case "GET community/member/state": {
                // A member (state 4) may message and answer polls: rights 3 and 1 granted.
                JsonObject data = new JsonObject();
                data.add("member", me);
                data.add("state", me.get("state"));
                data.addProperty("tool_state", 0);
                JsonArray rights = new JsonArray();
                // Rights 1 and 3 are each given with the same number as id and state.
                for (int right : new int[]{1, 3}) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", right);
                    entry.addProperty("state", right);
                    // Selected only for a member (4) or a community manager (1); any other state
                    // sees both unselected.
                    entry.addProperty("is_selected", me.get("state").getAsInt() == 4 || me.get("state").getAsInt() == 1);
                    rights.add(entry);
                }
                data.add("member_rights", rights);
                data.add("manager_rights", new JsonArray());
                return ok(data);
            }
            case "GET community/member/home/meta": {
                // Explore's badge: the community's chatrooms, and those the member doesn't follow.
                int total = 0;
                int unseen = 0;
                for (JsonObject room : chatrooms.values()) {
                    if (room.get("community_id").getAsInt() == session.communityId) {
                        total++;
                        if (!room.getAsJsonArray("followers").contains(me.get("id"))) {
                            unseen++;
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("total_channel_count", total);
                data.addProperty("unseen_channel_count", unseen);
                return ok(data);
            }
            case "GET community/feed": {
                // order_type 1: newest chatrooms first; any other: most recently active first.
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject room : chatrooms.values()) {
                    if (room.get("community_id").getAsInt() == session.communityId
                            && (!"true".equals(query.get("pinned")) || room.has("is_pinned") && room.get("is_pinned").getAsBoolean())) {
                        matching.add(room);
                    }
                }
                // Ids grow with creation, so sorting by id descending puts the newest rooms first;
                // updated_at is in seconds, and List.sort is stable, so rooms stamped in the same
                // second keep their creation order.
                String sortKey = "1".equals(query.get("order_type")) ? "id" : "updated_at";
                matching.sort(Comparator.comparingLong((JsonObject room) -> room.get(sortKey).getAsLong()).reversed());
                JsonArray rooms = new JsonArray();
                for (JsonObject room : page(matching, query)) {
                    JsonObject view = seenBy(room, me);
                    // follow_status is worked out for the caller from the followers, not read from
                    // the room's shared flag.
                    view.addProperty("follow_status", room.getAsJsonArray("followers").contains(me.get("id")));
                    view.remove("followers");
                    rooms.add(view);
                }
                JsonObject data = new JsonObject();
                data.add("chatrooms", rooms);
                return ok(data);
            }
            case "POST user/device/push":
                // The token is kept as sent and deviceToken reads it back.
                me.add("device_token", body.get("token"));
                return ok(null);
            case "GET sdk/onboarding": {
                // The community's onboarding slides: none are set up on this server.
                JsonObject data = new JsonObject();
                // The slides set by setOnboardingScreens, else an empty list.
                data.add("screens", community.has("onboarding_screens") ? community.get("onboarding_screens") : new JsonArray());
                return ok(data);
            }
            case "GET community/search/chatroom":
            case "GET community/search/conversation": {
                // The community's chatrooms the member follows (follow_status true) or not whose
                // header or title (search_type) holds the words searched, or their messages that do.
                String search = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                // Only rooms whose follow state for the caller equals follow_status are searched;
                // without the parameter, rooms the caller does not follow are searched.
                boolean followed = "true".equals(query.get("follow_status"));
                boolean messages = path.endsWith("conversation");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject room : chatrooms.values()) {
                    if (room.get("community_id").getAsInt() != session.communityId
                            || room.getAsJsonArray("followers").contains(me.get("id")) != followed) {
                        continue;
                    }
                    JsonObject view = seenBy(room, me);
                    view.addProperty("follow_status", followed);
                    view.remove("followers");
                    if (!messages) {
                        String field = "title".equals(query.get("search_type")) ? "title" : "header";
                        if (room.has(field) && room.get(field).getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                            JsonObject hit = new JsonObject();
                            hit.add("chatroom", view);
                            found.add(hit);
                        }
                        continue;
                    }
                    for (JsonObject conversation : conversations.values()) {
                        // A message search gives one hit per matching message, each carrying its
                        // room, so one room can appear several times.
                        if (conversation.get("card_id").getAsInt() == room.get("id").getAsInt()
                                && conversation.get("answer").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                            JsonObject hit = new JsonObject();
                            hit.add("chatroom", view);
                            hit.add("conversation", conversation);
                            found.add(hit);
                        }
                    }
                }
                JsonArray results = new JsonArray();
                page(found, query).forEach(results::add);
                JsonObject data = new JsonObject();
                data.add(messages ? "conversations" : "chatrooms", results);
                return ok(data);
            }
            case "GET community/report/tag": {
                // The tags a report of this kind (1 a member, 3 a message) can be filed under.
                JsonArray tags = new JsonArray();
                // The same four tags, ids 1 to 4, are answered whatever kind of report is asked
                // about.
                String[] names = {"Spam", "Abuse", "Nudity", "Others"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", i + 1);
                    tag.addProperty("name", names[i]);
                    tags.add(tag);
                }
                JsonObject data = new JsonObject();
                data.add("report_tags", tags);
                return ok(data);
            }
            case "POST community/report": {
                if (!body.has("tag_id") || body.get("tag_id").isJsonNull()) {
                    // Answered with HTTP 200 and success false, since no status is set.
                    return error("Pick a reason for the report");
                }
                // The caller's id is added to the stored body, which is kept as sent.
                body.add("reported_by", me.get("id"));
                reports.add(body);
                return ok(null);
            }
            case "GET moderation/rights": {
                // A member's rights, as a community manager last set them (none granted at first).
                JsonObject member = members.get((int) longOr(query.get("user_id"), -1));
                if (member == null) {
                    return status(error("No such member"), 404);
                }
                // Defaults are created once and stored on the member, so later reads and rights()
                // return the same array.
                if (!member.has("rights")) {
                    JsonArray rights = new JsonArray();
                    String[] titles = {"Can create chatrooms", "Can respond in chatrooms", "Can edit community details"};
                    for (int i = 0; i < titles.length; i++) {
                        JsonObject right = new JsonObject();
                        right.addProperty("id", i + 1);
                        right.addProperty("title", titles[i]);
                        right.addProperty("is_selected", false);
                        right.addProperty("is_locked", false);
                        rights.add(right);
                    }
                    member.add("rights", rights);
                }
                JsonObject data = new JsonObject();
                data.add("rights", member.get("rights"));
                return ok(data);
            }
            case "PUT moderation/rights": {
                JsonObject member = members.get(body.get("user_id").getAsInt());
                if (member == null) {
                    return status(error("No such member"), 404);
                }
                // The whole rights array is replaced by the one sent.
                member.add("rights", body.get("rights"));
                return ok(null);
            }
            case "PUT conversation/topic": {
                // The room's current topic: one of its own messages.
                JsonObject room = room(string(body, "chatroom_id"));
                JsonObject topic = conversation(string(body, "conversation_id"));
                // A message of another chatroom is refused with HTTP 200 and success false.
                if (topic.get("card_id").getAsInt() != room.get("id").getAsInt()) {
                    return error("The message is not in this chatroom");
                }
                room.add("topic_id", topic.get("id"));
                stamp(room);
                return ok(null);
            }
            case "POST chatroom/mark_read": {
                JsonObject room = room(string(body, "chatroom_id"));
                // The room's last seen id becomes its newest message's id; the room keeps one
                // value for all members, so seenBy and unreadConversations count nothing older for
                // anyone.
                room.add("last_seen_conversation_id", room.get("last_conversation_id"));
                return ok(null);
            }
            case "GET conversation/notification/unread":
                return ok(unreadConversations(me, community));
            case "GET chatroom/participants":
                return participants(room(query.get("chatroom_id")), query);
            case "GET community/tag": {
                // The room's members whose names hold search_name, as taggable members, a page at a time.
                List<JsonObject> found = new ArrayList<>();
                // Only the room's followers are searched, and the caller is left out of the
                // results.
                String name = query.getOrDefault("search_name", "").toLowerCase();
                for (JsonElement id : room(query.get("chatroom_id")).getAsJsonArray("followers")) {
                    JsonObject member = members.get(id.getAsInt());
                    if (member != me && member.get("name").getAsString().toLowerCase().contains(name)) {
                        JsonObject tag = member.deepCopy();
                        tag.addProperty("image_url", "");
                        found.add(tag);
                    }
                }
                JsonArray tags = new JsonArray();
                page(found, query).forEach(tags::add);
                JsonObject data = new JsonObject();
                data.add("group_tags", new JsonArray());
                data.add("chatroom_participants", tags);
                data.add("community_members", new JsonArray());
                return ok(data);
            }
            case "POST conversation": {
                JsonObject room = room(string(body, "chatroom_id"));
                // State 0 is used when the body has none; a poll post sends its own state.
                int state = body.has("state") ? body.get("state").getAsInt() : 0;
                JsonObject conversation = addConversation(room, me, string(body, "text"), state);
                if (body.has("temporary_id")) {
                    // temporary_id is kept on the stored conversation, so it comes back in this
                    // reply and in later syncs.
                    conversation.add("temporary_id", body.get("temporary_id"));
                }
                if (body.has("attachment_count")) {
                    conversation.add("attachment_count", body.get("attachment_count"));
                }
                if (body.has("replied_conversation_id")) {
                    replyTo(conversation, body.get("replied_conversation_id").getAsString());
                }
                if (body.has("polls")) {
                    // A poll keeps how it is answered and until when, as sent.
                    for (String key : new String[]{"poll_type", "expiry_time", "is_anonymous", "allow_add_option",
                            "multiple_select_no", "multiple_select_state"}) {
                        // Keys missing or null in the body are left at the defaults
                        // addConversation set.
                        if (body.has(key) && !body.get(key).isJsonNull()) {
                            conversation.add(key, body.get(key));
                        }
                    }
                    for (JsonElement poll : body.getAsJsonArray("polls")) {
                        // Each poll's text becomes one option with a fresh id and no voters.
                        addPoll(conversation, me, string(poll.getAsJsonObject(), "text"));
                    }
                }
                JsonObject data = new JsonObject();
                // The posted message as the app reads it back: with its member's id.
                JsonObject posted = conversation.deepCopy();
                posted.add("member_id", me.get("id"));
                data.add("conversation", posted);
                data.add("id", conversation.get("id"));
                return ok(data);
            }
            case "POST helper/media/upload": {
                // One uploaded file of a conversation: its URLs join the conversation's attachments.
                JsonObject conversation = conversation(string(body, "conversation_id"));
                if (!conversation.has("attachments")) {
                    conversation.add("attachments", new JsonArray());
                }
                JsonObject attachment = new JsonObject();
                // Only the listed keys are copied from the body; attachment_count is not changed
                // here.
                for (String key : new String[]{"name", "url", "thumbnail_url", "type", "index", "width", "height", "meta"}) {
                    if (body.has(key)) {
                        attachment.add(key, body.get(key));
                    }
                }
                JsonArray attachments = conversation.getAsJsonArray("attachments");
                attachments.add(attachment);
                conversation.addProperty("has_files", true);
                // True once the stored attachments reach files_count: with files_count 3 it stays
                // false after the first two uploads and turns true on the third; without
                // files_count it is false.
                conversation.addProperty("attachments_uploaded",
                        body.has("files_count") && attachments.size() >= body.get("files_count").getAsInt());
                stamp(conversation);
                JsonObject data = new JsonObject();
                data.add("conversation", conversation);
                return ok(data);
            }
            case "PUT conversation": {
                JsonObject conversation = conversation(string(body, "conversation_id"));
                // The text replaces the message's answer, which the message search reads.
                conversation.addProperty("answer", string(body, "text"));
                conversation.addProperty("is_edited", true);
                stamp(conversation);
                JsonObject data = new JsonObject();
                data.add("conversation", conversation);
                return ok(data);
            }
            case "DELETE conversation": {
                JsonArray deleted = new JsonArray();
                // Messages are marked, not removed: they stay in every sync, carrying
                // deleted_by_user_id.
                for (JsonElement id : body.getAsJsonArray("conversation_ids")) {
                    JsonObject conversation = conversation(id.getAsString());
                    conversation.addProperty("deleted_by_user_id", me.get("id").getAsInt());
                    stamp(conversation);
                    deleted.add(conversation);
                }
                JsonObject data = new JsonObject();
                data.add("conversations", deleted);
                return ok(data);
            }
            case "PUT conversation/reaction":
            case "DELETE conversation/reaction": {
                JsonObject conversation = conversation(string(body, "conversation_id"));
                JsonArray reactions = conversation.getAsJsonArray("reactions");
                // Iterating backwards keeps removals from shifting entries not yet checked; this
                // leaves the caller with no reaction before a PUT adds its new one, so a member
                // has at most one per message.
                for (int i = reactions.size() - 1; i >= 0; i--) {
                    if (reactions.get(i).getAsJsonObject().get("user_id").getAsInt() == me.get("id").getAsInt()) {
                        reactions.remove(i);
                    }
                }
                if (method.equals("PUT")) {
                    JsonObject reaction = new JsonObject();
                    reaction.addProperty("user_id", me.get("id").getAsInt());
                    reaction.addProperty("reaction", string(body, "reaction"));
                    reactions.add(reaction);
                }
                conversation.addProperty("has_reactions", reactions.size() > 0);
                stamp(conversation);
                return ok(null);
            }
            case "POST conversation/poll": {
                JsonObject conversation = conversation(string(body, "conversation_id"));
                // The new option's text comes from the nested "poll" object of the body.
                JsonObject poll = addPoll(conversation, me, string(body.getAsJsonObject("poll"), "text"));
                JsonObject data = new JsonObject();
                data.add("poll", poll);
                return ok(data);
            }
            case "POST conversation/poll/submit": {
                JsonObject conversation = conversation(string(body, "conversation_id"));
                List<String> chosen = new ArrayList<>();
                for (JsonElement poll : body.getAsJsonArray("polls")) {
                    // Poll option ids are strings, the type addPoll gives them, so contains
                    // compares like with like.
                    chosen.add(string(poll.getAsJsonObject(), "id"));
                }
                for (JsonElement element : conversation.getAsJsonArray("polls")) {
                    JsonObject poll = element.getAsJsonObject();
                    JsonArray voters = poll.getAsJsonArray("voters");
                    // Every option first loses the caller's vote, so a new submission replaces the
                    // last: picking A, then submitting B, leaves A without and B with the caller.
                    voters.remove(me.get("id"));
                    if (chosen.contains(poll.get("id").getAsString())) {
                        voters.add(me.get("id"));
                    }
                    poll.addProperty("no_votes", voters.size());
                    // is_selected is stored on the shared option, so it reflects the last member
                    // who submitted.
                    poll.addProperty("is_selected", voters.contains(me.get("id")));
                }
                answerLine(conversation);
                stamp(conversation);
                return ok(null);
            }
            case "GET conversation/poll/users": {
                JsonObject conversation = conversation(query.get("conversation_id"));
                JsonArray users = new JsonArray();
                for (JsonElement element : conversation.getAsJsonArray("polls")) {
                    // A poll_id that is not among the message's options gives an empty list.
                    if (element.getAsJsonObject().get("id").getAsString().equals(query.get("poll_id"))) {
                        for (JsonElement voter : element.getAsJsonObject().getAsJsonArray("voters")) {
                            users.add(members.get(voter.getAsInt()));
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.add("members", users);
                return ok(data);
            }
            case "GET community/member/profile": {
                JsonObject member = memberOf(community, query);
                return member == null ? status(error("No such member"), 404) : ok(profile(me, community, member));
            }
            case "PUT community/member/profile": {
                // The answers a member gives to the community's questions (and a new picture).
                JsonObject answers = me.has("answers") ? me.getAsJsonObject("answers") : new JsonObject();
                if (body.has("question_answers") && body.get("question_answers").isJsonArray()) {
                    for (JsonElement element : body.getAsJsonArray("question_answers")) {
                        JsonObject answer = element.getAsJsonObject();
                        answers.add(string(answer, "question_id"), answer.get("answer"));
                    }
                }
                me.add("answers", answers);
                // image_url is changed only when the body carries a non-null value.
                if (string(body, "image_url") != null) {
                    me.add("image_url", body.get("image_url"));
                }
                return ok(null);
            }
            case "GET community/questions": {
                JsonObject data = new JsonObject();
                data.add("questions", community.has("questions") ? community.get("questions") : new JsonArray());
                return ok(data);
            }
            case "GET community/member/chatroom": {
                // The member's chatrooms (created, else followed), a page of them.
                JsonObject member = memberOf(community, query);
                if (member == null) {
                    return status(error("No such member"), 404);
                }
                List<JsonObject> created = new ArrayList<>();
                List<JsonObject> followed = new ArrayList<>();
                for (JsonObject room : chatrooms.values()) {
                    if (room.get("community_id").getAsInt() == session.communityId) {
                        // A room the member created counts as created only, even though its
                        // creator also follows it.
                        if (room.get("user_id").getAsInt() == member.get("id").getAsInt()) {
                            created.add(room);
                        } else if (room.getAsJsonArray("followers").contains(member.get("id"))) {
                            followed.add(room);
                        }
                    }
                }
                JsonArray rooms = new JsonArray();
                // followed=true pages the followed rooms; any other value pages the created ones.
                for (JsonObject room : page("true".equals(query.get("followed")) ? followed : created, query)) {
                    JsonObject view = seenBy(room, me);
                    view.remove("followers");
                    rooms.add(view);
                }
                JsonObject data = new JsonObject();
                data.add("chatrooms", rooms);
                // Totals are counted before paging.
                data.addProperty("total_chatrooms_created", created.size());
                data.addProperty("total_chatrooms_followed", followed.size());
                return ok(data);
            }
            case "DELETE community/member/remove": {
                // A community manager removes members: they leave every chatroom and the community.
                if (me.get("state").getAsInt() != 1) {
                    return status(error("Only a community manager can remove members"), 403);
                }
                for (JsonElement id : body.getAsJsonArray("member_ids")) {
                    // Unknown ids are skipped; a removed member's messages and poll votes stay.
                    JsonObject member = members.remove(id.getAsInt());
                    if (member != null) {
                        for (JsonObject room : chatrooms.values()) {
                            room.getAsJsonArray("followers").remove(member.get("id"));
                        }
                        // Its access tokens are dropped, so its next call gets 401; refresh tokens
                        // are kept.
                        accessTokens.values().removeIf(s -> s.memberId == member.get("id").getAsInt());
                        community.addProperty("members_count", community.get("members_count").getAsInt() - 1);
                    }
                }
                return ok(null);
            }
            default:
                return status(error("No endpoint " + method + " " + path), 404);
        }
    }

    // ---- jobs ------------------------------------------------------------------------------

    private JsonObject initiate(String apiKey, JsonObject body) {
        // A missing or empty x-api-key gets 403 before any community is created.
        if (apiKey == null || apiKey.isEmpty()) {
            return status(error("API key required"), 403);
        }
        JsonObject community = community(apiKey);
        // is_guest counts only when present, not null and true.
        boolean guest = body.has("is_guest") && !body.get("is_guest").isJsonNull() && body.get("is_guest").getAsBoolean();
        String uniqueId = string(body, "user_unique_id");
        if (uniqueId == null || uniqueId.isEmpty()) {
            // With no unique id, each call gets a random one and so joins a new member.
            uniqueId = UUID.randomUUID().toString();
        }
        // An existing member with a non-empty user_name in the body is renamed.
        JsonObject user = member(community, uniqueId, string(body, "user_name"), guest);
        JsonObject data = tokens(user.get("id").getAsInt(), community.get("id").getAsInt());
        data.add("community", community);
        data.add("user", user);
        data.addProperty("app_access", true);
        // has_answers is false in every reply, whatever the member answered.
        data.addProperty("has_answers", false);
        return ok(data);
    }

    private JsonObject tokens(int memberId, int communityId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(memberId, communityId, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        // A refresh session never expires by time; only removal from the map ends it.
        refreshTokens.put(refresh, new Session(memberId, communityId, Long.MAX_VALUE));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", access);
        data.addProperty("refresh_token", refresh);
        return data;
    }

    /** Chatrooms of the caller's community whose type is asked for, updated within the window, a page of them. */
    private JsonObject syncChatrooms(Session session, Map<String, String> query) {
        // chatroom_types like "0,7" keep those types; an empty or missing list keeps every type.
        List<Integer> types = ints(query.get("chatroom_types"));
        // The window is in seconds, the unit stamp gives chatrooms; missing bounds leave it open
        // at that end.
        long min = longOr(query.get("min_timestamp"), 0);
        long max = longOr(query.get("max_timestamp"), Long.MAX_VALUE);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject room : chatrooms.values()) {
            long updated = room.get("updated_at").getAsLong();
            if (room.get("community_id").getAsInt() == session.communityId
                    && (types.isEmpty() || types.contains(room.get("type").getAsInt()))
                    && updated >= min && updated <= max) {
                matching.add(room);
            }
        }
        // Most recently updated rooms come first.
        matching.sort(Comparator.comparingLong((JsonObject room) -> room.get("updated_at").getAsLong()).reversed());
        List<JsonObject> page = page(matching, query);
        JsonObject data = new JsonObject();
        JsonArray rooms = new JsonArray();
        JsonObject conversationMeta = new JsonObject();
        JsonObject userMeta = new JsonObject();
        JsonObject pollsMeta = new JsonObject();
        for (JsonObject room : page) {
            // Looked up again from the session because route's me is not passed in.
            JsonObject view = seenBy(room, members.get(session.memberId));
            // Whether the member asking follows the room.
            view.addProperty("follow_status", room.getAsJsonArray("followers").contains(members.get(session.memberId).get("id")));
            view.remove("followers");
            rooms.add(view);
            addUser(userMeta, room.get("user_id").getAsInt());
            // Every room has a last conversation, since addChatroom posts the first message when
            // it creates the room.
            JsonObject last = conversations.get(room.get("last_conversation_id").getAsInt());
            conversationMeta.add(last.get("id").getAsString(), last);
            addUser(userMeta, last.get("user_id").getAsInt());
            // Polls are listed only for a last message that has options.
            if (last.getAsJsonArray("polls").size() > 0) {
                pollsMeta.add(last.get("id").getAsString(), last.getAsJsonArray("polls"));
            }
        }
        data.add("chatrooms", rooms);
        JsonObject communityMeta = new JsonObject();
        JsonObject community = communityById(session.communityId);
        communityMeta.add(community.get("id").getAsString(), community);
        data.add("community_meta", communityMeta);
        data.add("user_meta", userMeta);
        data.add("conversation_meta", conversationMeta);
        data.add("conversation_polls_meta", pollsMeta);
        data.add("conversation_attachments_meta", new JsonObject());
        return data;
    }

    /** Conversations of one chatroom updated after a time, oldest first, a page of them. */
    private JsonObject syncConversations(Session session, Map<String, String> query) {
        JsonObject room = room(query.get("chatroom_id"));
        // Compared with a conversation's last_updated, which stamp sets in ms, unlike the seconds
        // of chatroom/sync.
        long min = longOr(query.get("min_timestamp"), 0);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject conversation : conversations.values()) {
            if (conversation.get("card_id").getAsInt() == room.get("id").getAsInt()
                    && conversation.get("last_updated").getAsLong() >= min) {
                matching.add(conversation);
            }
        }
        // created_epoch is strictly increasing (see addConversation), so messages come oldest
        // first with no ties.
        matching.sort(Comparator.comparingLong(c -> c.get("created_epoch").getAsLong()));
        JsonArray list = new JsonArray();
        JsonObject userMeta = new JsonObject();
        JsonObject reactionsMeta = new JsonObject();
        JsonObject pollsMeta = new JsonObject();
        // A conversation's uploaded files go with it as the app reads them: by conversation id.
        JsonObject attachmentsMeta = new JsonObject();
        // The room's creator is listed in user_meta even when none of its messages is in the page.
        addUser(userMeta, room.get("user_id").getAsInt());
        for (JsonObject conversation : page(matching, query)) {
            list.add(conversation);
            addUser(userMeta, conversation.get("user_id").getAsInt());
            String id = conversation.get("id").getAsString();
            JsonArray reactions = new JsonArray();
            for (JsonElement element : conversation.getAsJsonArray("reactions")) {
                JsonObject reaction = element.getAsJsonObject().deepCopy();
                // Reaction ids are numbered 1 to n per message in each reply, so they are not
                // stable between syncs.
                reaction.addProperty("id", reactions.size() + 1);
                reaction.add("conversation_id", conversation.get("id"));
                reaction.add("chatroom_id", room.get("id"));
                reactions.add(reaction);
                addUser(userMeta, reaction.get("user_id").getAsInt());
            }
            reactionsMeta.add(id, reactions);
            // Every message gets a polls entry, empty when it has no options.
            pollsMeta.add(id, conversation.getAsJsonArray("polls"));
            if (conversation.has("attachments")) {
                attachmentsMeta.add(id, conversation.get("attachments"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("conversations", list);
        JsonObject chatroomMeta = new JsonObject();
        chatroomMeta.add(room.get("id").getAsString(), seenBy(room, members.get(session.memberId)));
        data.add("chatroom_meta", chatroomMeta);
        JsonObject communityMeta = new JsonObject();
        JsonObject community = communityById(session.communityId);
        communityMeta.add(community.get("id").getAsString(), community);
        data.add("community_meta", communityMeta);
        data.add("user_meta", userMeta);
        data.add("chatroom_reactions_meta", new JsonObject());
        data.add("conversation_reactions_meta", reactionsMeta);
        data.add("conversation_polls_meta", pollsMeta);
        data.add("conversation_attachments_meta", attachmentsMeta);
        return data;
    }

    private JsonObject followRoom(JsonObject me, JsonObject room, boolean follow) {
        JsonArray followers = room.getAsJsonArray("followers");
        // Removing first keeps one entry per member and puts the follower last.
        followers.remove(me.get("id"));
        if (follow) {
            followers.add(me.get("id"));
        }
        stamp(room);
        return ok(null);
    }

    private JsonObject participants(JsonObject room, Map<String, String> query) {
        List<JsonObject> list = new ArrayList<>();
        String name = query.getOrDefault("participant_name", "").toLowerCase();
        for (JsonElement id : room.getAsJsonArray("followers")) {
            JsonObject member = members.get(id.getAsInt());
            // A case-insensitive substring match; an empty or missing participant_name lists every
            // follower.
            if (member.get("name").getAsString().toLowerCase().contains(name)) {
                list.add(member);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject member : page(list, query)) {
            page.add(member);
        }
        JsonObject data = new JsonObject();
        data.add("participants", page);
        // The total counts all matches, before paging.
        data.addProperty("total_participants_count", list.size());
        data.addProperty("can_edit_participant", false);
        return ok(data);
    }

    // ---- state helpers ---------------------------------------------------------------------

    private JsonObject community(String apiKey) {
        // Created on first use of a key: its id is drawn from the shared counter and stored as a
        // string, e.g. id 101 gives name "Community 101"; updated_at is in ms.
        return communitiesByKey.computeIfAbsent(apiKey, key -> {
            JsonObject community = new JsonObject();
            int id = ids.incrementAndGet();
            community.addProperty("id", String.valueOf(id));
            community.addProperty("name", "Community " + id);
            community.addProperty("members_count", 0);
            community.addProperty("updated_at", System.currentTimeMillis());
            JsonObject branding = new JsonObject();
            JsonObject basic = new JsonObject();
            basic.addProperty("primary_color", "#5046E5");
            branding.add("basic", basic);
            community.add("branding", branding);
            return community;
        });
    }

    private JsonObject communityById(int id) {
        for (JsonObject community : communitiesByKey.values()) {
            // getAsInt parses the stored string id.
            if (community.get("id").getAsInt() == id) {
                return community;
            }
        }
        // Thrown as IllegalArgumentException, which handle answers with 400.
        throw new IllegalArgumentException("No community " + id);
    }

    /** The community's member with that unique id, joined now if new. */
    private JsonObject member(JsonObject community, String uniqueId, String name, boolean guest) {
        for (JsonObject member : members.values()) {
            // A unique id is matched within one community only, so the same unique id under two
            // API keys gives two members.
            if (member.get("community_id").getAsString().equals(community.get("id").getAsString())
                    && member.get("user_unique_id").getAsString().equals(uniqueId)) {
                if (name != null && !name.isEmpty()) {
                    member.addProperty("name", name);
                }
                return member;
            }
        }
        int id = ids.incrementAndGet();
        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("user_unique_id", uniqueId);
        member.addProperty("uuid", uniqueId);
        // An empty or null name gives a default one, e.g. id 102 gives "Member 102".
        member.addProperty("name", name == null || name.isEmpty() ? "Member " + id : name);
        member.addProperty("is_guest", guest);
        // New members start in state 4, an ordinary member.
        member.addProperty("state", 4);
        member.addProperty("community_id", community.get("id").getAsString());
        members.put(id, member);
        // members_count rises only for a new member; a found one leaves it as it was.
        community.addProperty("members_count", community.get("members_count").getAsInt() + 1);
        return member;
    }

    private JsonObject addConversation(JsonObject room, JsonObject author, String text, int state) {
        int id = ids.incrementAndGet();
        // Each message is created after the one before it, even within one millisecond: the
        // creation time orders the room, here and in the app's pages.
        long now = Math.max(System.currentTimeMillis(), lastCreated + 1);
        lastCreated = now;
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        // card_id and chatroom_id both hold the room's id; the routes here filter on card_id.
        conversation.addProperty("card_id", room.get("id").getAsInt());
        conversation.addProperty("chatroom_id", room.get("id").getAsInt());
        conversation.addProperty("community_id", room.get("community_id").getAsInt());
        conversation.addProperty("user_id", author.get("id").getAsInt());
        // The answer's own model (a posted or uploaded conversation) names its author member_id.
        conversation.addProperty("member_id", author.get("id").getAsInt());
        conversation.addProperty("answer", text == null ? "" : text);
        conversation.addProperty("state", state);
        conversation.addProperty("created_epoch", now);
        conversation.addProperty("created_at", String.valueOf(now));
        conversation.addProperty("date", date(now));
        conversation.addProperty("api_version", 3);
        conversation.addProperty("attachment_count", 0);
        conversation.addProperty("poll_answer_text", "");
        for (String flag : new String[]{"allow_add_option", "attachments_uploaded", "has_files", "has_reactions", "is_anonymous",
                "is_edited", "to_show_results"}) {
            conversation.addProperty(flag, false);
        }
        conversation.add("reactions", new JsonArray());
        conversation.add("polls", new JsonArray());
        stamp(conversation);
        conversations.put(id, conversation);
        room.addProperty("last_conversation_id", id);
        // Removing, then adding the author makes it a follower once, placed last.
        room.getAsJsonArray("followers").remove(author.get("id"));
        room.getAsJsonArray("followers").add(author.get("id"));
        // The room is stamped so a chatroom/sync window covering now returns its new last message.
        stamp(room);
        return conversation;
    }

    /**
     * The member's unread messages, one entry per chatroom of the community: the others' messages
     * after the chatroom's last seen one (mark_read), with the last of them; all under the
     * community's route.
     */
    private JsonObject unreadConversations(JsonObject me, JsonObject community) {
        JsonArray unread = new JsonArray();
        for (JsonObject room : chatrooms.values()) {
            if (room.get("community_id").getAsInt() != community.get("id").getAsInt()) {
                continue;
            }
            // A room without the field counts from 0, so every message of others is unread.
            int readUpTo = room.has("last_seen_conversation_id") ? room.get("last_seen_conversation_id").getAsInt() : 0;
            int count = 0;
            JsonObject last = null;
            for (JsonObject conversation : conversations.values()) {
                if (conversation.get("card_id").getAsInt() == room.get("id").getAsInt()
                        && conversation.get("user_id").getAsInt() != me.get("id").getAsInt()
                        && conversation.get("id").getAsInt() > readUpTo) {
                    count++;
                    last = conversation;
                }
            }
            // Rooms with nothing unread give no entry.
            if (last == null) {
                continue;
            }
            JsonObject author = members.get(last.get("user_id").getAsInt());
            JsonObject entry = new JsonObject();
            entry.add("community_name", community.get("name"));
            entry.add("community_id", community.get("id"));
            entry.addProperty("community_image", "");
            entry.add("chatroom_id", room.get("id"));
            entry.add("chatroom_name", room.get("header"));
            entry.add("chatroom_title", room.get("title"));
            entry.add("chatroom_user_name", author.get("name"));
            entry.addProperty("chatroom_user_image", "");
            entry.addProperty("chatroom_unread_conversation_count", count);
            entry.add("chatroom_last_conversation", last.get("answer"));
            entry.add("chatroom_last_conversation_user_name", author.get("name"));
            // The timestamp is sent in seconds, e.g. 1700000000123 ms gives 1700000000.
            entry.addProperty("chatroom_last_conversation_timestamp", last.get("created_epoch").getAsLong() / 1000);
            entry.addProperty("route", "route://lanvofen?community_id=" + community.get("id").getAsString());
            entry.addProperty("route_child", "route://chatroom?chatroom_id=" + room.get("id").getAsInt()
                    + "&community_id=" + community.get("id").getAsString());
            unread.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("unread_conversation", unread);
        return data;
    }

    /** A copy of the chatroom with the member's unseen count: the others' messages after its last seen one (mark_read). */
    private JsonObject seenBy(JsonObject room, JsonObject me) {
        int unseen = 0;
        for (JsonObject conversation : conversations.values()) {
            if (conversation.get("card_id").getAsInt() == room.get("id").getAsInt()
                    && conversation.get("user_id").getAsInt() != me.get("id").getAsInt()
                    && conversation.get("id").getAsInt() > room.get("last_seen_conversation_id").getAsInt()) {
                unseen++;
            }
        }
        JsonObject view = room.deepCopy();
        view.addProperty("unseen_count", unseen);
        return view;
    }

    private JsonObject addPoll(JsonObject conversation, JsonObject author, String text) {
        JsonObject poll = new JsonObject();
        // Option ids are strings, unlike the numeric ids of messages and rooms.
        poll.addProperty("id", String.valueOf(ids.incrementAndGet()));
        poll.addProperty("text", text);
        poll.addProperty("user_id", author.get("id").getAsString());
        poll.addProperty("no_votes", 0);
        poll.addProperty("is_selected", false);
        poll.add("voters", new JsonArray());
        conversation.getAsJsonArray("polls").add(poll);
        answerLine(conversation);
        stamp(conversation);
        return poll;
    }

    /** The poll's answer line under its options, as the server words it: how many members voted. */
    private static void answerLine(JsonObject conversation) {
        // A set of voter ids, so a member who picked two options counts once: one such voter gives
        // "1 member voted".
        java.util.Set<JsonElement> voters = new java.util.HashSet<>();
        for (JsonElement poll : conversation.getAsJsonArray("polls")) {
            poll.getAsJsonObject().getAsJsonArray("voters").forEach(voters::add);
        }
        conversation.addProperty("poll_answer_text", voters.isEmpty() ? "Be the first to vote"
                : voters.size() + (voters.size() == 1 ? " member voted" : " members voted"));
    }

    /** Sets the update time (seconds for chatrooms, as the sync window is in seconds). */
    private void stamp(JsonObject row) {
        long now = System.currentTimeMillis();
        // A row with "answer" is a conversation, stamped in ms as last_updated; any other row gets
        // updated_at in seconds.
        row.addProperty(row.has("answer") ? "last_updated" : "updated_at", row.has("answer") ? now : now / 1000);
    }

    private static String date(long millis) {
        // Formats day, short English month name and four-digit year in the JVM's default time
        // zone; a new formatter is made per call.
        return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(new java.util.Date(millis));
    }

    private JsonObject room(String id) {
        // A null or unknown id throws IllegalArgumentException, and text that is not a number
        // throws NumberFormatException; handle answers both with 400.
        JsonObject room = id == null ? null : chatrooms.get(Integer.parseInt(id));
        if (room == null) {
            throw new IllegalArgumentException("No chatroom " + id);
        }
        return room;
    }

    private JsonObject conversation(String id) {
        JsonObject conversation = id == null ? null : conversations.get(Integer.parseInt(id));
        if (conversation == null) {
            throw new IllegalArgumentException("No conversation " + id);
        }
        return conversation;
    }

    private void addUser(JsonObject userMeta, int id) {
        // Keyed by the id as a string, so adding the same member twice leaves one entry.
        userMeta.add(String.valueOf(id), members.get(id));
    }

    // ---- plain helpers ---------------------------------------------------------------------

    private static <T> List<T> page(List<T> all, Map<String, String> query) {
        // Without page_size the whole list is one page (size at least 1 so an empty list still
        // works); pages count from 1.
        int size = (int) longOr(query.get("page_size"), all.size() == 0 ? 1 : all.size());
        int page = (int) longOr(query.get("page"), 1);
        // With 5 items and page_size 2, page 3 gives from 4 and one item, and page 4 gives from 5
        // and an empty list; page 0 gives a negative start and subList throws.
        int from = Math.min(all.size(), (page - 1) * size);
        // A view of the list, not a copy; callers copy its items into a JsonArray before the lock
        // is released.
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("error_message", message);
        return reply;
    }

    private static JsonObject status(JsonObject reply, int status) {
        // handle removes this property and sends its value as the HTTP status.
        reply.addProperty("status", status);
        return reply;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        // A missing key, a JSON null or a null object gives null; a number is given as text, e.g.
        // 42 gives "42".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Reads "0,7", "[0, 7]" or a repeated parameter already joined. */
    private static List<Integer> ints(String text) {
        List<Integer> list = new ArrayList<>();
        if (text != null) {
            // Brackets and spaces are removed before splitting, so "[0, 7]" and "0,7" both give 0
            // and 7; an entry that is not a number throws NumberFormatException.
            for (String part : text.replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!part.isEmpty()) {
                    list.add(Integer.parseInt(part));
                }
            }
        }
        return list;
    }

    private static long longOr(String text, long fallback) {
        // Empty text also gets the fallback; text that is not a number throws
        // NumberFormatException.
        return text == null || text.isEmpty() ? fallback : Long.parseLong(text);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A pair without '=' becomes a key with an empty value; URLDecoder also turns '+'
                // into a space.
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                // A repeated key joins its values with commas, e.g. "a=1&a=2" gives "1,2", which
                // ints() reads back as a list.
                query.merge(key, value, (a, b) -> a + "," + b);
            }
        }
        return query;
    }
}
