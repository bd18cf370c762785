/*
 * Acts as a single shared entry point, created in the static initializer, that starts checkout or
 * chat screens from JSON input. Each start method stores its callback, converts the JSON to a
 * string and parses it with Gson into a model. It then checks required fields, stamps the platform
 * and environment, and starts the activity with the model as an extra. Validation failures and
 * exceptions go to the callback instead of being thrown. Other classes reach the stored callbacks
 * through instance, so a start method must run before they report.
 */
package app.lorsalix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.LorsaLixChatActivity;
import com.lorsalix.sdk.api.models.ChatData;
import com.lorsalix.sdk.api.models.CheckoutData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import checkout.BaseRealm;

public final class LorsaLixLauncher {

  public ErrorCallback chatCallback;
  /**
   * CheckoutJsBridge and DialogClickListener read this through instance. Each startCheckout call
   * replaces it, so only the latest checkout's callback receives results.
   */
  public BaseRealm callback;

  public static LorsaLixLauncher instance;

    /**
     * Copied onto every checkout and chat model before its activity starts.
     */
    public String platform = "native_android";

  /**
   * Stores the callback first so validation errors and exceptions from parsing can be reported
   * through it. Orders typed "non-gk" (any case) skip the lorsalix order id, total and order type
   * checks.
   */
  public final void startCheckout(Context activity, BaseRealm callback, JSONObject data, Boolean isProduction) {
    try {
      this.callback = callback;

      CheckoutData checkoutRequestData = GsonInstrumentation.fromJson(new Gson(),
              JSONObjectInstrumentation.toString(data), CheckoutData.class);
      // These null checks let a null parse result fall through to validateCheckout, which reports
      // it as invalid data.
      if (checkoutRequestData != null
              && checkoutRequestData.getOrderType() != null
              && checkoutRequestData.getOrderType().equalsIgnoreCase("non-gk")) {
        String error = validateNonGKCheckout(checkoutRequestData);
        if (error != null) {
          this.callback.onError(error);
        } else {
          // Both branches launch the same activity with the same extra. Only the validation rules
          // differ between them.
          checkoutRequestData.setPlatform(platform);
          checkoutRequestData.setIsProduction(isProduction);
                Intent intent = new Intent(activity, LorsaLixActivity.class);
                intent.putExtra("checkout_data", checkoutRequestData);
          activity.startActivity(intent);
        }
      } else {
        String error = validateCheckout(checkoutRequestData);
        if (error != null) {
          this.callback.onError(error);
        } else {
          checkoutRequestData.setPlatform(platform);
          checkoutRequestData.setIsProduction(isProduction);
                Intent intent = new Intent(activity, LorsaLixActivity.class);
          intent.putExtra("checkout_data", checkoutRequestData);
          activity.startActivity(intent);
        }
      }
    } catch (Exception e) {
      // Catches any exception, such as a Gson parse failure. The message passed on may be null.
      this.callback.onError(e.getMessage());
    }
  }

  /**
   * Returns only the first failure, checking merchant order id, then request id, then merchant id.
   * The order differs from validateCheckout: with both ids missing, this path reports "invalid
   * merchant order id" while validateCheckout reports "invalid merchant id".
   */
  private String validateNonGKCheckout(CheckoutData checkoutRequestData) {
    String error = null;
    if (isBlank(checkoutRequestData.getMoid())) {
      error = "invalid merchant order id";
    } else if (isBlank(checkoutRequestData.getRequestId())) {
      error = "invalid request id";
    } else if (isBlank(checkoutRequestData.getMid())) {
      error = "invalid merchant id";
    }
    return error;
  }

  /**
   * Checks fields in a fixed order and returns the first failure message, or null when every field
   * is present.
   */
  public final String validateCheckout(CheckoutData checkoutRequestData) {
    if (checkoutRequestData == null) {
      return "invalid checkout request data";
    }
    if (isBlank(checkoutRequestData.getLorsalixOid())) {
      return "invalid lorsalix order id";
    }
    if (isBlank(checkoutRequestData.getMid())) {
      return "invalid merchant id";
    }
    if (isBlank(checkoutRequestData.getMoid())) {
      return "invalid merchant order id";
    }
    if (isBlank(checkoutRequestData.getOrderType())) {
      return "invalid order type";
    }
    if (isBlank(checkoutRequestData.getTotal())) {
      return "invalid total amount";
    }
    if (isBlank(checkoutRequestData.getRequestId())) {
      return "invalid request id";
    }

    return null;
  }

  /**
   * Treats only null and "" as blank. A whitespace-only value such as " " passes validation.
   */
  public final boolean isBlank(String s) {
    return s == null || s.isEmpty();
  }

  public final void startChat(Context activity, ErrorCallback callback, JSONObject json, Boolean isProduction) {
    try {
      // The callback is stored before parsing so that parse errors reach it.
      this.chatCallback = callback;
      ChatData chatData =
              GsonInstrumentation.fromJson(new Gson(),
                      !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json),
                      ChatData.class);
      // A null parse result is not checked before this call. The resulting exception is reported
      // through the catch, unlike startCheckout, which returns a validation message.
      chatData.setPlatform(platform);
      chatData.setIsProduction(isProduction);
      String error = validateChatData(chatData);
      if (error != null) {
        this.chatCallback.onError(error);
      } else {
              Intent intent = new Intent(activity, LorsaLixChatActivity.class);

              // The model is wrapped in a Bundle, and that Bundle is put under the same
              // "chat_data" key. The receiver must read the Bundle first, unlike checkout, which
              // puts the model in the intent directly.
              Bundle bundle = new Bundle();
              bundle.putParcelable("chat_data", chatData);
              intent.putExtra("chat_data", bundle);
        activity.startActivity(intent);
      }
    } catch (Exception e) {
      this.chatCallback.onError(e.getMessage());
    }
  }

  /**
   * Checks phone, then merchant id, then FCM token, and returns the first failure message.
   */
  private String validateChatData(ChatData chatData) {
    if (isBlank(chatData.getPhone())) {
      return "invalid phone number";
    }
    if (isBlank(chatData.getMid())) {
      return "invalid merchant id";
    }
    if (isBlank(chatData.getFcmToken())) {
      return "invalid fcm token";
    }
    return null;
  }

  static {
    instance = new LorsaLixLauncher();
  }
}
