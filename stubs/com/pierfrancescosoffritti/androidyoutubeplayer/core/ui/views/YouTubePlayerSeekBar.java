package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in: the YouTube player library's seek bar (the player is a stand-in here too), with the
// members app/chat/ui/DeferredAction reads: its time text (g).
public class YouTubePlayerSeekBar extends LinearLayout {
    public static int i;
    public final TextView g;

    public YouTubePlayerSeekBar(Context context) {
        super(context);
        g = new TextView(context);
        addView(g);
    }
}
