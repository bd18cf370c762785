/*
 * Loads an image URL into an ImageView through Glide, using the same drawable as both placeholder
 * and error image, and picks the crop from the flags. A circle wins over rounded corners, and
 * center crop runs before either.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The image adapter the layouts bind: loads a URL into an image view, showing the placeholder
 * while it loads and in place of a missing URL.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /**
     * isCircle crops to a circle; cornerRadius (dp) rounds the corners; centerCrop fills the view
     * first.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Boolean isCircle,
            Integer cornerRadius, Boolean centerCrop) {
        // A null URL skips Glide and shows the placeholder, which may itself be null; an empty
        // string still goes to Glide.
        if (url == null) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        // Glide's transform replaces the one set before it, so the branches below repeat
        // CenterCrop alongside their own shape.
        if (Boolean.TRUE.equals(centerCrop)) {
            request = request.transform(new CenterCrop());
        }
        if (Boolean.TRUE.equals(isCircle)) {
            request = Boolean.TRUE.equals(centerCrop)
                    ? request.transform(new CenterCrop(), new CircleCrop()) : request.transform(new CircleCrop());
        } else if (cornerRadius != null) {
            float density = view.getResources().getDisplayMetrics().density;
            // Converts dp to pixels and keeps at least 1, since RoundedCorners needs a positive
            // radius: 8 dp at density 2.75 gives 22 px, and 0 dp gives 1.
            RoundedCorners corners = new RoundedCorners(Math.max(1, Math.round(cornerRadius * density)));
            request = Boolean.TRUE.equals(centerCrop)
                    ? request.transform(new CenterCrop(), corners) : request.transform(corners);
        }
        request.into(view);
    }
}
