/*
 * Only stores the ModuleContext it receives in a public final field and adds no behaviour.
 */
package services;

import di.ModuleContext;

/**
 * The reaction screens' component of the chat SDK, built by ChatManager from its module context.
 */
public final class ReactionHelper {
    public final ModuleContext base;

    public ReactionHelper(ModuleContext base) {
        this.base = base;
    }
}
