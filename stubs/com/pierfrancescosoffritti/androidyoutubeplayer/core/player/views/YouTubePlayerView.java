/* Stand-in for android-youtube-player's YouTubePlayerView (not served by the registry): the frame
 * the YouTube web player plays in. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        // Empty; the library's holds a web player.
        super(context, attrs);
    }
}
