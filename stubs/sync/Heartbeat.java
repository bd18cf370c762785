/* Stand-in: a library internal (a reference over a state mapping and a source) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, makes; nothing runs it here. */
package sync;

import realm.RealmReferenceBase;

public class Heartbeat extends RealmReferenceBase {
    public final ChangeStateMapping mapping;
    public final TrackSource track;

    public Heartbeat() {
        this(null, null);
    }

    public Heartbeat(ChangeStateMapping mapping, TrackSource track) {
        this.mapping = mapping;
        this.track = track;
    }
}
