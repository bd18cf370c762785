/*
 * Defines three constants, NORMAL, CAMERA and DORDENIA, for telling media folder kinds apart.
 */
package com.dordenia.likemindschat.media.model

internal enum class MediaFolderType {
    NORMAL,
    CAMERA,
    DORDENIA
}
