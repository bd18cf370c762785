package components;

import di.ModuleContext;

/**
 * The chatroom list screens' components of the chat SDK, built by ChatManager from its module
 * context: kind 10 the explore screen's, kind 11 the search screen's (the second argument is
 * unused).
 */
public final class TypedHolder {
    public final ModuleContext first;
    public final int kind;

    public TypedHolder(ModuleContext first, Object unused, int kind) {
        this.first = first;
        this.kind = kind;
    }
}
