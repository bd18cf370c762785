/* Stand-in for CleverTap's inbox video list as ClickDispatcher's kind 1 reaches into it (private
 * members R8 merged into the app): the volume icon and the list's context. */
package player;

import android.content.Context;
import android.widget.ImageView;

public class PlayerControls {
    public final Context context;
    public final ImageView icon;

    public PlayerControls(Context context, ImageView icon) {
        this.context = context;
        this.icon = icon;
    }
}
