/*
 * Gives the name of the table an object is stored in.
 */
package com.ixtelin.androidsdk.core.models;

/**
 * An object the older storage API took with its JSON form.
 */
public interface IDataStorable {
    String getTableName();
}
