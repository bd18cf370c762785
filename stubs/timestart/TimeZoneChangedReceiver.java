// Stand-in for Time4A's ApplicationStarter.TimezoneChangedReceiver (private in
// net.time4j:time4j-android): when the system time zone changes, Time4J's zone cache is refreshed.
package timestart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.time4j.tz.Timezone;

public class TimeZoneChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timezone.Cache.refresh();
        Log.i("TIME4A", "Event ACTION_TIMEZONE_CHANGED received, system timezone changed to: ["
                + Timezone.ofSystem().getID().canonical() + "]. Original tz-id reported by Android: ["
                + intent.getStringExtra("time-zone") + "]");
    }
}
