/*
 * Stores the ModuleContext passed in a public final field and adds no behaviour.
 */
package users;

import di.ModuleContext;

/**
 * The user screens' component of the chat SDK, built by ChatManager from its module context.
 */
public final class UserService {
    public final ModuleContext base;

    public UserService(ModuleContext base) {
        this.base = base;
    }
}
