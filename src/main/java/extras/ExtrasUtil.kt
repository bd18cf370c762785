/*
 * Looks up a Parcelable by its type instead of by its key.
 */
package extras

import android.os.Bundle
import android.os.Parcelable

/**
 * Reads a screen's extras out of the bundle its intent carries them in.
 */
object ExtrasUtil {

    /** The first value in [bundle] of type [clazz], whatever its key; null when there is none. */
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle?, clazz: Class<T>): T? {
        bundle ?: return null
        // Setting the class loader first lets the bundle unparcel the app's Parcelable classes
        // when their values are read.
        bundle.classLoader = clazz.classLoader
        @Suppress("DEPRECATION")
        return bundle.keySet().map { bundle.get(it) }.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }
}
