/*
 * Checks analytics events in three steps (origin, parameters, event) before passing them to the
 * measurement SDK, and keeps at most one non-null event handler per accepted origin name. logEvent
 * drops an event silently at the first check that fails. registerHandler refuses a name that
 * already maps to a non-null handler. It builds a handler only for the recognised names, stores it
 * in the concurrent map, and then returns a handle. The static instance field is read elsewhere
 * while holding the class lock.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import app.storage.StorageHelper;

import handles.AnalyticsHandle;

import events.CrashEventHandler;
import events.EventValidator;
import events.FiamEventHandler;

/**
 * Forwards validated analytics events to {@link AppMeasurementSdk} and keeps the
 * handlers registered per origin.
 */
public final class AnalyticsBridge implements AnalyticsConnector {
  /** Measurement SDK that receives the logged events. */
  public final AppMeasurementSdk measurementSdk;

  /** Shared instance, read by {@link CollectionToggleListener}. */
  public static volatile AnalyticsBridge instance = null;

  /** Registered handlers keyed by origin. */
  public final ConcurrentHashMap<String, Object> handlers;

  /**
   * Fails fast on a null SDK, so logEvent and the handlers built below can use the field without
   * checking it again.
   */
  public AnalyticsBridge(AppMeasurementSdk measurementSdk) {
    Preconditions.checkNotNull(measurementSdk);
    this.measurementSdk = measurementSdk;
    handlers = new ConcurrentHashMap<>();
  }

  public final void logEvent(String origin, String name, Bundle params) {
    if (!EventValidator.isValidOrigin(origin)) {
      return;
    }
    if (!EventValidator.isValidParams(name, params)) {
      return;
    }
    if (!EventValidator.isValidEvent(origin, name, params)) {
      return;
    }
    // this origin/event pair is logged with an extra flag
    if ("clx".equals(origin)
        && "_ae".equals(name)) {
      // The Bundle passed in is changed in place, so the caller's params object also gains the
      // "_r" entry after this call.
      params.putLong("_r", 1L);
    }
    measurementSdk.logEvent(origin, name, params);
  }

  @Override
  public final AnalyticsHandle registerHandler(
      String name, StorageHelper callback) {
    Preconditions.checkNotNull(callback);
    if (!EventValidator.isValidOrigin(name)) {
      return null;
    }
    // A second registration under a name that already holds a handler is refused with null, so for
    // example a repeated "fiam" call never replaces the first FiamEventHandler.
    if (!name.isEmpty() && handlers.containsKey(name) && handlers.get(name) != null) {
      return null;
    }
    Object listener = null;
    if ("fiam".equals(name)) {
      listener = new FiamEventHandler(this.measurementSdk, callback);
    } else if ("crash".equals(name)
        || "clx".equals(name)) {
      listener = new CrashEventHandler(this.measurementSdk, callback);
    }
    // Names that pass the origin check but are not "fiam", "crash" or "clx" get no handler, are
    // not stored, and get null back.
    if (listener != null) {
      handlers.put(name, listener);
      return new AnalyticsHandle(this, name, 17, null);
    }
    return null;
  }
}
