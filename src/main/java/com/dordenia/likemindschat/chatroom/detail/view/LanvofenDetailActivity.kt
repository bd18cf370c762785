/*
 * Hosts one chatroom detail fragment in a container and styles the toolbar above it. onCreate
 * reads module services from the chat manager, checks the extras in the intent bundle and adds the
 * detail fragment. It also registers this activity as the fragment class's static toolbar
 * listener, so the fragment can call setToolbarColors or setDefaultToolbarColors. A back press
 * first closes whatever overlay the fragment has open before the screen is left. onStop saves the
 * message draft and marks the room read. closeActivity is the shared exit path and can show an
 * error toast for a bad link.
 */
package com.dordenia.likemindschat.chatroom.detail.view

import app.inappupdate.Analytics
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.ui.sheet.BaseActivity
import app.chat.lanvofen.LanvofenDetailFragment
import app.chat.lanvofen.IntroductionsActiveThreadFragment
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.member.model.MemberViewData
import com.fenvetra.manmatters.R
import app.databinding.ChatroomBinding
import app.databinding.LanvoFenToolbarBinding
import di.ModuleContext
import components.ConversationHolder
import imageloader.ProfileImageLoader
import kotlinx.coroutines.launch
import listener.ToolbarColorListener
import org.json.JSONObject
import database.ConversationDatabase
import views.ViewUtils
import app.chatroom.actions.ChatroomDetailViewModel
import app.chatroom.actions.markChatroomAsRead

/**
 * Hosts the lanvofen detail fragment and the toolbar it colors.
 */
class LanvofenDetailActivity : BaseActivity(), ToolbarColorListener {
    /**
     * Set in onCreate. Every toolbar and header method reads it, so calling one before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activityLanvofenDetailBinding: LanvoFenToolbarBinding

    /**
     * Null until onCreate parses the intent. After onCreate passes its checks, it is non-null and
     * its chatroom id parses as an Int.
     */
    var chatroomDetailExtras: ChatroomDetailExtras? = null

    /**
     * Assigned only when the chat manager has init data. Otherwise the first read, in
     * setHeaderInfo, throws.
     */
    lateinit var sdkPreferences: ConversationDatabase

    /**
     * Fills the toolbar and status bar with primary and turns all toolbar text and icons white for
     * contrast; secondary is not read. The translucent flag is cleared and system bar backgrounds
     * are enabled so that statusBarColor takes effect.
     */
    override fun setToolbarColors(primary: Int, secondary: Int) {
        activityLanvofenDetailBinding.toolbar.setBackgroundColor(primary)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = primary
        activityLanvofenDetailBinding.toolbar.setTitleTextColor(Color.WHITE)
        activityLanvofenDetailBinding.toolbar.setSubtitleTextColor(Color.WHITE)
        activityLanvofenDetailBinding.toolbar.navigationIcon?.setTint(Color.WHITE)
        activityLanvofenDetailBinding.toolbar.overflowIcon?.setTint(Color.WHITE)
        // custom views
        activityLanvofenDetailBinding.secondImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
        activityLanvofenDetailBinding.imageViewSecretChatRoom.imageTintList = ColorStateList.valueOf(Color.WHITE)
        activityLanvofenDetailBinding.subtitleText.setTextColor(Color.WHITE)
        activityLanvofenDetailBinding.textViewParticipantsCount.setTextColor(Color.WHITE)
    }

