/*
 * Both overloads turn their properties into a map of strings with toString and pass it to send,
 * which hands the event to the chat manager's callback. While no callback is set, the event is
 * dropped.
 */
package analytics

import com.dordenia.likemindschat.ChatManager
import org.json.JSONObject

/**
 * The chat SDK's event log: each event goes to the host app's callback (eventFiredCallback) with
 * its properties as strings; a null property is left out.
 */
object AnalyticsLogger {

    @JvmStatic
    fun track(eventName: String, properties: JSONObject?) {
        val data = HashMap<String, String>()
        // A null JSONObject still fires the event, with an empty map.
        properties?.keys()?.forEach { key ->
            if (!properties.isNull(key)) data[key] = properties.get(key).toString()
        }
        send(eventName, data)
    }

    @JvmStatic
    fun track(eventName: String, vararg properties: Pair<String, Any?>) {
        val data = HashMap<String, String>()
        properties.forEach { (key, value) ->
            if (value != null) data[key] = value.toString()
        }
        send(eventName, data)
    }

    private fun send(eventName: String, data: HashMap<String, String>) {
        ChatManager.callback?.eventFiredCallback(eventName, data)
    }
}
