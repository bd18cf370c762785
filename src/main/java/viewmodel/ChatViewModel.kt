/*
 * Holds one observable yes/no flag for a screen; observers of sessionReady receive each value set
 * on it.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The chat session's state for a screen: sessionReady turns true once the user is signed in
 * (SyncTaskRunner kind 10).
 */
class ChatViewModel : ViewModel() {
    @JvmField
    val sessionReady = MutableLiveData<Boolean>()
}
