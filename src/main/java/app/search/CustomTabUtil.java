/*
 * Groups unrelated helpers in one class, with an int type chosen at construction that none of the
 * instance methods read. The class forwards a model through a state mapping, checks list indices
 * and ranges, and reads named Sentry event fields from a reader into a BaseEvent. It also loads
 * classes by name and logs why loading failed, opens a URL in a Chrome custom tab with a chooser
 * fallback, and feeds touch events to a VelocityTracker in screen coordinates. No method stores
 * anything on the object between calls.
 */
package app.search;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import callbacks.Callback;

import customtabs.CustomTabFallback;
import customtabs.CustomTabHelper;

import fallbacks.OpenLinkFallback;

import instances.SharedInstances;

import io.realm.c1_2;
import io.realm.g1_2;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.protocol.k_2;

import java.util.Map;

import messages.MessageBuilder;

import monitoring.BaseEvent;
import monitoring.CommunityRealmModel;
import monitoring.LastConversationColumnInfo;
import monitoring.Logger;
import monitoring.RealmList;
import monitoring.RealmObjectContext;

import params.ParamBundle;

import parsing.ParseException;

import realmproxy.ChangeStateMapping;
import kotlin.jvm.internal.Intrinsics;
import realmproxy.ObjectStateMapping;
import realmproxy.StateWriter;

import io.sentry.util.CollectionUtils;

import strings.StringUtils;

public final class CustomTabUtil implements StateWriter, Callback {
	
	
	public int type;

	@Override
	public final void write(ChangeStateMapping changeStateMapping, Object object) {
		// Both casts throw ClassCastException when the mapping or object has another runtime type;
		// the model is passed on to the mapping's target with null as the second argument.
		ChangeStateMapping mapping = (ObjectStateMapping) changeStateMapping;
		c1_2 model = (c1_2) object;
		((g1_2) mapping.target).a(model, null);
	}
	
	public CustomTabUtil() {
		// The no-argument form uses type 14, a value the filtering constructor below would turn
		// into 0.
		this(14);
	}
	
	// Only types 1..13 and 27..29 are kept; any other value becomes 0.
	public CustomTabUtil(ParamBundle paramBundle, int type) {
		// The bundle is ignored. For example, 5 and 28 are kept, while 14 and 30 become 0.
		this((type < 1 || type > 13) && (type < 27 || type > 29) ? 0 : type);
	}
	
	public CustomTabUtil(int type) {
		this.type = type;
	}
	
