/*
 * Holds one bitmap with its cached size, position fields and an index. setBitmap keeps width and
 * height in step with the bitmap and sets them to 0 by 0 for null.
 */
package media.trimmer;

import android.graphics.Bitmap;

import app.chat.navigation.ChatNavigator;

public final class ThumbnailFrame {
  public static final ChatNavigator EMPTY = new ChatNavigator(null, 21);
  public Bitmap bitmap;
  public int width;
  public int height;
  public float posX;
  public float posY;
  public float position;
  public int index;

  public ThumbnailFrame() {
    this.posX = 0.0F;
    this.posY = 0.0F;
  }

  public static final void setBitmap(ThumbnailFrame frame, Bitmap value) {
    frame.bitmap = value;
    frame.width = value != null ? value.getWidth() : 0;
    frame.height = value != null ? value.getHeight() : 0;
  }
}
