/*
 * Fills preview cards through Glide from the previewed chat room's attachments, matching each
 * attachment's type against MediaType values. A missing chat room or attachment list counts as
 * empty and hides the view. The grid splits the attachments into images or videos and PDFs, shows
 * up to two media slots with play icons on videos, and sums up the rest as +N counts.
 */
package chatpreview

import android.view.View
import app.databinding.CardGridBinding
import app.databinding.ImageBindingBase
import com.bumptech.glide.Glide
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData
import com.elledor.sdk.media.model.MediaType

/**
 * Fills a chat-room preview's intro image or its attachment grid (two images or videos, the count
 * of those left, and the documents' card) from the previewed chat room's attachments.
 */
object PreviewBinder {

    /** The chat room's first image, large. */
    @JvmStatic
    fun bindIntroImage(preview: LanvofenPreviewViewData, binding: ImageBindingBase) {
        // Only the first image counts, and videos and PDFs are skipped; a null chat room or
        // attachment list becomes an empty list, so the view hides.
        val image = preview.chatroom()?.attachments().orEmpty().firstOrNull { it.type() == MediaType.IMAGE.value }
        binding.root.visibility = if (image == null) View.GONE else View.VISIBLE
        if (image != null) Glide.with(binding.imageView).load(image.uri()).into(binding.imageView)
    }

    @JvmStatic
    fun bindAttachmentView(preview: LanvofenPreviewViewData, binding: CardGridBinding) {
        val attachments = preview.chatroom()?.attachments().orEmpty()
        val media = attachments.filter { it.type() == MediaType.IMAGE.value || it.type() == MediaType.VIDEO.value }
        val documents = attachments.filter { it.type() == MediaType.PDF.value }
        // The root hides only when there are neither media nor PDFs, so attachments of other types
        // alone also hide it.
        binding.root.visibility = if (media.isEmpty() && documents.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutRoot.visibility = if (media.isEmpty()) View.GONE else View.VISIBLE
        val images = listOf(binding.image1, binding.image2)
        val playIcons = listOf(binding.image3, binding.image4)
        // Two fixed slots: with one media item, the second slot and its play icon hide, and a play
        // icon shows only over a video.
        images.forEachIndexed { i, imageView ->
            val attachment = media.getOrNull(i)
            imageView.visibility = if (attachment == null) View.GONE else View.VISIBLE
            playIcons[i].visibility = if (attachment?.type() == MediaType.VIDEO.value) View.VISIBLE else View.GONE
            if (attachment != null) Glide.with(imageView).load(attachment.uri()).into(imageView)
        }
        // The second card shows only when a second media item exists.
        binding.secondaryCard.visibility = if (media.size > 1) View.VISIBLE else View.GONE
        // Two slots are shown, so 5 media give "+3", while 2 media show both with no count.
        binding.titleText.text = if (media.size > 2) "+${media.size - 2}" else ""
        binding.titleText.visibility = if (media.size > 2) View.VISIBLE else View.GONE
        binding.primaryCard.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
        // One card stands for all PDFs: 3 PDFs give "+2", and a single PDF gives empty text.
        binding.subtitleText.text = if (documents.size > 1) "+${documents.size - 1}" else ""
    }
}
