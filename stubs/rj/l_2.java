// Stand-in for a Firebase network request (Firebase is not served).
package rj;

public class l_2 {
}
