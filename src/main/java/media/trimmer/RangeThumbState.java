/*
 * Holds a range seek bar listener, two thumb indices that both start at -1, and start and end
 * coordinates.
 */
package media.trimmer;

import listeners.RangeSeekBarListener;

public final class RangeThumbState {
  public final RangeSeekBarListener listener;
  public int selectedThumb;
  public int draggedThumb;
  public float startX;
  public float startY;
  public float endX;
  public float endY;

  public RangeThumbState(RangeSeekBarListener listener) {
    this.listener = listener;
    this.selectedThumb = -1;
    this.draggedThumb = -1;
  }
}
