/*
 * Runs the form in which a member answers a community's questions or edits their profile. It reads
 * the extras, settles the join type, fills a question adapter from the view model's chatState and
 * finishes the activity with RESULT_OK once an update or a successful member state arrives.
 * Answers are written back into adapter items as builder copies with their error flag cleared,
 * through updateAnswer or appendMediaValue. Media answers arrive through onActivityResult: a 5001
 * result either carries picked media or leads to a browse intent, whose result comes back as 5002
 * for images or 5003 for PDFs. Place answers come back through placesLauncher for the question at
 * selectedPosition.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import chatroom.adapter.CommunityQuestionAdapterListener
import app.databinding.EditProfileQuestionBindingBase
import app.databinding.FileUploadBaseBinding as FragmentEditMemberProfileBinding
import app.databinding.QuestionItemBinding
import di.ModuleContext
import cache.ChatDataMapper
import app.media.getSingleUriDataList
import app.media2.ImagePickerDialog
import app.profile.adapter.CommunityQuestionAdapter
import app.profile.form.EditProfileViewModel as EditMemberProfileViewModel
import app.profile.form.fetchCommunityQuestions
import app.ui.sheet.BaseFragment
import errors.emptyExtrasException
import app.ui.ProgressHelper
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.elledor.sdk.media.model.MediaType
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.dordenia.likemindschat.common.model.ImagePickerExtras
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras
import com.dordenia.likemindschat.editprofile.model.JoinType
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.model.SingleUriData
import com.fenvetra.manmatters.R
import storage.s3.S3Uploader

class EditMemberProfileFragment : BaseFragment<FragmentEditMemberProfileBinding, EditMemberProfileViewModel>(),
    CommunityQuestionAdapterListener {

    /**
     * This is set only when the chat component exists; otherwise it stays null.
     */
    var transferHelper: S3Uploader? = null
    lateinit var editMemberProfileExtras: EditMemberProfileExtras
    lateinit var communityJoinType: JoinType
    lateinit var communityQuestionAdapter: CommunityQuestionAdapter
    @JvmField
    var progressDialog: CustomLoaderDialogFragment? = null
    /**
     * It is built once in showImagePicker and reused on every later call.
     */
    var imagePickerDialog: ImagePickerDialog? = null

    @JvmField
    var questionPosition = -1
    var editingPosition = -1
    @JvmField
    var pendingValue: String? = ""

    /** The location question whose place search is open; the place comes back without it. */
    var selectedPosition = -1

    /** The place search of a location question: the chosen place's name becomes its answer. */
    val placesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val data = result.data
        // Cancelled results, empty data and the absence of an open location question
        // (selectedPosition below 0) are all ignored; a place without a name changes nothing.
        if (result.resultCode == Activity.RESULT_OK && data != null && selectedPosition >= 0) {
            Autocomplete.getPlaceFromIntent(data).name?.let { updateAnswer(selectedPosition, it) }
        }
    }
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {}

    override fun injectDependencies() {
        val localUserComponent = com.dordenia.likemindschat.ChatManager.getInstance().chatComponent
        localUserComponent?.let {
            viewModelFactory = it.viewModelFactory()
            transferHelper = S3Uploader(
                (it.moduleContext as ModuleContext).transferUtilityProvider.get() as TransferUtility,
            )
        }
    }

    override fun createBinding(): FragmentEditMemberProfileBinding {
        return FragmentEditMemberProfileBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        val viewModel = viewModel
        // Any non-null update ends the screen.
        viewModel.update.observe(viewLifecycleOwner) {
            it?.let {
                dismissAndFinish()
            }
        }

        viewModel.chatState.observe(viewLifecycleOwner) {
            hideError()
            // The community's questions to answer, each row keeping what is typed in it.
            communityQuestionAdapter.replaceItems(it as List<*>)
            // The cache size is set to the item count so that off-screen rows stay cached rather
            // than being rebound.
            updateItemViewCacheSize()
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            if (it) {
                ProgressHelper.showProgress(binding.progressBar, true)
            } else {
                ProgressHelper.showProgress(binding.progressBar, false)
            }
        }

        viewModel.memberStateLiveData.observe(viewLifecycleOwner) {
            // A null state is skipped, so the loader stays up until a real result arrives.
            if (it == null) return@observe

            // Both outcomes close the loader first; success finishes the activity, while failure
            // shows errorMessage and keeps the form open.
            progressDialog?.dismiss()
            if (it.success) {
                dismissAndFinish()
            } else {
                Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Any error closes both dialogs before the message is shown.
            progressDialog?.dismiss()
            imagePickerDialog?.dismiss()
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun readArguments() {
        val bundle = arguments
        editMemberProfileExtras =
            bundle?.getParcelable<EditMemberProfileExtras>("BUNDLE_COMMUNITY_JOIN_EXTRAS")
                ?: throw emptyExtrasException("EditMemberProfileFragment")

        // The Base64 text is decoded, read as UTF-8 and passed to Places.initialize; this must
        // happen before placesLauncher reads a place with Autocomplete.
        val bytes = Base64.decode("QUl6YVN5Q1FGUC1pLUlrdUlldFh4dVhYUllOQkRpbUdZaFVlRmtV", Base64.DEFAULT)
        Places.initialize(requireContext(), String(bytes, Charsets.UTF_8))
    }

    override fun setupViews() {
        // The four named types map to themselves, and any other type passes through, so
        // communityJoinType always equals the extras' joinType. Only the tracking call differs:
        // both profile actions record a profile update, while TYPE_NORMAL records a form view for
        // its community id.
        communityJoinType = when (editMemberProfileExtras.joinType) {
            JoinType.TYPE_ADMIN -> JoinType.TYPE_ADMIN

            JoinType.ACTION_EDIT_PROFILE -> {
                viewModel.trackProfileUpdate(editMemberProfileExtras)
                JoinType.ACTION_EDIT_PROFILE
            }

            JoinType.ACTION_UPDATE_PROFILE -> {
                viewModel.trackProfileUpdate(editMemberProfileExtras)
                JoinType.ACTION_UPDATE_PROFILE
            }

            JoinType.TYPE_NORMAL -> {
                val communityId = editMemberProfileExtras.communityId
                viewModel.trackFormViewed(communityId)
                JoinType.TYPE_NORMAL
            }
            else -> editMemberProfileExtras.joinType
        }

        communityQuestionAdapter = CommunityQuestionAdapter(this)
        with(binding) {
            rvJoinCommunity.apply {
                adapter = communityQuestionAdapter
            }

            tvContinue.apply {
                // The label reads Continue unless the type is edit or update profile; for example,
                // TYPE_NORMAL and TYPE_ADMIN both show Continue.
                text = if (!isEditProfileMode() && communityJoinType != JoinType.ACTION_UPDATE_PROFILE) {
                    getString(R.string.continue_text)
                } else {
                    getString(R.string._caps_save)
                }
                setOnClickListener(CommunityJoinClickListener(this@EditMemberProfileFragment, 0))
            }
        }

        // The fetched questions arrive later through chatState, which fills the adapter.
        viewModel.fetchCommunityQuestions()
        // The bar is hidden right after the fetch starts; showing it again is left to the progress
        // observer.
        ProgressHelper.showProgress(binding.progressBar, false)

        // The comparison with true treats a null flag as false, so the picker opens at once only
        // when it is explicitly requested.
        if (editMemberProfileExtras.editProfileImage == true) {
            showImagePicker()
        }
    }

    /**
     * The custom theme tints the button with colorText and the status bar with color, while the
     * default theme uses one color for both. In both, clearing FLAG_TRANSLUCENT_STATUS and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let statusBarColor take effect.
     */
    override fun applyCustomTheme(color: Int, colorText: Int) {
        with(binding) {
            tvContinue.backgroundTintList =
                ColorStateList.valueOf(colorText)
        }
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = color
    }

    override fun applyDefaultTheme(color: Int) {
        with(binding) {
            tvContinue.backgroundTintList =
                ColorStateList.valueOf(color)
        }
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = color
    }

    fun isEditProfileMode(): Boolean {
        return communityJoinType == JoinType.ACTION_EDIT_PROFILE
    }

    /**
     * This is reached from an update or a successful member state; the caller receives RESULT_OK
     * before the activity closes.
     */
    fun dismissAndFinish() {
        progressDialog?.dismiss()
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    fun getTitleText(): String {
        // Only TYPE_NORMAL is titled as joining; every other type, admin included, is titled as
        // editing the profile.
        return if (communityJoinType == JoinType.TYPE_NORMAL) {
            getString(R.string.join_community)
        } else {
            getString(R.string.edit_profile)
        }
    }

    fun hideError() {
        // The file-upload area is hidden only if it is currently visible.
        if (binding.clFileUpload.visibility == View.VISIBLE) {
            binding.clFileUpload.visibility = View.GONE
        }
    }

    fun showImagePicker() {
        // The dialog crops to a square, and its handler sends the picked uri to the view model for
        // upload; a null uri is ignored.
        if (imagePickerDialog == null) {
            imagePickerDialog = ImagePickerDialog.newInstance(
                ImagePickerExtras.Builder().cropSquare(true).build(),
            ).apply {
                profileHandler = {
                    it?.let { uri ->
                        this@EditMemberProfileFragment.viewModel.uploadProfileImageToCDN(uri)
                    }
                }
            }
        }

        imagePickerDialog?.show(childFragmentManager, "ImagePickerDialog")
    }

    // function appends media value
    fun appendMediaValue(
        singleUriData: SingleUriData?,
        type: String,
    ) {
        // The result is dropped when there is no media or no question has been chosen.
        if (singleUriData != null && questionPosition >= 0) {
            // For example, the name "my scan_1.pdf" becomes "my-scan-1.pdf".
            val fileNameWithoutSpaces = singleUriData.name
                .replace(" ", "-")
                .replace("_", "-")
            val singleUriWithoutSpaces = singleUriData.toBuilder()
                .mediaName(fileNameWithoutSpaces)
                .build()

            // type, file name and uri joined by "$#"
            val mediaValue = "$type$#${singleUriWithoutSpaces.name}$#${singleUriWithoutSpaces.uri()}"

            // The item is cast to QuestionViewData, so an item of another type here throws; with
            // type "pdf" and the name above, the stored value starts with "pdf$#my-scan-1.pdf$#"
            // and ends with the uri.
            val questionViewData = communityQuestionAdapter.items()[questionPosition] as QuestionViewData

            // The question's error flag is cleared, so a question flagged earlier loses its error
            // once it has a value.
            communityQuestionAdapter.updateItem(
                questionPosition,
                questionViewData.toBuilder()
                    .toShowError(false)
                    .value(mediaValue)
                    .build(),
            )
        }
    }

    fun updateAnswer(
        position: Int,
        value: String,
    ) {
        // The position must be within the adapter's items; placesLauncher supplies it from
        // selectedPosition.
        val questionViewData = communityQuestionAdapter.items()[position] as QuestionViewData
        communityQuestionAdapter.updateItem(
            position,
            questionViewData.toBuilder()
                .toShowError(false)
                .value(value)
                .build(),
        )
    }

    fun updateItemViewCacheSize() {
        binding.rvJoinCommunity.setItemViewCacheSize(
            communityQuestionAdapter.items().size,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored. Code 111 carries an option choice, 5001
        // carries a media picker result, and 5002 and 5003 return from the image and PDF browsers
        // launched below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    val selectOptionExtras = data?.extras?.getParcelable<SelectOptionExtras>(
                        "ARG_SELECT_OPTION_EXTRAS",
                    )

                    selectOptionExtras?.let {
                        // The row's binding decides the format: a QuestionItemBinding takes
                        // selectedOption as its value, while an EditProfileQuestionBindingBase
                        // joins selectedOptions with "$#", so ["A","B"] becomes "A$#B". Any other
                        // binding type changes nothing.
                        val any = viewModel.getBinding(it.viewPosition)
                        if (any is QuestionItemBinding) {
                            val questionViewData =
                                any.question?.toBuilder()?.value(selectOptionExtras.selectedOption)
                                    ?.toShowError(false)?.build()
                            communityQuestionAdapter.updateItem(it.viewPosition, questionViewData)
                            updateItemViewCacheSize()
                        } else if (any is EditProfileQuestionBindingBase) {
                            val questionViewData =
                                any.questionData?.toBuilder()?.value(it.selectedOptions.joinToString("$#"))
                                    ?.toShowError(false)?.build()
                            communityQuestionAdapter.updateItem(it.viewPosition, questionViewData)
                            updateItemViewCacheSize()
                        }
                    }
                }

                5001 -> {
                    // A result without extras or without a MediaPickerResult is dropped.
                    val bundle = data?.extras ?: return
                    val resultData = bundle.getParcelable<MediaPickerResult>("mediaPickerResult") ?: return

                    // Type 100 carries media that has already been picked, type 101 asks for a
                    // browser to be opened, and any other type is ignored.
                    when (resultData.mediaPickerResultType) {
                        100 -> {
                            if (resultData.medias.isNullOrEmpty()) return
                            val singleUriDataList =
                                getSingleUriDataList(
                                    requireContext(),
                                    resultData.medias!!,
                                )
                            // PDFs and images alike take only the first resolved uri as the
                            // answer.
                            if (MediaType.isPDF(resultData.mediaTypes)) {
                                val singleUriData = singleUriDataList.firstOrNull()

                                appendMediaValue(
                                    singleUriData,
                                    "pdf",
                                )
                            } else {
                                appendMediaValue(
                                    singleUriDataList.firstOrNull(),
                                    "image",
                                )
                            }
                        }

                        101 -> {
                            val allowMultipleSelect =
                                resultData.allowMultipleSelect

                            // PDFs open the system document picker, limited to local files, and
                            // return as 5003; the return skips the generic browse intent.
                            if (MediaType.isPDF(resultData.mediaTypes)) {
                                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                    type = "application/pdf"
                                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelect)
                                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                                }
                                startActivityForResult(
                                    intent,
                                    5003,
                                )
                                return
                            }

                            // Other media types use the mapper's intent, returning as 5002; if the
                            // mapper gives null, nothing is launched.
                            val browseIntent = ChatDataMapper.appInfoMapper.createMediaPickIntent(
                                resultData.mediaTypes,
                                allowMultipleSelect,
                                resultData.browseClassName,
                            )
                            if (browseIntent != null) {
                                startActivityForResult(
                                    browseIntent,
                                    5002,
                                )
                            }
                        }

                        else -> {}
                    }
                }

                5002 -> {
                    // With multiple selection the uris come from clipData, otherwise from the
                    // single data uri; appendMediaValue still stores only the first one.
                    val singleUriList = arrayListOf<Uri>()
                    if (data != null) {
                        val count = data.clipData?.itemCount ?: 0
                        val clipData = data.clipData
                        if (count > 0) {
                            for (i in 0 until count) {
                                val uri = clipData?.getItemAt(i)?.uri
                                uri?.let { singleUriList.add(it) }
                            }
                        } else {
                            val uri = data.data
                            uri?.let { singleUriList.add(it) }
                        }
                    }

                    // Uri details are resolved through the repository callback, and the first
                    // resolved entry becomes an image answer.
                    viewModel.mediaRepository.fetchUriData(requireContext(), singleUriList) {
                        appendMediaValue(it.firstOrNull(), "image")
                    }
                }

                5003 -> {
                    val singleUriList = arrayListOf<Uri>()
                    if (data != null) {
                        val count = data.clipData?.itemCount ?: 0
                        val clipData = data.clipData
                        if (count > 0) {
                            for (i in 0 until count) {
                                val uri = clipData?.getItemAt(i)?.uri
                                uri?.let { singleUriList.add(it) }
                            }
                        } else {
                            val uri = data.data
                            uri?.let { singleUriList.add(it) }
                        }
                    }

                    viewModel.mediaRepository.fetchUriData(requireContext(), singleUriList) {
                        // The same path as 5002 applies, but the first resolved entry is stored as
                        // a PDF answer.
                        appendMediaValue(it.firstOrNull(), "pdf")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The picker is dismissed only while its dialog is actually showing.
        imagePickerDialog?.let {
            if (it.dialog?.isShowing == true) imagePickerDialog?.dismiss()
        }

        super.onDestroy()
    }

    override fun getViewModelClass(): Class<EditMemberProfileViewModel> {
        return EditMemberProfileViewModel::class.java
    }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = config.CommunityConfig()

        fun newInstance(extras: EditMemberProfileExtras): EditMemberProfileFragment {
            val fragment = EditMemberProfileFragment()
            // The extras go under the key that readArguments reads; a fragment created without
            // them throws in readArguments.
            fragment.arguments = Bundle().apply { putParcelable("BUNDLE_COMMUNITY_JOIN_EXTRAS", extras) }
            return fragment
        }
    }
}
