package polls;

import di.ModuleContext;

/**
 * The poll screens' component of the chat SDK, built by ChatManager from its module context (the
 * second argument is unused).
 */
public final class p4_2 {
    public final ModuleContext base;

    public p4_2(ModuleContext base, Object unused) {
        this.base = base;
    }
}
