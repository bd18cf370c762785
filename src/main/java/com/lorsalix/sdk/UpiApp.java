package com.lorsalix.sdk;

import android.content.pm.PackageManager;

import com.fenvetra.manmatters.R;
import com.pelvolio.LorsalixSdkModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The UPI apps checkout can open: the name shown, the icon and the package of each.
 */
public enum UpiApp {
    GPAY("Google Pay", R.drawable.gk_upi_gpay, "com.google.android.apps.nbu.paisa.user"),
    PHONEPE("PhonePe", R.drawable.gk_upi_phonepe, "com.phonepe.app"),
    PAYTM("Paytm", R.drawable.gk_upi_paytm, "net.one97.paytm"),
    BHIM("BHIM", R.drawable.gk_upi_bhim, "in.org.npci.upiapp");

    public final String label;
    public final int icon;
    public final String packageName;

    UpiApp(String label, int icon, String packageName) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
    }

    /**
     * The app's name for events, or the package itself when the app is not one of these.
     */
    public static String nameOf(String packageName) {
        for (UpiApp app : values()) {
            if (app.packageName.equals(packageName)) {
                return app.name();
            }
        }
        return packageName;
    }

    /**
     * The apps the order offers (by package) that are installed and take upi://pay links, in the
     * order of this list.
     */
    public static ArrayList<PaymentOptions> installedOptions(PackageManager packageManager, List<String> offered) {
        List<String> installed = LorsalixSdkModule.getListOfAppsWhichHandleDeepLink(packageManager);
        ArrayList<PaymentOptions> options = new ArrayList<>();
        for (UpiApp app : values()) {
            if (offered.contains(app.packageName) && installed.contains(app.packageName)) {
                options.add(new PaymentOptions(app.label, app.icon, app, app.packageName));
            }
        }
        return options;
    }
}
