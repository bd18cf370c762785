/*
 * Binds seven kinds of list rows (member rows, overflow menu entries, an add-option row, the home
 * feed entry, report tags, management permission toggles and search chatroom headers) through one
 * ViewBinder subclass. Its integer type, set by whichever public constructor is called, picks the
 * branch in every override. createView inflates the binding for that type and wires click handlers
 * that read data back from the binding at tap time, so they report whatever bind last stored
 * there. bind casts the ListItem to the view-data class matching the type and fills the views.
 * onBindingAttached and onBindingChanged apply one color to types 0, 2, 3 and 4 and leave the
 * other types untouched.
 */
package app.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder

import chatroom.lanvofen.LanvofenUtilsKt.getRoomIconDrawable

import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.community.model.MemberState
import com.dordenia.likemindschat.editprofile.model.SelectOptionAddNewViewData
import com.dordenia.likemindschat.home.model.HomeFeedViewData
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData
import com.dordenia.likemindschat.moderation.model.ReportTagViewData
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData
import com.fenvetra.manmatters.R

import app.databinding.UnreadFeedItemBindingImpl
import app.databinding.MemberRequestItemBinding
import app.databinding.OverflowMenuItemBinding
import app.databinding.ReportTagItemBinding
import app.databinding.ManagementRightBinding
import app.databinding.SearchChatroomHeaderBinding2
import search.ChatroomImageAction
import app.databinding.AddOptionBinding

import app.chat.lanvofen.PollResultFragment2 as PollResultFragment

import homefeed.HomeFeedListener

import imageloader.loadImage

import app.chat.diff.PollResultListener

import moderation.ManagementRightListener
import moderation.ReportTagListener

import overflowmenu.OverflowMenuAdapterListener

import search.SearchChatroomListener

import selectoption.SelectOptionsAdapterListener

import top.defaults.drawabletoolbox.DrawableBuilder

import uiutil.MemberImageUtil
import uiutil.tapProtectElement

import views.hide

/**
 * Binds several kinds of list items; [type] is fixed by the constructor used and
 * selects the layout, the binding logic and the listener kind held in [listener].
 */
