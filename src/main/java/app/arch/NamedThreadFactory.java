/*
 * A ThreadFactory with two modes chosen by the constructor. Kind 0 names threads "arch_disk_io_"
 * plus a counter owned by this factory. Kind 1 wraps each task in GuardedRunnable, creates the
 * thread with the default factory and names it from a given prefix plus a shared AtomicLong. The
 * two untyped fields are cast back in newThread according to the mode.
 */
package app.arch;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import text.StringUtils;

import crash.GuardedRunnable;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Holds an AtomicInteger in kind 0 and the name prefix String in kind 1, while owner holds the
     * executor or the AtomicLong; newThread's casts rely on this pairing.
     */
    public final Serializable nameSource;
    public final Object owner;
    public final int kind; // 0 = disk, 1 = default

    public NamedThreadFactory(DefaultTaskExecutor owner) {
        this.kind = 0;
        this.owner = owner;
        this.nameSource = new AtomicInteger(0);
    }

    public NamedThreadFactory(String proposedName, AtomicLong sequence) {
        this.kind = 1;
        this.nameSource = proposedName;
        this.owner = sequence;
    }

    @Override
    public Thread newThread(Runnable runnable) {

        switch (kind) {
            case 0: {
                Thread t = new Thread(runnable);
                AtomicInteger idx = (AtomicInteger) nameSource;
                // The first thread is arch_disk_io_0 and the next arch_disk_io_1; getAndIncrement
                // keeps numbers unique under concurrent calls.
                t.setName(StringUtils.builderOf("arch_disk_io_").append(idx.getAndIncrement()).toString());
                return t;
            }
            default: {
                String name = (String) nameSource;
                AtomicLong count = (AtomicLong) owner;
                runnable = new GuardedRunnable(runnable);
                Thread t = Executors.defaultThreadFactory().newThread(runnable);
                // With prefix "worker-" and the sequence at 5 this names the thread "worker-5" and
                // moves the sequence to 6.
                t.setName(name + count.getAndIncrement());
                return t;
            }
        }
    }
}
