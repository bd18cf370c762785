// Stand-in for an unidentified obfuscated library class (ro.a_2): app/tagging/ComponentFactory2's
// kind 17 creates one; nothing calls its members.
package ro;

public final class a_2 {
}
