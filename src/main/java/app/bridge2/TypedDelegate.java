/*
 * Adapts one backing object to many listener, loader and provider interfaces. The int type records
 * what delegate holds, and each method casts delegate to the class it needs, so calling a method
 * that does not match the held object fails with ClassCastException. The groups include
 * spring-animation frame stepping, audio renderer callbacks, window-inset building and an extended
 * FAB's collapsed size. Others are an array of LoadableSources combined by minimum position,
 * swipe-to-dismiss and pager commands, big-endian byte reading, menu hover timing and several
 * one-line factories.
 */
package app.bridge2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import accessibility.ViewCommand;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.p4_2;
import androidx.viewpager2.widget.ViewPager2;

import appdelegate.ActivityDelegate;

import audio.AudioEventDispatcher;
import audio.AudioEventTask;
import audio.AudioRenderer;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.shockwave.pdfium.PdfiumCore;

import conversation.ConversationSyncNetworkApi;

import dispatch.Dispatcher;

import documents.DocumentProvider;

import entries.Entry;

import entrystore.EntryCatalog;

import events.EventCallbacks;
import events.EventSource;

import frames.FrameCallbackSource;

import graphics.InsetValues;

import imageheader.EndOfFileException;
import imageheader.HeaderReader;

import inject.Dependency;

import java.io.FileNotFoundException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import loader.ByteArrayConverter;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriDataLoader;
import loader.UriFetcherFactory;

import logging.LogUtil;

import lookup.EntryProvider;

import mapping.Mapper;

import media.LoadableSource;

import menu.CascadingPopup;
import menu.HoverSelectTask;
import menu.MenuModel;
import menu.SubmenuInfo;

import org.json.JSONObject;

import pager.PagerAccessibility;

import pdf.PdfDocumentHandle;

import playback.WakeupNotifier;

import registry.BundleOptions;
import registry.BundleScheduler;
import registry.ComponentBundle;

import sdk.SdkNetworkApi;

import settings.SettingsSource;

import springanim.AnimationFrameCallback;
import springanim.EndListener;
import springanim.FrameAnimationHandler;
import springanim.FrameScheduler;
import springanim.MassState;
import springanim.SpringAnim;
import springanim.SpringConfig;

import state.StateUpdateProvider;

import sync.SyncJob;

import tasks.SuccessListener;

import textinput.TextInputStateHolder;

import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderLegacy;
import viewcompat.LayoutDirectionSupport;
import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsWrapper;

import widgets.DismissListener;
import widgets.ExtendedFab;
import widgets.FabSize;

import work.WorkInfoRecord;

public final class TypedDelegate implements OnApplyInsetsListener, MenuItemHoverListener, androidx.appcompat.widget.q, ViewCommand, Mapper, EntryProvider, ByteArrayConverter, LoaderFactory, UriFetcherFactory, HeaderReader, DocumentProvider, SuccessListener, EventCallbacks, StateUpdateProvider, Dispatcher, LoadableSource, FabSize {

    public static TypedDelegate instance;
    public int type;
    public Object delegate;

    public TypedDelegate(SdkNetworkApi sdkNetworkApi) {
        this.type = 18;
        this.delegate = sdkNetworkApi;
    }

    /**
     * Takes the type as given without checking that delegate matches it; perform is the only
     * method that branches on type, and every other method just casts.
     */
    public TypedDelegate(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public TypedDelegate(ConversationSyncNetworkApi conversationSyncNetworkApi) {
        this.type = 19;
        this.delegate = conversationSyncNetworkApi;
    }

    // Picks the delegate object that belongs to the given type.
    public TypedDelegate(int type) {
        this.type = type;
        Object obj;
        // Choreographer.getInstance() is per thread, so type 22 must be built on a thread with a
        // Looper, and postFrameCallback2 then posts to that thread's choreographer.
        if (type != 5) {
            if (type != 22) {
                if (type != 27) {
                    obj = new ArrayDeque();
                } else {
                    obj = new SparseArray();
                }
            } else {
                obj = Choreographer.getInstance();
            }
        } else {
            // Uses the same API-level split as the WindowInsetsWrapper constructor, so getInsets
            // and withListener behave alike whichever way a type 5 object was built.
            if (Build.VERSION.SDK_INT >= 30) {
                obj = new InsetsBuilderApi30();
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    obj = new InsetsBuilderApi29();
                } else {
                    obj = new InsetsBuilderLegacy();
                }
            }
        }
        this.delegate = obj;
    }

    public TypedDelegate(JSONObject jSONObject) {
        this.type = 16;
        this.delegate = jSONObject;
    }

