// Stand-in for an obfuscated library holder that app/ui/button/WrappedDelegate (an R8-merged class) hands a value to: it keeps the last one.
package jj;

public class n_2 {
    public qb.q value;

    public void m(qb.q value) {
        this.value = value;
    }
}
