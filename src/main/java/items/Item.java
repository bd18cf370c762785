/*
 * Each item returns a descriptor that is itself an Item.
 */
package items;

/** An item of a recent-items list; its descriptor tells two uses of one item apart from others. */
public interface Item {
    Item getDescriptor();
}
