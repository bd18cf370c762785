/* Stand-in for Realm's ImportFlag: options for copying objects into a Realm (Realm's engine is native). */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
