/*
 * Zero-argument source of one untyped value, handed out by get.
 */
package app.functional;

public interface Supplier {
    Object get();
}
