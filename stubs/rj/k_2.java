// Stand-in for a Firebase internal singleton (Firebase is not served) that app/ui/button/WrappedDelegate (an R8-merged class) holds for its other kinds.
package rj;

public class k_2 {
    public static final k_2 e = new k_2();
}
