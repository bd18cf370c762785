// Stand-in for Firebase Auth's phone verification callbacks (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) hands them on.
package oi;

public class j_2 {
}
