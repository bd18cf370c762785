package app.network.media;

/**
 * The SDK's file API, as the SDK instance holds it (app/tagging/ComponentFactory2 kind 5 hands it
 * out); nothing calls its members yet.
 */
public final class FileApiImpl {
}
