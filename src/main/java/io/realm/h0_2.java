package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * Per-object state that links a model to its realm, its row and its native OsObject.
 */
public final class h0_2 implements fs.z_2 {

    public static lo.c_2 i = new lo.c_2();

    /**
     * b starts true and only e() turns it off. h collects observer pairs until d() moves them onto
     * the native object.
     */
    public RealmModel a; // The model object this state belongs to.

    public boolean b;
    public fs.n_2 h; // Observer pairs, handed over to the OsObject once it is created.
    public List g;
    public boolean f;
    public fs.h0_2 c; // The row backing the model.
    public BaseRealm e; // The realm the row lives in.

    public OsObject d;

    public h0_2(RealmModel model) {
        b = true;
        h = new fs.n_2();
        this.a = model;
    }

    /**
     * Accepts a model for linking only when it is valid, managed and in this same realm. Otherwise
     * it throws IllegalArgumentException.
     */
    public final void a(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((fs.f0_2) value).b().e != e) {
            throw new IllegalArgumentException("'value' " + "belongs to" + " a different Realm.");
        }
    }

    /**
     * This method initializes the native object if conditions are met. It also adds the recently added observer pairs
     * to it.
     */
    public final void d() {
        // d() is a no-op once d is set, or while the realm is closed or the row is invalid, so
        // calling it again is harmless.
        OsSharedRealm sharedRealm = e.e;
        if (sharedRealm != null && !sharedRealm.isClosed()
            && c.isValid() && d == null) {
            d = new OsObject(e.e, (UncheckedRow) c);
            d.setObserverPairs(h);
            // h is set to null after the handoff, so observers must not be added to h after this
            // point.
            h = null;
        }
    }

    /**
     * Turns the flag {@code b} off and releases the list {@code g}.
     */
    public final void e() {
        b = false;
        g = null;
    }

    public final BaseRealm b() {
        return e;
    }

    public final fs.h0_2 c() {
        return c;
    }
}
