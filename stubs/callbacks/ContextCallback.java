package callbacks;

// Stand-in: a library internal (Firebase's component factory) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import components.ComponentContainer;

public interface ContextCallback {
    Object getComponents(ComponentContainer container);
}
