package image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import b5.h_2;

import c5.e_2;

import m4.e0_2;

import mv.l0_2;

import rv.m_2;

import sv.f;

import w4.c_2;

public final class ImageViewRequestListener implements h_2 {
    public final ImageView imageView;

    public ImageViewRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // b5.h_2
    public final boolean g(Object resource, Object model, e_2 target, k4.a_2 dataSource, boolean isFirstResource) {
        c_2 bitmapResource = (c_2) resource;
        Context context = this.imageView.getContext();
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Skips the update when the hosting Activity is destroyed or finishing; a context that
            // is not an Activity always proceeds.
            if (activity == null || !(activity.isDestroyed() || activity.isFinishing())) {
                f dispatcher = l0_2.a;
                vi.f.E0(com.facebook.imagepipeline.nativecode.b_2.a(m_2.a), null, new ImageViewLoadCoroutine(this.imageView, bitmapResource, null), 3);
            }
        }
        // Returning false lets the normal target handling go ahead as well.
        return false;
    }

    @Override // b5.h_2
    public final boolean k(e0_2 exception) {
        // A load failure is not handled here; false leaves the default error handling in place.
        return false;
    }
}
