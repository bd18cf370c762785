package app.media.decoder;

/**
 * Thrown when an attempt is made to write into a {@link DecoderInputBuffer} that does not have
 * a sufficiently large {@link DecoderInputBuffer#data}.
 */
public final class BufferTooSmallException extends IllegalStateException {

  /**
   * @param currentCapacity The current buffer capacity in bytes.
   * @param requiredCapacity The required buffer capacity in bytes.
   */
  public BufferTooSmallException(int currentCapacity, int requiredCapacity) {
    // For example, "Buffer too small (0 < 4096)" when no data buffer exists yet.
    super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
  }
}
