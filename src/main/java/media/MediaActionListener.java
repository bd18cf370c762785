/*
 * Callbacks a media list uses to report item clicks, long clicks and selection, ask whether
 * multi-select is on or selection is allowed, clear selection, open folders and check folder
 * names.
 */
package media;

import com.dordenia.likemindschat.media.model.MediaFolderViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;

public interface MediaActionListener {
  public void onMediaClick(MediaViewData media, int position);
  public void onMediaLongClick(MediaViewData media, int position);
  public void onMediaSelected(MediaViewData media, int position);

  public boolean isMultiSelect();
  public boolean canSelect();
  public void clearSelection();

  public void onFolderClick(MediaFolderViewData media);
  public boolean isValidFolderName(String folderName);

  /** The picker's browse item: pick from the device's other apps instead. */
  public void onItemClicked();
}
