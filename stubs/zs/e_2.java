// Stand-in for a Firebase Remote Config parameter set (Firebase is not served).
package zs;

public class e_2 {
}
