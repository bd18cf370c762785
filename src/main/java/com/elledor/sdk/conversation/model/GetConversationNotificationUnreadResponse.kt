/*
 * Decodes the "unread_conversation" JSON array into a list of ChatroomNotificationData entries.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

data class GetConversationNotificationUnreadResponse(@JsonField("unread_conversation") val unreadConversation: List<ChatroomNotificationData>)
