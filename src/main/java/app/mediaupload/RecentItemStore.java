package app.mediaupload;

import history.HistoryEntry;

import items.Item;

import java.util.ArrayList;
import java.util.Iterator;

import cache.JsonApiModule;

import pools.Pool;

public final class RecentItemStore {
  public final ArrayList items;

  public static RecentItemStore instance;

  public static final JsonApiModule lock = new JsonApiModule();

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
}
