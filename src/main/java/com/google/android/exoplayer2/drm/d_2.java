/*
 * Implements e_2 as an object that can never open a session. d throws MediaDrmException, and the
 * methods that take or return session data (b, c, k, i, j, a, f, e) throw IllegalStateException.
 * The other calls g, release, h and m do nothing, so setup, listener registration and teardown
 * still succeed. l returns the constant 1.
 */
package com.google.android.exoplayer2.drm;

import android.media.MediaDrmException;

import app.dispatch.x_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ne.z_2;

import re.u_2;
import re.v;

public final class d_2 implements e_2 {
    @Override
    public final void g(byte[] bytes) {
    }

    @Override
    public final v b() {
        throw new IllegalStateException();
    }

    @Override
    public final qe.a_2 c(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public final u_2 k(byte[] bytes, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] i(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public final void j(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public final Map a(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void f(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean e(byte[] bytes, String value) {
        throw new IllegalStateException();
    }

    @Override
    public final void h(byte[] bytes, z_2 value) {
    }

    @Override
    public final void m(x_2 listener) {
    }

    @Override
    public final byte[] d() throws MediaDrmException {
        // This is a checked MediaDrmException rather than IllegalStateException, so callers that
        // already handle a failed session open will catch it.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final int l() {
        return 1;
    }
}
