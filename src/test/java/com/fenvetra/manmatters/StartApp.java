/*
 * Drives the app under Robolectric from system properties and prints what it shows. Class setup
 * starts local S3, chat and in-app servers unless properties name others, seeding chat data first.
 * start() seeds checkout orders, builds MainActivity, runs React module calls, chat SDK calls,
 * steps, a push and logout as asked, then prints the top screen, its dialogs and popup, calls to
 * JS and survey answers. The activities deque and controllers map form one back stack kept in step
 * by followStartedActivities, runStep and fireNotification. resultCallers links finished screens
 * to waiting callers, and toastsPrinted, smsShown and lastSms stop repeated printing.
 */
package com.fenvetra.manmatters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dordenia.likemindschat.DordeNia;
import com.dordenia.likemindschat.sdk.model.DeepLinkRequest;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.lorsalix.sdk.api.ApiClient;

import checkoutserver.CheckoutServer;
import com.ixtelin.androidsdk.core.SDKController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import inappserver.InAppServer;
import inappserver.ServerData;
import media.TestMediaStore;
import s3server.S3Server;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts the app under Robolectric as a launcher tap would and prints what the screen shows.
 * Not a test: README's start command runs it alone. System properties:
 * lorsalix.base.url  the checkout and web-chat server; else the stand-in (stubs/checkoutserver) started here;
 * extras  intent extras for MainActivity, "key=value,key=value";
 * calls   module methods to call as JS would, "Module.method(arg, arg); Module.method()" (a map
 *         argument is written {key: value, key: value}; a callback argument, named as
 *         JS would name it, prints what it is called with);
 * chat.api_key  starts the chat SDK under this API key, against the server given by chat.base.url
 *         or else the chat server stand-in (stubs/chatserver) started here;
 * chat.user  "NAME:ID": the host's part, DordeNia.initiateGroupChat in MainActivity's content;
 * chat.rooms  "Title,Title": rooms on the chat server stand-in that a community manager made and
 *         chat.user's member joined; chat.messages  "Title:author:text;...": other members' messages in them;
 * chat.secret_rooms  "Title,Title": rooms of chat.rooms made secret;
 * chat.more_rooms  "Title,Title": more such rooms, which the member hasn't joined;
 * chat.pinned  "Title,Title": rooms (of either list) a community manager pinned;
 * chat.polls  "Title:author:Question:A|B[:rule];...": other members' polls in them (rule: exactly N,
 *         at most N or at least N picks, or open to added options);
 * chat.media  "Title:author:caption:name.mp4;...": other members' messages with a video (.mp4) or a
 *         document (.pdf) made for the run, on the S3 stand-in;
 * lorsalix.orders  "id:phone[:upi app package...];...": orders on the checkout server stand-in;
 * chat.deeplink  a link for DordeNia.parseDeepLink, for chat.user's user;
 * steps   "tap #id; tap 'Text'; hold 'Text'; type #id text; back; wait 2", run on what shows
 *         (the top dialog, else a popup window, else the top activity); "menu" opens the options
 *         menu, "swipe 'Text'" drags the list row showing the text to the right;
 *         a step on a disabled view prints "disabled: ..." and does nothing; each toast shown
 *         prints, "toast: TEXT", after the step (or the start, calls or push) that showed it;
 *         "push key=value,..." delivers a push; "notification 'Title' ['Action' [reply text]]" taps a
 *         posted notification or its action; "{sms:N}" in typed text is the Nth digit of the last
 *         SMS's code; "back" leaves another app that the top activity opened for a result;
 * chat.logout  "true": DordeNia.logout after the steps;
 * push    "key=value,key=value": a push's data, delivered to the app's push service after the steps;
 * ixtelin.app_id  starts the in-app messaging SDK under this app id, against the server given by
 *         ixtelin.server or else the server stand-in (stubs/inappserver) started here;
 * s3.endpoint  the S3 server media uploads go to; else the stand-in (stubs/s3server) started here;
 * media.files  "Folder/name,Folder/name": files on the device's MediaStore (media.TestMediaStore),
 *         which the member lets the app read;
 * layout  "true": the view tree gives each shown view's place and size on the screen, in dp;
 * shot    a PNG file: the picture of the screen shown last, its dialogs and popup over it.
 * The screen is a phone's of 360 by 740 dp, drawn with native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Stays null unless ixtelin.app_id is set and ixtelin.server is not; the in-app waits in
     * start() and the teardown run only when it is set.
     */
    private static InAppServer inAppServer;
    /** The activities started so far, the one showing on top. */
    private static final Deque<Activity> activities = new ArrayDeque<>();
    /** The started activities' controllers, to pause, stop and resume them as screens come and go. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();
    /**
     * Null when chat.base.url already names a server; then no chat data is seeded, and start() has
     * nothing of its own to stop.
     */
    private static ChatServer chatServer;
    private static S3Server s3Server;

    /** The stand-in servers start before the app does, so its start finds their URLs. */
    @BeforeClass
    public static void startInAppServer() throws Exception {
        // Media uploads go to the S3 stand-in unless s3.endpoint names a server.
        s3Server = System.getProperty("s3.endpoint") == null ? S3Server.start() : null;
        // The property is written only when this run started the server, so an endpoint given on
        // the command line is kept as it is.
        if (s3Server != null) {
            System.setProperty("s3.endpoint", s3Server.url());
        }
        chatServer = System.getProperty("chat.base.url") == null ? ChatServer.start() : null;
        if (chatServer != null) {
            System.setProperty("chat.base.url", chatServer.url());
            System.out.println("chat server stand-in: " + chatServer.url());
            // Seeding needs this class's own server, since addChatData works through that server's
            // methods rather than the app's API.
            addChatData(chatServer);
        }
        String appId = System.getProperty("ixtelin.app_id", "");
        if (!appId.isEmpty() && System.getProperty("ixtelin.server") == null) {
            // The server's data is built for the same app id the SDK will start under.
            inAppServer = InAppServer.start(ServerData.sample(appId));
            System.setProperty("ixtelin.server", inAppServer.getUrl());
        }
    }

    /**
     * Rooms a community manager made (chat.rooms, "Title,Title"), which chat.user's member has
     * joined, and messages other members wrote in them (chat.messages, "Title:author:text;...").
     */
    private static void addChatData(ChatServer server) {
        // With no chat.api_key everything is seeded under an empty key.
        String apiKey = System.getProperty("chat.api_key", "");
        // "Asha:asha" gives name Asha at 0 and id asha at 1; without a colon there is only one
        // field, so every use of user[1] below checks the length first.
        String[] user = System.getProperty("chat.user", "").split(":", 2);
        // The profile screens' data: the community's questions (chat.questions, "Title;Title:Option,
        // Option;...", each one required; a choice question takes a member's own option too), its
        // onboarding slides (chat.onboarding, "Heading:Text:Button;...") and chat.user's member as
        // a community manager (chat.manager, "true").
        for (String question : System.getProperty("chat.questions", "").split(";")) {
            // "Age" is one field and becomes a question of kind 0 with no options.
            // "Genre:Fiction,History" becomes a kind 1 question with options split on commas,
            // opened to the member's own option through the id addQuestion returns. An unset
            // property splits to one empty string and adds nothing.
            String[] fields = question.trim().split(":", 2);
            if (fields.length == 1 && !fields[0].isEmpty()) {
                server.addQuestion(apiKey, fields[0], 0, true);
            } else if (fields.length == 2) {
                server.allowOwnOption(apiKey, server.addQuestion(apiKey, fields[0], 1, true, fields[1].split(",")));
            }
        }
        if (!System.getProperty("chat.onboarding", "").isBlank()) {
            // Each slide is split into at most three fields, so the button text may not hold a
            // colon but the earlier fields must not either.
            server.setOnboardingScreens(apiKey, java.util.Arrays.stream(System.getProperty("chat.onboarding").split(";"))
                    .map(slide -> slide.trim().split(":", 3)).toArray(String[][]::new));
        }
        // Boolean.getBoolean reads the system property and is true only for "true", in any case.
        if (Boolean.getBoolean("chat.manager") && user.length > 1) {
            server.setMemberState(apiKey, user[1], 1);
        }
        // Trimmed title to room id; chat.more_rooms adds to it too, so chat.pinned can name rooms
        // of either list while secret rooms, messages and polls look titles up here.
        java.util.Map<String, Integer> rooms = new java.util.HashMap<>();
        for (String title : System.getProperty("chat.rooms", "").split(",")) {
            if (!title.isBlank()) {
                // Every room is made by the same "manager" member, whose state is set again after
                // each room.
                int room = server.addChatroom(apiKey, "manager", title.trim(), 0);
                System.out.println("chat room " + title.trim() + ": chatroom_id=" + room);
                server.setMemberState(apiKey, "manager", 1);
                rooms.put(title.trim(), room);
                if (user.length > 1) {
                    // follow takes the user's id before the name, the reverse of how chat.user
                    // writes them.
                    server.follow(apiKey, user[1], user[0], room);
                }
            }
        }
        // Rooms of chat.rooms made secret (chat.secret_rooms, "Title,Title"): only their participants see them.
        for (String title : System.getProperty("chat.secret_rooms", "").split(",")) {
            // A title not among chat.rooms is passed over here, while chat.messages and
            // chat.pinned throw on one.
            if (rooms.containsKey(title.trim())) {
                server.makeSecret(rooms.get(title.trim()));
            }
        }
        for (String message : System.getProperty("chat.messages", "").split(";")) {
            // The split stops at three fields, so the text may hold colons: "Book Nook:ravi:Meet
            // at 5:30" has text "Meet at 5:30". The author is used as both id and name.
            String[] fields = message.trim().split(":", 3);
            if (fields.length == 3) {
                if (!rooms.containsKey(fields[0])) {
                    throw new IllegalArgumentException("chat.messages names a room not in chat.rooms: " + fields[0]);
                }
                server.say(apiKey, fields[1], fields[1], rooms.get(fields[0]), fields[2]);
            }
        }
        // Explore's data: rooms the member hasn't joined (chat.more_rooms, "Title,Title") and
        // the rooms a community manager pinned (chat.pinned, "Title,Title", of either list).
        for (String title : System.getProperty("chat.more_rooms", "").split(",")) {
            if (!title.isBlank()) {
                // These rooms are added to the map but never followed, so the member is outside
                // them.
                rooms.put(title.trim(), server.addChatroom(apiKey, "manager", title.trim(), 0));
            }
        }
        for (String title : System.getProperty("chat.pinned", "").split(",")) {
            if (!title.isBlank()) {
                if (!rooms.containsKey(title.trim())) {
                    throw new IllegalArgumentException("chat.pinned names a room not in chat.rooms or chat.more_rooms: " + title);
                }
                server.pinChatroom(rooms.get(title.trim()));
            }
        }
        // Polls other members posted (chat.polls, "Room:author:Question:A|B[:rule];..."), open for a
        // day; the rule: "exactly N", "at most N" or "at least N" picks, or "open" to take added options.
        for (String poll : System.getProperty("chat.polls", "").split(";")) {
            // Five fields at most: "Book Nook:ravi:Best?:A|B|C:at most 2" has the rule as its
            // fifth. The options are split on a literal bar, escaped because split takes a regular
            // expression. The poll closes 86,400,000 ms, one day, after now.
            String[] fields = poll.trim().split(":", 5);
            if (fields.length >= 4) {
                String rule = fields.length == 5 ? fields[4].trim() : "";
                int id = server.addPoll(apiKey, rooms.get(fields[0]), fields[1], fields[2],
                        System.currentTimeMillis() + 24 * 3600 * 1000L, rule.equals("open"), fields[3].split("\\|"));
                String[] picks = rule.split(" ");
                // For "at most 2", removing the trailing number leaves "at most", index 1, and the
                // last word of picks gives 2, so askForPicks(id, 1, 2). An empty rule or "open" is
                // not in the list, gives -1, and sets no picks.
                int state = java.util.Arrays.asList("exactly", "at most", "at least").indexOf(rule.replaceAll(" \\d+$", ""));
                if (state >= 0) {
                    server.askForPicks(id, state, Integer.parseInt(picks[picks.length - 1]));
                }
            }
        }
        // Files other members sent (chat.media, "Title:author:caption:name.mp4;..."): a video
        // (.mp4) or a document (.pdf) made for the run, uploaded to the S3 stand-in.
        for (String message : System.getProperty("chat.media", "").split(";")) {
            // Caption and file name come after the room and author; the name's ending chooses the
            // kind.
            String[] fields = message.trim().split(":", 4);
            if (fields.length == 4) {
                if (s3Server == null || !rooms.containsKey(fields[0])) {
                    throw new IllegalArgumentException("chat.media needs the S3 stand-in and a room of chat.rooms: " + message);
                }
                int id = server.say(apiKey, fields[1], fields[1], rooms.get(fields[0]), fields[2]);
                boolean video = fields[3].endsWith(".mp4");
                String type = video ? "video" : "pdf";
                byte[] content;
                try {
                    // Any name not ending in .mp4 becomes a document whose bytes are "%PDF-1.4 "
                    // followed by the name.
                    content = video ? TestMediaStore.mp4(430) : ("%PDF-1.4 " + fields[3]).getBytes();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // The object key is built from the room id, the message id that say returned, the
                // kind and the file name; what put returns is attached to that message.
                server.attach(id, type, s3Server.put("media/files/collabcard/" + rooms.get(fields[0]) + "/conversation/"
                        + id + "/" + type + "/" + fields[3], content, video ? "video/mp4" : "application/pdf"));
            }
        }
    }

    @AfterClass
    public static void stopInAppServer() {
        // The chat and checkout servers are stopped at the end of start() instead.
        if (inAppServer != null) inAppServer.stop();
        if (s3Server != null) s3Server.stop();
    }

    @Test
    public void start() throws Exception {
        // The checkout server stand-in, which the Lorsalix SDK's setting points at.
        CheckoutServer checkoutServer = System.getProperty(ApiClient.BASE_URL_SETTING) == null ? CheckoutServer.start() : null;
        // When the setting already names a server, no orders are seeded and smsServer stays null,
        // so printSms never prints.
        if (checkoutServer != null) {
            System.setProperty(ApiClient.BASE_URL_SETTING, checkoutServer.url());
            smsServer = checkoutServer;
            // Orders the merchant created: "id:phone[:upi app package...]", separated by ";".
            for (String order : System.getProperty("lorsalix.orders", "").split(";")) {
                // No split limit: "o1:PHONE:pkg.a:pkg.b" gives id o1, the phone, and every field
                // from the third on as app packages, none when there are only two.
                String[] fields = order.trim().split(":");
                if (fields.length >= 2) {
                    checkoutServer.addOrder(fields[0], fields[1], java.util.Arrays.copyOfRange(fields, 2, fields.length));
                }
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager starts as the app's merged manifest starts it on a device that is online.
        ChatTestSupport.startWorkManager(app);
        // The SDK follows the activities from its start on, as it does when the launcher tap
        // comes after it.
        for (int i = 0; i < 250 && !System.getProperty("ixtelin.app_id", "").isEmpty()
                && !SDKController.getInstance().isSDKInitialized(); i++) {
            // Up to 250 rounds of 20 ms, about 5 s, and only while ixtelin.app_id is set and the
            // SDK is not yet initialized.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The device's media (media.files, "Folder/name,Folder/name"), files made for the run by
        // their names' kinds, which the member lets the app read.
        if (!System.getProperty("media.files", "").isBlank()) {
            // Each entry is split once on "/", so "Camera/clip.mp4" puts clip.mp4 in the folder
            // Camera; deeper paths keep their slashes in the name.
            TestMediaStore store = TestMediaStore.install();
            for (String file : System.getProperty("media.files").split(",")) {
                String[] path = file.trim().split("/", 2);
                store.add(path[0], path[1]);
            }
            // The read grants come after the files exist and before the app starts, so its first
            // query can see them.
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        }
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_MAIN);
        // "a=1,b=2" puts two string extras; an entry with no '=' or starting with one is skipped,
        // and values are always strings.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        // setup takes MainActivity through create, start and resume before any call or step runs.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity top = main.get();
        // Registered so a screen started over it can pause, stop and later restart it.
        controllers.put(top, main);
        ReactContext reactContext = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext();
        if (inAppServer != null) {
            // The in-app SDK fetches its message and survey configs before events can show them.
            runMainLooper(250, () -> inAppServer.getRequests().stream()
                    .filter(request -> request.endsWith("/configs/all")).count() >= 2);
            // After the configs arrive, 15 more rounds, about 0.3 s, let the SDK finish handling
            // them.
            runMainLooper(15, () -> false);
        }
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.isBlank()) {
                // Calls run before the chat SDK starts and before MainActivity joins the back
                // stack, so a screen a call starts is picked up by the first step or the final
                // follow.
                callModule(reactContext, call.trim());
            }
        }
        if (inAppServer != null) {
            // 150 rounds, about 3 s, for what the calls set off in the in-app SDK to show.
            runMainLooper(150, () -> false);
        }
        printToasts();
        String[] user = System.getProperty("chat.user", "").split(":", 2);
        // An unset chat.user splits to one empty string, so the chat part is skipped.
        if (!user[0].isEmpty()) {
            // The host's part: it shows the group chat in a container of its activity.
            DordeNia.INSTANCE.initiateGroupChat((MainActivity) top, android.R.id.content, user[0],
                    user.length > 1 ? user[1] : null, false, answer("initiateGroupChat"));
            // About 5 s for the chat SDK to log in and load before anything else happens.
            runMainLooper(250, () -> false);
            printToasts();
        }
        String deepLink = System.getProperty("chat.deeplink", "");
        if (!deepLink.isEmpty()) {
            // The deep link uses chat.user's name even when it is empty, and a null id when no id
            // was given.
            DordeNia.INSTANCE.parseDeepLink(top, new DeepLinkRequest.Builder().uri(Uri.parse(deepLink))
                    .userName(user[0]).userUniqueId(user.length > 1 ? user[1] : null).build(), answer("parseDeepLink"));
            runMainLooper(150, () -> false);
            printToasts();
        }
        // MainActivity goes on the back stack only now, so it is the caller for screens the first
        // step sees started.
        activities.push(top);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                runStep(app, step.trim());
            }
        }
        if (!System.getProperty("push", "").isEmpty()) {
            deliverPush(app, System.getProperty("push"));
        }
        if (Boolean.getBoolean("chat.logout")) {
            DordeNia.INSTANCE.logout(top, answer("logout"));
            runMainLooper(150, () -> false);
            printToasts();
        }
        // Builds any screen the last step, push or logout started, so the print shows the real
        // top.
        top = followStartedActivities(app, activities.peek());
        System.out.println("=== " + top.getClass().getName() + " ===");
        print(top.getWindow().getDecorView(), "");
        if (top instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    // Dialog fragments print first; the loop below passes over dialogs they own,
                    // so no dialog prints twice.
                    System.out.println("=== dialog " + fragment.getClass().getName() + " ===");
                    print(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "");
                }
            }
        }
        // Every other dialog still showing (a room's sheets belong to its fragment, not the activity).
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // A dialog counts as the fragment's when its object is identical to a DialogFragment's
            // dialog; every other showing dialog is printed.
            if (dialog.isShowing() && !(top instanceof FragmentActivity
                    && ((FragmentActivity) top).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog))) {
                System.out.println("=== dialog " + dialog.getClass().getName() + " ===");
                print(dialog.getWindow().getDecorView(), "");
            }
        }
        View popup = ChatTestSupport.popup();
        if (popup != null) {
            System.out.println("=== popup ===");
            print(popup, "");
        }
        if (!System.getProperty("shot", "").isEmpty()) {
            saveShot(top, popup, new java.io.File(System.getProperty("shot")));
        }
        // Calls the native side made into JS, recorded by the context and printed once at the end.
        for (ReactContext.JSCall jsCall : reactContext.getJSCalls()) {
            System.out.println("to JS: " + jsCall);
        }
        if (inAppServer != null) {
            for (org.json.JSONObject response : inAppServer.getSurveyResponses()) {
                System.out.println("survey answer on the in-app server: " + response);
            }
        }
        // Only servers this run started are stopped; one named by a property is left running.
        if (chatServer != null) {
            chatServer.stop();
        }
        if (checkoutServer != null) {
            checkoutServer.stop();
        }
    }

    /**
     * Runs the main looper in 20 ms steps, its clock moving with real time, for at most the given
     * number of steps or until the condition holds.
     */
    private static void runMainLooper(int steps, BooleanSupplier done) throws InterruptedException {
        // Both the looper's clock and the wall clock move 20 ms per round, so posted timers and
        // background threads both get their time; 150 rounds are about 3 s.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Hands a push ("key=value,key=value", its data) to the app's push service as Firebase does,
     * with notifications allowed, and prints the notifications posted: title, text and actions.
     */
    private static void deliverPush(Application app, String push) throws InterruptedException {
        // The same "key=value" parsing as the extras: entries without '=' or starting with it are
        // dropped.
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (String pair : push.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        // Notifications are granted first, so the service can post them.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A fresh service instance is created and handed the message directly, as if delivered.
        Robolectric.buildService(MainMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        runMainLooper(150, () -> false);
        printNotifications(app);
        printToasts();
    }

    /** The toasts printed so far. */
    private static int toastsPrinted;

    /** Prints each toast shown since the last print, in order: `toast: TEXT`. */
    private static void printToasts() {
        java.util.List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        try {
            // ShadowToast keeps a toast's text, but hands out only the latest one's.
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            // A missing field fails with an IllegalStateException instead of printing.
            text.setAccessible(true);
            // toastsPrinted never goes back, so each toast in the shown list prints exactly once
            // over the whole run.
            for (; toastsPrinted < shown.size(); toastsPrinted++) {
                System.out.println("toast: " + text.get(shadowOf(shown.get(toastsPrinted))));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the notifications posted: title, text and actions. */
    private static void printNotifications(Application app) {
        java.util.List<android.app.Notification> all = shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getAllNotifications();
        if (all.isEmpty()) {
            // "none" is printed only when nothing at all is posted; otherwise every posted
            // notification prints, not only new ones.
            System.out.println("notifications: none");
        }
        for (android.app.Notification posted : all) {
            StringBuilder line = new StringBuilder("notification: ")
                    .append(posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(" | ")
                    .append(posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            for (android.app.Notification.Action action : posted.actions == null
                    ? new android.app.Notification.Action[0] : posted.actions) {
                line.append(" [").append(action.title).append(']');
            }
            System.out.println(line);
        }
    }

    /** Prints what a DordeNia call answers. */
    private static Function1<Object, Unit> answer(String call) {
        // The response prints through string concatenation, so null prints as "null".
        return response -> {
            System.out.println(call + " answered: " + response);
            return Unit.INSTANCE;
        };
    }

    /**
     * Runs one step on what is showing (the top dialog, else the top activity): "tap #id" or
     * "tap 'Text'" clicks the view (or its clickable parent), "hold …" long-clicks it, "type #id
     * text" types into a field, "back" presses back, "wait N" lets N seconds pass.
     */
    private static void runStep(Application app, String step) throws Exception {
        // Screens started since the last step are built first, so the step acts on the real top.
        Activity top = followStartedActivities(app, activities.peek());
        // The last shown dialog still showing (one closed over another leaves that one on top).
        Dialog dialog = null;
        // Dialogs are kept in the order shown, so the last one still showing wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) dialog = shown;
        }
        boolean onDialog = dialog != null;
        View root = onDialog ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        String[] words = step.split("\\s+", 2);
        System.out.println("> " + step);
        // A popup window (a reaction bar, a popup menu, the toolbar's overflow) takes the steps
        // while it shows, and back closes it; "menu" opens the options menu as the menu key does;
        // "swipe 'Text'" drags the list row showing the text to the right.
        View popup = onDialog ? null : ChatTestSupport.popup();
        if (popup != null && words[0].equals("back")) {
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // Back is handled here on the popup; turning the step into "wait 0" leaves the switch
            // with nothing to do beyond settling.
            words = new String[] {"wait", "0"};
        } else if (popup != null) {
            root = popup;
        }
        // menu and swipe act here, then become "wait 0" so the switch only settles.
        if (words[0].equals("menu")) {
            top.openOptionsMenu();
            words = new String[] {"wait", "0"};
        } else if (words[0].equals("swipe")) {
            ChatTestSupport.swipe(root, words[1]);
            words = new String[] {"wait", "0"};
        }
        switch (words[0]) {
            case "back":
                // Another app's screen is left first, only when no dialog shows; otherwise back
                // goes to the dialog or the activity.
                if (!onDialog && backFromOtherApp(top)) {
                    break;
                }
                if (onDialog) {
                    dialog.onBackPressed();
                } else {
                    top.onBackPressed();
                }
                break;
            case "wait":
                // N seconds are N × 50 rounds of 20 ms: "wait 2" gives 100 rounds, and "wait 0.5"
                // gives 25.
                runMainLooper((int) (Double.parseDouble(words[1]) * 50), () -> false);
                break;
            case "tap":
                ChatTestSupport.tap(root, words[1]);
                break;
            case "hold":
                ChatTestSupport.hold(root, words[1]);
                break;
            case "type": {
                // "'Name' Asha" gives the target "'Name'" with its quotes kept and the text "
                // Asha", trimmed later; "#et_code 12" is split at the first whitespace; with no
                // text, an empty string is typed.
                String[] target = words[1].startsWith("'")
                        ? new String[] {words[1].substring(0, words[1].indexOf('\'', 1) + 1), words[1].substring(words[1].indexOf('\'', 1) + 1)}
                        : words[1].split("\\s+", 2);
                ChatTestSupport.type(root, target[0], smsText(target.length > 1 ? target[1].trim() : ""));
                break;
            }
            case "push":
                deliverPush(app, words[1]);
                break;
            case "notification":
                fireNotification(app, words[1]);
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
        // About 0.5 s after every step, for what it set off to finish.
        runMainLooper(25, () -> false);
        // Popped only while more than one is left, so MainActivity at the bottom is never taken
        // off even when it finishes.
        while (activities.size() > 1 && activities.peek().isFinishing()) {
            Activity finished = activities.pop();
            // A finished screen is paused, the one under it shows again (with the result it waited
            // for), and the finished one is stopped and destroyed, as the system does.
            org.robolectric.android.controller.ActivityController<?> controller = controllers.remove(finished);
            org.robolectric.android.controller.ActivityController<?> under = controllers.get(activities.peek());
            if (controller != null) {
                controller.pause();
            }
            if (under != null) {
                under.restart();
            }
            handBackResult(finished);
            if (under != null) {
                under.resume();
            }
            if (controller != null) {
                controller.stop().destroy();
            }
        }
        // SMS codes print before toasts, so a code sent by the step shows before what the screen
        // said.
        printSms();
        printToasts();
    }

    // Notifications, SMS and other apps, as the system hands them to the user and back.

    /** The checkout stand-in started here, whose OTPs reach the buyer's phone as SMS. */
    private static CheckoutServer smsServer;
    /** The last code each phone's SMS showed. */
    private static final java.util.Map<String, String> smsShown = new java.util.LinkedHashMap<>();
    /**
     * The latest new code sent to any phone; it stays empty until printSms sees the first one.
     */
    private static String lastSms = "";

    /** Prints each OTP the checkout stand-in sent since the last step, as the buyer's SMS shows it. */
    private static void printSms() {
        // The orders' phones are read from the property each time; phones of orders that were not
        // seeded are asked too.
        for (String order : System.getProperty("lorsalix.orders", "").split(";")) {
            String[] fields = order.trim().split(":");
            String code = smsServer == null || fields.length < 2 ? null : smsServer.otpSentTo(fields[1]);
            // A phone's code prints once; the same code seen again is skipped until it changes.
            if (code != null && !code.equals(smsShown.get(fields[1]))) {
                smsShown.put(fields[1], code);
                lastSms = code;
                System.out.println("sms to " + fields[1] + ": " + code + " is your OTP");
            }
        }
    }

    /** Typed text with "{sms:N}" as the Nth digit of the code the last SMS showed. */
    private static String smsText(String text) {
        printSms();
        // A single digit after "sms:": with lastSms "123456", "{sms:2}{sms:5}" types "25"; a digit
        // past the code's length types nothing.
        java.util.regex.Matcher digit = java.util.regex.Pattern.compile("\\{sms:(\\d)}").matcher(text);
        StringBuffer typed = new StringBuffer();
        while (digit.find()) {
            int n = Integer.parseInt(digit.group(1));
            digit.appendReplacement(typed, n <= lastSms.length() ? lastSms.substring(n - 1, n) : "");
        }
        return digit.appendTail(typed).toString();
    }

    /**
     * "notification 'Title'" taps the posted notification with that title, "notification 'Title'
     * 'Action' text" its action, with the text typed into the action's reply field: fires their
     * PendingIntent as the system does, cancels a tapped auto-cancel notification, delivers an
     * intent for a running singleTask or CLEAR_TOP activity to its onNewIntent, and prints the
     * notifications posted then.
     */
    private static void fireNotification(Application app, String args) throws Exception {
        java.util.List<String> words = new java.util.ArrayList<>();
        // A word is a quoted run or a bare word, and at most two are taken: "'New message' 'Reply'
        // see you" gives title New message, action Reply and reply text "see you".
        java.util.regex.Matcher word = java.util.regex.Pattern.compile("'([^']*)'|(\\S+)").matcher(args);
        while (words.size() < 2 && word.find()) {
            words.add(word.group(1) != null ? word.group(1) : word.group(2));
        }
        String text = words.size() < 2 ? "" : args.substring(word.end()).trim();
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        // The first active notification with exactly that title is used; none fails the step with
        // an AssertionError.
        android.service.notification.StatusBarNotification shown = java.util.Arrays.stream(manager.getActiveNotifications())
                .filter(n -> words.get(0).contentEquals(String.valueOf(n.getNotification().extras
                        .getCharSequence(android.app.Notification.EXTRA_TITLE))))
                .findFirst().orElseThrow(() -> new AssertionError("No notification titled " + words.get(0)));
        android.app.Notification notification = shown.getNotification();
        if (words.size() == 1) {
            // Sent with no fill-in intent, so the PendingIntent's own intent goes as built.
            notification.contentIntent.send(app, 0, null);
            if ((notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                // Auto-cancel is done by hand, as the status bar would do after a tap.
                manager.cancel(shown.getTag(), shown.getId());
            }
        } else {
            android.app.Notification.Action action = java.util.Arrays.stream(notification.actions == null
                    ? new android.app.Notification.Action[0] : notification.actions)
                    .filter(a -> words.get(1).contentEquals(a.title)).findFirst()
                    .orElseThrow(() -> new AssertionError("No action " + words.get(1)));
            Intent typed = new Intent();
            if (action.getRemoteInputs() != null) {
                android.os.Bundle results = new android.os.Bundle();
                for (android.app.RemoteInput input : action.getRemoteInputs()) {
                    // Every remote input of the action gets the same text, under its own result
                    // key.
                    results.putCharSequence(input.getResultKey(), text);
                }
                android.app.RemoteInput.addResultsToIntent(action.getRemoteInputs(), typed, results);
            }
            action.actionIntent.send(app, 0, typed);
        }
        runMainLooper(150, () -> false);
        // When the launch names a class already on the back stack and it is CLEAR_TOP or
        // singleTask, the existing screen takes it. Otherwise the launch stays queued for the next
        // followStartedActivities to build a new screen.
        Intent next = shadowOf(app).peekNextStartedActivity();
        Activity running = next == null || next.getComponent() == null ? null : activities.stream()
                .filter(a -> a.getClass().getName().equals(next.getComponent().getClassName())).findFirst().orElse(null);
        if (running != null && ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK)) {
            shadowOf(app).getNextStartedActivity();
            // The controller of the screen brought back to the front; none when it was on top already.
            org.robolectric.android.controller.ActivityController<?> covered =
                    activities.peek() != running ? controllers.get(running) : null;
            // Every screen above the running one is finished, and its controller, if any, is
            // paused, stopped and destroyed.
            while (activities.peek() != running) {
                Activity above = activities.pop();
                above.finish();
                if (controllers.containsKey(above)) {
                    controllers.remove(above).pause().stop().destroy();
                }
            }
            // Brought to the front: shown again, then handed the intent, then resumed.
            if (covered != null) {
                // restart takes the screen from stopped to started, then onNewIntent runs, then
                // resume, which is the order the system uses.
                covered.restart();
            }
            // The intent arrives through onNewIntent, not a new instance; getIntent of the screen
            // is whatever its own onNewIntent makes it.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(running, next);
            if (covered != null) {
                covered.resume();
            }
            runMainLooper(50, () -> false);
        }
        printNotifications(app);
    }

    /**
     * "back" while another app's screen that the top activity started for a result shows (a UPI
     * app): the user leaves it, and the activity gets RESULT_CANCELED, as the system answers.
     */
    private static boolean backFromOtherApp(Activity top) {
        // Another app means an intent the top started for a result without a component, naming a
        // package other than the app's own.
        Intent other = shadowOf(top).peekNextStartedActivityForResult() == null ? null
                : shadowOf(top).peekNextStartedActivityForResult().intent;
        if (other == null || other.getComponent() != null || other.getPackage() == null
                || other.getPackage().equals(top.getPackageName())) {
            return false;
        }
        shadowOf(top).getNextStartedActivityForResult();
        // The request is taken off the queue first so noteResultCaller never matches it; the
        // activity then gets RESULT_CANCELED with no data.
        shadowOf(top).receiveResult(other, Activity.RESULT_CANCELED, null);
        return true;
    }

    private static Activity followStartedActivities(Application app, Activity top) throws Exception {
        // At most 10 chained starts per call; each round idles, so a start made by the just-built
        // screen's own start is seen.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity has already taken the intent, so an intent without a
            // component, one for another app, is dropped here and never followed.
            if (next == null || next.getComponent() == null) {
                return top;
            }
            // The class is loaded by the name in the intent, so a launch of a non-Activity class
            // fails with ClassCastException.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity caller = top;
            // The caller is paused while the started screen comes up, and stopped under it.
            org.robolectric.android.controller.ActivityController<?> callerController = controllers.get(caller);
            if (callerController != null) {
                callerController.pause();
            }
            // The caller is paused before and stopped after the new screen's setup, so its onPause
            // comes first and its onStop last.
            org.robolectric.android.controller.ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
            if (callerController != null) {
                callerController.stop();
            }
            top = started.get();
            controllers.put(top, started);
            activities.push(top);
            noteResultCaller(caller, top, next);
        }
        return top;
    }

    // Results: an activity started for a result hands it back to its caller when it finishes.

    /** The activities started for a result, with their caller and request. */
    private static final java.util.Map<Activity, Object[]> resultCallers = new java.util.HashMap<>();

    /** Notes [caller] as [started]'s, when it started it for a result (requests to other apps passed over). */
    private static void noteResultCaller(Activity caller, Activity started, Intent request) {
        // Requests to other apps, without a component, are dropped from the head until one for an
        // app screen is found.
        org.robolectric.shadows.ShadowActivity.IntentForResult head = shadowOf(caller).peekNextStartedActivityForResult();
        while (head != null && head.intent.getComponent() == null) {
            shadowOf(caller).getNextStartedActivityForResult();
            head = shadowOf(caller).peekNextStartedActivityForResult();
        }
        // filterEquals compares action, data, type, class, package and categories, not extras.
        // Only a non-negative request code makes the link, so a plain start never gets a result.
        if (head != null && head.intent.filterEquals(request)) {
            shadowOf(caller).getNextStartedActivityForResult();
            if (head.requestCode >= 0) {
                resultCallers.put(started, new Object[] {caller, request});
            }
        }
    }

    /** Hands [finished]'s result to the activity that started it for one, as the device does. */
    private static void handBackResult(Activity finished) throws InterruptedException {
        Object[] caller = resultCallers.remove(finished);
        if (caller != null) {
            // The caller gets the finished screen's result code and data against the request it
            // made.
            shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
            runMainLooper(25, () -> false);
        }
    }

    private static void callModule(ReactContext reactContext, String call) throws Exception {
        // "Payments.open({amount: 100}, cb)" gives module Payments, method open and the text
        // between the first "(" and the last ")". "Module.method" with no parentheses passes no
        // arguments.
        int dot = call.indexOf('.');
        int open = call.indexOf('(');
        String moduleName = call.substring(0, dot);
        String methodName = call.substring(dot + 1, open < 0 ? call.length() : open).trim();
        String argText = open < 0 ? "" : call.substring(open + 1, call.lastIndexOf(')')).trim();
        String[] args = argText.isEmpty() ? new String[0] : splitArgs(argText);
        NativeModule module = reactContext.getNativeModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            // Only @ReactMethod methods with this name count; the first one whose argument count
            // fits is called.
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean promise = types.length > 0 && types[types.length - 1] == Promise.class;
            // A trailing Promise parameter is filled here, so it does not count against the
            // written arguments.
            if (types.length - (promise ? 1 : 0) != args.length) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = convert(args[i], types[i]);
            }
            if (promise) {
                // The promise prints only the first value it is resolved or rejected with.
                values[types.length - 1] = new PromiseImpl(
                        result -> System.out.println("resolved: " + result[0]),
                        error -> System.out.println("rejected: " + error[0]));
            }
            // Exceptions thrown inside the method come out wrapped in InvocationTargetException.
            method.invoke(module, values);
            return;
        }
        throw new IllegalArgumentException("No @ReactMethod " + methodName + " with " + args.length + " arguments in " + moduleName);
    }

    /** The arguments at the top level: commas inside a {map} or a quoted argument belong to it. */
    private static String[] splitArgs(String text) {
        java.util.List<String> args = new java.util.ArrayList<>();
        int depth = 0;
        int start = 0;
        boolean quoted = false;
        // "{a: 1, b: 2}, \"x, y\", 3" splits into "{a: 1, b: 2}", "\"x, y\"" and "3". The quote
        // check comes before the brace checks, so braces inside quotes don't change depth, and the
        // quotes stay in the pieces.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (quoted) continue;
            else if (c == '{') depth++;
            else if (c == '}') depth--;
            else if (c == ',' && depth == 0) {
                args.add(text.substring(start, i).trim());
                start = i + 1;
            }
        }
        // The last piece is always added, so a text with no top-level comma gives one argument.
        args.add(text.substring(start).trim());
        return args.toArray(new String[0]);
    }

    private static Object convert(String arg, Class<?> type) {
        // "null" gives null for any parameter type.
        if (arg.equals("null")) {
            return null;
        } else if (type == ReadableMap.class) {
            // {key: value, key: value}: numbers as numbers, anything else as text
            WritableMap map = Arguments.createMap();
            // The outer braces are cut off and the pairs split at top level, so a nested map or a
            // quoted comma stays in its value.
            for (String pair : splitArgs(arg.substring(1, arg.length() - 1))) {
                int colon = pair.indexOf(':');
                if (colon < 0) continue;
                String key = pair.substring(0, colon).trim();
                String value = pair.substring(colon + 1).trim();
                // "{amount: 100, note: \"hi\"}" gives amount as the double 100.0 and note as the
                // string hi; an entry with no colon is skipped.
                if (value.matches("-?\\d+(\\.\\d+)?")) map.putDouble(key, Double.parseDouble(value));
                else map.putString(key, value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
            }
            return map;
        } else if (type == Callback.class) {
            // The callback prints the argument's own text, the name JS would use, followed by what
            // it was called with.
            return (Callback) values -> System.out.println("to JS: " + arg + java.util.Arrays.toString(values));
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(arg);
        } else if (type == int.class || type == Integer.class) {
            return Integer.parseInt(arg);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(arg);
        }
        // Any other type gets the text, with one pair of surrounding double quotes removed.
        return arg.startsWith("\"") && arg.endsWith("\"") ? arg.substring(1, arg.length() - 1) : arg;
    }


    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no entry name, such as one made at run time, prints as its number.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        } else if (Boolean.getBoolean("layout")) {
            // Its place on the screen and its size, in dp.
            int[] at = new int[2];
            // At density 3, a view at 30,60 px that is 300 by 150 px prints "@10,20 100x50".
            view.getLocationOnScreen(at);
            float dp = view.getResources().getDisplayMetrics().density;
            line.append(String.format(" @%d,%d %dx%d", Math.round(at[0] / dp), Math.round(at[1] / dp),
                    Math.round(view.getWidth() / dp), Math.round(view.getHeight() / dp)));
        }
        // Only non-empty text is printed, in double quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof android.webkit.WebView && ((android.webkit.WebView) view).getUrl() != null) {
            // The page's query, what the app hands the page.
            line.append(" ?").append(Uri.parse(((android.webkit.WebView) view).getUrl()).getEncodedQuery());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children print two spaces deeper, and a gone or invisible group's children are
                // still printed.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Saves a picture of the screen: the activity's window, then each dialog and the popup over it at their places. */
    private static void saveShot(Activity top, View popup, java.io.File file) throws java.io.IOException {
        // The list order is the drawing order: the activity first, then showing dialogs in the
        // order shown, then the popup on top.
        java.util.List<View> windows = new java.util.ArrayList<>();
        windows.add(top.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        if (popup != null) {
            windows.add(popup);
        }
        android.util.DisplayMetrics screen = top.getResources().getDisplayMetrics();
        // The bitmap is the whole screen in pixels, 1080 by 2220 at this run's configuration.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(screen.widthPixels, screen.heightPixels,
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            // Each window is drawn shifted to its place on the screen, and save and restore keep
            // each shift from carrying over to the next.
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file);
    }
}
