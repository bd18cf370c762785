// Stand-in for an obfuscated library consumer interface (a value handed on), as app/ui/button/WrappedDelegate (an R8-merged class) implements it.
package mj;

public interface i_2 {
    void a(qb.q value);
}
