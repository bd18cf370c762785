/*
 * Source-only marker for preview-type String parameters, with an exact chat-room check where null
 * gives false.
 */
package com.elledor.sdk.lanvofen.model

@Retention(AnnotationRetention.SOURCE)
annotation class PreviewType {
    companion object {
        fun isChatRoomPreview(@PreviewType previewType: String?): Boolean {
            return previewType == PREVIEW_TYPE_CHAT_ROOM
        }
    }
}
