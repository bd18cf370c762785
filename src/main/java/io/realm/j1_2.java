/*
 * Callback contract whose one method, c, receives an o_2 argument.
 */
package io.realm;

public interface j1_2 {

    public void c(o_2 wrapper);
}
