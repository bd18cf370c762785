// Stand-in for a kind class R8 merged from library code, as NavType builds it for its Bundle
// argument type (kind 9); only its constructor is called.
package types;

public class ObjectType {
    public final int kind;

    public ObjectType(Object owner, int kind) {
        this.kind = kind;
    }
}
