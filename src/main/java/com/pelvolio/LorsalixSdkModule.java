/*
 * Bridges JavaScript calls to a chat and checkout SDK launcher and emits payment results back to
 * JavaScript as device events. initChat, updateToken and setToken store the merchant id, phone and
 * push token in one private preferences file, and getChatData reads those keys back as the payload
 * openChat hands to the launcher. The static INSTANCE lets code outside the bridge reach the
 * latest module, and the notification helpers check permission and channel state before posting a
 * chat notification.
 */
package com.pelvolio;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import conversation.ConversationHolder;

import payment.PaymentDataMapper;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.react.module.annotations.ReactModule;

import checkout.CheckoutCallback;

import app.lorsalix.LorsaLixLauncher;

import callbacks.ChatCallbackAdapter;

import androidx.appcompat.app.AppCompatActivity;

@ReactModule(name = LorsalixSdkModule.NAME)
public class LorsalixSdkModule extends ReactContextBaseJavaModule {
  /**
   * Name JavaScript uses to look up this module; getName and the ReactModule annotation both read
   * it.
   */
  public static final String NAME = "LorsalixSdk";
  private static final String CHAT_FAILURE_EVENT = "LORSALIX::CHAT_ERROR";
  private static final String PAYMENT_FAILURE_EVENT = "LORSALIX::PAYMENT_ERROR";
  private static final String PAYMENT_SUCCESS_EVENT = "LORSALIX::PAYMENT_SUCCESS";

  /**
   * One preferences file shared by setItem, setToken and getChatData, so writer and reader must
   * use the same name and keys.
   */
  private static final String SHARED_PREF_NAME = "LorsalixSharedPref";
  private static final String SHARED_PREF_KEY_PHONE = "gk_phone";
  private static final String SHARED_PREF_KEY_FCM_TOKEN = "gk_token";
  private static final String SHARED_PREF_KEY_MERCHANT_ID = "gk_merchant_id";
  private static final String DURATION_SHORT_KEY = "SHORT";
  private static final String DURATION_LONG_KEY = "LONG";

  /**
   * Every constructor call overwrites it, so it holds the latest module; volatile makes that write
   * visible to getInstance on other threads.
   */
  private volatile static LorsalixSdkModule INSTANCE = null;
  private static final Object lock = new Object();
  private final ReactApplicationContext reactContext;

