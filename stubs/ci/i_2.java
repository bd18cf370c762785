// Stand-in for Firebase Crashlytics' current-time provider (Firebase is not served).
package ci;

public interface i_2 {
}
