/*
 * Decides how a chatroom notification gets its image, and runs as a callback that receives the
 * chatroom bitmap. Attachments are filtered to images and GIFs. With none, the group notification
 * is sent at once. Otherwise the first one is loaded, and a GroupNotificationCallback finishes the
 * job with both bitmaps.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import imageloader.ImageLoader.getBitmap as loadImageBitmap
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.conversation.model.ChatroomNotificationData
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler

internal class ChatroomNotificationWithBitmap(
    private val chatroomData: ChatroomNotificationData,
    private val context: Context,
    private val notificationHandler: DordeNiaNotificationHandler,
    private val title: String,
    private val message: String,
    private val category: String,
    private val subcategory: String
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null attachments list stays null, and a list with no image or GIF becomes empty; both
        // take the no-image branch below.
        val attachments = chatroomData.attachments?.let { attachmentList ->
            val result = ArrayList<LanvofenAttachment>()
            for (attachment in attachmentList) {
                if (attachment.type() == "image" || attachment.type() == "gif") {
                    result.add(attachment)
                }
            }
            result
        }
        if(attachments.isNullOrEmpty()){
            notificationHandler.sendChatroomGroupNotification(
                context, chatroomData, bitmap, null, title, message, category, subcategory
            )
        }
        else {
            // Only the first matching attachment is loaded, without circle crop, and the chatroom
            // bitmap received here is carried into the callback.
            loadImageBitmap(
                context,
                attachments.first().url(),
                circleCrop = false,
                GroupNotificationCallback(
                    notificationHandler, context, chatroomData, bitmap, title, message, category, subcategory
                ) as (Bitmap?) -> Unit
            )
        }
    }
}
