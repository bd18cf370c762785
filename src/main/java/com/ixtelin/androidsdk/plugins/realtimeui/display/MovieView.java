/*
 * Draws a decoded animated Movie that loops by wall-clock time, stretches to the view's size and
 * redraws itself every frame.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.view.View;

import java.io.InputStream;

public class MovieView extends View {

    private Movie movie;
    private long movieStart = 0;

    public MovieView(Context context) {
        super(context);
        setFocusable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        canvas.drawColor(Color.TRANSPARENT);

        if (movieStart == 0) {
            movieStart = now;
        }
        if (movie != null) {
            int relTime = 0;
            int movieDuration = movie.duration();
            if (movieDuration == 0) {
                movieDuration = 1000;
            }
            // Example: a 2000 ms movie 4500 ms after the first draw shows frame 500. A zero
            // duration counts as 1000 ms, so the modulo never divides by zero.
            relTime = (int) ((now - movieStart) % movieDuration);
            movie.setTime(relTime);
            int movieWidth = getWidth();
            int movieHeight = getHeight();

            float sc1 = (float) movieWidth / movie.width();
            float sc2 = (float) movieHeight / movie.height();
            // Width and height scale separately, so the drawing takes the view's aspect ratio.
            canvas.scale(sc1, sc2);
            movie.draw(canvas, 1, 1);
            // Requesting the next draw keeps the animation running.
            invalidate();
        }
    }

    public void setMovie(InputStream stream) {
        movie = Movie.decodeStream(stream);
        invalidate();
    }

}
