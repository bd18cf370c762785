// Stand-in for a Firebase network response (Firebase is not served).
package rj;

public class s_2 {
}
