/* Stand-in: a library internal (a factory of references) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package sync;

import realm.RealmReferenceBase;

public interface ReferenceFactory {
    RealmReferenceBase createDefault();

    RealmReferenceBase createWrapper(ChangeStateMapping mapping, TrackSource track);
}
