// Stand-in for the in-app messaging SDK's holder of the application context.
package appcontext;

import android.content.Context;

public final class AppContext {
    public static Context context;
}