    public TypedDelegate(ByteBuffer byteBuffer) {
        this.type = 15;
        this.delegate = byteBuffer;
        // Sets big-endian order on the caller's own buffer, so the caller's later multi-byte reads
        // from it are affected too; readUInt16 composes its bytes by hand and does not rely on
        // this.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedDelegate(AudioRenderer audioRenderer) {
        this(audioRenderer, 25);
    }

    public TypedDelegate(WindowInsetsWrapper insets) {
        this.type = 5;
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new InsetsBuilderApi30(insets);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                this.delegate = new InsetsBuilderApi29(insets);
            } else {
                this.delegate = new InsetsBuilderLegacy(insets);
            }
        }
    }

    /**
     * Does nothing for any type.
     */
    @Override
    public final void teardown() {
    }

    // Advances every registered spring animation to the current frame.
    public final void doAnimationFrame() {
        ((FrameAnimationHandler) this.delegate).currentFrameTime = SystemClock.uptimeMillis();
        // frameTime is the timestamp used for stepping springs, while currentTime, read
        // separately, only gates delayed starts.
        FrameAnimationHandler animationHandler = (FrameAnimationHandler) this.delegate;
        long frameTime = animationHandler.currentFrameTime;
        Objects.requireNonNull(animationHandler);
        long currentTime = SystemClock.uptimeMillis();
        // The list is walked by index, and finished animations are set to null rather than
        // removed, so indexes stay stable during the pass; nulls are compacted after the loop.
        for (int index = 0; index < animationHandler.callbacks.size(); index++) {
            AnimationFrameCallback callback = (AnimationFrameCallback) animationHandler.callbacks.get(index);
            if (callback != null) {
                Long startTime = (Long) animationHandler.delayedStartTimes.getOrDefault(callback, null);
                boolean ready;
                if (startTime != null) {
                    // A delayed callback runs only once its start time is strictly past: a start
                    // of 1000 at current time 1000 still waits. When it runs, its entry is dropped
                    // so later frames skip the check.
                    if (startTime >= currentTime) {
                        ready = false;
                    } else {
                        animationHandler.delayedStartTimes.remove(callback);
                        ready = true;
                    }
                } else {
                    ready = true;
                }
                if (ready) {
                    SpringAnim animation = (SpringAnim) callback;
                    long lastFrameTime = animation.lastFrameTime;
                    // A lastFrameTime of 0 means not yet started. The first frame only records its
                    // time and pushes the current value, so no step uses a delta measured from 0.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime;
                        animation.setPropertyValue(animation.currentValue);
                    } else {
                        long deltaTime = frameTime - lastFrameTime;
                        animation.lastFrameTime = frameTime;
                        boolean finished;
                        if (animation.endRequested) {
                            float pendingPosition = animation.pendingPosition;
                            // Float.MAX_VALUE marks "no pending target". An end request jumps
                            // straight to the pending target if there is one, else to the spring's
                            // final position, with zero velocity.
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingPosition;
                                animation.pendingPosition = Float.MAX_VALUE;
                            }
                            animation.currentValue = (float) animation.spring.finalPosition;
                            animation.currentVelocity = 0.0F;
                            animation.endRequested = false;
                            finished = true;
                        } else {
                            if (animation.pendingPosition != Float.MAX_VALUE) {
                                SpringConfig spring = animation.spring;
                                double lastPosition = spring.finalPosition;
                                double startValue = animation.currentValue;
                                float startVelocity = animation.currentVelocity;
                                // A target change is split inside the frame: half the delta is
                                // stepped toward the old final position, then the target switches
                                // and the second half continues from that state. With a delta of
                                // 17, both halves are 8, so 1 ms of integer remainder is not
                                // stepped.
                                long halfDelta = deltaTime / 2L;
                                MassState halfState = spring.updateValues(startValue, startVelocity, halfDelta);
                                SpringConfig pendingSpring = animation.spring;
                                pendingSpring.finalPosition = animation.pendingPosition;
                                animation.pendingPosition = Float.MAX_VALUE;
                                MassState endState = pendingSpring.updateValues(halfState.value, halfState.velocity, halfDelta);
                                animation.currentValue = endState.value;
                                animation.currentVelocity = endState.velocity;
                            } else {
                                MassState nextState = animation.spring.updateValues(animation.currentValue, animation.currentVelocity, deltaTime);
                                animation.currentValue = nextState.value;
                                animation.currentVelocity = nextState.velocity;
                            }
                            // Clamps the value into the finite float range before the threshold
                            // test.
                            float value = animation.currentValue = Math.min(animation.currentValue = Math.max(animation.currentValue, -3.4028235E38F), Float.MAX_VALUE);
                            float velocity = animation.currentVelocity;
                            SpringConfig spring = animation.spring;
                            Objects.requireNonNull(spring);
                            // Settles only when both speed and distance to the target are under
                            // their thresholds, then snaps exactly onto the target with zero
                            // velocity; if either is over, the animation keeps running.
                            if (!(Math.abs(velocity) < spring.velocityThreshold && Math.abs(value - (float) spring.finalPosition) < spring.valueThreshold)) {
                                finished = false;
                            } else {
                                animation.currentValue = (float) animation.spring.finalPosition;
                                animation.currentVelocity = 0.0F;
                                finished = true;
                            }
                        }
                        // Clamps again because the end-request branch sets the value without the
                        // earlier clamp, then pushes the value to the animated property.
                        animation.setPropertyValue(animation.currentValue = Math.max(animation.currentValue = Math.min(animation.currentValue, Float.MAX_VALUE), -3.4028235E38F));
                        if (finished) {
                            animation.running = false;
                            // Removal goes through the shared handler from getInstance: its slot
                            // is nulled and its list marked dirty, so the index loop above is not
                            // shifted.
                            FrameAnimationHandler sharedHandler = FrameAnimationHandler.getInstance();
                            sharedHandler.delayedStartTimes.remove(animation);
                            int indexOf = sharedHandler.callbacks.indexOf(animation);
                            if (indexOf >= 0) {
                                sharedHandler.callbacks.set(indexOf, null);
                                sharedHandler.listDirty = true;
                            }
                            animation.lastFrameTime = 0L;
                            animation.startValueSet = false;
                            // End listeners are called in list order, and null slots are skipped.
                            for (int listenerIndex = 0; listenerIndex < animation.endListeners.size(); listenerIndex++) {
                                if (animation.endListeners.get(listenerIndex) != null) {
                                    ((EndListener) animation.endListeners.get(listenerIndex)).onEnd();
                                }
                            }
                            SpringAnim.removeNullEntries(animation.endListeners);
                        }
                    }
                }
            }
        }
        if (animationHandler.listDirty) {
            // Compacts from the end backward so that each remove does not shift the indexes still
            // to be checked.
            for (int size = animationHandler.callbacks.size() - 1; size >= 0; size--) {
                if (animationHandler.callbacks.get(size) == null) {
                    animationHandler.callbacks.remove(size);
                }
            }
            animationHandler.listDirty = false;
        }
        // Re-arms itself: while any callback remains, the next frame is requested. The
        // FrameScheduler is created on first need and then reused.
        if (((FrameAnimationHandler) this.delegate).callbacks.size() > 0) {
            FrameAnimationHandler pendingHandler = (FrameAnimationHandler) this.delegate;
            if (pendingHandler.scheduler == null) {
                pendingHandler.scheduler = new FrameScheduler(pendingHandler.dispatcher);
            }
            FrameScheduler scheduler = pendingHandler.scheduler;
            scheduler.choreographer.postFrameCallback(scheduler.frameCallback);
        }
    }

    public final void reportSinkError(Exception exc) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        // Without an event handler, the error is only logged; otherwise it is handed to that
        // handler's thread as an AudioEventTask.
        AudioEventDispatcher eventDispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = eventDispatcher.eventHandler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, exc, 0));
        }
    }

    public final void refreshState() {
        // Sends message 2 to the player's playback handler only when a wakeup notifier is set;
        // otherwise nothing happens.
        WakeupNotifier wakeupNotifier = ((AudioRenderer) this.delegate).wakeupNotifier;
        if (wakeupNotifier != null) {
            wakeupNotifier.player.playbackHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Requires a type 22 delegate, the Choreographer taken at construction.
     */
    public final void postFrameCallback2(FrameCallbackSource source) {
        ((Choreographer) this.delegate).postFrameCallback(source.getFrameCallback());
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Width and height both use the collapsed size, so the collapsed FAB is laid out square;
        // getWidth and getHeight return the same size, and getPaddingStart and getPaddingEnd the
        // collapsed padding.
        return new ViewGroup.LayoutParams(((ExtendedFab) this.delegate).getCollapsedSize(), ((ExtendedFab) this.delegate).getCollapsedSize());
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Only the top inset can change. When updateStatusGuard returns something other than the
        // current top, a copy with that top and the original left, right and bottom is applied;
        // otherwise the insets pass through unchanged.
        int top = insets.getSystemWindowInsetTop();
        int statusGuardTop = ((ActivityDelegate) this.delegate).updateStatusGuard(insets, null);
        return ViewSupport.applyWindowInsets(view, top != statusGuardTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), statusGuardTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFab) this.delegate).getCollapsedSize();
    }

    public final WindowInsetsWrapper getInsets() {
        // Requires type 5; withListener feeds values into the same builder and returns this, so
        // calls can chain before build.
        return ((InsetsBuilder) this.delegate).build();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFab) this.delegate).getCollapsedSize();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFab) this.delegate).getCollapsedPadding();
    }

    public final TypedDelegate withListener(InsetValues insetValues) {
        ((InsetsBuilder) this.delegate).setInsets(insetValues);
        return this;
    }

    @Override
    public final Object apply(Object obj) {
        // Converts only the first record; a null or empty list gives null, and any further records
        // are ignored.
        List list = (List) obj;
        if (list != null && list.size() > 0) {
            return ((WorkInfoRecord) list.get(0)).toWorkInfo();
        }
        return null;
    }

    @Override
    public final long getNextLoadPosition() {
        // Long.MIN_VALUE marks a loader with nothing left, and such loaders are skipped. The
        // result is the smallest remaining position, so 500, MIN and 200 give 200. When every
        // loader reports MIN, or the array is empty, the result is MIN.
        LoadableSource[] loaders = (LoadableSource[]) this.delegate;
        int length = loaders.length;
        long minPosition = Long.MAX_VALUE;
        for (int index = 0; index < length; index++) {
            long position = loaders[index].getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Repeats rounds until one makes no progress. In each round, a loader is advanced if it
        // sits at the combined minimum or at or before positionUs. With positionUs 300 and loaders
        // at 200, 250 and 400, the first two load, and the third waits until it becomes the
        // minimum.
        boolean madeProgress = false;
        boolean madeProgressThisRound;
        do {
            long nextPosition = getNextLoadPosition();
            // Stops once every loader reports Long.MIN_VALUE, returning whether any earlier round
            // made progress.
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisRound = false;
            for (LoadableSource loader : (LoadableSource[]) this.delegate) {
                long loaderPosition = loader.getNextLoadPosition();
                if (loaderPosition == nextPosition || loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs) {
                    madeProgressThisRound |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisRound;
        } while (madeProgressThisRound);
        return madeProgress;
    }

    @Override
    public final long getBufferedPosition() {
        // Applies the same minimum rule as getNextLoadPosition, here to buffered positions.
        LoadableSource[] loaders = (LoadableSource[]) this.delegate;
        int length = loaders.length;
        long minPosition = Long.MAX_VALUE;
        for (int index = 0; index < length; index++) {
            long position = loaders[index].getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (LoadableSource loader : (LoadableSource[]) this.delegate) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final boolean perform(View view) {
        // Type 8 handles a ViewPager2 command; every other type treats delegate as a
        // SwipeDismissBehavior.
        int type = this.type;
        boolean handled = true;
        switch (type) {
            case 8:
                // Asks for the item before the current one; from index 0 this passes -1 to
                // setCurrentItemFromCommand.
                ViewPager2 viewPager2 = (ViewPager2) view;
                ((PagerAccessibility) this.delegate).setCurrentItemFromCommand(viewPager2.getCurrentItem() - 1);
                return true;
            default:
                if (((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view)) {
                    boolean isRtl = false;
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    if (LayoutDirectionSupport.getLayoutDirection(view) == 1) {
                        isRtl = true;
                    }
                    int swipeDirection = ((SwipeDismissBehavior) this.delegate).swipeDirection;
                    // Dismissal goes left for direction 0 in right-to-left layouts or direction 1
                    // in left-to-right ones. For example, direction 1 with left-to-right layout
                    // and width 300 shifts the view by -300; any other combination shifts it by
                    // +300.
                    boolean dismissToLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
                    int width = view.getWidth();
                    if (dismissToLeft) {
                        width = -width;
                    }
                    ViewSupport.offsetLeftAndRight(view, width);
                    // The view is pushed a full width aside and made transparent before the
                    // listener is told.
                    view.setAlpha(0f);
                    DismissListener listener = ((SwipeDismissBehavior) this.delegate).listener;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                } else {
                    // Returns false when the behavior refuses this view, and nothing is moved.
                    handled = false;
                }
                return handled;
        }
    }

    @Override
    public final WritableMap getStateUpdate() {
        WritableMap writableNativeMap = new WritableNativeMap();
        // Pre-increments the edit text's own event counter, so each state update carries a new
        // count (4 becomes 5) and the counter itself changes.
        writableNativeMap.putInt("mostRecentEventCount", ++((TextInputStateHolder) this.delegate).editText.nativeEventCount);
        writableNativeMap.putInt("opaqueCacheId", ((TextInputStateHolder) this.delegate).editText.getId());
        return writableNativeMap;
    }

    @Override
    public final int readUInt16() throws EndOfFileException {
        // Java evaluates the operands left to right, so the first byte read is the high one: bytes
        // 0x12 then 0x34 give 0x1234. A buffer holding only one byte throws EndOfFileException on
        // the second read, after the first byte is consumed.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as one loader is loading; an empty array gives false.
        for (LoadableSource loader : (LoadableSource[]) this.delegate) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels only callbacks posted with this menu as token, which covers the delayed hover task
     * that onItemHoverEnter posts for it.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onEvent(Object obj) {
        Objects.requireNonNull((EventSource) this.delegate);
    }

    /**
     * Finishes the sync job whatever result was passed.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((SyncJob) this.delegate).finish();
    }

    @Override
    public final DataLoader buildLoader(LoaderRegistry registry) {
        // Builds a new UriDataLoader around this object on every call.
        return new UriDataLoader(this);
    }

    @Override
    public final void onUpdate(Object obj) {
        Objects.requireNonNull((EventSource) this.delegate);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFab) this.delegate).getCollapsedPadding();
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Fetches the given Uri through the held ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 0);
    }

    @Override
    public final short readUInt8() throws EndOfFileException {
        // Masks with 255 so bytes 0x80 to 0xFF come back as 128 to 255 instead of negatives; an
        // empty buffer throws EndOfFileException without moving the position.
        if (((ByteBuffer) this.delegate).remaining() >= 1) {
            return (short) (((ByteBuffer) this.delegate).get() & 255);
        }
        throw new EndOfFileException();
    }

    @Override
    public final PdfDocumentHandle createDocument(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException {
        // Opens the held Uri read-only through the context's ContentResolver; a missing file
        // surfaces as FileNotFoundException, and the password is passed through unchanged.
        return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.delegate, "r"), password);
    }

    @Override
    public final Entry getEntry(int index) {
        return ((EntryCatalog) this.delegate).entrySource.entryAt(index);
    }

    @Override
    public final Object create() {
        p4_2 holder = (p4_2) this.delegate;
        // Builds a new ComponentBundle on each call from seven fields of the holder, casting each
        // to the parameter type it fills.
        return new ComponentBundle((Dependency) holder.b, (Dependency) holder.c, (Dependency) holder.d, (Dependency) holder.e, (BundleOptions) holder.f_2, (BundleScheduler) holder.g, (SettingsSource) holder.h);
    }

    @Override
    public final long skip(long byteCount) {
        // Skips no more than what remains: with 10 bytes left, a request for 25 moves the position
        // by 10 and returns 10. The min never exceeds remaining(), an int, so the int cast keeps
        // its value.
        int skipped = (int) Math.min((long) ((ByteBuffer) this.delegate).remaining(), byteCount);
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return (long) skipped;
    }

    @Override
    public final void onResult(Object obj) {
        Objects.requireNonNull((EventSource) this.delegate);
    }

    /**
     * Drops every pending hover task first, whatever menu posted it, so only the latest hover can
     * fire.
     */
    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).subMenuHoverHandler.removeCallbacksAndMessages((Object) null);
        int size = ((CascadingPopup) this.delegate).showingMenus.size();
        int index = 0;
        // Searches linearly for the hovered menu among the menus now showing; a menu that is not
        // showing ends the call with nothing posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((SubmenuInfo) ((CascadingPopup) this.delegate).showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        // The next submenu is the one shown after the hovered menu, or null when that menu is
        // last. The task is posted 200 ms ahead with the menu as token, so the next hover or
        // onItemHoverExit for that menu can cancel it before it runs.
        SubmenuInfo nextInfo = index < ((CascadingPopup) this.delegate).showingMenus.size() ? (SubmenuInfo) ((CascadingPopup) this.delegate).showingMenus.get(index) : null;
        ((CascadingPopup) this.delegate).subMenuHoverHandler.postAtTime(new HoverSelectTask(this, nextInfo, menuItem, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final Object convert(byte[] bArr) {
        // ByteBuffer.wrap shares the array rather than copying it, so later changes to bArr show
        // through the buffer; position starts at 0 and limit is the array length.
        return ByteBuffer.wrap(bArr);
    }
}
