/*
 * Wraps one int value and delivers it to whichever callback interface invokes the object. An int
 * receiver gets the value directly, and a player listener gets it as an audio session id or a
 * repeat mode, depending on kind. As a task continuation, the value decides whether further work
 * is chained onto the finished task.
 */
package app.miraren.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import continuations.TaskCallbacks;
import listeners.ListenerEvent;
import listeners.ValueConsumer;
import com.google.android.exoplayer2.Player;
import receivers.IntReceiver;

public final class ListenerCallback
        implements Continuation, ListenerEvent, ValueConsumer {
    public final int value;
    // Selects the listener callback: 1 = audio session id, anything else = repeat mode.
    public final int kind;

    public ListenerCallback(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        ((IntReceiver) obj).receive(this.value);
    }

    @Override
    public Object then(Task task) {
        // This branches on value, not kind. Only 0 or 2 attach the shared continuation and success
        // listener to the task, and the continuation's own result is always null.
        int i = this.value;
        if (i == 2 || i == 0) {
            task.continueWith(TaskCallbacks.continuation).addOnSuccessListener(TaskCallbacks.successListener);
        }
        return null;
    }

    @Override
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onAudioSessionIdChanged(this.value);
                return;
            default:
                ((Player.Listener) obj).onRepeatModeChanged(this.value);
                return;
        }
    }
}
