package app.chat.content;

import android.os.Build;
import android.os.Bundle;

import mv.l0_2;

import t0.e_2;
import t0.g_2;

import vi.f;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts content committed by the keyboard and hands it to a coroutine for delivery.
 */
public final class InputContentReceiver implements e_2 {

    public InputContentReceiver(ContentUriCallback listener) {

        this.listener = listener;
    }

    public final ContentUriCallback listener;

    @Override
    public final boolean a(yk.c_2 inputContentInfo, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inputContentInfo, "inputContentInfo");
        // Flag bit 1 asks for URI read permission. It is requested only on API 25 and above, and
        // if the request fails the commit is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((g_2) inputContentInfo.b).c();
            } catch (Exception unused) {
                return false;
            }
        }
        f.E0(com.facebook.imagepipeline.nativecode.b_2.a(l0_2.b), null, new ContentCommitCoroutine(inputContentInfo, this, null), 3);
        return true;
    }
}
