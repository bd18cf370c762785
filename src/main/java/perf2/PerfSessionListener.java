/*
 * Callback contract that is notified with a Firebase Performance PerfSession through onSession.
 */
package perf2;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onSession(PerfSession session);
}
