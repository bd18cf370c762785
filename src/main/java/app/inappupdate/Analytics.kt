/*
 * Static front for Java and Kotlin callers: both track overloads pass straight to the logger, and
 * the two bind functions pass straight to PreviewBinder.
 */
package app.inappupdate

import analytics.AnalyticsLogger
import app.databinding.CardGridBinding
import app.databinding.ImageBindingBase
import chatpreview.PreviewBinder
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData
import org.json.JSONObject

/**
 * Entry of the chat screens to the SDK's event log ([AnalyticsLogger]).
 */
object Analytics {

    /**
     * logger is the AnalyticsLogger object itself, so every call goes to that one shared instance.
     */
    @JvmField
    val logger: AnalyticsLogger = AnalyticsLogger

    @JvmStatic
    fun track(eventName: String, vararg properties: Pair<String, Any?>) {
        // The spread operator passes the pairs on as a vararg, unchanged and in order; a null
        // value stays null.
        logger.track(eventName, *properties)
    }

    @JvmStatic
    fun track(eventName: String, properties: JSONObject?) {
        // The JSONObject is passed on as is, null included.
        logger.track(eventName, properties)
    }

    /** A chat-room preview's intro image and attachment grid, under the names LanvofenAdapter calls. */
    @JvmStatic
    fun bindIntroImage(preview: LanvofenPreviewViewData, binding: ImageBindingBase) = PreviewBinder.bindIntroImage(preview, binding)

    @JvmStatic
    fun bindAttachments(preview: LanvofenPreviewViewData, binding: CardGridBinding) = PreviewBinder.bindAttachmentView(preview, binding)
}
