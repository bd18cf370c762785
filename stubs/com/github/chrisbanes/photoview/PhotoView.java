/* Stand-in for PhotoView's zoomable image view (not served by the registry): it shows its image
 * like an ImageView, without pinch zoom. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Only this constructor; PhotoView also has one-argument and three-argument ones.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
