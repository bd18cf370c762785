package app.inappupdate

import analytics.AnalyticsLogger
import org.json.JSONObject

/**
 * Entry of the chat screens to the SDK's event log ([AnalyticsLogger]).
 */
object Analytics {

    @JvmField
    val logger: AnalyticsLogger = AnalyticsLogger

    @JvmStatic
    fun track(eventName: String, vararg properties: Pair<String, Any?>) {
        logger.track(eventName, *properties)
    }

    @JvmStatic
    fun track(eventName: String, properties: JSONObject?) {
        logger.track(eventName, properties)
    }
}
