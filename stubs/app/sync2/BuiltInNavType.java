// Stand-in for AndroidX Navigation's built-in argument types (string, int, bool, float, long,
// arrays, enum, reference, parcelable, serializable), which R8 merged into one kind class the app
// names; NavType only builds them.
package app.sync2;

public class BuiltInNavType {
    public final int kind;

    public BuiltInNavType(int kind) {
        this.kind = kind;
    }

    public BuiltInNavType(int kind, Object owner) {
        this(kind);
    }
}
