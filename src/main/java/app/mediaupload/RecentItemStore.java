package app.mediaupload;

import history.HistoryEntry;

import items.Item;

import java.util.ArrayList;
import java.util.Iterator;

import com.elledor.sdk.utils.model.AWSFileResponse;

import pools.Pool;

public final class RecentItemStore {
  public final ArrayList items;

  public static RecentItemStore instance = new RecentItemStore();

  public static final Companion lock = new Companion();

  public static final Pool pool = new Pool(28);

  public RecentItemStore() {
    items = new ArrayList<>();
  }

  public RecentItemStore(int capacity) {
    items = new ArrayList<>(capacity);
  }

  public final int size() {
    return items.size();
  }

  // Moves the item to the front, dropping older entries with the same descriptor; keeps at most 40.
  public final void addRecent(Item item, long timestamp) {
    Iterator<HistoryEntry> it = items.iterator();
    Item descriptor = item.getDescriptor();
    while (it.hasNext()) {
      HistoryEntry existing = it.next();
      // Any earlier entry for the same descriptor is removed first, so each descriptor appears
      // once.
      if (existing.item.getDescriptor().equals(descriptor)) {
        it.remove();
      }
    }
    items.add(0, new HistoryEntry(item, timestamp));
    // Only one entry is added per call, so removing index 40 is enough to keep the list at 40
    // entries.
    if (items.size() > 40) {
      items.remove(40);
    }
  }

  /** The shared store: the upload queue of the media workers, whose transfers can be resumed. */
  public static final class Companion {
    public final RecentItemStore getStore() {
      return instance;
    }

    public final UploadQueue getUploadQueue() {
      return new UploadQueue(instance.items);
    }
  }

  /** The uploads started and not yet finished, as AWSFileResponse items. */
  public static final class UploadQueue {
    public final ArrayList<AWSFileResponse> files;

    UploadQueue(ArrayList<AWSFileResponse> files) {
      this.files = files;
    }
  }
}
