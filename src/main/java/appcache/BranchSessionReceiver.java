/*
 * Turns session broadcasts into React Native events sent through branchModule, which must be
 * assigned before any broadcast arrives. The action fixed at construction picks the event: a
 * result event built from the shared static initSessionResult, or a start event carrying the
 * intent's "uri" extra.
 */
package appcache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import io.branch.rnbranch.RNBranchModule;

public final class BranchSessionReceiver extends BroadcastReceiver {

  public RNBranchModule branchModule;
  // 0 reports the session result; any other value reports the session start
  public final int action;

  public BranchSessionReceiver(int action) {
    this.action = action;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    switch (action) {
      case 0: {
        // Reports an error only when the "error" key exists and is not JSON null; a present but
        // null error still counts as success.
        String eventName = RNBranchModule.initSessionResult.has("error")
            && !RNBranchModule.initSessionResult.isNull("error")
            ? "RNBranch.initSessionError" : "RNBranch.initSessionSuccess";
        branchModule.sendRNEvent(eventName, RNBranchModule.convertJsonToMap(RNBranchModule.initSessionResult));
        return;
      }
      default: {
        Uri intentUri = intent.getParcelableExtra("uri");

        WritableMap event = new WritableNativeMap();
        if (intentUri != null) {
          event.putString("uri", intentUri.toString());
        } else {
          event.putNull("uri");
        }

        branchModule.sendRNEvent("RNBranch.initSessionStart", event);
        return;
      }
    }
  }
}