	public final void checkIndex(int index, int size) {
		// Valid indices are 0 to size-1: index 3 with size 3 throws, and any index with size 0
		// throws.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(MessageBuilder.concat("index: ", index, ", size: ", size));
		}
	}
	
	public final void checkPositionIndex(int index, int size) {
		// A position may equal size: index 3 with size 3 passes, and 4 throws.
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(MessageBuilder.concat("index: ", index, ", size: ", size));
		}
	}
	
	public final void checkRangeBounds(int fromIndex, int toIndex, int size) {
		// Bounds are checked before order, so (2, 4, 3) throws IndexOutOfBoundsException. (2, 1,
		// 3) passes this check and fails the next one with IllegalArgumentException. An empty
		// range such as (3, 3, 3) passes both checks.
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException(StringUtils.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
		}
		if (fromIndex > toIndex) {
			throw new IllegalArgumentException(MessageBuilder.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
		}
	}
	
	public final boolean readField(BaseEvent event, String str, RealmList reader, Logger realmObjectSchema) throws ParseException {
		// Returns true once the named field's value has been read into the event, and false for
		// any other name, reading nothing. A null name throws NullPointerException from the string
		// switch.
		switch (str) {
			case "event_id":
				event.eventId = (SentryId) reader.nextOrNull(realmObjectSchema, new k_2(7));
				return true;
			case "request":
				event.request = (Request) reader.nextOrNull(realmObjectSchema, new k_2(2));
				return true;
			case "contexts":
				Contexts parse = new RealmObjectContext(21).deserialize(reader, realmObjectSchema);
				// Parsed contexts are merged into the event's existing contexts rather than
				// replacing them.
				event.contexts.putAll(parse);
				return true;
			case "sdk":
				event.sdk = (SdkVersion) reader.nextOrNull(realmObjectSchema, new k_2(5));
				return true;
			case "environment":
				event.environment = reader.nextStringOrNull();
				return true;
			case "platform":
				event.platform = reader.nextStringOrNull();
				return true;
			case "user":
				event.user = (User) reader.nextOrNull(realmObjectSchema, new k_2(16));
				return true;
			case "release":
				event.release = reader.nextStringOrNull();
				return true;
			case "dist":
				event.dist = reader.nextStringOrNull();
				return true;
			case "tags":
				// The raw tags and extra maps are copied through CollectionUtils into concurrent
				// maps.
				event.tags = CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull());
				return true;
			case "extra":
				event.extra = CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull());
				return true;
			case "debug_meta":
				event.debugMeta = (DebugMeta) reader.nextOrNull(realmObjectSchema, new RealmObjectContext(23));
				return true;
			case "breadcrumbs":
				event.breadcrumbs = reader.nextListOrNull(realmObjectSchema, new RealmObjectContext(0));
				return true;
			case "server_name":
				event.serverName = reader.nextStringOrNull();
				return true;
			default:
				return false;
		}
		
	}
	
	public final boolean isClassAvailable(String str, LastConversationColumnInfo loggerAccessor) {
		// A null accessor means loadClass gets no logger, so failures are silent.
		return loadClass(str, loggerAccessor != null ? loggerAccessor.getLogger() : null) != null;
	}
	
	public final Class loadClass(String str, Logger isLoggable) {
		try {
			// Class.forName also initializes the class, which is why initializer failures are
			// caught below as well as a missing class.
			return Class.forName(str);
		} catch (ClassNotFoundException e) {
			// Each failure returns null. A missing class is logged at DEBUG and link or
			// initialization failures at ERROR, and only when a logger is given.
			if (isLoggable == null) {
				return null;
			}
			isLoggable.log(CommunityRealmModel.DEBUG, "Class not available:" + str, e);
			return null;
		} catch (UnsatisfiedLinkError e) {
			if (isLoggable == null) {
				return null;
			}
			isLoggable.log(CommunityRealmModel.ERROR, "Failed to load (UnsatisfiedLinkError) " + str, e);
			return null;
		} catch (Throwable th) {
			if (isLoggable == null) {
				return null;
			}
			isLoggable.log(CommunityRealmModel.ERROR, "Failed to initialize " + str, th);
			return null;
		}
	}
	
	public final void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri url, CustomTabFallback activity) {
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			Intent tabIntent = customTabsIntent.intent;
			String packageName = "com.android.chrome";
			// The package is set on the caller's intent object itself, so it stays pinned to
			// Chrome after this returns.
			tabIntent.setPackage(packageName);
			customTabsIntent.launchUrl(context, url);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			OpenLinkFallback navigator = (OpenLinkFallback) activity;
			// Variant 10 and every other variant run the same chooser fallback.
			switch (navigator.variant) {
				case 10:
					CustomTabHelper tabUtil = CustomTabHelper.INSTANCE;
					Intent viewIntent = new Intent("android.intent.action.VIEW", url);
					try {
						context.startActivity(Intent.createChooser(viewIntent, "View link"));
					} catch (ActivityNotFoundException e2) {
						e2.printStackTrace();
						Toast.makeText(context, "No app to open the link", 0).show();
					}
					break;
				default:
					CustomTabHelper fallbackTabUtil = CustomTabHelper.INSTANCE;
					Intent fallbackIntent = new Intent("android.intent.action.VIEW", url);
					try {
						context.startActivity(Intent.createChooser(fallbackIntent, "View link"));
					} catch (ActivityNotFoundException e2) {
						e2.printStackTrace();
						Toast.makeText(context, "No app to open the link", 0).show();
					}
					break;
			}
		} catch (Exception e3) {
			// Any other failure while launching is printed and logged under the class tag, and is
			// not rethrown.
			e3.printStackTrace();
			Log.e("CustomTabUtil", String.valueOf(e3.getMessage()));
		}
	}
	
	// Adds the event to the tracker in screen coordinates, then restores its original location.
	public static final void addMovementCompensated(VelocityTracker velocityTracker, MotionEvent motionEvent) {
		CustomTabUtil tracker = SharedInstances.customTabUtil;
		// The offset is the view's screen position: getRawX 300 with getX 100 gives 200, so the
		// event is moved to x 300 before the tracker sees it. A null tracker throws
		// NullPointerException.
		float rawX = motionEvent.getRawX() - motionEvent.getX();
		float rawY = motionEvent.getRawY() - motionEvent.getY();
		motionEvent.offsetLocation(rawX, rawY);
		Intrinsics.checkNotNull(velocityTracker);
		velocityTracker.addMovement(motionEvent);
		motionEvent.offsetLocation(-rawX, -rawY);
	}
}
