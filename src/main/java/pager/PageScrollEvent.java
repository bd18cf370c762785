/*
 * Page scroll event for a view, sent to JS as topPageScroll with the page position and scroll
 * offset.
 */
package pager;

import app.gesture.GestureEvent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class PageScrollEvent extends GestureEvent {
    public final float offset;
    public final int position;

    public PageScrollEvent(int i, int i2, float f) {
        super(i);
        this.position = i2;
        // Infinite or NaN offsets become 0, so the event map never carries a non-finite number.
        this.offset = (Float.isInfinite(f) || Float.isNaN(f)) ? 0.0f : f;
    }

    @Override // app.gesture.GestureEvent
    public final String getEventName() {
        return "topPageScroll";
    }

    @Override // app.gesture.GestureEvent
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        Intrinsics.checkNotNullParameter(rCTEventEmitter, "rctEventEmitter");
        // viewTag is inherited from GestureEvent; the float offset is widened to a double when it
        // is put in the map.
        int i = this.viewTag;
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("position", this.position);
        createMap.putDouble("offset", this.offset);
        rCTEventEmitter.receiveEvent(i, "topPageScroll", createMap);
    }
}
