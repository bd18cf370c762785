/*
 * Says whether an owner is a package or a classifier.
 */
package app.source;

public enum OwnerKind  {

    PACKAGE,
    CLASSIFIER;

}
