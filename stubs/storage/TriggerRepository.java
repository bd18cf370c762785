// Stand-in for the in-app messaging SDK's trigger repository, one per application.
package storage;

import android.content.Context;

public final class TriggerRepository {
    private static TriggerRepository instance;

    public static synchronized TriggerRepository getInstance(Context context) {
        if (instance == null) {
            instance = new TriggerRepository();
        }
        return instance;
    }
}
