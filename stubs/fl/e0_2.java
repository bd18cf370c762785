// Stand-in for a Firebase Remote Config marker type (Firebase is not served).
package fl;

public interface e0_2 {
}
