package app.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.graphics.PixelFormat;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dordenia.likemindschat.DordeNia;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.elledor.sdk.sdk.model.InitiateResponse;
import com.fenvetra.manmatters.MainActivity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import io.realm.RealmModel;
import kotlin.Unit;

/** Waits on the main looper as the app's callbacks run there; work runs on WorkManager's executor. */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** Starts WorkManager on a device that is online, as the sync work's constraint asks. */
    /**
     * Points the app at a chat server stand-in on a free port, before the app (and with it the
     * SDK's network graph) starts; each test starts the server there.
     */
    public static int pointAtChatServer() throws java.io.IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("chat.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            return socket.getLocalPort();
        }
    }

    public static void startWorkManager(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    public static void await(BooleanSupplier done) {
        await(done, () -> "");
    }

    static void await(BooleanSupplier done, java.util.function.Supplier<String> state) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out " + state.get());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the user in as the host's chat start does, and waits for the callback. */
    public static InitiateResponse initiate(Application app, SdkViewModel sdk, String userId, String userName) {
        AtomicReference<InitiateResponse> result = new AtomicReference<>();
        boolean[] called = {false};
        sdk.initiateUser(app, false, userId, userName, null, null, response -> {
            result.set(response);
            called[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> called[0]);
        return result.get();
    }

    public static WorkInfo.State run(Application app, OneTimeWorkRequest request) {
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(request);
        AtomicReference<WorkInfo> info = new AtomicReference<>();
        await(() -> {
            try {
                info.set(workManager.getWorkInfoById(request.getId()).get());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return info.get() != null && info.get().getState().isFinished();
        }, () -> String.valueOf(info.get()));
        return info.get().getState();
    }

    public static long count(Class<? extends RealmModel> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).count();
        }
    }

    /** Empties the Realm stand-in, which keeps its tables for the whole run. */
    public static void clearStorage() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        // The own member's holder keeps the first Application of the JVM (a device has one per
        // process), while each test has its own: what it cached and read there goes too.
        com.elledor.sdk.OwnMemberHolder.cachedOwnMember = null;
        login.LoginPreferences first = (login.LoginPreferences) com.elledor.sdk.OwnMemberHolder.memberRepoLazy.getValue();
        first.setString("MEMBER", null);
        first.setString("MEMBER_ID", null);
    }

    /**
     * From the start: the host opens the group chat (DordeNia.initiateGroupChat in [home]) for
     * Asha, then the room is tapped in the home feed ([tapRoom]).
     */
    public static ActivityController<LanvofenDetailActivity> openRoom(Application app, MainActivity home, int room) {
        return openRoom(app, home, room, null);
    }

    /** As [openRoom], the room's intent carrying [shared] as its clip, as a share from another app does (null: none). */
    public static ActivityController<LanvofenDetailActivity> openRoom(Application app, MainActivity home, int room, ClipData shared) {
        boolean[] signedIn = {false};
        DordeNia.INSTANCE.initiateGroupChat(home, android.R.id.content, "Asha", "asha", false, response -> {
            signedIn[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> signedIn[0] && find(home.getWindow().getDecorView(), "General") != null);
        return tapRoom(app, home, room, shared);
    }

    /** The member taps the room ("General") in the home feed: its screen, set up; the room syncs itself. */
    public static ActivityController<LanvofenDetailActivity> tapRoom(Application app, MainActivity home, int room) {
        return tapRoom(app, home, room, null);
    }

    private static ActivityController<LanvofenDetailActivity> tapRoom(Application app, MainActivity home, int room, ClipData shared) {
        tap(home.getWindow().getDecorView(), "General");
        Intent open = shadowOf(app).getNextStartedActivity();
        open.setClipData(shared);
        return Robolectric.buildActivity(LanvofenDetailActivity.class, open).setup();
    }

    /**
     * The shown view under [root] that [name] names, as a user sees it: "#id" by its id's name,
     * else by its text, or an empty field's hint (in quotes or not), else an icon by its spoken
     * label (content description); null for none.
     */
    public static View view(View root, String name) {
        View found = shown(root, name);
        return found != null || name.startsWith("#") ? found : described(root, unquoted(name));
    }

    private static View shown(View root, String name) {
        if (!root.isShown()) {
            return null;
        }
        if (name.startsWith("#") ? name.substring(1).equals(idName(root))
                : root instanceof TextView && unquoted(name).contentEquals(shownText((TextView) root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View described(View root, String label) {
        if (!root.isShown() || label.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())) {
            return root.isShown() ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = described(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until the view [name] shows under [root], scrolling the screen's list down meanwhile,
     * half its height at a time, as a member's swipe up the list does.
     */
    public static void scrolledTo(View root, String name) {
        await(() -> {
            boolean shown = view(root, name) != null;
            if (!shown) {
                scrollDown(root);
            }
            return shown;
        });
    }

    /** Scrolls the first shown list under [root] that can go further down by half its height. */
    private static boolean scrollDown(View root) {
        if (root instanceof RecyclerView && root.isShown() && root.canScrollVertically(1)) {
            ((RecyclerView) root).scrollBy(0, root.getHeight() / 2);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (scrollDown(((ViewGroup) root).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** What a text view shows: its text, else (an empty field) its hint. */
    private static CharSequence shownText(TextView view) {
        return view.getText().length() == 0 && view.getHint() != null ? view.getHint() : view.getText();
    }

    /**
     * Taps the shown view [name] (or the nearest of its parents that takes taps), as a finger does;
     * a row of a list (a popup menu's item) is clicked as its list's item. A disabled one takes no
     * tap: it prints that it is disabled.
     */
    public static void tap(View root, String name) {
        View view = shownView(root, name);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (disabled(view, name)) {
            return;
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The popup window shown last over the screen (a reaction bar, a popup menu, the toolbar's
     * overflow menu), laid out; null for none.
     */
    public static View popup() {
        // Robolectric keeps some shown popups (a sort menu) off the window manager; such a one is
        // added there as the platform adds it, so that it is laid out and shows.
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (latest != null && latest.isShowing() && latest.getContentView().getRootView().getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(latest.getWidth(),
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0, PixelFormat.TRANSLUCENT);
            latest.getContentView().getContext().getSystemService(WindowManager.class).addView(latest.getContentView().getRootView(), params);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View popup = null;
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            if (root.isShown() && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                popup = root;
            }
        }
        return popup;
    }

    /**
     * Holds a finger on the shown view [name] (or the nearest of its parents that takes long
     * presses); a disabled one takes none.
     */
    public static void hold(View root, String name) {
        View view = shownView(root, name);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (disabled(view, name)) {
            return;
        }
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger kept on the shown view [name] for [millis] and lifted, as on a press-and-hold button (the mic). */
    public static void press(View root, String name, long millis) {
        View view = shownView(root, name);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drags the list row that shows [name] to the right and lets go, the list drawn as it moves. */
    public static void swipe(View root, String name) {
        View row = shownView(root, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + 10;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, list.getWidth()), Math.max(1, list.getHeight()), Bitmap.Config.ARGB_8888));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 15; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x + step * 20, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x + 300, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types [text] into the shown field [name], in place of what it held; a disabled one takes none. */
    public static void type(View root, String name, String text) {
        TextView field = (TextView) shownView(root, name);
        if (disabled(field, name)) {
            return;
        }
        field.setText(text);
        // The cursor after the text, as typing leaves it (setText puts it first).
        if (field instanceof android.widget.EditText) {
            ((android.widget.EditText) field).setSelection(field.length());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether [view] is disabled, which a finger can't press: it says so. */
    private static boolean disabled(View view, String name) {
        if (!view.isEnabled()) {
            System.out.println("disabled: " + name);
        }
        return !view.isEnabled();
    }

    private static View shownView(View root, String name) {
        View found = view(root, name);
        if (found == null) {
            throw new AssertionError("Nothing shows " + name);
        }
        return found;
    }

    private static String unquoted(String name) {
        return name.length() > 1 && name.startsWith("'") && name.endsWith("'") ? name.substring(1, name.length() - 1) : name;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null; // an id without a name
        }
    }

    /** The shown text view under [view] that reads [text]; null for none. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** [view], or the nearest of its parents that takes taps. */
    public static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * FileProvider keeps each authority's roots for the process (a static cache), while Robolectric
     * gives each test a new data folder: the roots an earlier test cached would refuse this test's files.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
