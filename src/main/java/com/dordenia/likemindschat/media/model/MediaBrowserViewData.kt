/*
 * A list item with no state; its only content is view type 64, which identifies the row.
 */
package com.dordenia.likemindschat.media.model

import app.ui.sheet.ListItem

/**
 * The media picker's "browse" row, which opens the device's own file browser; it carries no data.
 */
class MediaBrowserViewData : ListItem {
    override fun getViewType(): Int = 64
}
