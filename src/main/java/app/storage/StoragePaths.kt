/*
 * Reads three storage environment variables once, when the object is first used, and keeps those
 * values for the life of the process.
 */
package app.storage

/**
 * The storage roots the system names in its environment; null where a device names none.
 */
object StoragePaths {
    val emulatedStorage: String? = System.getenv("EMULATED_STORAGE_TARGET")
    val secondaryStorage: String? = System.getenv("SECONDARY_STORAGE")
    val externalStorage: String? = System.getenv("EXTERNAL_STORAGE")
}