  public LorsalixSdkModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    INSTANCE = this;
  }

  /**
   * The module the package list created, or, before there is one, a module with a null context,
   * on which sendEvent or setItem would fail. The null check happens before the lock is taken, so
   * two threads can each create such an instance.
   */
  public static LorsalixSdkModule getInstance() {
    if (INSTANCE == null) {
      synchronized (lock) {
        INSTANCE = new LorsalixSdkModule(null);
      }
    }
    return INSTANCE;
  }

  private void sendEvent(String eventName, WritableMap params) {
    reactContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit(eventName, params);
  }

  public void showErrorMessage(String eventName, String message) {
    WritableMap params = Arguments.createMap();
    params.putString("message", message);
    sendEvent(eventName, params);
  }

  public void showSuccessMessage(JSONObject jsonObject) {
    try {
      // PaymentDataMapper turns the JSON into a Bundle and Arguments.fromBundle turns that into a
      // bridge map; any exception is printed and no event is emitted.
      WritableMap writableMap = Arguments.fromBundle(PaymentDataMapper.toBundle(jsonObject));
      sendEvent(PAYMENT_SUCCESS_EVENT, writableMap);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void initChat(String merchantId, String phone) {
    setItem(SHARED_PREF_KEY_MERCHANT_ID, merchantId);
    setItem(SHARED_PREF_KEY_PHONE, phone);
  }

  @ReactMethod
  public void updateToken(String token) { setItem(SHARED_PREF_KEY_FCM_TOKEN, token); }

  @ReactMethod
  public void openCart(String orderDetail, boolean debug) {
    try {
      // A malformed orderDetail throws here, so checkout never starts and JavaScript gets no event
      // from this method.
      JSONObject orderDetailJson = new JSONObject(orderDetail);
      LorsaLixLauncher lorsaLixLauncher = LorsaLixLauncher.instance;
      // Set on the shared launcher instance before each start, so it stays set for later callers
      // too.
      lorsaLixLauncher.platform = "reactnative";
      lorsaLixLauncher.startCheckout(getCurrentActivity(), new CheckoutCallback(this), orderDetailJson, debug);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @ReactMethod
  public void openChat(boolean debug){
    try {
      // With no current activity getChatData returns null, and the launcher receives a null
      // payload.
      JSONObject chatData = getChatData(getCurrentActivity());
      LorsaLixLauncher lorsaLixLauncher = LorsaLixLauncher.instance;
      lorsaLixLauncher.platform = "reactnative";
      lorsaLixLauncher.startChat(getCurrentActivity(), new ConversationHolder(this), chatData, debug);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same flow for callers holding their own Context, so it can run with no current activity; it
   * passes a ChatCallbackAdapter instead of a ConversationHolder.
   */
  public void openChat(Context context, boolean debug){
    try {
      JSONObject chatData = getChatData(context);
      LorsaLixLauncher lorsaLixLauncher = LorsaLixLauncher.instance;
      lorsaLixLauncher.platform = "reactnative";
      lorsaLixLauncher.startChat(context, new ChatCallbackAdapter(this, 9), chatData, debug);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @ReactMethod
  public  void isAppInstalled(final String packageName, Promise promise) {
    List<String> listOfApps = getListOfAppsWhichHandleDeepLink(reactContext.getPackageManager());
    boolean isAppInstalled = false;
    for (String app: listOfApps) {
      if(app.equalsIgnoreCase(packageName)) {
        isAppInstalled = true;
        break;
      }
    }
    promise.resolve(isAppInstalled);
  }

  public static List<String> getListOfAppsWhichHandleDeepLink(PackageManager packageManager) {
    Intent intent = new Intent(Intent.ACTION_MAIN, null);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setAction(Intent.ACTION_VIEW);
    Uri uri = new Uri.Builder().scheme("upi").authority("pay").build();
    intent.setData(uri);
    List<ResolveInfo> appList = packageManager.queryIntentActivities( intent, PackageManager.MATCH_DEFAULT_ONLY );
    List<String> packageNames = new ArrayList<>();
    for (int i = 0; i < appList.size(); i++) {
      ResolveInfo info = appList.get(i);
      packageNames.add(info.activityInfo.packageName);
    }

    return packageNames;
  }

  /**
   * JSONObject.put with a null value removes the key, so a value never stored is left out instead
   * of sent as null; a null context returns null.
   */
  public JSONObject getChatData(Context context) throws JSONException {
    JSONObject chatData = null;
    if(context != null) {
      SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
      String mid = sharedPreferences.getString(SHARED_PREF_KEY_MERCHANT_ID, null);
      String phone = sharedPreferences.getString(SHARED_PREF_KEY_PHONE, null);
      String fcmToken = sharedPreferences.getString(SHARED_PREF_KEY_FCM_TOKEN, null);
      chatData = new JSONObject();
      chatData.put("mid", mid);
      chatData.put("phone", phone);
      chatData.put("fcm_token", fcmToken);
    }
    return chatData;
  }

  public void setItem(String key, String value) {
    // Writes go to the application context's preferences but only while an activity is current.
    // apply updates memory at once and the disk later, so getChatData sees the value right away.
    if(getCurrentActivity() != null) {
      SharedPreferences.Editor editor = reactContext.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE).edit();
      editor.putString(key, value);
      editor.apply();
    }
  }

  /**
   * Stores the push token like updateToken but needs only a non-null context, not a current
   * activity.
   */
  public void setToken(Context context, String token) {
    if(context != null) {
      SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE).edit();
      editor.putString(SHARED_PREF_KEY_FCM_TOKEN, token);
      editor.apply();
    }
  }

  /**
   * False if POST_NOTIFICATIONS is denied on Android 13 and later or notifications are off for the
   * app. On Android 8 and later it also creates the chat channel when missing and then needs its
   * importance above none; below that the app-wide switch alone decides.
   */
  public static boolean isNotificationAllowed(Context context) {
    boolean isAllowed = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
      return false;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel channel = notificationManager.getNotificationChannel("gkchat_notification_channel");

      if (channel == null) {
        channel = new NotificationChannel("gkchat_notification_channel", "lorsalix_chat", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager2.createNotificationChannel(channel);
      }

      isAllowed = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    return isAllowed;
  }

  /**
   * Posts a notification whose tap reopens the given activity with source set to lorsalix, using
   * the title and body from data; when isNotificationAllowed says no, it only logs.
   */
  public void createNotification(Context context, Map<String,String> data, Class<? extends AppCompatActivity> activity, int avatar) {
    Intent intent = new Intent(context, activity);

    Bundle bundle = new Bundle();
    bundle.putString("source", "lorsalix");
    intent.putExtras(bundle);

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
      | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent pendingIntent;
    // Android 12 and later require a mutability flag, hence IMMUTABLE; older versions use
    // ONE_SHOT, so that intent can fire only once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_IMMUTABLE);
    } else{
      pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_ONE_SHOT);
    }

    // This check also creates the channel the builder names, so it exists before notify on Android
    // 8 and later.
    if(isNotificationAllowed(context)) {
      Context applicationContext = context.getApplicationContext();
      NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "gkchat_notification_channel");
      builder.setContentTitle(data.get("title"));
      builder.setContentText(data.get("body"));
      builder.setSmallIcon(avatar);
      builder.setAutoCancel(true);
      builder.setContentIntent(pendingIntent);

      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // The fixed id 0 makes each new notification replace the last one.
      notificationManager.notify(0, builder.build());
    } else {
      Log.e("LorsalixSDK", "permission denied or channel undefined");
    }
  }
}
