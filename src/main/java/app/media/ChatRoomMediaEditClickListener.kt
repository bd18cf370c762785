/*
 * Handles clicks for the media editor's buttons, with one listener instance per button and the
 * button's Action code fixed at construction. onClick picks a branch from that code and changes
 * the fragment it was given, such as its currentTool, image indexes, mediaExtras and binding
 * views. No state is kept in the listener itself. Branches that touch views cast the fragment's
 * binding to MediaEditorBindingBase, so the fragment must hold that binding type.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.navigation.fragment.findNavController

import com.dordenia.likemindschat.media.model.VideoTrimExtras
import com.dordenia.likemindschat.media.view.ChatRoomMediaEditFragment

import app.databinding.MediaEditorBindingBase
import media.trimmer.EditTool

/**
 * action should be one of the Action codes; DELETE and any unknown value both fall into the else
 * branch, which removes the current media.
 */
class ChatRoomMediaEditClickListener(
    private val fragment: ChatRoomMediaEditFragment,
    private val action: Int,
) : View.OnClickListener {

    object Action {
        const val CANCEL = 0

        const val SEND = 1

        const val CROP = 2

        const val FLIP = 3

        const val TEXT = 4

        const val DRAW = 5

        const val MOVE_FORWARD = 6

        const val MOVE_BACK = 7

        const val DELETE = 8
    }

    override fun onClick(v: View?) {
        when (action) {
            Action.CANCEL -> {
                // An empty Intent is sent with RESULT_CANCELED, so the caller gets a cancel result
                // with no data.
                val data = Intent()
                fragment.activity?.setResult(Activity.RESULT_CANCELED, data)
                fragment.activity?.finish()
            }

            Action.SEND -> {
                // With a tool active, finishing is started with extras marking that a message send
                // was initiated; with no tool, the drawn image is finished directly.
                if (fragment.currentTool != null) {
                    fragment.initiateFinish(
                        true,
                        VideoTrimExtras.builder().initiatedSendMessage(true).build()
                    )
                } else {
                    fragment.finishDrawImage()
                }
            }

            Action.CROP -> {
                // Crop does nothing unless an image is set to crop; when one is, the current edit
                // is finished without sending before navigating.
                if (fragment.triggerImageCrop != null) {
                    fragment.initiateFinish(false, null)

                    // redirect to image crop with image uri
                    fragment.findNavController()
                        .navigate(ChatRoomMediaEditToImageCropAction(fragment.triggerImageCrop!!))
                }
            }

            Action.FLIP -> {
                // This cast throws ClassCastException if the fragment's binding is any other type.
                val fragmentBinding = fragment.binding as MediaEditorBindingBase
                fragmentBinding.canvas.flip()
            }

            Action.TEXT -> {
                // If text is already the active tool, only the caption is copied again and the
                // tool setup below is skipped.
                if (fragment.currentTool == EditTool.TEXT) {
                    fragment.copyCaptionOnEditText()
                } else {
                    when (fragment.currentTool) {
                        // switch over from the draw tool
                        EditTool.DRAW -> {
                            fragment.activateTool(EditTool.TEXT)
                        }

                        else -> {
                            fragment.doneEditingText(EditTool.TEXT)
                        }
                    }

                    // copies caption text over to the edit text created
                    fragment.selectedIndex = -1
                    fragment.copyCaptionOnEditText()

                    val fragmentBinding = fragment.binding as MediaEditorBindingBase

                    // show the caption input and the tool icons
                    fragmentBinding.captionInput.visibility = View.VISIBLE
                    fragmentBinding.iconCrop.visibility = View.VISIBLE
                    fragmentBinding.iconFlip.visibility = View.VISIBLE

                    // The caption text takes the color picker's current color so it matches the
                    // chosen color.
                    fragmentBinding.captionInput.setTextColor(fragmentBinding.colorPicker.color)
                    // show the keyboard for the caption input
                    val inputMethodManager =
                        fragment.requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The view is focused first because showSoftInput only shows the keyboard for
                    // a view that has focus.
                    fragmentBinding.captionInput.requestFocus()
                    inputMethodManager.showSoftInput(
                        fragmentBinding.captionInput,
                        InputMethodManager.SHOW_IMPLICIT
                    )

                    fragment.showHideTools()
                    fragment.setImageEditorBackgroundColor(fragmentBinding.colorPicker.color)
                }
            }

            Action.DRAW -> {
                // Pressing draw while drawing is active ends the edit without sending.
                if (fragment.currentTool == EditTool.DRAW) {
                    fragment.initiateFinish(false, null)
                } else {
                    when (fragment.currentTool) {
                        // handled done click on edit text.
                        EditTool.TEXT -> {
                            // Leaving the text tool first runs its done handling so the typed text
                            // is kept before drawing starts.
                            fragment.handleClickOnDoneButton()
                            fragment.activateTool(EditTool.DRAW)
                        }

                        else -> {
                            fragment.doneEditingText(EditTool.DRAW)
                        }
                    }

                    fragment.showHideTools()
                    val fragmentBinding = fragment.binding as MediaEditorBindingBase
                    fragment.setImageEditorBackgroundColor(fragmentBinding.colorPicker.color)
                }
            }

            Action.MOVE_FORWARD -> {
                // Moves forward only while a next image exists; with 3 images, index 2 stays put.
                // setImagePicker then shows the image at the new index.
                if (fragment.currentIndex < fragment.allImagesList.size - 1) {
                    fragment.currentIndex++
                    fragment.setImagePicker()
                }
            }

            Action.MOVE_BACK -> {
                // Stops at index 0 so moving back never goes negative.
                if (fragment.currentIndex > 0) {
                    fragment.currentIndex--
                    fragment.setImagePicker()
                }
            }

            else -> {
                // removes the current image in the list
                fragment.mediaExtras?.mediaUris?.removeAt(fragment.currentMediaIndex)

                // validates images list size
                val isEmpty = fragment.mediaExtras?.mediaUris?.size == 0
                // If mediaExtras or mediaUris is null, the size is null, the comparison with 0 is
                // false, and the else path runs with a null list.
                if (isEmpty) {
                    // no media left, trigger the back button
                    val fragmentBinding = fragment.binding as MediaEditorBindingBase
                    // Leaving is done by clicking the toolbar back button, so its own listener's
                    // handling runs.
                    fragmentBinding.toolbarBack.performClick()
                }
                // else set the image src to the next index image
                else {
                    // the last item was removed, step the index back by one
                    if (fragment.currentMediaIndex == (fragment.mediaExtras?.mediaUris?.size ?: -1)) {
                        // Example: with 3 uris and index 2 deleted, the size becomes 2 and the
                        // index 2 equals it, so the index drops to 1. Deleting index 0 leaves the
                        // index at 0, which now shows the old second item.
                        fragment.currentMediaIndex -= 1
                    }

                    // since list has more values pass new list
                    fragment.setImagePicker(fragment.mediaExtras?.mediaUris, true)
                }
            }
        }
    }
}
