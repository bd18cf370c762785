// Stand-in for a Firebase predicate callback (Firebase is not served), as the chat navigator implements it.
package mj;

public interface h_2 {
    boolean r(Object op);
}
