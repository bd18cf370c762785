/*
 * Keeps the module context passed at construction in a public final field for readers.
 */
package query;

import di.ModuleContext;

/**
 * The file component of the chat SDK, built by ChatManager from its module context (the second
 * argument is unused).
 */
public final class QueryBuilder {
    public final ModuleContext base;

    public QueryBuilder(ModuleContext base, Object unused) {
        this.base = base;
    }
}
