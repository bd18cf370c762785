// Stand-in for the in-app messaging SDK's holder of the application context.
package appcontext;

import android.app.AlarmManager;
import android.content.Context;

public final class AppContext {
    public static Context context;

    public static AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
