/*
 * Shows a bottom sheet that lets the user choose a profile image, sends it through the
 * MediaActivity edit screen, and hands the final Uri to profileHandler. The buttons are wired to
 * ImagePickerClickListener, and whatever that listener launches comes back here, where
 * onActivityResult dispatches on the request code. Every path that yields a Uri goes through
 * handleSelectedImage, which opens MediaActivity under request 5005. Only the 5005 result reaches
 * profileHandler and dismisses the sheet, so profileHandler must be set before then or the chosen
 * image is dropped.
 */
package app.media2

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.widget.Toast
import app.ui.sheet.BaseBottomSheetFragment
import com.dordenia.likemindschat.common.model.ImagePickerExtras
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.model.SingleUriData
import com.dordenia.likemindschat.media.view.MediaActivity
import androidx.lifecycle.ViewModel
import app.databinding.CameraPickerBinding as DialogImagePickerBinding
import editprofile.ProfileImageHandler
import editprofile.onImageSelected
import java.io.File
import cache.ChatDataMapper

class ImagePickerDialog : BaseBottomSheetFragment<DialogImagePickerBinding, ViewModel>() {

    companion object {
        /** The sheet for the given extras (cropSquare), read back in initialize. */
        fun newInstance(extras: ImagePickerExtras) = ImagePickerDialog().apply {
            arguments = android.os.Bundle().apply { putParcelable("IMAGE_PICKER_EXTRAS", extras) }
        }
    }

    /**
     * Filled from the fragment arguments in initialize and left null if none were set; in that
     * case cropSquare is passed to MediaActivity as null.
     */
    var extras: ImagePickerExtras? = null
    /**
     * The file path read when request 5004 returns; handleSelectedImage clears it, so a later
     * camera result cannot pick up a path that was already handled.
     */
    var cameraImagePath: String? = null
    var profileHandler: ProfileImageHandler? = null

    override fun onDimensionsChanged(width: Int, height: Int) {
        binding.closeFab.backgroundTintList = ColorStateList.valueOf(height)
        binding.addFab.backgroundTintList = ColorStateList.valueOf(height)
    }

    override fun onBackgroundColor(color: Int) {
        binding.closeFab.backgroundTintList = ColorStateList.valueOf(color)
        binding.addFab.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun viewModelClass(): Class<ViewModel>? {
        return null
    }

    override fun createBinding(): DialogImagePickerBinding {
        return DialogImagePickerBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        extras = arguments?.getParcelable("IMAGE_PICKER_EXTRAS")
    }

    override fun setupListeners() {
        // closeFab gets kind 2, which ImagePickerClickListener handles in its gallery branch;
        // iconView's kind 0 dismisses the sheet, and addFab's kind 1 starts the camera flow.
        binding.iconView.setOnClickListener(ImagePickerClickListener(this, 0))
        binding.closeFab.setOnClickListener(ImagePickerClickListener(this, 2))
        binding.addFab.setOnClickListener(ImagePickerClickListener(this, 1))
    }

    /**
     * This is the shared end point for the picker, outside-intent and camera results. A null Uri
     * only shows a toast. Any other Uri is opened in MediaActivity as a single image file, using
     * cropSquare from extras, and the edited result comes back as request 5005.
     */
    fun handleSelectedImage(uri: Uri?) {
        val imageUri = uri
        if (imageUri == null) {
            Toast.makeText(requireContext(), "Image not found", Toast.LENGTH_SHORT).show()
            return
        }
        cameraImagePath = null
        val intent = MediaActivity.getIntent(
            requireContext(),
            MediaExtras.Builder()
                .mediaScreenType(3)
                .singleUriData(
                    SingleUriData.builder()
                        .uri(imageUri)
                        .fileType("image")
                        .build(),
                )
                .cropSquare(extras?.cropSquare)
                .build(),
            null,
        )
        startActivityForResult(
            intent,
            5005,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored for every request code, so backing out of a
        // picker leaves the sheet open.
        if (resultCode != Activity.RESULT_OK) return
        val data = intent?.data
        when (requestCode) {
            // result of the in-app media picker
            5001 -> {
                if (intent != null && intent.extras != null) {
                    val result =
                        intent.extras?.getParcelable<MediaPickerResult>(
                            "mediaPickerResult",
                        )
                            ?: return
                    when (result.mediaPickerResultType) {
                        100 -> {
                            // Only the first selected media is used; an empty or null list yields
                            // a null Uri, which handleSelectedImage reports with a toast.
                            val source = result.medias?.firstOrNull()?.uri()
                            handleSelectedImage(source)
                        }

                        101 -> {
                            // Builds an outside pick intent from the picker's own media types,
                            // multi-select flag and browse class name; if that returns null,
                            // nothing is launched and the sheet stays as it is.
                            val intentCamera = ChatDataMapper.appInfoMapper.createMediaPickIntent(
                                result.mediaTypes,
                                result.allowMultipleSelect,
                                result.browseClassName,
                            )

                            if (intentCamera != null) {
                                startActivityForResult(
                                    intentCamera,
                                    5002,
                                )
                            }
                        }
                    }
                }
            }

            5002 -> {
                handleSelectedImage(data)
            }

            // image taken with the camera
            5004 -> {
                if (cameraImagePath != null) {
                    val imageUri = Uri.fromFile(File(cameraImagePath!!))
                    handleSelectedImage(imageUri)
                }
            }

            // edited (cropped) image
            5005 -> {
                val imageUri = data
                if (imageUri == null) {
                    Toast.makeText(requireContext(), "Image not found", Toast.LENGTH_SHORT).show()
                    return
                }
                // With no profileHandler set, the image is discarded, but the sheet is still
                // dismissed.
                profileHandler?.onImageSelected(imageUri)
                dismiss()
            }
        }
    }
}
