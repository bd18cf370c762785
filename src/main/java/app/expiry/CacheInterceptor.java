package app.expiry;

import android.content.Context;

import rw.b0_2;
import rw.c0;
import rw.r0_2;

import ww.e_2;

public final class CacheInterceptor implements c0 {
    @Override
    public final r0_2 intercept(b0_2 chain) {
        // Proceeds with the chain's own request unchanged.
        e_2 realChain = (e_2) chain;
        // The request is passed on as is, so nothing here reads or writes a cache.
        return realChain.b(realChain.e);
    }
    
    public CacheInterceptor(final Context context) {
        fs.b_2.i(context, "context");
    }
}
