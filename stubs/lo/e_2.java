// Stand-in for an obfuscated library kind class that app/ui/button/WrappedDelegate (an R8-merged class) builds with a kind; nothing runs it here.
package lo;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
