/*
 * Wraps a Kotlin one-argument block as a Realm.Transaction, so execute passes the Realm it is
 * given straight to that block.
 */
package app.elledor.sync;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

/**
 * Adapts a Function1 into a Realm transaction; both variants behave the same, passing the
 * transaction's Realm to the block.
 */
public final class RealmBlockCallback implements Realm.Transaction {
    public final Function1 block;
    public final int variant;

    @Override
    public final void execute(Realm realm) {
        // Both branches check the block and the Realm for null before calling it; the block's
        // return value is discarded.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(block, "$block");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                block.invoke(realm);
                return;
            default:
                Intrinsics.checkNotNullParameter(block, "$block");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                block.invoke(realm);
        }
    }

    /**
     * The parameter is named responseCallback, but it is stored as block.
     */
    public RealmBlockCallback(Function1 responseCallback, int variant) {
        this.variant = variant;
        this.block = responseCallback;
    }
}
