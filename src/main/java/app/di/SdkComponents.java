package app.di;

/**
 * A module of the network graph; its provide methods are inlined in the providers of this
 * package, which only check that the module was given.
 */
public final class SdkComponents {
}
