/*
 * Shows member and group suggestions in a vertical list and turns picked suggestions into mention
 * spans in the EditText passed in through MemberTaggingExtras. initialize must run before any
 * member that touches the adapter, extras or text watcher, because those lateinit fields are set
 * only there. Suggestions arrive through setMembersAndGroup and go to the adapter. insertTag spans
 * the chosen name with its route string, records the member and clears the list. selectedMembers
 * is the shared record of tagged members: insertTag and selectMemberFromText fill it, and
 * removeTag prunes it. serializeText turns the spanned text back into a string with each mention
 * replaced by its route.
 */
package com.elledor.membertagging

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elledor.membertagging.model.MemberTaggingExtras
import com.elledor.membertagging.model.TagViewData
import com.fenvetra.manmatters.R
import app.mention.MentionListener
import app.mention.MentionSpan
import app.mention.TaggingListener
import app.mention.MentionTextWatcher
import screenutil.getScaledScreenHeight
import app.tagging.MentionScrollListener
import app.tagging.MentionSpans
import taggingadapter.ClickHandler
import taggingadapter.MemberTaggingAdapter
import app.databinding.LayoutMemberTaggingBinding

class MemberTaggingView : ConstraintLayout, TaggingListener, ClickHandler {
    lateinit var binding: LayoutMemberTaggingBinding

    lateinit var mAdapter: MemberTaggingAdapter
    lateinit var scrollListener: MentionScrollListener
    private lateinit var memberTaggingTextWatcher: MentionTextWatcher

    @JvmField val usersAndGroups = ArrayList<TagViewData>()
    @JvmField var listener: MentionListener? = null

    @JvmField var searchQuery = ""

    /**
     * Holds no duplicate ids, because insertTag and selectMemberFromText add a member only when
     * findSelectedMember finds none with that id.
     */
    private val selectedMembers: MutableList<TagViewData> by lazy {
        mutableListOf()
    }

    private lateinit var extras: MemberTaggingExtras

