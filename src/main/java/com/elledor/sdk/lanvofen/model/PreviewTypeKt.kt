/*
 * Preview type values; JvmName fixes the Java class name as PreviewTypeKt.
 */
@file:JvmName("PreviewTypeKt")

package com.elledor.sdk.lanvofen.model

const val PREVIEW_TYPE_CHAT_ROOM = "chatroom"
const val PREVIEW_TYPE_COMMUNITY = "community"
const val PREVIEW_TYPE_DIRECTORY = "directory"
