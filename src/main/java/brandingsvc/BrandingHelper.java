/*
 * Only stores the module context it was given; it does no work of its own.
 */
package brandingsvc;

import di.ModuleContext;

/**
 * The branding component of the chat SDK, built by ChatManager from its module context.
 */
public final class BrandingHelper {
    public final ModuleContext base;

    public BrandingHelper(ModuleContext base) {
        this.base = base;
    }
}
