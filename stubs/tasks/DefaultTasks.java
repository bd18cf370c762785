package tasks;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
public final class DefaultTasks {
    public static final Runnable EMPTY_TASK = () -> { };
}
