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

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import inappserver.InAppServer;
import inappserver.ServerData;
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
 * lorsalix.orders  "id:phone[:upi app package...];...": orders on the checkout server stand-in;
 * chat.deeplink  a link for DordeNia.parseDeepLink, for chat.user's user;
 * steps   "tap #id; tap 'Text'; hold 'Text'; type #id text; back; wait 2", run on what shows
 *         (the top dialog, else a popup window, else the top activity); "menu" opens the options
 *         menu, "swipe 'Text'" drags the list row showing the text to the right;
 * chat.logout  "true": DordeNia.logout after the steps;
 * push    "key=value,key=value": a push's data, delivered to the app's push service after the steps;
 * ixtelin.app_id  starts the in-app messaging SDK under this app id, against the server given by
 *         ixtelin.server or else the server stand-in (stubs/inappserver) started here.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static InAppServer inAppServer;
    /** The activities started so far, the one showing on top. */
    private static final Deque<Activity> activities = new ArrayDeque<>();
    /** The started activities' controllers, to stop them once they finish. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();
    private static ChatServer chatServer;

    /** The stand-in servers start before the app does, so its start finds their URLs. */
    @BeforeClass
    public static void startInAppServer() throws Exception {
        chatServer = System.getProperty("chat.base.url") == null ? ChatServer.start() : null;
        if (chatServer != null) {
            System.setProperty("chat.base.url", chatServer.url());
            System.out.println("chat server stand-in: " + chatServer.url());
            addChatData(chatServer);
        }
        String appId = System.getProperty("ixtelin.app_id", "");
        if (!appId.isEmpty() && System.getProperty("ixtelin.server") == null) {
            inAppServer = InAppServer.start(ServerData.sample(appId));
            System.setProperty("ixtelin.server", inAppServer.getUrl());
        }
    }

    /**
     * Rooms a community manager made (chat.rooms, "Title,Title"), which chat.user's member has
     * joined, and messages other members wrote in them (chat.messages, "Title:author:text;...").
     */
    private static void addChatData(ChatServer server) {
        String apiKey = System.getProperty("chat.api_key", "");
        String[] user = System.getProperty("chat.user", "").split(":", 2);
        // The profile screens' data: the community's questions (chat.questions, "Title;Title:Option,
        // Option;...", each one required; a choice question takes a member's own option too), its
        // onboarding slides (chat.onboarding, "Heading:Text:Button;...") and chat.user's member as
        // a community manager (chat.manager, "true").
        for (String question : System.getProperty("chat.questions", "").split(";")) {
            String[] fields = question.trim().split(":", 2);
            if (fields.length == 1 && !fields[0].isEmpty()) {
                server.addQuestion(apiKey, fields[0], 0, true);
            } else if (fields.length == 2) {
                server.allowOwnOption(apiKey, server.addQuestion(apiKey, fields[0], 1, true, fields[1].split(",")));
            }
        }
        if (!System.getProperty("chat.onboarding", "").isBlank()) {
            server.setOnboardingScreens(apiKey, java.util.Arrays.stream(System.getProperty("chat.onboarding").split(";"))
                    .map(slide -> slide.trim().split(":", 3)).toArray(String[][]::new));
        }
        if (Boolean.getBoolean("chat.manager") && user.length > 1) {
            server.setMemberState(apiKey, user[1], 1);
        }
        java.util.Map<String, Integer> rooms = new java.util.HashMap<>();
        for (String title : System.getProperty("chat.rooms", "").split(",")) {
            if (!title.isBlank()) {
                int room = server.addChatroom(apiKey, "manager", title.trim(), 0);
                server.setMemberState(apiKey, "manager", 1);
                rooms.put(title.trim(), room);
                if (user.length > 1) {
                    server.follow(apiKey, user[1], user[0], room);
                }
            }
        }
        // Rooms of chat.rooms made secret (chat.secret_rooms, "Title,Title"): only their participants see them.
        for (String title : System.getProperty("chat.secret_rooms", "").split(",")) {
            if (rooms.containsKey(title.trim())) {
                server.makeSecret(rooms.get(title.trim()));
            }
        }
        for (String message : System.getProperty("chat.messages", "").split(";")) {
            String[] fields = message.trim().split(":", 3);
            if (fields.length == 3) {
                if (!rooms.containsKey(fields[0])) {
                    throw new IllegalArgumentException("chat.messages names a room not in chat.rooms: " + fields[0]);
                }
                server.say(apiKey, fields[1], fields[1], rooms.get(fields[0]), fields[2]);
            }
        }
    }

    @AfterClass
    public static void stopInAppServer() {
        if (inAppServer != null) inAppServer.stop();
    }

    @Test
    public void start() throws Exception {
        // The checkout server stand-in, which the Lorsalix SDK's setting points at.
        CheckoutServer checkoutServer = System.getProperty(ApiClient.BASE_URL_SETTING) == null ? CheckoutServer.start() : null;
        if (checkoutServer != null) {
            System.setProperty(ApiClient.BASE_URL_SETTING, checkoutServer.url());
            // Orders the merchant created: "id:phone[:upi app package...]", separated by ";".
            for (String order : System.getProperty("lorsalix.orders", "").split(";")) {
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intent = new Intent(app, MainActivity.class).setAction(Intent.ACTION_MAIN);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        Activity top = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ReactContext reactContext = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext();
        if (inAppServer != null) {
            // The in-app SDK fetches its message and survey configs before events can show them.
            runMainLooper(250, () -> inAppServer.getRequests().stream()
                    .filter(request -> request.endsWith("/configs/all")).count() >= 2);
            runMainLooper(15, () -> false);
        }
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.isBlank()) {
                callModule(reactContext, call.trim());
            }
        }
        if (inAppServer != null) {
            runMainLooper(150, () -> false);
        }
        String[] user = System.getProperty("chat.user", "").split(":", 2);
        if (!user[0].isEmpty()) {
            // The host's part: it shows the group chat in a container of its activity.
            DordeNia.INSTANCE.initiateGroupChat((MainActivity) top, android.R.id.content, user[0],
                    user.length > 1 ? user[1] : null, false, answer("initiateGroupChat"));
            runMainLooper(250, () -> false);
        }
        String deepLink = System.getProperty("chat.deeplink", "");
        if (!deepLink.isEmpty()) {
            DordeNia.INSTANCE.parseDeepLink(top, new DeepLinkRequest.Builder().uri(Uri.parse(deepLink))
                    .userName(user[0]).userUniqueId(user.length > 1 ? user[1] : null).build(), answer("parseDeepLink"));
            runMainLooper(150, () -> false);
        }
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
        }
        top = followStartedActivities(app, activities.peek());
        System.out.println("=== " + top.getClass().getName() + " ===");
        print(top.getWindow().getDecorView(), "");
        if (top instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    System.out.println("=== dialog " + fragment.getClass().getName() + " ===");
                    print(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "");
                }
            }
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && !(top instanceof FragmentActivity
                && ((FragmentActivity) top).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog))) {
            System.out.println("=== dialog " + dialog.getClass().getName() + " ===");
            print(dialog.getWindow().getDecorView(), "");
        }
        View popup = ChatTestSupport.popup();
        if (popup != null) {
            System.out.println("=== popup ===");
            print(popup, "");
        }
        for (ReactContext.JSCall jsCall : reactContext.getJSCalls()) {
            System.out.println("to JS: " + jsCall);
        }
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
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (String pair : push.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildService(MainMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        runMainLooper(150, () -> false);
        for (android.app.Notification posted : shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getAllNotifications()) {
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
        Activity top = followStartedActivities(app, activities.peek());
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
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
            words = new String[] {"wait", "0"};
        } else if (popup != null) {
            root = popup;
        }
        if (words[0].equals("menu")) {
            top.openOptionsMenu();
            words = new String[] {"wait", "0"};
        } else if (words[0].equals("swipe")) {
            ChatTestSupport.swipe(root, words[1]);
            words = new String[] {"wait", "0"};
        }
        switch (words[0]) {
            case "back":
                if (onDialog) {
                    dialog.onBackPressed();
                } else {
                    top.onBackPressed();
                }
                break;
            case "wait":
                runMainLooper((int) (Double.parseDouble(words[1]) * 50), () -> false);
                break;
            case "tap":
                ChatTestSupport.tap(root, words[1]);
                break;
            case "hold":
                ChatTestSupport.hold(root, words[1]);
                break;
            case "type": {
                String[] target = words[1].startsWith("'")
                        ? new String[] {words[1].substring(0, words[1].indexOf('\'', 1) + 1), words[1].substring(words[1].indexOf('\'', 1) + 1)}
                        : words[1].split("\\s+", 2);
                ChatTestSupport.type(root, target[0], target.length > 1 ? target[1].trim() : "");
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
        runMainLooper(25, () -> false);
        while (activities.size() > 1 && activities.peek().isFinishing()) {
            // A finished screen is paused, stopped and destroyed, as the system does.
            Activity done = activities.pop();
            handBackResult(done);
            org.robolectric.android.controller.ActivityController<?> finished = controllers.remove(done);
            if (finished != null) {
                finished.pause().stop().destroy();
            }
        }
    }

    private static Activity followStartedActivities(Application app, Activity top) throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return top;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity caller = top;
            org.robolectric.android.controller.ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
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
        org.robolectric.shadows.ShadowActivity.IntentForResult head = shadowOf(caller).peekNextStartedActivityForResult();
        while (head != null && head.intent.getComponent() == null) {
            shadowOf(caller).getNextStartedActivityForResult();
            head = shadowOf(caller).peekNextStartedActivityForResult();
        }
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
            shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
            runMainLooper(25, () -> false);
        }
    }

    private static void callModule(ReactContext reactContext, String call) throws Exception {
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
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean promise = types.length > 0 && types[types.length - 1] == Promise.class;
            if (types.length - (promise ? 1 : 0) != args.length) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = convert(args[i], types[i]);
            }
            if (promise) {
                values[types.length - 1] = new PromiseImpl(
                        result -> System.out.println("resolved: " + result[0]),
                        error -> System.out.println("rejected: " + error[0]));
            }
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
        args.add(text.substring(start).trim());
        return args.toArray(new String[0]);
    }

    private static Object convert(String arg, Class<?> type) {
        if (arg.equals("null")) {
            return null;
        } else if (type == ReadableMap.class) {
            // {key: value, key: value}: numbers as numbers, anything else as text
            WritableMap map = Arguments.createMap();
            for (String pair : splitArgs(arg.substring(1, arg.length() - 1))) {
                int colon = pair.indexOf(':');
                if (colon < 0) continue;
                String key = pair.substring(0, colon).trim();
                String value = pair.substring(colon + 1).trim();
                if (value.matches("-?\\d+(\\.\\d+)?")) map.putDouble(key, Double.parseDouble(value));
                else map.putString(key, value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
            }
            return map;
        } else if (type == Callback.class) {
            return (Callback) values -> System.out.println("to JS: " + arg + java.util.Arrays.toString(values));
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(arg);
        } else if (type == int.class || type == Integer.class) {
            return Integer.parseInt(arg);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(arg);
        }
        return arg.startsWith("\"") && arg.endsWith("\"") ? arg.substring(1, arg.length() - 1) : arg;
    }


    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