    /**
     * Adds or removes the watcher on its editText, so this must only be set after initialize has
     * created the watcher.
     */
    var taggingEnabled: Boolean = true
        set(value) {
            field = value
            if (value) {
                memberTaggingTextWatcher.editText.addTextChangedListener(memberTaggingTextWatcher)
            } else {
                memberTaggingTextWatcher.editText.removeTextChangedListener(memberTaggingTextWatcher)
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutMemberTaggingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    val taggedMemberCount: Int
        get() = selectedMembers.size

    /**
     * Returns a copy, so callers cannot change the tagged record through it.
     */
    val taggedMembers: List<TagViewData>
        get() = selectedMembers.toList()

    fun initialize(extras: MemberTaggingExtras) {
        this.extras = extras
        mAdapter = MemberTaggingAdapter(
            isDarkMode = extras.darkMode,
            clickHandler = this
        )
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // Paging state starts at page 1 with no previous total and loading set.
        scrollListener = MentionScrollListener(linearLayoutManager, this).apply {
            previousTotal = 0
            loading = true
            page = 1
        }

        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(scrollListener)
        }

        // The watcher gets the current taggingEnabled value and reports back to this view as its
        // listener.
        memberTaggingTextWatcher = MentionTextWatcher(
            taggingEnabled,
            extras.editText,
        )
        memberTaggingTextWatcher.listener = this
        // add the text change listener on the editText(for tagging)
        memberTaggingTextWatcher.addTextChangedListener()
        // The scaled height caps both this view and, through matchConstraintMaxHeight, the list
        // inside it.
        val maxHeight = getScaledScreenHeight(context, extras.maxHeightInPercentage)
        setMaxHeight(maxHeight)

        val layoutParams = (binding.recyclerView.layoutParams as LayoutParams).apply {
            matchConstraintMaxHeight = maxHeight
        }
        binding.recyclerView.layoutParams = layoutParams

        if (extras.darkMode) {
            binding.container.setBackgroundResource(R.color.black_80)
        } else {
            binding.container.setBackgroundResource(R.drawable.background_container)
        }
    }

    fun findSelectedMember(uuid: Int): TagViewData? {
        return selectedMembers.find { it.id == uuid }
    }

    /**
     * Copies the caller's items instead of keeping that list. For ids 3, 7 and 9, the adapter gets
     * the item with id 9 rebuilt with isLastItem set, and any other item with id 9 gets the flag
     * too.
     */
    fun setMembersAndGroup(usersAndGroups: ArrayList<TagViewData>) {
        this.usersAndGroups.clear()
        this.usersAndGroups.addAll(usersAndGroups)

        if (this.usersAndGroups.isNotEmpty()) {
            listener?.onDisplayingSuggestions()

            val lastItem = this.usersAndGroups.lastOrNull()
            mAdapter.updateItems(
                newItems = this.usersAndGroups.map { tag ->
                    if (lastItem == null) tag
                    else if (tag.id == lastItem.id) tag.toBuilder()
                        .isLastItem(true)
                        .build()
                    else tag
                }
            )
        } else {
            // An empty list hides any suggestions being shown.
            resetSuggestions()
        }
    }

    fun hasSuggestions(): Boolean {
        return mAdapter.itemCount > 0
    }

    fun resetSuggestions() {
        // The dismiss callback fires only when items were showing, so repeated resets notify once.
        if (hasSuggestions()) {
            mAdapter.items.clear()
            mAdapter.notifyDataSetChanged()
            listener?.onDismissSuggestions()
        }
    }

    // returns the name of the first tagged member in the text that is among the suggestions
    fun selectMemberFromText(text: String): String? {
        MentionSpans.linkify(
            extras.editText,
            text,
            extras.color
        )
        // Only the first route counts. Its first part is read as a numeric id and must match a
        // current suggestion, or the result is null.
        return MentionSpans.removeRoutes(text).firstOrNull()?.let { route ->
            val id = route.first.toInt()
            val mentionListItem = usersAndGroups.find { it.id == id }
            mentionListItem?.let { selectedMember ->
                if (findSelectedMember(selectedMember.id) == null) {
                    selectedMembers.add(selectedMember)
                }
                return@let selectedMember.name
            }
        }
    }

    fun insertTag(tag: TagViewData) {
        // The span covers the whole name, and its route string is what serializeText later writes
        // in place of the name.
        val spannable = SpannableString(tag.name)

        // an id of 0 uses the item's own tag instead of a profile route
        val routeRegex = if (tag.id == 0) {
            tag.tag
        } else {
            "<<${tag.name}|route://user_profile/${tag.clientUUID}>>"
        }

        // attach the mention span to the tag name
        spannable.setSpan(
            MentionSpan(
                extras.color,
                routeRegex
            ),
            0,
            spannable.length,
            0
        )

        if (findSelectedMember(tag.id) == null) {
            selectedMembers.add(tag)
        }
        // The mention is inserted before the watcher's tagging state is reset. The listener hears
        // of the tag before the suggestions are cleared.
        memberTaggingTextWatcher.insertMention(spannable, tag)
        memberTaggingTextWatcher.resetTagging()

        listener?.onTagInserted(tag)
        resetSuggestions()
    }

    fun serializeText(editable: Editable?): String {
        // A null editable serializes to an empty string.
        if (editable == null) return ""
        // get the spans
        val spans = editable.getSpans(
            0,
            editable.length,
            MentionSpan::class.java
        )
        // Spans are sorted by start position so the text is rebuilt from left to right.
        val sortedSpans = spans.sortedWith(compareBy<MentionSpan> {
            editable.getSpanStart(it)
        })
        val builder = StringBuilder()
        var lastSpanEnd = 0
        for (span in sortedSpans) {
            val spanStart = editable.getSpanStart(span)
            val spanEnd = editable.getSpanEnd(span)
            // Plain text between mentions is copied unchanged. For "hi " followed by a span over
            // "xy" and then "!", the result is "hi ", the span's regex, then "!".
            if (spanStart > lastSpanEnd) {
                builder.append(editable.subSequence(lastSpanEnd, spanStart).toString())
            }
            builder.append(span.regex)
            lastSpanEnd = spanEnd
        }
        // Appends the text after the last span. With no spans, lastSpanEnd stays 0 and the whole
        // text is copied.
        if (editable.length >= lastSpanEnd) {
            builder.append(editable.subSequence(lastSpanEnd, editable.length).toString())
        }
        return builder.toString()
    }

    fun setListener(listener: MentionListener) {
        this.listener = listener
    }

    fun removeTag(regex: String) {
        // Only the first selected member matching the route's last path segment is removed. A
        // regex that yields no route changes nothing.
        MentionSpans.extractRouteUri(regex)?.let { route ->
            route.lastPathSegment?.let { uuid ->
                // insertTag's routes end with the member's client UUID, a linkified text's with its id
                selectedMembers.find { it.clientUUID == uuid || it.id.toString() == uuid }?.let {
                    selectedMembers.remove(it)
                }
            }
        }
    }
}
