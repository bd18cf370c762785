/*
 * An immutable pair of an item and its last-use time, both set once in the constructor.
 */
package history;

import items.Item;

/** One entry of a recent-items list: the item and when it was used (app/mediaupload/RecentItemStore). */
public final class HistoryEntry {
    public final Item item;
    public final long timestamp;

    public HistoryEntry(Item item, long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }
}
