/*
 * Declares callbacks for the host to implement, which @Keep protects from shrinking.
 */
package com.elledor.sdk

import androidx.annotation.Keep
import java.util.HashMap

@Keep
interface DordeNiaCallback {
    fun loginRequiredCallback()
    fun cancelJoinFormCallback()
    fun eventFiredCallback(eventName: String, data: HashMap<String, String>)
}
