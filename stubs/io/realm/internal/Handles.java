/*
 * Part of the Realm stand-in (Realm's storage engine is a native library): hands out the long
 * "native pointers" that Realm's Java side passes around, each one naming an object kept here.
 */
package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Handles {
    private static final ConcurrentHashMap<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(1);

    private Handles() {
    }

    static long register(Object object) {
        long handle = next.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) objects.get(handle);
    }
}
