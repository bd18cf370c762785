/*
 * Exposes a bound service whose onBind returns one shared Binder held in the companion object for
 * every client.
 */
package com.dordenia.likemindschat.utils.chrometabs

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class CustomTabService : Service() {

    companion object {
        @JvmField
        val localBinder: Binder = Binder()
    }

    override fun onBind(intent: Intent?): IBinder {
        return localBinder
    }
}
