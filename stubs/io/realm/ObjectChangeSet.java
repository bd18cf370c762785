/* Stand-in for Realm's ObjectChangeSet: which fields of an object a commit changed (Realm's engine is native). */
package io.realm;

public interface ObjectChangeSet {
    String[] getChangedFields();
}
