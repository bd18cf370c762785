// Stand-in for Firebase Crashlytics' settings provider (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) hands it on.
package k5;

public interface c_2 {
}
