/*
 * Forwards a change to the collection-enabled setting into the shared AnalyticsBridge's
 * measurement SDK. The instance is read and called under the bridge class lock, and the call fails
 * if no bridge instance has been set.
 */
package analytics;

import com.google.android.gms.common.internal.Preconditions;

import appinfo.CollectionSettingData;

import settings.SettingChange;
import settings.SettingObserver;

public final class CollectionToggleListener implements SettingObserver {
  public static final CollectionToggleListener instance = new CollectionToggleListener();

  @Override
  public final void onSettingChanged(SettingChange change) {
    // The change data must be a CollectionSettingData; any other type makes this cast throw before
    // the lock is taken.
    boolean enabled = ((CollectionSettingData) change.data).enabled;
    synchronized (AnalyticsBridge.class) {
      Preconditions.checkNotNull(AnalyticsBridge.instance)
          .measurementSdk
          .zza(enabled);
    }
  }
}
