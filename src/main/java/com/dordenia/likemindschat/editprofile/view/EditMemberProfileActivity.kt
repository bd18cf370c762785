/*
 * Hosts the member profile edit form. getIntent nests the extras in a bundle, and onCreate unpacks
 * them from that bundle, stores them in the extras field and adds the profile fragment into the
 * frame container. The back button and the toolbar home item both open a confirmation dialog
 * instead of finishing the activity directly.
 */
package com.dordenia.likemindschat.editprofile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras
import com.fenvetra.manmatters.R
import conversation.ConversationHolder
import app.databinding.BaseFrameBinding
import fragments.DismissWithoutEditingDialog
import app.fragments.EditMemberProfileFragment
import fragments.EditMemberProfileHost
import errors.emptyExtrasException

class EditMemberProfileActivity : BaseActivity(), EditMemberProfileHost {

    /**
     * Back never finishes the activity here. It only shows the discard dialog, which receives this
     * activity as its host.
     */
    override fun onBackPressed() {
        DismissWithoutEditingDialog(this).show(supportFragmentManager,
            "DismissWithoutEditingDialog")
    }

    companion object {
        const val ARG_BUNDLE = "bundle"
        const val ARG_COMMUNITY_JOIN_EXTRAS = "BUNDLE_COMMUNITY_JOIN_EXTRAS"

        /** The member profile form for the extras, nested in the bundle the activity reads. */
        @JvmStatic
        fun getIntent(context: Context, extras: EditMemberProfileExtras): Intent {
            val bundle = Bundle()
            bundle.putParcelable(ARG_COMMUNITY_JOIN_EXTRAS, extras)
            return Intent(context, EditMemberProfileActivity::class.java).putExtra(ARG_BUNDLE, bundle)
        }
    }

    lateinit var extras: EditMemberProfileExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The conversation holder is created only when the chat component already exists.
        if (ChatManager.getInstance().chatComponent != null) {
            conversationHolder = ConversationHolder()
        }

        val binding: BaseFrameBinding = BaseFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing bundle and a bundle without the parcelable both reach the throw, so this
        // activity can only start from an intent shaped like the one getIntent builds.
        val extras = this.intent.getBundleExtra(ARG_BUNDLE)?.let {
            it.getParcelable<EditMemberProfileExtras>(ARG_COMMUNITY_JOIN_EXTRAS)
        } ?: throw emptyExtrasException("CommunityJoinActivity")

        // The local value shadows the lateinit field, so this assignment must run before anything
        // reads the field.
        this.extras = extras

        // The profile fragment is added only on first creation; when onCreate runs again the
        // fragment manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, EditMemberProfileFragment.newInstance(extras))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // After the dialog is shown, the home item still goes to the superclass, and its return
        // value is what this method returns.
        return super.onOptionsItemSelected(item)
    }
}
