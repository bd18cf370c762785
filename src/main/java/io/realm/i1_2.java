/*
 * Immutable record of a source field type, a target field type and whether null is allowed.
 */
package io.realm;

public final class i1_2 {
    public final RealmFieldType a;
    public final RealmFieldType b;
    public final boolean c;

    public i1_2(RealmFieldType sourceType, RealmFieldType targetType, boolean isNullable) {
        this.a = sourceType;
        this.b = targetType;
        this.c = isNullable;
    }
}
