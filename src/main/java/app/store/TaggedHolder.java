/*
 * Packs many unrelated small behaviours into one class. Each constructor fills up to two untyped
 * slots, first and second, and methods cast those slots to the types they need, so a method gives
 * correct results only on an instance built for that use. The uses include a Room-backed
 * preference store, a lazily built ripple background for a React view, a cached Retrofit client,
 * bottom-sheet window-inset handling, Firebase phone-verification and crash-report continuations,
 * a link callback that settles a React promise, an event-message encoder and a cross-process file
 * lock. The onComplete(Task) callback is the one method that branches on kind; the others read the
 * slots directly.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import co.apptailor.googlesignin.RNGoogleSigninModule;

import com.bumptech.glide.LayoutUtils;
import com.facebook.imagepipeline.nativecode.DbQueries;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.views.view.ReactViewBackgroundDrawable;
import com.lorsalix.sdk.api.ApiService;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzvq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.internal.zzag;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import app.chatroom.sync.ReviewFlowRequest;
import app.dispatch.BottomSheetInsetsCallback;

import appcheck.AppIdentityResult;

import assetpack.internal.ShareData;

import cache.CacheEntry;
import cache.CacheSession;
import cache.Measurer;

import client.RetrofitCache;

import config.SdkConfig;

import coreview.CommunityROProxy;
import coreview.InsetsListener;
import coreview.ViewBackgrounds;
import coreview.ViewSupport;

import crashlytics.ReportController;

import geometry.EdgeInsets;

import hooks.Hook;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import links.LinkCreateListener;

import marker.ConstructorTag;

import network.RetrofitBuilder;

import numeric.FloatCompare;

import padding.InitialPadding;

import phoneauth.PhoneAuthRequest;
import phoneauth.VerificationCallbacks;

import playcore.PlayOnCompleteListener;
import playcore.PlayTask;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import room.EntityInserter;
import room.RoomDatabase;
import room.RoomQuery;

import settings.AppSettings;

import slots.TaskSlot;

import transaction.TransactionData;

import tree.NodeVisitor;

import pool.ByteArrayPool;

import work.TaskHandle;
import work.WorkTask;

public final class TaggedHolder implements OnCompleteListener, Measurer, InsetsListener, SuccessContinuation, NodeVisitor, ObjectConstructor, Hook, PlayOnCompleteListener, LinkCreateListener {

    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Primary untyped slot whose type depends on the constructor used, for example the
     * RoomDatabase, the promise for link callbacks, or the lazily created ripple drawable.
     */
    public Object first;
    /**
     * Secondary untyped slot, for example the entity inserter or identity set for database
     * instances, the host view for ripple use, or the data stream that wraps first for encoding.
     */
    public Object second;

    /**
     * Stores both slots exactly as given; note that the arguments arrive in the order second, then
     * first.
     */
    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Database-backed instance. For any kind other than 2, second becomes an inserter bound to
     * this holder and the database, as insertPreference expects; kind 2 gets an empty set instead.
     */
    public TaggedHolder(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        if (i != 2) {
            this.first = roomDatabase;
            this.second = new PreferenceEntityInserter(this, roomDatabase, 1);
        } else {
            Intrinsics.checkNotNullParameter(roomDatabase, "database");
            this.first = roomDatabase;
            // An identity-backed set compares members by reference, so two equal but distinct
            // objects are both kept.
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.second = newSetFromMap;
        }
    }

	public TaggedHolder(Object task) {
		this.kind = 27;
        this.first = task;
        // Records the thread that runs this constructor, not the one that later reads the holder.
        this.second = Thread.currentThread();
    }

    public TaggedHolder(List posts, List hashes) {
        this.kind = 18;
        // Requires exactly one post between each pair of adjacent hashes, so 3 hashes need 2
        // posts. With no hashes, even an empty posts list fails, since 0 differs from -1.
        if (posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.first = posts;
        this.second = hashes;
    }

    public TaggedHolder(TextView textView) {
		this.kind = 1;
        // getClass() dereferences textView, so a null argument fails here with
        // NullPointerException before anything is stored.
        textView.getClass();
        this.first = textView;
    }

    public TaggedHolder(View view) {
		this.kind = 11;
        // Leaves first null, which is the state ensureRippleDrawable checks before building the
        // drawable on first use.
        this.second = view;
    }

    public TaggedHolder(int i) {
		this.kind = i;
		// For any kind other than 28, creates a reusable buffer that starts at 512 bytes and a
		// data stream writing into it, as encodeMessage needs; kind 28 leaves both slots null.
		if (i != 28) {
            this.first = new ByteArrayOutputStream(512);
            this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
        }
	}

    /**
     * Builds the drawable only on the first call and returns the cached one afterwards. When the
     * view already had a background, that background is kept as the upper layer above the new
     * drawable, since LayerDrawable draws index 0 first.
     */
    public final ReactViewBackgroundDrawable ensureRippleDrawable() {
		if (this.first == null) {
            this.first = new ReactViewBackgroundDrawable(((View) this.second).getContext());
            Drawable background = ((View) this.second).getBackground();
            View view = (View) this.second;
            WeakHashMap weakHashMap = ViewSupport.animatorMap;
            // The view's background is cleared before the new one is set; the old drawable was
            // captured above so it can still be reused as a layer.
            ViewBackgrounds.setBackground(view, null);
            if (background == null) {
                ViewBackgrounds.setBackground((View) this.second, (ReactViewBackgroundDrawable) this.first);
            } else {
                ViewBackgrounds.setBackground((View) this.second, new LayerDrawable(new Drawable[]{(ReactViewBackgroundDrawable) this.first, background}));
            }
        }
        return (ReactViewBackgroundDrawable) this.first;
    }

    /**
     * Returns the stored long for the key, or null both when no row matches and when the column
     * holds SQL NULL. The cursor and query object are released in finally even if reading throws.
     */
    public final Long getLongPreference(String str) {
        RoomQuery acquire = RoomQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        acquire.bindString(1, str);
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        Long l = null;
        Cursor cursor = DbQueries.query((RoomDatabase) this.first, acquire, false);
        try {
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    l = Long.valueOf(cursor.getLong(0));
                }
            }
            return l;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Writes through the inserter in second inside a transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back, leaving the
     * table unchanged.
     */
    public final void insertPreference(Preference preference) {
		((RoomDatabase) this.first).assertNotSuspendingTransaction();
        ((RoomDatabase) this.first).beginTransaction();
        try {
            ((EntityInserter) this.second).insert(preference);
            ((RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.first).endTransaction();
        }
	}

    public final void setHotspot(int code, float x, float y) {
		// Forwards all three values to the drawable's setBorderColor, creating the drawable first
		// if needed.
		ensureRippleDrawable().setBorderColor(code, x, y);
	}

    public final void setRippleAlpha(int i) {
		// A zero value is ignored while no drawable exists, so clearing never creates one; any
		// non-zero value, or any value once the drawable exists, is stored in mColor and redrawn.
		if (i != 0 || this.first != null) {
            ReactViewBackgroundDrawable ensureRippleDrawable = ensureRippleDrawable();
            ensureRippleDrawable.mColor = i;
            ensureRippleDrawable.invalidateSelf();
		}
	}

    public final void setRippleBounds(int left, float scaleFromDescendent) {
		ensureRippleDrawable().setBorderWidth(left, scaleFromDescendent);
	}

    public final void setRippleRadius(float f) {
		ReactViewBackgroundDrawable ensureRippleDrawable = ensureRippleDrawable();
        // Skips the update when the new radius is nearly equal to the current one; otherwise it
        // stores the radius, sets the path-update flag and invalidates.
        if (!FloatCompare.nearlyEqual(ensureRippleDrawable.mBorderRadius, f)) {
            ensureRippleDrawable.mBorderRadius = f;
            ensureRippleDrawable.mNeedUpdatePathForBorderRadius = true;
            ensureRippleDrawable.invalidateSelf();
		}
	}

    public final void setRippleSize(float scaleFromDescendent, int code) {
		ensureRippleDrawable().setRadius(scaleFromDescendent, code);
	}

    public final void setRippleStyle(String style) {
		ensureRippleDrawable().setBorderStyle(style);
	}

    @Override
    public final Object construct() {
		String str = (String) this.first;
        throw new JsonIOException(str);
    }

    @Override
    public final int measure(Object obj) {
		CacheEntry cacheEntry = (CacheEntry) obj;
        // Uses the entry's stored measuredSize when the session in second asks for it; otherwise
        // it delegates to the Measurer in first on the unwrapped content.
        return ((CacheSession) this.second).useMeasuredSize ? cacheEntry.measuredSize : ((Measurer) this.first).measure(cacheEntry.content.unwrap());
    }

    @Override
    public final Object visit(TransactionData success, Object log, Object process) {
		// process must be null or a Void, or this cast throws; only log is collected, appended to
		// the list in first.
		Void voidR = (Void) process;
        ((ArrayList) this.first).add(log);
        return null;
    }

    public final AppCompatActivity getAppCompatDialog() {
		// A FragmentActivity that is not an AppCompatActivity fails this cast with
		// ClassCastException.
		return (AppCompatActivity) ((FragmentActivity) this.second);
    }

    public final ApiService getApiService(Boolean mode) {
		RetrofitCache clientCache = (RetrofitCache) this.first;
        Retrofit retrofit = (Retrofit) clientCache.retrofit;
        // Rebuilds the client when none is cached or when the requested mode differs from the one
        // it was built for; true selects the production base address and false the sandbox one. A
        // null mode fails when it is unboxed.
        if (retrofit == null || clientCache.production != (boolean) mode) {
            clientCache.production = (boolean) mode;
            RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
            String baseUrl;
            if ((boolean) mode) {
                Integer sdkMode = SdkConfig.mode;
                baseUrl = "https://api.lorsalix.co/";
            } else {
                Integer sdkMode = SdkConfig.mode;
                baseUrl = "https://sandbox.lorsalix.co/";
            }
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            clientCache.retrofit = retrofitBuilder.build();
        }
        // Only the Retrofit client is cached; each call creates a new service proxy from it.
        return (ApiService) ((Retrofit) clientCache.retrofit).create(ApiService.class);
    }

    public final byte[] allocateBytes(int i) {
		ByteArrayPool pool = (ByteArrayPool) this.second;
        // Takes the buffer from the pool in second when one is set; otherwise it allocates a fresh
        // array of exactly i bytes.
        return pool == null ? new byte[i] : (byte[]) pool.get(i, byte[].class);
    }

    @Override
    public final void onComplete(PlayTask review) {
        // The outcome is read from the task stored in first, not from the argument. The callback
        // gets true on success, or false with a message otherwise.
        if (((PlayTask) this.first).isSuccessful()) {
            ((Callback) ((ReviewFlowRequest) this.second).callback).invoke(Boolean.TRUE);
        } else {
            ((Callback) ((ReviewFlowRequest) this.second).callback).invoke(Boolean.FALSE, "launchReviewFlow() unsuccessful");
        }
    }

    @Override
    public final void onComplete(Task reason) {
		// Kind 3 passes the task and the promise in first to the module in second. Every other
		// kind treats the task as an app identity check and then starts phone verification.
		switch (this.kind) {
			case 3:
                ((RNGoogleSigninModule) this.second).handleSignOutOrRevokeAccessTask(reason, (Promise) this.first);
				break;
			default:
				String str;
				String str2;
				// A failed identity check is only logged, and verification continues with both
				// tokens null.
				if (!reason.isSuccessful()) {
					Log.e("FirebaseAuth", reason.getException() != null
							? "Error while validating application identity: ".concat(String.valueOf(reason.getException().getMessage()))
							: "Error while validating application identity: ");
					Log.e("FirebaseAuth", "Proceeding without any application identifier.");
					str = null;
					str2 = null;
				} else {
					str = ((AppIdentityResult) reason.getResult()).primaryToken;
					str2 = ((AppIdentityResult) reason.getResult()).secondaryToken;
				}
				PhoneAuthRequest request = (PhoneAuthRequest) this.first;
				long timeout = request.timeout;
				FirebaseAuth auth = (FirebaseAuth) this.second;
				VerificationCallbacks callbacks = auth.wrapCallbacks(request.phoneNumber, request.callbacks);
				// A missing session throws here, before any request is sent.
				zzag session = (zzag) Preconditions.checkNotNull(request.session);
				boolean forEnrollment = session.zze();
				// The session's zze() result picks the branch: one sends the phone number and the
				// other the multi-factor info, and both pass the same timeout, tokens, callbacks,
				// executor and activity.
				if (forEnrollment) {
					zzvq authApi = auth.authApi;
					String phoneNumber = Preconditions.checkNotNull(request.phoneNumber);
					String tenantId = auth.tenantId;
					// Only whether a resend token exists is passed on, not the token itself.
					boolean hasResendToken = request.resendToken != null;
					boolean requireSmsValidation = request.requireSmsValidation;
					boolean recaptchaForced = auth.isRecaptchaForced();
					authApi.zzD(session, phoneNumber, tenantId, timeout, hasResendToken, requireSmsValidation, str, str2, recaptchaForced, callbacks, request.executor, request.activity);
				} else {
					zzvq authApi = auth.authApi;
					PhoneMultiFactorInfo info = Preconditions.checkNotNull(request.multiFactorInfo);
					String tenantId = auth.tenantId;
					boolean hasResendToken = request.resendToken != null;
					boolean requireSmsValidation = request.requireSmsValidation;
					boolean recaptchaForced = auth.isRecaptchaForced();
					authApi.zzE(session, info, tenantId, timeout, hasResendToken, requireSmsValidation, str, str2, recaptchaForced, callbacks, request.executor, request.activity);
				}
			}
    }

    public final TaskHandle getPrimaryTask() {
		TaskSlot slot = (TaskSlot) this.first;
        // Returns the slot's result only while the slot is active, and null otherwise;
        // getSecondaryTask does the same for second.
        return slot.active ? slot.result() : null;
    }

    public final TaskHandle getSecondaryTask() {
        TaskSlot slot = (TaskSlot) this.second;
        return slot.active ? slot.result() : null;
    }

    @Override
    public final Task then(Object settingsData) {
		Task task;
		// With null settings it only logs a warning. Otherwise it logs exception events, sends
		// reports on the executor in first and completes the unsent-reports signal. Both paths
		// return an already-completed task.
		if ((AppSettings) settingsData == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
			task = Tasks.forResult(null);
		} else {
			ReportController.logAppExceptionEvents((ReportController) ((ControllerRef) ((SettingsCallback) this.second).controllerRef).controller);
			((ReportController) ((ControllerRef) ((SettingsCallback) this.second).controllerRef).controller).reportingCoordinator.sendReports((Executor) this.first, null);
			((ReportController) ((ControllerRef) ((SettingsCallback) this.second).controllerRef).controller).unsentReportsHandled.trySetResult(null);
			task = Tasks.forResult(null);
		}
		return task;
	}

    @Override
    public final CommunityROProxy onApplyWindowInsets(View view, CommunityROProxy insets) {
        BottomSheetInsetsCallback callback = (BottomSheetInsetsCallback) this.first;
        InitialPadding initialPadding = (InitialPadding) this.second;
        int start = initialPadding.start;
        int end = ((InitialPadding) this.second).end;
        int bottom = initialPadding.bottom;
        callback.getClass();
        EdgeInsets systemBarInsets = insets.getInsets(7);
        EdgeInsets gestureInsets = insets.getInsets(32);
        ((BottomSheetBehavior) callback.behavior).insetTop = systemBarInsets.top;
        boolean isRtl = LayoutUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (((BottomSheetBehavior) callback.behavior).paddingBottomSystemWindowInsets) {
            ((BottomSheetBehavior) callback.behavior).insetBottom = insets.getSystemWindowInsetBottom();
            // Bottom padding is the system-window bottom inset plus the initial bottom padding:
            // inset 48 and initial 16 give 64.
            paddingBottom = ((BottomSheetBehavior) callback.behavior).insetBottom + bottom;
        }
        if (((BottomSheetBehavior) callback.behavior).paddingLeftSystemWindowInsets) {
            // In right-to-left layout the initial end padding sits on the left. With start 8, end
            // 4 and left inset 10, RTL gives 14 and LTR gives 18.
            paddingLeft = (isRtl ? end : start) + systemBarInsets.left;
        }
        if (((BottomSheetBehavior) callback.behavior).paddingRightSystemWindowInsets) {
            // Mirrors the left side: LTR uses the end padding on the right and RTL uses the start
            // padding.
            paddingRight = (!isRtl ? end : start) + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean r = ((BottomSheetBehavior) callback.behavior).marginLeftSystemWindowInsets;
        // z records whether any margin changed, so the layout params are reapplied, and a layout
        // requested, only when needed.
        boolean z = true;
        if (!r || marginLayoutParams.leftMargin == systemBarInsets.left) {
            z = false;
        } else {
            marginLayoutParams.leftMargin = systemBarInsets.left;
        }
        if (((BottomSheetBehavior) callback.behavior).marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            z = true;
        }
        if (((BottomSheetBehavior) callback.behavior).marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            z = true;
        }
        if (z) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Padding is applied on every call, and the top padding is kept as it is.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (callback.handleGestureInsets) {
            ((BottomSheetBehavior) callback.behavior).gestureInsetBottom = gestureInsets.bottom;
        }
        // Peek height is recomputed only when bottom padding or gesture handling could have
        // changed it.
        if (((BottomSheetBehavior) callback.behavior).paddingBottomSystemWindowInsets || callback.handleGestureInsets) {
            ((BottomSheetBehavior) callback.behavior).updatePeekHeight();
        }
        // Returns the same insets object it received.
        return insets;
    }

    @Override
    public final void onLinkCreate(String str, ShareData reason) {
		Log.d("RNBranch", "onLinkCreate " + str);
		if (reason == null) {
			WritableMap createMap = new WritableNativeMap();
			createMap.putString("url", str);
			((Promise) this.first).resolve(createMap);
			return;
		}
		int i = reason.errorCode;
		if (i == -105) {
			((Promise) this.first).reject("RNBranch::Error::DuplicateResourceError", reason.message);
		} else {
			((Promise) this.first).reject("RNBranch::Error", reason.message);
		}
	}

    public final byte[] encodeMessage(EventMessage eventMessage) {
		((ByteArrayOutputStream) this.first).reset();
        try {
            ((DataOutputStream) this.second).writeBytes(eventMessage.schemeIdUri);
            ((DataOutputStream) this.second).writeByte(0);
            String str = eventMessage.value;
            if (str == null) {
                // A null value becomes an empty string, so only its zero terminator is written.
                str = "";
            }
            ((DataOutputStream) this.second).writeBytes(str);
            ((DataOutputStream) this.second).writeByte(0);
            ((DataOutputStream) this.second).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.second).writeLong(eventMessage.id);
            ((DataOutputStream) this.second).write(eventMessage.messageData);
            ((DataOutputStream) this.second).flush();
            return ((ByteArrayOutputStream) this.first).toByteArray();
        } catch (IOException exception) {
            // Any IOException is rethrown unchecked.
            throw new RuntimeException(exception);
        }
	}

    /**
     * Opens or creates a lock file in the app's files directory and returns a kind-21 holder with
     * the channel in first and the lock in second. On an IO error, an Error or an overlapping
     * lock, it logs, closes the channel and returns null, so callers must handle null.
     */
    public static TaggedHolder acquireFileLock(Context context) {
		Throwable e;
        FileLock lock;
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // Waits while another process holds the lock; a second lock attempt on the same file
            // within one process throws OverlappingFileLockException instead.
            lock = channel.lock();
            return new TaggedHolder(channel, lock, 21, null);
        } catch (IOException | Error | OverlappingFileLockException exception) {
            e = exception;
            lock = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e2) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e3) {
            }
        }
        return null;
    }

    /**
     * Releases the lock before closing its channel; an IOException from either step is logged and
     * not rethrown.
     */
    public final void releaseLock() {
		try {
			((FileLock) this.second).release();
			((FileChannel) this.first).close();
		} catch (IOException exception) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", exception);
		}
	}

    public final TaggedHolder withCachedValue(WorkTask task, boolean flag, boolean err) {
        // Builds a kind-20 holder whose first slot is a new slot for the task and whose second
        // slot is this holder's second slot, shared by reference.
        return new TaggedHolder(new TaskSlot(task, flag, err), (TaskSlot) this.second, 20, null);
    }

    /**
     * The tag parameter is unused and only separates this constructor from the three-argument one,
     * which takes the slots in the opposite order.
     */
    public TaggedHolder(Object obj, Object obj2, int i_82, ConstructorTag f) {
		this.kind = i_82;
        this.first = obj;
        this.second = obj2;
	}
}
