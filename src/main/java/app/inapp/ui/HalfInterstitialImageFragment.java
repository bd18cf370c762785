/*
 * In-app message fragment that inflates a half-interstitial image layout. It uses the tablet
 * layout only when inAppNotification.u is true and the device is a tablet. It colours the frame
 * and the inner layout, shows the image for the current position with a click handler when a
 * bitmap is available, and sets up the close button's click handling and visibility.
 */
package app.inapp.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.fenvetra.manmatters.R;

import listeners.FragmentClickListener;

public class HalfInterstitialImageFragment extends InAppFragment {

    /**
     * Kept as a field so the close-button layout listener can work with it after layout.
     */
    public RelativeLayout mRelativeLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (inAppNotification.u && isTablet()) {
            view = inflater.inflate(R.layout.tab_inapp_half_interstitial_image, container, false);
        } else {
            view = inflater.inflate(R.layout.inapp_half_interstitial_image, container, false);
        }

        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.inapp_half_interstitial_image_frame_layout);
        final CloseImageView close = frameLayout.findViewById(R.id.inapp_close);

        // The ARGB value gives black with alpha 0xBB, 187 of 255, which is about 73 percent
        // opaque.
        frameLayout.setBackground(new ColorDrawable(0xBb000000));
        mRelativeLayout = (RelativeLayout) frameLayout.findViewById(R.id.half_interstitial_image_relative_layout);

        // Color.parseColor throws IllegalArgumentException if inAppNotification.d is not a colour
        // string it can parse.
        mRelativeLayout.setBackgroundColor(Color.parseColor(inAppNotification.d));

        ImageView image = (ImageView) mRelativeLayout.findViewById(R.id.half_interstitial_image);

        // The layout listener places the close button once the layout has been measured
        if (position == 1) {
            // Position 1 passes 1 and position 2 passes 0 to the listener; any other position
            // registers no listener.
            mRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CloseButtonLayoutListener(this, close, 1));
        } else if (position == 2) {
            mRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CloseButtonLayoutListener(this, close, 0));
        }

        if (inAppNotification.f(position) != null) {

            Bitmap bmp;
            // The image gets its bitmap, tag 0 and click listener only when a bitmap is returned;
            // otherwise it is left empty and cannot be clicked.
            if ((bmp = inAppNotification.e(inAppNotification.f(position))) != null) {
                image.setImageBitmap(bmp);
                image.setTag(0);
                image.setOnClickListener(new FragmentClickListener(this, 2));
            }
        }

        // The click listener is set even when the button is hidden below.
        close.setOnClickListener(new FragmentClickListener(this, 7));

        // The button's visibility follows inAppNotification.o: GONE when it is false and VISIBLE
        // when it is true.
        if (!inAppNotification.o) {
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
