/*
 * Creates Handlers bound to a given Looper, preferring the asynchronous factory or constructor. At
 * load, it also builds one for the main looper and wraps it in c_2.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import app.mainthread.c_2

object MainThreadHandlers {

    /**
     * Any exception while building the main-looper handler or c_2 is swallowed, which leaves
     * context null.
     */
    private val context = runCatching {
        c_2(
            createMainHandler(Looper.getMainLooper()),
            null,
            false,
        )
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // Async handler: createAsync on API 28+, otherwise the hidden (Looper, Callback, boolean) constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Both the lookup and the invoke are reflective and uncaught here, so any failure
            // propagates to the caller.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )
        } catch (e: NoSuchMethodException) {
            // Falls back to a plain Handler when the hidden three-argument constructor does not
            // exist.
            return Handler(looper)
        }
        // The null and true arguments follow the constructor's (Looper, Callback, boolean)
        // parameter order.
        return declaredConstructor.newInstance(looper, null, true)
    }

}
