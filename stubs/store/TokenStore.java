/* Stand-in: a library internal (SoLoader's native library loading hook) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package store;

public interface TokenStore {
    boolean loadLibrary(String name);
}
