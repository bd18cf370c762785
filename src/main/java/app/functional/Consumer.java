/*
 * Callback that receives a Supplier and may read its value through get.
 */
package app.functional;

public interface Consumer {
    void accept(Supplier valueProvider);
}
