/*
 * Base for decoder output buffers: adds a timestamp to the flag handling of FlaggedBuffer and
 * leaves buffer reset to subclasses.
 */
package app.media.decoder;

import buffers.FlaggedBuffer;

public abstract class DecoderOutputBuffer extends FlaggedBuffer {
  public long timestamp;

  public abstract void resetBuffer();
}