    /**
     * Uses a white toolbar and status bar with black text and icons; defaultColor is not read. The
     * light status bar flag makes the system icons dark so they stay visible on white.
     */
    override fun setDefaultToolbarColors(defaultColor: Int) {
        activityLanvofenDetailBinding.toolbar.setBackgroundColor(Color.WHITE)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.WHITE
        activityLanvofenDetailBinding.toolbar.setTitleTextColor(Color.BLACK)
        activityLanvofenDetailBinding.toolbar.setSubtitleTextColor(Color.BLACK)
        activityLanvofenDetailBinding.toolbar.navigationIcon?.setTint(Color.BLACK)
        activityLanvofenDetailBinding.toolbar.overflowIcon?.setTint(Color.BLACK)
        // custom views
        activityLanvofenDetailBinding.secondImage.imageTintList = ColorStateList.valueOf(Color.BLACK)
        activityLanvofenDetailBinding.imageViewSecretChatRoom.imageTintList = ColorStateList.valueOf(Color.BLACK)
        activityLanvofenDetailBinding.subtitleText.setTextColor(Color.BLACK)
        activityLanvofenDetailBinding.textViewParticipantsCount.setTextColor(Color.BLACK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the detail fragment is missing or hidden, the result goes only to super.
        val chatroom = getLanvofenDetailFragment() ?: return
        if (chatroom.isVisible) {
            chatroom.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val fragment = getLanvofenDetailFragment()
        // Consulted only when the detail fragment is not visible.
        val introductionsThread = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_INTRO_ACTIVE_THREADS) as? IntroductionsActiveThreadFragment

        if (fragment != null && fragment.isVisible) {
            val chatroomBinding = fragment.binding
            val mentionView = fragment.getMemberTaggingView()
            // Order matters: each branch consumes one back press, so suggestions close first, then
            // reactions, then the header, then the mini player, and only the last branch leaves
            // the screen. A read-only chatroom closes the screen at its own branch and never
            // reaches header or player handling.
            when {
                mentionView.hasSuggestions() -> {
                    mentionView.resetSuggestions()
                }

                // Requires reactionsBinding to be non-null, because the double-bang throws
                // otherwise.
                chatroomBinding.reactionsBinding!!.root.visibility == View.VISIBLE -> {
                    val transition = Slide(Gravity.BOTTOM)
                    transition.duration = 250
                    transition.addTarget(chatroomBinding.reactionsBinding.root)

                    // Slides the reactions panel down inside pollLayout over 250 ms while it is
                    // set to GONE.
                    TransitionManager.beginDelayedTransition(chatroomBinding.pollLayout, transition)
                    chatroomBinding.reactionsBinding.root.visibility = View.GONE
                }

                fragment.getIsReadOnly() -> {
                    // a read-only chatroom closes directly
                    closeActivity(false)
                }

                chatroomBinding.headerBinding!!.root.visibility == View.VISIBLE -> {
                    fragment.setHeaderVisibility(View.GONE)
                }

                // A paused popup is minimized. A playing one leaves fullscreen, and its fullscreen
                // button is clicked programmatically so that the popup runs its own click
                // handling.
                fragment.getMiniPlayerPopup()?.isShowing == true -> {
                    if (fragment.getMiniPlayerPopup()?.isPlaying == false) {
                        fragment.minimizeMiniPlayer()
                    } else {
                        fragment.setPlayerFullscreen(false)
                        fragment.getMiniPlayerPopup()?.setVideoPosition(false)
                        fragment.getMiniPlayerPopup()?.binding?.fullscreenButton?.performClick()
                    }
                }

                else -> {
                    // When the screen was opened from search, the close is logged with the
                    // chatroom and community ids. org.json drops a key whose value is null.
                    // Otherwise the fragment's search is cleared before closing.
                    if (chatroomDetailExtras?.isFromSearchChatroom == true) {
                        val eventProperties = JSONObject()
                        eventProperties.put("chatroom_id", chatroomDetailExtras?.chatroomId)
                        eventProperties.put("community_id", chatroomDetailExtras?.communityId)
                        Analytics.logger.track("Chatroom search closed", eventProperties)
                        closeActivity(false)
                    } else if (chatroomDetailExtras?.isFromSearchMessage == true) {
                        val eventProperties = JSONObject()
                        eventProperties.put("chatroom_id", chatroomDetailExtras?.chatroomId)
                        eventProperties.put("community_id", chatroomDetailExtras?.communityId)
                        Analytics.logger.track("Message search closed", eventProperties)
                        closeActivity(false)
                    } else {
                        fragment.clearSearch()
                        closeActivity(false)
                    }
                }
            }
        } else if (introductionsThread != null && introductionsThread.isVisible) {
            // The introductions fragment is added with a back stack entry, so popping it shows the
            // previous fragment instead of closing the screen.
            supportFragmentManager.popBackStackImmediate()
        } else {
            // Neither fragment is visible, so the caller gets RESULT_OK and the screen closes.
            setResult(androidx.appcompat.app.AppCompatActivity.RESULT_OK)
            closeActivity(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. When init data is null, conversationHolder and
        // sdkPreferences stay unset.
        val init = ChatManager.getInstance().getSDKInitData()
        if (init != null) {
            conversationHolder = ConversationHolder(init.sdkModule)
            val moduleContext :ModuleContext = init.sdkModule as ModuleContext
            sdkPreferences =  moduleContext.sdkPreferencesProvider.get() as ConversationDatabase
        }


        super.onCreate(savedInstanceState)
        activityLanvofenDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_lanvofen_detail)

        val extras = intent.getBundleExtra("bundle")
        // A missing bundle closes the screen with the error toast and returns before any fragment
        // is added.
        if (extras == null) {
            closeActivity(true)
            return
        }

        chatroomDetailExtras = extras.getParcelable(LANVOFEN_DETAIL_EXTRAS)
        // The chatroom id must parse as an Int. For example, "123" passes, while "abc" or a null
        // id closes with the toast.
        if (chatroomDetailExtras?.chatroomId?.toIntOrNull() == null) {
            closeActivity(true)
            return
        }

        // Always runs, because the check above ensures the extras are non-null. The second image
        // acts as a back button and goes through the full onBackPressed chain.
        chatroomDetailExtras?.let {
            activityLanvofenDetailBinding.subtitleText.text = getString(R.string.conversation)
            setSupportActionBar(activityLanvofenDetailBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activityLanvofenDetailBinding.secondImage.setOnClickListener { onBackPressed() }
        }

        val fragment = LanvofenDetailFragment()
        val arguments = Bundle()
        arguments.putParcelable(LANVOFEN_DETAIL_EXTRAS, chatroomDetailExtras!!)
        fragment.arguments = arguments
        // the fragment reports its toolbar colors back to this activity
        LanvofenDetailFragment.toolbarListener = this
        // This tag gets no back stack entry, so a back press never pops the detail fragment by
        // itself.
        addFragment(fragment, FRAGMENT_TAG_LANVOFEN_DETAIL)
    }

    /**
     * Runs before super.onStop, while the fragment and its view model can still be reached.
     */
    override fun onStop() {
        val fragment = getLanvofenDetailFragment()

        try {
            if (fragment != null) {
                val viewModel = fragment.viewModel
                val chatroomId = fragment.getChatroomId()

                val chatroomBinding = fragment.binding
                val draft = chatroomBinding.pickerBinding.messageEditText.text?.toString()
                // While the view model is fetching, null is saved in place of the typed text.
                val source = if (viewModel.isFetching) null else draft
                // toInt throws NumberFormatException for a non-numeric id. The catch logs any
                // exception in this block, and super.onStop still runs.
                viewModel.chatroomRepository.saveDraft(chatroomId.toInt(), source)

                // mark chatroom as read
                viewModel.viewModelScope.launch {
                    viewModel.markChatroomAsRead(chatroomId)
                }
            }
        } catch (e: Exception) {
            Log.e("LanvofenDetail", e.toString())
        }

        super.onStop()
    }

    /**
     * Returns null when no fragment has the tag or when the tagged fragment is of another type.
     */
    fun getLanvofenDetailFragment(): LanvofenDetailFragment? {
        val fragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LANVOFEN_DETAIL)
        return if (fragment is LanvofenDetailFragment) fragment else null
    }

    fun addFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // The settings and introductions tags slide in and get a back stack entry, so a back press
        // restores the fragment they replaced. Any other tag replaces the container's fragment
        // with no way back.
        if (tag == FRAGMENT_TAG_CHATROOM_SETTINGS || tag == FRAGMENT_TAG_INTRO_ACTIVE_THREADS) {
            transaction.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.fl_container, fragment, tag)
        transaction.commit()
    }

    /**
     * showMessage is true only for onCreate's failed checks.
     */
    fun closeActivity(showMessage: Boolean) {
        val errorMessage = "The chatroom link is either tampered or invalid"
        if (showMessage && errorMessage.isNotEmpty()) {
            // show toast
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
        // pop fragment from back stack
        supportFragmentManager.popBackStackImmediate()
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun setParticipantsCount(participatsCount: String?) {
        // A null or empty count leaves the view's text and visibility unchanged.
        if (!participatsCount.isNullOrEmpty()) {
            ViewUtils.show(activityLanvofenDetailBinding.textViewParticipantsCount)
            activityLanvofenDetailBinding.textViewParticipantsCount.text = participatsCount
        }
    }

    /***
     * @param title shown only when @param thread = null; else the member's name is shown
     */
    fun setHeaderInfo(title: String?, isGroup: Boolean, thread: MemberViewData?) {
        // With no member, the title and participant count are shown. With a member, the member's
        // image and name are shown instead.
        if (thread == null) {
            activityLanvofenDetailBinding.subtitleText.text = title
            ViewUtils.hide(activityLanvofenDetailBinding.ivMemberImage)
            activityLanvofenDetailBinding.textViewParticipantsCount.visibility = View.VISIBLE
        } else {
            activityLanvofenDetailBinding.ivMemberImage.visibility = View.VISIBLE
            ViewUtils.hide(activityLanvofenDetailBinding.textViewParticipantsCount)

            ProfileImageLoader.load(thread.imageUrl,thread.name,thread.id, activityLanvofenDetailBinding.ivMemberImage, taggable = true)
            activityLanvofenDetailBinding.subtitleText.text = thread.name
        }
        // For group rooms, the secret icon is hidden when the preference reports a secret chatroom
        // and shown otherwise. For one-to-one rooms it is always hidden.
        val isSecretChatroom = sdkPreferences.isSecretChatroom()
        if (isGroup) {
            if (isSecretChatroom) {
                ViewUtils.hide(activityLanvofenDetailBinding.imageViewSecretChatRoom)
            } else {
                activityLanvofenDetailBinding.imageViewSecretChatRoom.visibility = View.VISIBLE
            }
        } else {
            ViewUtils.hide(activityLanvofenDetailBinding.imageViewSecretChatRoom)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The community's name under the toolbar title, for rooms that show it. */
    fun setCommunityName(name: String?) {
        // Shares subtitleText with setHeaderInfo and onCreate, so whichever call comes last
        // decides the text.
        activityLanvofenDetailBinding.subtitleText.text = name
    }

    companion object {
        /** The screen's intent: the extras go in a bundle under "bundle", as onCreate reads them. */
        @JvmStatic
        fun getIntent(context: Context, extras: ChatroomDetailExtras): Intent {
            // The extras are wrapped in a bundle under "bundle", which is the key onCreate reads.
            val bundle = Bundle()
            bundle.putParcelable(LANVOFEN_DETAIL_EXTRAS, extras)
            return Intent(context, LanvofenDetailActivity::class.java).putExtra("bundle", bundle)
        }

        /**
         * Delegates to getIntent, so both produce the same intent.
         */
        @JvmStatic
        fun buildChatroomDetailIntent(context: Context, extras: ChatroomDetailExtras): Intent =
            getIntent(context, extras)

        /**
         * The same key is used in the intent bundle and in the fragment's arguments.
         */
        const val LANVOFEN_DETAIL_EXTRAS = "LANVOFEN_DETAIL_EXTRAS"
        private const val FRAGMENT_TAG_LANVOFEN_DETAIL = "FRAGMENT_TAG_LANVOFEN_DETAIL"
        private const val FRAGMENT_TAG_CHATROOM_SETTINGS = "FRAGMENT_TAG_CHATROOM_SETTINGS"
        private const val FRAGMENT_TAG_INTRO_ACTIVE_THREADS = "FRAGMENT_TAG_INTRO_ACTIVE_THREADS"
    }
}
