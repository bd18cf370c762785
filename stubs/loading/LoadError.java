// Stand-in for Fresco's data source as a failed load hands it on (R8-named): the failure.
package loading;

public interface LoadError {
}
