/*
 * Base checked exception for decoder failures, offering message-only, cause-only and
 * message-plus-cause forms.
 */
package app.media.decoder;

public abstract class DecoderException extends Exception {


  public DecoderException(String message) {
    super(message);
  }


  public DecoderException(Throwable cause) {
    super(cause);
  }


  public DecoderException(String message, Throwable cause) {
    super(message, cause);
  }
}
