// Stand-in for Fresco's failed data source (R8-named): the exception the load failed with.
package loading;

public final class ThrowableLoadError implements LoadError {
    private final Throwable throwable;

    public ThrowableLoadError(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
