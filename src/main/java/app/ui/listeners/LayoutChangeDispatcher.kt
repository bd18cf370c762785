/*
 * Acts as a single layout-change listener for three kinds of view, choosing its behavior by kind
 * and casting target to the type that kind expects. Kind 0 re-anchors a dropdown popup that is
 * showing when its host is resized. Kind 1 works out whether a container's content still fits and
 * posts follow-up work to the view's queue, so that it runs after the current layout pass. Any
 * other kind keeps a chat message list in view as its bottom edge moves and, on tablets, caps the
 * height of the member tagging list.
 */
package app.ui.listeners

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.lanvofen.LanvofenDetailFragment
import app.databinding.ChatroomBinding

class LayoutChangeDispatcher(
    val target: Any,
    // 0 = DropdownPopupHost popup repositioning
    // 1 = CollapsibleContainer collapse check
    // otherwise = LanvofenDetailFragment message list and tagging adjustment
    val kind: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Keeps the popup anchored when the host's size changes
                val host = target as DropdownPopupHost
                // Only a change in width or height counts; a pure move with the same size leaves
                // the popup alone.
                val boundsChanged =
                    right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop
                if (boundsChanged && host.popupWindow.isShowing) {
                    host.updateLayout()
                    // Right-aligns the popup inside the host, inset by offset: host 400 wide,
                    // popup 200, offset 8 gives x = 192. The negative y lifts the popup by its own
                    // height plus offset relative to v, and the -1 width and height passed to
                    // update keep the popup's current size.
                    val x = (host.width - host.popupWindow.width - host.offset)
                    val y = (-host.popupWindow.height - host.offset)
                    host.popupWindow.update(v, x, y, -1, -1)
                }
            }
            1 -> {
                // Switches the collapsed state when the content no longer fits the available space
                val container = target as CollapsibleContainer
                val parent = container.parentView
                val availableWidth = parent.width - parent.paddingLeft - parent.paddingRight
                val availableHeight = parent.height - parent.paddingBottom - parent.paddingTop
                val contentTotalWidth = CollapsibleContainer.totalWidth(container.contentView)
                val widthContent = container.contentView
                // Padding is subtracted so only the inner content size counts, and a null content
                // view contributes no padding.
                val contentPaddingX =
                    if (widthContent != null) widthContent.paddingLeft + widthContent.paddingRight else 0
                val contentWidth = contentTotalWidth - contentPaddingX
                val contentTotalHeight = CollapsibleContainer.totalHeight(container.contentView)
                val heightContent = container.contentView
                val contentPaddingY =
                    if (heightContent != null) heightContent.paddingTop + heightContent.paddingBottom else 0
                val contentHeight = contentTotalHeight - contentPaddingY
                val leadingWidth = CollapsibleContainer.totalWidth(container.leadingView)
                // The width needed is the larger of the content width and leading plus trailing:
                // content 200, leading 80 and trailing 100 give max(200, 180) = 200.
                val minWidth = Math.max(
                    contentWidth,
                    CollapsibleContainer.totalWidth(container.trailingView) + leadingWidth
                )
                // The bar height is counted twice, apparently once above and once below the
                // content: a bar of 40 and content of 100 need more than 180.
                val minHeight = CollapsibleContainer.totalHeight(container.barView) * 2 + contentHeight
                // The comparisons are strict, so available space exactly equal to the minimum
                // still collapses the container.
                val collapsed = !(availableWidth > minWidth && availableHeight > minHeight)
                if (container.isCollapsed != collapsed) {
                    container.isCollapsed = collapsed
                    // Posting only when the state flips avoids queuing work on every layout pass,
                    // and posting defers the change until this layout callback has finished.
                    v.post(RunnableDispatcher(container, 5))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // Runs even when collapsed did not flip, but only in the expanded state and only
                // when the width actually changed.
                if (!container.isCollapsed && widthChanged) {
                    v.post(RunnableDispatcher(container, 6))
                }
            }
            else -> {
                // Keeps a list at the bottom there when its height changes (the scroll's own layout
                // changes no height, so it doesn't repeat), scrolls the message list by the height it
                // lost and caps the tagging suggestions' height
                val fragment = target as LanvofenDetailFragment
                val atBottom = fragment.isAtBottom()
                // isAtBottom is read before any scrolling below, so it reflects where the list was
                // before this change.
                if (atBottom && bottom != oldBottom) {
                    fragment.scrollToBottom()
                }
                // If the bottom edge moves up from 900 to 780, the list scrolls 120 pixels, so the
                // messages that were visible stay on screen; binding!! requires the fragment's
                // view to still exist.
                if (bottom < oldBottom) {
                    val bottomDelta = oldBottom - bottom
                    val binding = fragment.binding!! as ChatroomBinding
                    binding.messageList.scrollBy(0, bottomDelta)
                }
                val activity = fragment.requireActivity()
                if (activity.isTablet()) {
                    val metrics = Resources.getSystem().displayMetrics
                    val density = metrics.density
                    // Converts 16dp to pixels using the system density: a density of 2 gives 32
                    // pixels, so a 500-pixel list caps suggestions at 468.
                    val margin = (16 * density).toInt()
                    val binding = fragment.binding!! as ChatroomBinding
                    val maxContentHeight = binding.messageList.height - margin
                    val memberTagging = fragment.memberTagging
                    // The cap only ever shrinks maxHeight and ignores non-positive results, so a
                    // list that has not yet been laid out or is tiny never sets it to zero or
                    // below.
                    if (maxContentHeight < memberTagging.maxHeight && maxContentHeight > 0) {
                        memberTagging.maxHeight = maxContentHeight
                        val layoutParams =
                            memberTagging.binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.matchConstraintMaxHeight = maxContentHeight
                        memberTagging.binding.recyclerView.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}

/** A screen at least 600dp wide on its shorter side. */
fun android.app.Activity.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
