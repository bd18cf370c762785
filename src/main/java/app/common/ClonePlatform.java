package app.common;

/**
 * Holds the two platform values, iosClone and nativeAndroid.
 */
public enum ClonePlatform {
    iosClone,
    nativeAndroid
}
