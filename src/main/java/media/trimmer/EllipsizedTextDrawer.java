/*
 * Draws lines of a string on a canvas, one below the other, and cuts the last line and appends
 * "..." when ellipsize is set. Callers fill text, the offset arrays, lineCount and visibleLines
 * before calling draw. The font metrics are read once in the constructor, from the paint as it is
 * at that time.
 */
package media.trimmer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class EllipsizedTextDrawer {
  public final Paint paint;
  public final Paint.FontMetricsInt fontMetrics;
  public String text;
  public int visibleLines;
  public final int[] startOffsets;
  public final int[] endOffsets;
  public int lineCount;
  public boolean ellipsize;
  public final Rect bounds;

  public EllipsizedTextDrawer(Paint paint) {
    this.paint = paint;
    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
    this.fontMetrics = metrics;
    // Each offset array has ten slots, so lineCount must stay at or below 10.
    this.startOffsets = new int[10];
    this.endOffsets = new int[10];
    this.bounds = new Rect();
  }

  public final void draw(Canvas canvas, int x, int y) {
    if (this.visibleLines != 0) {
      Paint.FontMetricsInt metrics = fontMetrics;
      // FontMetrics ascent is negative, so negating it gives the distance from a line's top to its
      // baseline. y moves by that distance, then by descent plus leading, so each line starts
      // where the previous one ended.
      int ascent = -metrics.ascent;
      int lineHeight = metrics.descent + metrics.leading;
      int lines = this.lineCount;
      int maxIndex = lines - 1;

      for (int i = 0; i < lines; ++i) {
        String lineText;
        // The last line loses three characters to make room for the ellipsis.
        if (ellipsize && i == maxIndex && endOffsets[i] - startOffsets[i] > 3) {
          String text = this.text;
          // For offsets 0 and 20, characters 0 to 16 are kept and "..." is added after them.
          String shortened = text.substring(startOffsets[i], endOffsets[i] - 3);
          lineText = shortened + "...";
        } else {
          String text = this.text;
          lineText =
              text.substring(startOffsets[i], endOffsets[i]);
        }

        y = y + ascent;
        canvas.drawText(lineText, x, y, paint);
        y += lineHeight;
      }
    }
  }
}
