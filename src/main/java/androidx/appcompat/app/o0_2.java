/*
 * Carries a kind, an owner and a value to a later run. Kind 14 casts the owner to IxtelinWidget
 * and the value to Campaign, then calls showCampaign; every other kind does nothing.
 */
package androidx.appcompat.app;

import com.ixtelin.androidsdk.plugins.realtimeui.Campaign;
import com.ixtelin.androidsdk.plugins.realtimeui.IxtelinWidget;

/**
 * A task run on the main thread; kind 14 (IxtelinWidget's, once the RTM script has come) shows
 * the campaign in the widget.
 */
public final class o0_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public o0_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((IxtelinWidget) owner).showCampaign((Campaign) value);
        }
    }
}
