// Stand-in for Play Core's internal provider interface (not served), as app/ui/button/WrappedDelegate (an R8-merged class) implements it.
package xh;

public interface v {
    Object a();
}
