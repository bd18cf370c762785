package app.common;

/**
 * Holds the two values device and locale as choices.
 */
public enum DeviceLocaleType {
    device,
    locale
}
