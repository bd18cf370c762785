/*
 * Shows a searchable option picker for one question. onCreate reads the extras, sets up the
 * toolbar and adds the options fragment under a tag equal to its simple class name.
 * onCreateOptionsMenu then wires a search field and forwards every text change to the fragment it
 * finds again by that same tag. The extras feed both the fragment and the search hint. The two
 * status bar overrides recolor the toolbar together with the window's status bar.
 */
package com.dordenia.likemindschat.editprofile.view

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.sheet.BaseActivity
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras
import com.fenvetra.manmatters.R
import conversation.ConversationHolder
import app.databinding.SelectOptionsBaseBinding
import app.fragments.SelectOptionsFragment
import chatroom.adapter.SelectOptionsHost
import views.ViewUtils

class SelectOptionsActivity : BaseActivity() {
    companion object {
        const val ARG_SELECT_OPTION_EXTRAS = "ARG_SELECT_OPTION_EXTRAS"

        /** The picker for one question; its result carries the extras back with the selection. */
        @JvmStatic
        fun getIntent(context: Context, extras: SelectOptionExtras): Intent {
            return Intent(context, SelectOptionsActivity::class.java)
                .putExtra(ARG_SELECT_OPTION_EXTRAS, extras)
        }
    }
    
    private var searchView: SearchView? = null
    /**
     * This is null when the intent has no extras or the key is absent; the search hint then
     * becomes null as well.
     */
    private var extras: SelectOptionExtras? = null
    private lateinit var activityBinding: SelectOptionsBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ChatManager.getInstance().chatComponent != null) {
            conversationHolder = ConversationHolder()
        }
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_options)

        // Without intent extras none of this runs, so there is no action bar and no fragment in
        // the container.
        intent.extras?.let {
            this.extras = it.getParcelable(ARG_SELECT_OPTION_EXTRAS)
            activityBinding.toolbar.title = ""
            this.setSupportActionBar(activityBinding.toolbar)
            // The navigation icon goes straight to the superclass back handling and skips any
            // override in this class.
            activityBinding.toolbar.setNavigationOnClickListener {
                super.onBackPressed()
            }
            // The tag given here is the key onQueryTextChange uses to find the fragment, so the
            // two must stay identical.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_select_options, SelectOptionsFragment.newInstance(this.extras), SelectOptionsFragment::class.java.simpleName)
                .commit()

        }

    }

    @SuppressLint("UseSupportActionBar")
    override fun applyStatusBarColors(color: Int, opacity: Int) {
        // Clearing the translucent flag and enabling system bar backgrounds lets the window paint
        // statusBarColor itself, so the toolbar and status bar show the same color.
        this.activityBinding.toolbar.setBackgroundColor(color)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @SuppressLint("UseSupportActionBar")
    override fun applyLightStatusBar(opacity: Int) {
        // The int -1 has all ARGB bits set, which is the same value as Color.WHITE, so the toolbar
        // and status bar turn opaque white here.
        this.activityBinding.toolbar.setBackgroundColor(-1)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = -1
        // This assignment replaces every other system UI flag with the light status bar flag
        // alone, which makes the status bar icons dark against the white background.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The title, subtitle, navigation icon and overflow icon are tinted black so they stay
        // visible on the white toolbar.
        this.activityBinding.toolbar.setTitleTextColor(Color.BLACK)
        this.activityBinding.toolbar.setSubtitleTextColor(Color.BLACK)
        activityBinding.toolbar.navigationIcon?.let { navIcon ->
            navIcon.setTint(Color.BLACK)
        }
        activityBinding.toolbar.overflowIcon?.let { overflowIcon ->
            overflowIcon.setTint(Color.BLACK)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_community_type_menu, menu)
        val searchItem = menu.findItem(R.id.menuItemSearch)
        // The !! throws if the menu lacks the search item, and the cast to EditText below also
        // throws if the search view or its text field is absent.
        searchView = searchItem!!.actionView as SearchView?
        val searchEditText =
            searchView?.findViewById<View>(R.id.search_src_text) as EditText
        searchEditText.hint = extras?.displayHeader
        ViewUtils.styleSearchInput(searchEditText)
        val searchIcon = searchView?.findViewById<View>(R.id.search_plate)
        searchIcon?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        // Closing the search clears the text and hides the keyboard. Returning true consumes the
        // event, so SearchView skips its own default close handling.
        searchView?.setOnCloseListener {
            searchEditText.setText("")
            ViewUtils.hideKeyboard(searchEditText)
            true
        }
        val screenWidth = resources.displayMetrics.widthPixels
        // This leaves 20 dp of margin on each side, scaled by the system density. For example, a
        // 1080 px screen at density 3.0 gives 1080 - 120 = 960 px.
        val newWidth = screenWidth - (20 * 2 * Resources.getSystem().displayMetrics.density).toInt()
        searchView?.maxWidth = newWidth

        val mSearchManager = this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView?.setSearchableInfo(mSearchManager.getSearchableInfo(this.componentName))
        searchView?.clearFocus()
        // Submitting the query does nothing beyond consuming the event; filtering happens only as
        // the text changes.
        searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                // The fragment is looked up on every keystroke. If it is missing or is not a
                // SelectOptionsHost, the text is ignored.
                if (supportFragmentManager
                        .findFragmentByTag(SelectOptionsFragment::class.java.simpleName) is SelectOptionsHost
                ) {
                    (supportFragmentManager
                        .findFragmentByTag(SelectOptionsFragment::class.java.simpleName) as SelectOptionsHost).onSearchTextChanged(s)
                }
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

}
