/* Stand-in for Realm's RealmObjectSchema: one stored class of a Realm (Realm's engine is native). */
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    private final String className;
    public final Table table;

    RealmObjectSchema(String className, Table table) {
        this.className = className;
        this.table = table;
    }

    public String getClassName() {
        return className;
    }
}
