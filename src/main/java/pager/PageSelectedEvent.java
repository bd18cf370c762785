/*
 * Event sent to JS as topPageSelected when a page becomes selected. It carries the page position
 * under the key position and is addressed to the view by viewTag.
 */
package pager;

import app.gesture.GestureEvent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelectedEvent extends GestureEvent {
    public final int position;

    public PageSelectedEvent(int i, int i2) {
        super(i);
        this.position = i2;
    }

    @Override // app.gesture.GestureEvent
    public final String getEventName() {
        return "topPageSelected";
    }

    @Override // app.gesture.GestureEvent
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        Intrinsics.checkNotNullParameter(rCTEventEmitter, "rctEventEmitter");
        int i = this.viewTag;
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("position", this.position);
        // The event name passed here matches the one getEventName returns.
        rCTEventEmitter.receiveEvent(i, "topPageSelected", createMap);
    }
}
