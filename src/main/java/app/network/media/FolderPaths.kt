/*
 * Builds a file server path as a plain string from the room and conversation ids, the file type
 * and the file name.
 */
package app.network.media

import java.io.File

/**
 * Where a conversation's files go on the file server: one folder per conversation, thumbnails
 * beside their file under a "thumbnail_" name.
 */
object FolderPaths {
    @JvmStatic
    fun buildFolderPath(
        chatroomId: String?,
        conversationId: String?,
        fileType: String?,
        file: File,
        isThumbnail: Boolean,
    ): String {
        // Nulls are written as "null" by the string template. With chatroom 7, conversation 9,
        // type image and a thumbnail of a.jpg, the path is
        // files/collabcard/7/conversation/9/image/thumbnail_a.jpg.
        val name = if (isThumbnail) "thumbnail_${file.name}" else file.name
        return "files/collabcard/$chatroomId/conversation/$conversationId/$fileType/$name"
    }
}
