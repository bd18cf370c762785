/*
 * A single-method callback that receives one untyped value, leaving any casting to each
 * implementation.
 */
package io.realm;

public interface ValueConsumer {
    void accept(Object o);
}
