// Stand-in for an unidentified obfuscated library class (oo.f): app/tagging/ComponentFactory2's
// kind 27 creates one; nothing calls its members.
package oo;

public final class f {
}
