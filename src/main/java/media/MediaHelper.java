/*
 * A holder for the media screens: it keeps the module context it was built with as a public field.
 */
package media;

import di.ModuleContext;

/**
 * The media screens' component of the chat SDK, built by ChatManager from its module context (the
 * second argument is unused).
 */
public final class MediaHelper {
    public final ModuleContext base;

    public MediaHelper(ModuleContext base, Object unused) {
        this.base = base;
    }
}