class BindingAdapter private constructor(
    val type: Int,
    val listener: Any?
) : ViewBinder() {

    /**
     * Type 0 rows also need this listener to be a PollResultFragment, because bind casts it to
     * that class to reach the view model.
     */
    constructor(adapterListener: PollResultListener) : this(0, adapterListener)

    constructor(overflowMenuAdapterListener: OverflowMenuAdapterListener) : this(1, overflowMenuAdapterListener)

    constructor(selectOptionsAdapterListener: SelectOptionsAdapterListener) : this(2, selectOptionsAdapterListener)

    /**
     * The only constructor that accepts a null listener; the home feed click handler uses a safe
     * call, so with null a tap does nothing.
     */
    constructor(listener: HomeFeedListener?) : this(3, listener)

    constructor(listener: ReportTagListener) : this(4, listener)

    constructor(listener: ManagementRightListener) : this(5, listener)

    constructor(listener: SearchChatroomListener) : this(6, listener)

    /**
     * Each type returns a fixed view-type id; the else branch covers type 6, the only other value
     * the public constructors can produce.
     */
    override fun getBinderViewType(): Int = when (type) {
        0 -> 219
        1 -> 181
        2 -> 27
        3 -> 225
        4 -> 24
        5 -> 141
        else -> 161
    }

    /**
     * Inflates without attaching to parent and sets listeners once per created view; per-item data
     * arrives later through bind.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            0 -> {
                val binding = MemberRequestItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The row and its badge image get separate listener objects that differ only in
                // the last argument, 0 for the row and 1 for the badge.
                binding.root.setOnClickListener(ProfileClickListener(binding, this, 0))
                binding.badgeImage.setOnClickListener(ProfileClickListener(binding, this, 1))
                binding
            }

            1 -> {
                val binding = OverflowMenuItemBinding.inflate(inflater, parent, false)
                // binding.item is read when the tap happens, not now, so the listener receives the
                // item most recently stored by bind.
                binding.root.setOnClickListener {
                    (listener as OverflowMenuAdapterListener).onOverflowMenuItemClicked(binding.item)
                }
                binding
            }

            // No click handler is set here; bind attaches one on every call for this type instead.
            2 -> {
                AddOptionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }

            3 -> {
                val binding = UnreadFeedItemBindingImpl.inflate(
                    inflater,
                    parent,
                    false
                )
                // The safe call matches the nullable constructor, so a null listener makes the tap
                // a no-op.
                binding.root.setOnClickListener {
                    (listener as HomeFeedListener?)?.onHomeFeedClicked()
                }
                binding
            }

            4 -> {
                val binding = ReportTagItemBinding.inflate(inflater, parent, false)
                // Sends the ReportTagViewData that bind stored in binding.report, read at tap
                // time.
                binding.tagText.setOnClickListener {
                    (listener as ReportTagListener).onReportTagClicked(binding.report)
                }
                binding
            }

            5 -> {
                val binding = ManagementRightBinding.inflate(inflater, parent, false)
                // Passes selectedValue, which bind sets to the adapter position, together with
                // permissionData, so the listener learns which row's switch was tapped.
                binding.toggleSwitch.setOnClickListener {
                    (listener as ManagementRightListener).onRightPermissionClicked(
                        binding.selectedValue,
                        binding.permissionData
                    )
                }
                binding
            }

            else -> {
                val binding = SearchChatroomHeaderBinding2.inflate(inflater, parent, false)
                // Reads the header that bindSearchChatroomHeader stored in binding.chatroom, at
                // tap time.
                binding.root.setOnClickListener {
                    (listener as SearchChatroomListener).onChatroomClicked(binding.chatroom!!)
                }
                binding
            }
        }
    }

    /**
     * Each branch casts both binding and item to the classes its type expects; a mismatched pair
     * throws ClassCastException. Types 2 to 6 are handled after type 0, not in numeric order.
     */
    override fun bind(binding: ViewDataBinding, item: ListItem, position: Int) {
        when (type) {
            0 -> {
                val memberItemBinding = binding as MemberRequestItemBinding
                val memberViewData = item as MemberViewData

                memberItemBinding.apply {
                    member = memberViewData

                    // The comparison is case-sensitive (ignoreCase is false): a title equal to the
                    // member string is not selected, one differing only in case is, and a null or
                    // empty title is not.
                    selected = memberViewData.customTitle?.isNotEmpty() == true && !memberViewData.customTitle.equals(
                        root.context.getString(R.string.member),
                        false
                    )

                    MemberImageUtil.setImage(
                        memberViewData.imageUrl,
                        memberViewData.name,
                        memberViewData.id,
                        memberImage
                    )

                    // The viewer's own row shows "You"; other rows show the name, or an empty
                    // string when the name is null.
                    roleText.text = if (OwnMemberHolder.INSTANCE.ownMemberId == memberViewData.id) "You" else memberViewData.name ?: ""
                    val introductionAnswer =
                        memberViewData.introductionQuestionAnswer()?.value
                    // Priority is customIntroText whenever it is non-null, even if empty, then the
                    // introduction answer. For example, with no custom text and an answer of "",
                    // the subtitle falls back to memberSince.
                    val secondaryText = when {
                        memberViewData.customIntroText != null -> {
                            memberViewData.customIntroText
                        }

                        introductionAnswer.isNullOrEmpty() -> memberViewData.memberSince
                        else -> introductionAnswer
                    }
                    textViewSubTitle.text = secondaryText
                    // Grey is used only when isGuest is not true (false or null) and
                    // isMemberSkipPrivateLink returns false for the state; every other case gets
                    // turquoise.
                    val subtitleColorRes =
                        if (memberViewData.isGuest != true && !MemberState.isMemberSkipPrivateLink(
                                memberViewData.state
                            )
                        ) {
                            R.color.grey
                        } else {
                            R.color.turquoise
                        }

                    // Uses the extension defined at the bottom of this class, which resolves the
                    // resource to a color before setting it.
                    setTextColorFromRes(subtitleColorRes)

                    // The member state comes from the fragment's view model; a null value from the
                    // live data gives a null state to isMember.
                    val fragment = this@BindingAdapter.listener as PollResultFragment
                    val memberStateData = fragment.viewModel.getShimmerLiveData().value as MemberStateData?
                    if (!MemberState.isMember(memberStateData?.state)
                        && !fragment.viewModel.isCurrentMemberAdmin()
                    ) {
                        // Viewers who are neither members nor admins only get a blurred subtitle
                        val radius = textViewSubTitle.textSize / 4
                        // The blur radius is a quarter of the text size, so 48px text blurs by
                        // 12px. Mask filters are not drawn by hardware-accelerated rendering,
                        // which is why the view switches to a software layer.
                        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                        textViewSubTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        textViewSubTitle.paint.maskFilter = filter
                    } else {
                        // Clearing the filter matters because rows are reused; without it, a view
                        // that once showed a blurred subtitle would keep the blur.
                        textViewSubTitle.paint.maskFilter = null
                    }
                    // Pending members show primaryGroup and hide the badge, and only admins also
                    // see secondaryGroup. Every other state hides both groups and shows the badge
                    // only to admins, and only when the member has a non-empty listOfMenu.
                    if (MemberState.isPendingMember(memberViewData.state)) {

                        primaryGroup.visibility = View.VISIBLE
                        badgeImage.visibility = View.GONE

                        if (fragment.viewModel.isCurrentMemberAdmin()) {
                            secondaryGroup.visibility = View.VISIBLE
                        } else {
                            secondaryGroup.visibility = View.GONE
                        }
                    } else {
                        primaryGroup.visibility = View.GONE
                        secondaryGroup.visibility = View.GONE
                        if (fragment.viewModel.isCurrentMemberAdmin()) {
                            if (!memberViewData.listOfMenu.isNullOrEmpty()) {
                                badgeImage.visibility = View.VISIBLE
                            } else {
                                badgeImage.visibility = View.GONE
                            }
                        } else {
                            badgeImage.visibility = View.GONE
                        }
                    }

                }
            }

            // A new click listener is attached on every bind, replacing the previous one on the
            // same root view.
            2 -> {
                val selectOptionBinding = binding as AddOptionBinding
                val selectOptionAddNewViewData = item as SelectOptionAddNewViewData
                selectOptionBinding.root.setOnClickListener {
                    (listener as SelectOptionsAdapterListener).onAddNewOptionClicked()
                }
            }
            5 -> {
                val managementRightBinding = binding as ManagementRightBinding
                val managementRightPermission = item as ManagementRightPermissionViewData
                managementRightBinding.apply {
                    permissionData = managementRightPermission
                    // The position is stored so the switch's click handler from createView can
                    // report which row it belongs to.
                    selectedValue = position
                    tvSubtitle.isVisible =
                        !managementRightPermission.subtitle.isNullOrEmpty()
                    toggleSwitch.apply {
                        // A null isLocked counts as unlocked for isChecked, but isEnabled requires
                        // isLocked to be exactly false. So with isSelected true and isLocked null,
                        // the switch shows checked yet disabled.
                        isChecked = managementRightPermission.isSelected &&
                                (managementRightPermission.isLocked != true)
                        isEnabled = managementRightPermission.isLocked == false
                    }
                    toggleSwitch.tapProtectElement()

                    // Only an explicit true greys the description to black_40; false and null both
                    // give black.
                    if (managementRightPermission.isLocked == true) {
                        descriptionText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.black_40
                            )
                        )
                    } else {
                        descriptionText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.black
                            )
                        )
                    }
                }

            }
            4 -> {
                val reportTagsBinding = binding as ReportTagItemBinding
                val reportTagViewData = item as ReportTagViewData

                reportTagsBinding.report = reportTagViewData

                // Only the text color is set here; the fill and stroke for the selected state are
                // drawn in onBindingAttached and onBindingChanged.
                if (reportTagViewData.isSelected) {
                    reportTagsBinding.tagText.setTextColor(ContextCompat.getColor(reportTagsBinding.root.context, R.color.white))
                } else {
                    reportTagsBinding.tagText.setTextColor(ContextCompat.getColor(reportTagsBinding.root.context, R.color.grey))
                }
            }
            1 -> {
                val overflowMenuBinding = binding as OverflowMenuItemBinding
                val overflowMenuItemViewData = item as OverflowMenuItemViewData

                overflowMenuBinding.apply {
                    this.item = overflowMenuItemViewData
                    // The binding's selected flag mirrors showWarning, so the layout's warning
                    // styling follows the item.
                    selected = overflowMenuItemViewData.showWarning
                }
            }
            3 -> {
                val homeFeedBinding = binding as UnreadFeedItemBindingImpl
                val homeFeedViewData = item as HomeFeedViewData

                // New chatrooms take precedence over the total, and both counts are capped in the
                // text. For example, 150 new shows "99+ NEW", 0 new with 12 total shows "12
                // Chatrooms", and both at zero or below hide the label.
                if(homeFeedViewData.newChatRooms > 0){
                    homeFeedBinding.tvUnreadChatroom.visibility = View.VISIBLE
                    if(homeFeedViewData.newChatRooms > 99){
                        homeFeedBinding.tvUnreadChatroom.text = "99+ NEW"
                    }else{
                        homeFeedBinding.tvUnreadChatroom.text = "${homeFeedViewData.newChatRooms} NEW"
                    }
                }else if(homeFeedViewData.totalChatRooms > 0){
                    homeFeedBinding.tvUnreadChatroom.visibility = View.VISIBLE
                    if(homeFeedViewData.totalChatRooms > 99){
                        homeFeedBinding.tvUnreadChatroom.text = "99+ Chatrooms"
                    }else{
                        homeFeedBinding.tvUnreadChatroom.text = "${homeFeedViewData.totalChatRooms} Chatrooms"
                    }
                }else{
                    // Every branch sets visibility explicitly, so a reused row cannot keep a label
                    // from an earlier item.
                    homeFeedBinding.tvUnreadChatroom.visibility = View.GONE
                }
            }
            else -> bindSearchChatroomHeader(binding, item)
        }
    }

    /**
     * This is a function that is used to bind the search chatroom header
     * */
    private fun bindSearchChatroomHeader(binding: ViewDataBinding, item: ListItem) {
        // Stores the header in the binding first, because the click handler set in createView
        // reads it back from there.
        val headerBinding = binding as SearchChatroomHeaderBinding2
        val header = item as SearchChatroomHeaderViewData

        headerBinding.chatroom = header
        // A null isLast counts as false.
        headerBinding.selected = header.isLast == true

        val chatRoom = header.chatroom
        val imageUrl = chatRoom.chatroomImageUrl()

        // Two actions are built on the same binding, differing only in mode 0 or 1; exactly one of
        // them is invoked, chosen by whether the chatroom has an image URL.
        val showChatroomImage = ChatroomImageAction(headerBinding, 0)
        val hideChatroomImage = ChatroomImageAction(headerBinding, 1)

        if (imageUrl != null) {
            showChatroomImage()
            // The URL doubles as the cache key, so rows showing the same image share one cache
            // entry.
            headerBinding.ivChatRoom.loadImage(imageUrl, isCircle = true, cacheKey = imageUrl)
        } else {
            hideChatroomImage()
        }

        val context = headerBinding.root.context

        // The room type selects the icon; a null drawable hides the type view, and otherwise it is
        // made visible explicitly so a reused, previously hidden view reappears.
        val imageDrawable = getRoomIconDrawable(context, chatRoom.type())

        if (imageDrawable == null) {
            headerBinding.ivChatroomType.hide()
        } else {
            headerBinding.ivChatroomType.visibility = View.VISIBLE
            headerBinding.ivChatroomType.setImageDrawable(imageDrawable)
        }

    }


    /**
     * Applies the supplied color to types 0, 2, 3 and 4; there is no else branch, so other types
     * ignore it.
     */
    override fun onBindingAttached(binding: ViewDataBinding, color: Int) {
        when (type) {
            0 -> {
                val memberBinding = binding as MemberRequestItemBinding
                memberBinding.customTitleText.setTextColor(color)
                memberBinding.actionText.setTextColor(color)
                memberBinding.actionIcon.setImageTintList(ColorStateList.valueOf(color))

            }

            4 -> {
                val reportTagBinding = binding as ReportTagItemBinding
                val background = reportTagBinding.tagText.background
                val gradientDrawable = background as GradientDrawable
                // mutate() gives this view its own drawable state, so recoloring one tag does not
                // recolor other views that share the same background resource.
                gradientDrawable.mutate()
                // The stroke is 1dp converted with the system density and truncated, so a density
                // of 2.75 gives a 2px stroke.
                val stroke = (1 * Resources.getSystem().displayMetrics.density).toInt()
                val reportTagViewData = reportTagBinding.report
                // A null report or an unselected tag gets a white fill with a brown_grey border;
                // only selected tags take the supplied color for both fill and border.
                if (reportTagViewData != null && reportTagViewData.isSelected) {
                    gradientDrawable.setColor(ColorStateList.valueOf(color))
                    gradientDrawable.setStroke(stroke, color)
                } else {
                    val context = reportTagBinding.root.context
                    gradientDrawable.setColor(ColorStateList.valueOf(Color.WHITE))
                    gradientDrawable.setStroke(
                        stroke, ContextCompat.getColor(
                            context,
                            R.color.brown_grey
                        )
                    )
                }
            }
            2 -> {
                val selectOptionBinding = binding as AddOptionBinding
                selectOptionBinding.textView.setTextColor(color)
            }

            3 -> {
                val homeFeedBinding = binding as UnreadFeedItemBindingImpl
                homeFeedBinding.feedIcon.setImageTintList(ColorStateList.valueOf(color))
                homeFeedBinding.tvUnreadChatroom.apply {
                    // A fresh rounded rectangle in the supplied color replaces the label
                    // background; a 10dp radius at density 3 becomes 30px.
                    background = DrawableBuilder()
                        .rectangle()
                        .solidColor(color)
                        .cornerRadius((10 * Resources.getSystem().displayMetrics.density).toInt())
                        .build()

                }

            }
        }
    }

    /**
     * Restyles the same views in the same way as onBindingAttached; only the color argument is
     * used, and the other two Int parameters are ignored.
     */
    override fun onBindingChanged(binding: ViewDataBinding, unused: Int, color: Int, unused2: Int) {
        when (type) {
            0 -> {
                val memberBinding = binding as MemberRequestItemBinding
                memberBinding.customTitleText.setTextColor(color)
                memberBinding.actionText.setTextColor(color)
                memberBinding.actionIcon.setImageTintList(ColorStateList.valueOf(color))

            }

            4 -> {
                val reportTagBinding = binding as ReportTagItemBinding
                val background = reportTagBinding.tagText.background
                val gradientDrawable = background as GradientDrawable
                gradientDrawable.mutate()
                val stroke = (1 * Resources.getSystem().displayMetrics.density).toInt()
                val reportTagViewData = reportTagBinding.report
                if (reportTagViewData != null && reportTagViewData.isSelected) {
                    gradientDrawable.setColor(ColorStateList.valueOf(color))
                    gradientDrawable.setStroke(stroke, color)
                } else {
                    val context = reportTagBinding.root.context
                    gradientDrawable.setColor(ColorStateList.valueOf(Color.WHITE))
                    gradientDrawable.setStroke(
                        stroke, ContextCompat.getColor(
                            context,
                            R.color.brown_grey
                        )
                    )
                }
            }
            2 -> {
                val selectOptionBinding = binding as AddOptionBinding
                selectOptionBinding.textView.setTextColor(color)
            }
            3 -> {
                val homeFeedBinding = binding as UnreadFeedItemBindingImpl
                homeFeedBinding.feedIcon.setImageTintList(ColorStateList.valueOf(color))
                homeFeedBinding.tvUnreadChatroom.apply {
                    background = DrawableBuilder()
                        .rectangle()
                        .solidColor(color)
                        .cornerRadius((10 * Resources.getSystem().displayMetrics.density).toInt())
                        .build()

                }

            }

        }
    }

    /**
     * Passing a null theme resolves the color without theme attributes; only the subtitle view is
     * recolored.
     */
    fun MemberRequestItemBinding.setTextColorFromRes(colorRes: Int) {
        val color = ResourcesCompat.getColor(root.context.resources, colorRes, null)
        textViewSubTitle.setTextColor(color)
    }
}
