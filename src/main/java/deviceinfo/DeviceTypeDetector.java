/*
 * Classifies the device as TV, tablet, handset or unknown by trying checks in order and returning
 * at the first decisive one: a TV system feature, the television UI mode, the smallest screen
 * width in dp, and last the physical diagonal from the real display metrics.
 */
package deviceinfo;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import devicetype.ScreenType;

public final class DeviceTypeDetector {

  public final Context context;

  public DeviceTypeDetector(Context context) {
    this.context = context;
  }

  public ScreenType getDeviceType() {
    // Fire Tv Check
    boolean isFTV =
        context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
    if (isFTV) {
      return ScreenType.TV;
    }

    // Android TV check
    UiModeManager uiModeManager = ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE));
    boolean isATV = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    if (isATV) {
      return ScreenType.TV;
    }

    // Tablet / Phone check
    int screenLayout = context.getResources().getConfiguration().smallestScreenWidthDp;

    ScreenType type;

    // A smallest width of 600 dp or more means tablet, so 600 gives TABLET and 599 gives HANDSET;
    // an undefined width falls through to the size check below.
    if (screenLayout == Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) {
      type = ScreenType.UNKNOWN;
    } else {
      if (screenLayout >= 600) {
        type = ScreenType.TABLET;
      } else {
        type = ScreenType.HANDSET;
      }
    }

    if (type != null && type != ScreenType.UNKNOWN) {
      return type;
    }

    // Screen size check
    WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    ScreenType screenType;

    if (windowManager == null) {
      screenType = ScreenType.UNKNOWN;
    } else {
      DisplayMetrics metrics = new DisplayMetrics();
      windowManager.getDefaultDisplay().getRealMetrics(metrics);

      // Pixels divided by dots per inch give inches per side; for example 1080 px at 400 dpi is
      // 2.7 in and 1920 px at 400 dpi is 4.8 in, a diagonal of about 5.5 in, so HANDSET.
      double x = Math.pow((double) metrics.widthPixels / metrics.xdpi, 2);
      double y = Math.pow((double) metrics.heightPixels / metrics.ydpi, 2);
      double screenInches = Math.sqrt(x + y);

      // Diagonals under 3 in or over 18 in end as UNKNOWN.
      if (screenInches >= 3.0 && screenInches <= 6.9d) {
        screenType = ScreenType.HANDSET;
      } else if (screenInches > 6.9d && screenInches <= 18.0d) {
        screenType = ScreenType.TABLET;
      } else {
        screenType = ScreenType.UNKNOWN;
      }
    }
    return screenType;
  }
}
