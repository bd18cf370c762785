/*
 * Holds one VideoTrimmer reference, set at construction, and has no behaviour.
 */
package media.trimmer;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;

public final class TrimmerWrapper {
  public final VideoTrimmer trimmer;

  public TrimmerWrapper(VideoTrimmer trimmer) {
    this.trimmer = trimmer;
  }
}
