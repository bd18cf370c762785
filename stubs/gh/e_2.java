// Stand-in for an obfuscated library interface that app/ui/button/WrappedDelegate (an R8-merged class) implements; it declares nothing called.
package gh;

public interface e_2 {
}
