/*
 * Bridges synchronous worker code to suspend functions: runTask logs the name and blocks the
 * calling thread in runBlocking until the body returns or throws. runRealmTask adds a default
 * Realm on top of that, and the Data extensions tell a missing key apart from a stored value.
 */
package utils

import android.util.Log
import androidx.work.Data
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs the body of a synchronous worker: its suspending sync calls run to the end on the worker's
 * own thread, and the body's result is the worker's result.
 */
object WorkerFutures {
    @JvmStatic
    fun <T> runTask(name: String, block: suspend CoroutineScope.() -> T): T {
        Log.d("SyncWorker", "$name started")
        // Exceptions thrown by the body are rethrown here, on the worker's thread.
        return runBlocking(block = block)
    }

    /** True when [index] is a position (not -1), within [list] when one is given. */
    @JvmStatic
    fun isValidIndex(index: Int, list: List<*>?): Boolean = index >= 0 && (list == null || index < list.size)
}

/**
 * The int stored under the key, or null when there is none.
 */
fun Data.getNullableInt(key: String): Int? =
    if (keyValueMap[key] is Int) getInt(key, 0) else null

/**
 * The boolean stored under the key, or null when there is none.
 */
fun Data.getNullableBoolean(key: String): Boolean? =
    if (keyValueMap[key] is Boolean) getBoolean(key, false) else null

/**
 * Runs a worker's suspending body with the default Realm, closed when the body ends.
 */
fun <T> runRealmTask(name: String, block: suspend Realm.() -> T): T =
    WorkerFutures.runTask(name) {
        // use closes the instance even when the body throws.
        Realm.getDefaultInstance().use { realm -> realm.block() }
    }
