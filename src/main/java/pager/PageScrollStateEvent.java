/*
 * Reports a change in a view's page scroll state, sent to JS as topPageScrollStateChanged with the
 * state string under the key pageScrollState.
 */
package pager;

import app.gesture.GestureEvent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class PageScrollStateEvent extends GestureEvent {
    public final String pageScrollState;

    public PageScrollStateEvent(int i, String str) {
        super(i);
        this.pageScrollState = str;
    }

    @Override // app.gesture.GestureEvent
    public final String getEventName() {
        return "topPageScrollStateChanged";
    }

    @Override // app.gesture.GestureEvent
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        Intrinsics.checkNotNullParameter(rCTEventEmitter, "rctEventEmitter");
        int i = this.viewTag;
        WritableMap createMap = Arguments.createMap();
        // The state string is passed on exactly as given to the constructor.
        createMap.putString("pageScrollState", this.pageScrollState);
        rCTEventEmitter.receiveEvent(i, "topPageScrollStateChanged", createMap);
    }
}
