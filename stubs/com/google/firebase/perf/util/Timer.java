/* Stand-in for Firebase Performance's timer (Firebase is not served): c() starts it, a is the start
 * in microseconds since the epoch. */
package com.google.firebase.perf.util;

public class Timer {
    public long a;

    public Timer() {
        c();
    }

    public void c() {
        a = System.currentTimeMillis() * 1000;
    }
}
