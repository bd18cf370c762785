/*
 * Reads an instance ID through reflection from either Firebase or Google Play services, using the
 * context given at construction. Each method calls a static getInstance and then getId on the
 * returned object, and lets every reflection exception propagate to the caller.
 */
package deviceinfo;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceIdProvider {

  public final Context context;

  public InstanceIdProvider(Context context) {
    this.context = context;
  }

  // Resolved reflectively at runtime
  public String getFirebaseInstanceId()
      throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
          InvocationTargetException {
    // Looking the class up by name needs no compile-time dependency on it; an absent class
    // surfaces as ClassNotFoundException.
    Class<?> providerClass = Class.forName("com.google.firebase.iid.FirebaseInstanceId");
    Method getInstanceMethod = providerClass.getDeclaredMethod("getInstance");
    Object providerObj = getInstanceMethod.invoke(null);
    // getMethod on the runtime class finds a public getId declared there or inherited.
    Method getId = providerObj.getClass().getMethod("getId");
    String id = (String) getId.invoke(providerObj);
    return id;
  }

  public String getGmsInstanceId()
      throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    String unavailableError = InstanceID.ERROR_SERVICE_NOT_AVAILABLE;
    Method getInstanceMethod =
        InstanceID.class.getDeclaredMethod("getInstance", Context.class);
    Object providerObj = getInstanceMethod.invoke(null, context);
    Method getId = providerObj.getClass().getMethod("getId");
    String id = (String) (getId).invoke(providerObj);
    return id;
  }
}
