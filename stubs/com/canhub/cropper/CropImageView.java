/* Stand-in for Android Image Cropper's CropImageView (not served by the registry): the frame the
 * image to crop is shown in. */
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
