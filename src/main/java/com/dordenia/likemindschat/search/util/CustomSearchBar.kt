/*
 * A search bar view that reveals and hides itself with a circular animation and turns typing into
 * query events. Each non-empty text change goes into querysubject; an empty field goes straight to
 * onSearchCleared instead. observeSearchQuery subscribes to the subject, trims, optionally
 * debounces, drops repeats of lastSearchText and hands the rest to searchViewListener on the main
 * thread. openSearch and closeSearch flip searchOpen and call the listener's submitted and closed
 * hooks. No query reaches the listener until observeSearchQuery has been called, and release
 * disposes that subscription.
 */
package com.dordenia.likemindschat.search.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordenia.likemindschat.AppFontConfig
import app.databinding.SearchBarBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import app.search.SearchBarClickListener
import app.search.SearchBarEditorActionListener
import app.search.SearchListener
import java.util.concurrent.TimeUnit
import kotlin.math.hypot

class CustomSearchBar(
    mContext: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(mContext, attrs) {

    /**
     * Receives the cleared, closed, submitted and changed events; every call is null-safe, so
     * events fired before it is set are dropped.
     */
    var searchViewListener: SearchListener? = null

    /**
     * Guards openSearch and closeSearch, so a second call in the same state does nothing.
     */
    var searchOpen = false
    /**
     * A hot subject with no replay: texts pushed before observeSearchQuery subscribes are lost.
     */
    val querysubject: PublishSubject<String> = PublishSubject.create()

    val binding: SearchBarBinding

    var searchText = ""
    /**
     * The last query delivered to the listener. Repeats of it are filtered out, and it goes back
     * to empty whenever the field is cleared, so retyping the same word searches again.
     */
    var lastSearchText = ""

    /**
     * Holds the query subscriptions; only release empties it.
     */
    val disposables = CompositeDisposable()

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent set to true, so the bar's views become children of this
        // layout.
        binding = SearchBarBinding.inflate(inflater, this, true)

        binding.apply {
            imageViewClear.setOnClickListener(SearchBarClickListener(this@CustomSearchBar, 0))

            imageViewCancel.setOnClickListener(SearchBarClickListener(this@CustomSearchBar, 1))

            search.setOnEditorActionListener(SearchBarEditorActionListener(this@CustomSearchBar))

            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // This method is called with every text change
                // Handled accordingly to fulfill searching with debounce/throttle logic
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val query = text?.toString().orEmpty()
                    if (query.isEmpty()) {
                        // if search is clear, reset values and clear results
                        lastSearchText = ""
                        searchViewListener?.onSearchCleared()
                    } else {
                        // Uses the subject to throttle the search events
                        querysubject.onNext(query)
                    }
                }

                override fun afterTextChanged(text: Editable?) {
                }
            })

            search.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Leaving the field also hides the soft keyboard.
                    hideKeyboard()
                }
            }
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        binding.search.clearFocus()
    }

    fun closeSearch() {
        if (!searchOpen) return
        searchOpen = false
        // Clearing a non-empty field runs the text watcher, which resets lastSearchText and calls
        // onSearchCleared before onSearchClosed below.
        binding.search.setText("")
        hideKeyboard()
        // The reveal is centred on the right edge, halfway down. For a 400 by 100 layout, cx is
        // 400 and cy is 50, and the radius hypot(400, 50), about 403, reaches the far left
        // corners, so the circle shrinks from full cover to nothing.
        val cx: Int = binding.rootLayout.width
        val cy: Int = binding.rootLayout.height / 2

        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                binding.rootLayout,
                cx,
                cy,
                hypot(cx.toDouble(), cy.toDouble()).toFloat(),
                0f,
            )
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hidden only once the shrink ends; hiding it earlier would cut the animation off.
                binding.rootLayout.visibility = View.INVISIBLE
            }
        })
        anim.duration = 250
        anim.start()
        searchViewListener?.onSearchClosed()
    }

    /**
     * [debounce] is for enabling and disabling debounce effect on the query
     */
    fun observeSearchQuery(debounce: Boolean) {
        // If debounce is set to `true` the debounce time is set to 500ms
        val disposable: Disposable = (
            if (debounce) {
                // Only the last query of a 500 ms burst passes; trimming comes after, so "cat" and
                // "cat " collapse into one search.
                querysubject.debounce(500, TimeUnit.MILLISECONDS).map { v -> v.trim() }
            } else {
                // Without debounce, every keystroke that passes the filter searches at once.
                querysubject.map { v -> v.trim() }
            }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != lastSearchText }
            .subscribe(
                {
                    // Runs on the main thread because of observeOn, which matters since debounce
                    // emits on a background scheduler. Whitespace-only text trims to empty and is
                    // dropped while lastSearchText is empty.
                    lastSearchText = it
                    searchViewListener?.onQueryChanged(it)
                },
                { error -> error.printStackTrace() },
            )
        // Each call adds another subscription, so the bar is meant to be observed once; an error
        // ends the subscription after its stack trace is printed.
        disposables.add(disposable)
    }

    fun openSearch() {
        if (searchOpen) return

        // Each open starts from an empty, focused field.
        binding.search.setText("")
        binding.search.requestFocus()

        val cx: Int = binding.rootLayout.width
        val cy: Int = binding.rootLayout.height / 2

        // Same centre as closeSearch, but the circle grows from 0 to the corner radius.
        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                binding.rootLayout,
                cx,
                cy,
                0f,
                hypot(cx.toDouble(), cy.toDouble()).toFloat(),
            )
        anim.duration = 250
        // Made visible before the animation starts, since closeSearch leaves it invisible.
        binding.rootLayout.visibility = View.VISIBLE
        anim.start()

        // cachedColor takes priority over the first of advancedColors; with neither set, the
        // background stays as it is.
        if (AppFontConfig.cachedColor != null) {
            setBackgroundColor(AppFontConfig.cachedColor!!)
        } else if (AppFontConfig.advancedColors != null) {
            setBackgroundColor(AppFontConfig.advancedColors!!.first)
        }
        elevation = 20f
        searchOpen = true
        // Fires only on a real open, after searchOpen is already true.
        searchViewListener?.onSearchSubmitted()
    }

    /** [openSearch] under the name the posted DeferredAction calls. */
    fun N() = openSearch()

    // The names the bar's listeners (app/search) read.
    @JvmField
    val y: SearchBarBinding = binding

    @JvmField
    val s: PublishSubject<String> = querysubject

    fun K() = closeSearch()

    /** The search key with words typed: they are searched now, and the keyboard closes. */
    fun J() {
        // Pushed untrimmed through the same subject, so with debounce on it still waits 500 ms
        // like typed text.
        querysubject.onNext(binding.search.text.toString())
        hideKeyboard()
    }

    fun release() {
        // Once disposed, the composite also disposes anything added later, so a later
        // observeSearchQuery call delivers nothing.
        disposables.dispose()
    }

    companion object {
        /**
         * SYSTEM_UI_FLAG_VISIBLE, which is 0.
         */
        const val defaultState = View.SYSTEM_UI_FLAG_VISIBLE

        /** defaultState under the name the listeners read. */
        @JvmField
        val z = defaultState
    }
}
