// Stand-in for the in-app messaging SDK's task that hands a list to its trigger repository.
package runnables;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final List list;
    public final int kind;

    public TaskRunnable(Object target, List list, int kind) {
        this.target = target;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
