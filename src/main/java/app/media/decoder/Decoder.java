/*
 * Defines the life cycle of a buffer-based decoder: take an input buffer, queue it back once
 * filled, take output buffers, and flush or release.
 */
package app.media.decoder;

public interface Decoder {

  Object dequeueInputBuffer();

  void queueInputBuffer(Object inputBuffer);

  Object dequeueOutputBuffer();

  void flush();

  void release();
}
