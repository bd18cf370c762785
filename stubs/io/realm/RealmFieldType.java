/* Stand-in for Realm's RealmFieldType: the types a stored field can have (Realm's engine is native). */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    DOUBLE_LIST,
    LINK_SET,
    INTEGER_SET,
    STRING_SET
}
