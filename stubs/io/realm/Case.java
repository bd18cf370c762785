/* Stand-in for Realm's Case: whether string conditions of a query heed letter case (Realm's engine is native). */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
