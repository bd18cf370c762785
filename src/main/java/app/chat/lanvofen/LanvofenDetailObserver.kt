/*
 * Updates the chatroom detail screen from observed values and launches the camera for a photo.
 * Each instance is built with a kind: kind 0 receives ChatroomDetailData and refreshes the header,
 * toolbar, adapter item and input box, while any other kind receives a WorkInfo.State from a
 * background sync. All screen state is read from and written back to the LanvofenDetailFragment it
 * holds, including viewModel, chatroomDetailExtras and capturedImagePath. openCamera, from
 * PermissionTask, first creates a temporary JPEG file, then hands the camera app a content URI for
 * it, and stops early if either step fails.
 */
package app.chat.lanvofen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.permissions.PermissionTask
import views.ViewUtils
import com.elledor.fileutil.DordeNiaFileProvider
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailData
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.fenvetra.manmatters.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind decides how onChanged casts its value, so a value of the other type makes the cast throw.
 */
class LanvofenDetailObserver(private val fragment: LanvofenDetailFragment, private val kind: Int) :
    Observer<Any?>, PermissionTask {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null emission through to the early return below instead
                // of failing.
                val data = value as ChatroomDetailData?

                if (data == null) return

                // A missing or deleted chatroom closes the screen before anything else reads
                // data.chatroom, so the later !! on it cannot throw.
                if (data.chatroom == null || (data.chatroom?.isDeleted == true)) {
                    fragment.requireActivity().finish()
                    return
                }

                // A secret chatroom closes the screen only when canAccessSecretChatRoom is exactly
                // false; a null value keeps it open.
                if (data.chatroom?.isSecret == true && data.canAccessSecretChatRoom == false) {
                    fragment.requireActivity().finish()
                    return
                }

                val chatroomViewModel = fragment.viewModel
                // Announcement and introduction rooms show the community name; the menu is shown
                // in an announcement room only when the chatroom is not enabled, and never in an
                // introduction room.
                if (chatroomViewModel.isAnnouncementRoom()) {
                    val lanvofen = fragment.currentLanvofen()
                    if (lanvofen != null) {
                        (LanvofenDetailFragment.detailListener as LanvofenDetailActivity).setCommunityName(lanvofen.communityViewData()?.name())
                        fragment.chatroomMenu?.isMenuVisible = fragment.isChatroomEnabled.not()
                    }
                } else if (chatroomViewModel.isIntroductionRoom()) {
                    val lanvofen = fragment.currentLanvofen()
                    if (lanvofen != null) {
                        (LanvofenDetailFragment.detailListener as LanvofenDetailActivity).setCommunityName(lanvofen.communityViewData()?.name())
                        fragment.chatroomMenu?.isMenuVisible = false
                    }
                } else {
                    val activity = LanvofenDetailFragment.detailListener as LanvofenDetailActivity
                    val participantCount = data.participantCount
                    if (participantCount != null) {
                        // With HIDE_MEMBER_COUNT unset the count is shown, and getQuantityString
                        // picks the plural form from participantCount, so 1 uses the locale's
                        // singular form.
                        if (activity.sdkPreferences.getBoolean("HIDE_MEMBER_COUNT", false)) {
                            ViewUtils.hide(activity.activityLanvofenDetailBinding.textViewParticipantsCount)
                        } else {
                            activity.activityLanvofenDetailBinding.textViewParticipantsCount.visibility =
                                View.VISIBLE
                            activity.activityLanvofenDetailBinding.textViewParticipantsCount.text =
                                activity.resources.getQuantityString(
                                    R.plurals.participants_s,
                                    participantCount,
                                    participantCount
                                )
                        }
                    }
                }

                // The toolbar and bottom bar are refreshed on every non-closing emission, before
                // the adapter item and the input box are touched.
                fragment.refreshToolbar()
                fragment.refreshBottomBar()

                val updatedChatroom = data.chatroom!!

                // The adapter item at the fragment's pending index, if there is one, is replaced
                // with the updated chatroom.
                fragment.getPendingIndex()?.let { pendingIndex ->
                    fragment.lanvofenDetailAdapter.updateItem(pendingIndex, updatedChatroom)
                }

                val chatroomViewModelInner = fragment.viewModel
                // A trailing space is appended before matching, so "Alex" is searched as "Alex ";
                // a null placeholder stays null through ?.plus.
                val placeholderText =
                    chatroomViewModelInner.getChatroomDetail().placeholderText?.plus(" ")

                if (placeholderText != null) {
                    val binding = fragment.binding
                    val edit = binding.inputBox.etAnswer
                    // Prefilling happens only while the input box is empty and tagging has users
                    // or groups loaded, so typed text is never overwritten.
                    if (edit.text.toString().isEmpty()) {
                        val memberTagging = fragment.memberTagging
                        if (!memberTagging.usersAndGroups.isEmpty()) {
                            // A null result from selectMemberFromText skips the keyboard, focus
                            // and view-model updates below.
                            memberTagging.selectMemberFromText(placeholderText)?.let { selectedTag ->
                                val inputManager = fragment.requireContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                                edit.setSelection(edit.text?.length ?: 0)
                                edit.requestFocus()
                                edit.isFocusableInTouchMode = true

                                // userName keeps the first token of the selected tag, split on
                                // whitespace: "Alex Doe" gives "Alex".
                                chatroomViewModelInner.userName =
                                    Regex("\\s").split(selectedTag)[0]
                                chatroomViewModelInner.isFetching = true
                                // Clearing placeholderText stops later emissions from repeating
                                // the prefill and forcing the keyboard again.
                                chatroomViewModelInner.setChatroomDetail(
                                    chatroomViewModelInner.getChatroomDetail()
                                        .toBuilder().placeholderText(null).build()
                                )
                            }
                        }
                    }
                }

                // Only the last answer's state 13 or 14 is passed on to showAnswerState; any other
                // state, or no answer, changes nothing.
                val lastAnswer =
                    fragment.viewModel.findLastAnswer(fragment.lanvofenDetailAdapter.items())
                val lastAnswerState = lastAnswer?.state()
                if (lastAnswerState == 14) {
                    fragment.showAnswerState(null, 14)
                }
                if (lastAnswerState == 13) {
                    fragment.showAnswerState(null, 13)
                }

                // The joinEvent flag is reset only when the lanvofen has a non-empty online
                // link.
                if (fragment.chatroomDetailExtras.joinEvent == true) {
                    val lanvofen = fragment.currentLanvofen()
                    val eventOnlineLink = lanvofen?.eventOnlineLink()
                    if (!eventOnlineLink.isNullOrEmpty()) {
                        fragment.chatroomDetailExtras =
                            fragment.chatroomDetailExtras.toBuilder().joinEvent(false).build()
                        return
                    }
                }
                return
            }
            else -> {
                val status = value as WorkInfo.State?
                when (status) {
                    // Only SUCCEEDED clears isPaginating; every other state, FAILED included, is
                    // only logged.
                    WorkInfo.State.SUCCEEDED -> fragment.viewModel.isPaginating = false
                    else -> Log.i("LanvofenDetail", "back ground syncChatroom state - $status")
                }
            }
        }
    }

    override fun openCamera() {
        fragment.setRecordingVisibility(View.GONE)
        fragment.prepareCameraCapture()
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(fragment.requireContext().packageManager)
        var photoFile: File? = null
        try {
            // createTempFile places random characters between this prefix and ".jpg", so two
            // captures in the same second still get distinct files.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            // If getExternalFilesDir returns null, createTempFile falls back to the system
            // temporary directory.
            val storageDir = fragment.requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            // The path is stored on the fragment before the camera is launched, while the file is
            // still empty.
            fragment.capturedImagePath = photoFile.absolutePath
        } catch (ex: IOException) {
            Log.e("errorCreateFile", "errorCreateFile", ex)
        }
        // photoFile stays null only when createTempFile threw, so the camera is not launched.
        if (photoFile == null) {
            Toast.makeText(fragment.requireContext(), "Image not found", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The file is passed as a content URI from the DordeNiaFileProvider authority, looked
            // up at runtime, so the camera app can write to it.
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    fragment.requireContext(),
                    fragment.requireContext().packageManager
                        .getProviderInfo(
                            ComponentName(
                                fragment.requireContext(),
                                DordeNiaFileProvider::class.java
                            ), 0
                        ).authority, photoFile
                )
            )
            // The captured image comes back to the fragment under request code 5004.
            fragment.startActivityForResult(takePictureIntent, 5004)
        } catch (e: Exception) {
            Toast.makeText(fragment.requireContext(), "Image not found", Toast.LENGTH_SHORT).show()
            Log.e("DordeNia", "provider not found, " + e.localizedMessage)
        }
    }
}
