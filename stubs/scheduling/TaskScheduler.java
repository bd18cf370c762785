package scheduling;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
public class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public void flush() {
    }
}
