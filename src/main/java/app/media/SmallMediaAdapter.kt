/*
 * Registers its single binder in init, so the adapter is ready once it is constructed.
 */
package app.media

import app.lanvofen.MediaAdapter
import app.listener.ImageAdapterListener
import app.ui.sheet.BaseRecyclerAdapter

/**
 * The media editor's strip of picked media: a thumbnail row per SmallMediaViewData (MediaAdapter's
 * image and video binder), the selected one marked.
 */
class SmallMediaAdapter(private val listener: ImageAdapterListener) : BaseRecyclerAdapter() {

    init {
        registerBinders()
    }

    /**
     * MediaAdapter, given the editor's listener and 3, is the only binder, so every item goes
     * through it.
     */
    override fun createViewBinders(): List<Any> = listOf(MediaAdapter(listener, 3))
}
