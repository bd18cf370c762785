/*
 * One click listener shared by several screens: kind selects the handler and owner is cast to the
 * matching type, so a kind paired with the wrong owner throws ClassCastException on click. The
 * kinds cover an in-app update click, a sheet dialog action, a state refresh and an analytics
 * event.
 */
package update;

import android.view.View;

import com.fenvetra.inappupdate.InAppUpdateModule;

import ui.AnalyticsHost;
import ui.SheetDialog;
import ui.StateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                InAppUpdateModule.onUpdateClicked((InAppUpdateModule) owner,view);
                return;
            // The dialog's own listener runs first when one is set, and the dialog is dismissed
            // either way.
            case 1: {
                SheetDialog sheetDialog = (SheetDialog) owner;
                int defaultId = SheetDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(sheetDialog, "this$0");
                View.OnClickListener clickListener = sheetDialog.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }

                sheetDialog.dismissCallback.dismiss();
                break;
            }
            case 2:
                StateHolder.refresh((StateHolder)owner);
                break;
            // Any kind other than 0, 1 or 2, including a negative one, logs "onOpen" with no
            // parameters.
            default: {
                AnalyticsHost host = (AnalyticsHost) owner;
                int eventVersion = AnalyticsHost.EVENT_VERSION;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.logEvent("onOpen", null);
                return;
            }

        }
    }
    public ClickDelegate(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
