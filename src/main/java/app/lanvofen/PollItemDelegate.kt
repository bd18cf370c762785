/*
 * Binds one poll option row in a list. createView inflates the row and wires its presses, bind
 * fills the row from a PollViewData, and handleVoteClick sends long presses to the
 * AttachmentListener as a conversation action or a chatroom action. bind uses the same few flags
 * to decide whether the status image shows, whether the vote count and progress appear, and which
 * stroke and tint colors apply. bindVotes writes the vote count text and its color.
 * handleVoteClick reads the pollData that bind stores on the binding, so a press does nothing
 * useful before the row is bound.
 */
package app.lanvofen

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.PollBinding
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData
import com.dordenia.likemindschat.chatroom.detail.util.PollView
import com.fenvetra.manmatters.R
import views.ViewUtils
import callbacks.AttachmentListener
import listener.CollabcardPollListener
import app.poll.PollViewContract
import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher
import login.LoginPreferences

/**
 * In bind, pollView is cast to PollView. listener receives the option's parent item when the row
 * is pressed.
 */
class PollItemDelegate(
    @JvmField
    val actions: CollabcardPollListener?,
    val pollView: PollViewContract?,
    val listener: AttachmentListener?,
    private val loginPreferences: LoginPreferences
) : ViewBinder() {
    override fun createView(
        parent: ViewGroup,
    ): ViewDataBinding {
        // attachToParent is false so that the list owning parent can attach the row itself.
        var binding = PollBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // A plain tap only reaches the listener while a selection is active, else the vote count
        // opens the results on this option (ClickDispatcher kind 4); a long press always reaches
        // it, on both the vote count and the row root.
        binding.tvNoVotes.setOnClickListener(ClickDispatcher(this, binding, 4))

        // A long press passes false, so it reaches the listener whether or not a selection is
        // active. The returned Boolean tells Android whether the press was consumed.
        binding.tvNoVotes.setOnLongClickListener {
            handleVoteClick(binding, false)
        }

        binding.root.setOnLongClickListener {
            handleVoteClick(binding, false)
        }
        return binding
    }


    override fun onBindingChanged(binding: ViewDataBinding, top: Int, bottom: Int, absolute: Int) {
        val pollBinding = binding as PollBinding
        // The bottom argument is used directly as the ARGB tint color.
        val tintColor = bottom

        val tintList = ColorStateList.valueOf(tintColor)
        pollBinding.statusImage.imageTintList = tintList
    }

    override fun onBindingAttached(binding: ViewDataBinding, tintColor: Int) {
        val pollBinding = binding as PollBinding
        pollBinding.statusImage.imageTintList = ColorStateList.valueOf(tintColor)
    }

    /**
     * Passes the poll's parent item to [listener]; when [tintList] is set, only while a selection is active.
     */
    fun handleVoteClick(binding: PollBinding, tintList: Boolean): Boolean = with(binding) {
        // pollData here is the binding variable that bind sets. When there is no data, no parent
        // item or no position, returning false leaves the press unconsumed.
        val pollData = pollData ?: return false
        when (pollData.pollSourceType) {
            // poll inside a conversation
            2 -> {
                val parentConversation = pollData.parentConversation ?: return false
                val viewPosition = pollData.parentViewItemPosition ?: return false
                // With tintList false, the method returns true even when listener is null.
                if (!tintList)
                    listener?.onConversationAction(parentConversation, viewPosition)
                else if (listener?.isSelectionActive() == true)
                    listener.onConversationAction(parentConversation, viewPosition)
                else return false
                true
            }
            
            // poll inside a chatroom
            1 -> {
                val parentChatroom = pollData.parentChatroom ?: return false
                val viewPosition = pollData.parentViewItemPosition ?: return false
                if (!tintList)
                    listener?.onChatroomAction(parentChatroom, viewPosition)
                else if (listener?.isSelectionActive() == true)
                    listener.onChatroomAction(parentChatroom, viewPosition)
                else return false
                true
            }

            else -> false
        }
    }

    /**
     * This constant view type lets the list pick this binder for poll option rows.
     */
    override fun getBinderViewType(): Int = 26

    override fun bind(binding: ViewDataBinding, data: ListItem, position: Int) {
        val pollBinding = binding as PollBinding
        val pollViewData = data as PollViewData
        pollBinding.pollData = pollViewData
        // The adapter position is stored on the binding as selectedOption.
        pollBinding.selectedOption = position
        val context = pollBinding.root.context
        // Both flags come from M() and N() on pollView, and each defaults to false when pollView
        // is null.
        val isMemberInteractionAllowed = (pollView as PollView?)?.M() ?: false
        val isPollEnabled = pollViewData.pollInfoData?.multipleSelectState != null
        val textColorScheme = (pollView as PollView?)?.N() ?: false
        // poll type 0 is a public poll
        val isPublicVote =
            pollViewData.pollInfoData != null && pollViewData.pollInfoData?.pollType == 0
        // The poll counts as ended once the expiry time is at or before now: an expiry 1000 ms ago
        // gives -1000 <= 0. A poll with no expiry time counts as not ended.
        val isExpiryTimeEnded = pollViewData.pollInfoData?.expiryTime?.let {
            it - System.currentTimeMillis() <= 0
        } ?: false
        val toShowResult = pollViewData.toShowResults
        when {
            // The status image shows only for a selected option, and only when multipleSelectState
            // is set or the poll is not public. A missing pollInfoData counts as not public.
            isPollEnabled || !isPublicVote -> {
                if (pollViewData.isSelected == true) {
                    pollBinding.statusImage.visibility = View.VISIBLE
                } else pollBinding.statusImage.visibility = View.GONE
            }

            else -> pollBinding.statusImage.visibility = View.GONE
        }
        // The tap listener is set again on every bind so that it holds this row's current data.
        pollBinding.root.setOnClickListener(LanvofenClickListener(this, pollBinding, pollViewData, context))
        when {
            // An explicit toShowResults wins: true shows the count and false hides it. Only when
            // it is null do the three flags, all together, decide.
            toShowResult != null -> if (toShowResult) {
                bindVotes(pollBinding, pollViewData)
            } else {
                ViewUtils.hide(pollBinding.tvNoVotes)
            }

            isMemberInteractionAllowed && textColorScheme && isPublicVote -> {
                bindVotes(pollBinding, pollViewData)
            }

            else -> ViewUtils.hide(pollBinding.tvNoVotes)
        }
        // The system density turns 1 dp into whole pixels, so a density of 2.75 gives a 2 px
        // stroke.
        var density = Resources.getSystem().displayMetrics.density
        val color = ContextCompat.getColor(context, R.color.cloudy_blue)

         (pollBinding.resultLayout.background as GradientDrawable).also {
            it.mutate() // Keeps the stroke change from reaching drawables that share this background's state.
            density = 1 * density
            // Branch order matters here. An expired poll where M() is false gets the cloudy_blue
            // stroke before selection is checked. When M() is true, the primary color marks only
            // the selected option, and unselected options use cloudy_blue.
            when {
                !isMemberInteractionAllowed && isExpiryTimeEnded -> {
                    it.setStroke(density.toInt(), color)
                }
                isMemberInteractionAllowed -> {
                    when (pollViewData.isSelected) {
                        true -> it.setStroke(density.toInt(), AppFontConfig.instance.primaryColor)
                        else -> it.setStroke(density.toInt(), color)
                    }
                }
                isPollEnabled -> {
                    it.setStroke(density.toInt(), color)
                }
                else -> {
                    it.setStroke(density.toInt(), AppFontConfig.instance.primaryColor)
                }
            }
        }
        pollBinding.progressBar.apply {
            when {
                // Progress follows the same precedence as the vote count. It falls back to 0 when
                // percentage is null or when results are hidden.
                toShowResult != null -> if (toShowResult) {
                    progress = pollViewData.percentage ?: 0
                } else {
                    progress = 0
                }

                isMemberInteractionAllowed -> if (textColorScheme && isPublicVote) {
                    progress = pollViewData.percentage ?: 0
                } else {
                    progress = 0
                }

                else -> progress = 0
            }

            // Cast the progress drawable to LayerDrawable
            val layerDrawable = progressDrawable as LayerDrawable

            // Get the progress layer from the layer-list
            val progressLayer = layerDrawable.findDrawableByLayerId(R.id.progress)

            // Set the tint on the progress layer
            (progressLayer as ClipDrawable).apply {
                // This repeats the stroke rule for the fill: an expired poll where M() is false
                // uses cloudy_blue. Otherwise the fill is the primary color only for the selected
                // option.
                when {
                    !isMemberInteractionAllowed && isExpiryTimeEnded -> setTint(color)
                    else -> when (pollViewData.isSelected == true) {
                        true -> setTint(AppFontConfig.instance.primaryColor)
                        false -> setTint(color)
                    }
                }
            }
        }
        if (pollViewData.pollInfoData?.allowAddOption == true) {
            // The label reads "Added by You" when the logged-in user's id matches the option's
            // member id. Otherwise it names the member.
            pollBinding.questionText.text = if (loginPreferences.getUserId() == pollViewData.member?.id)
                "Added by You"
            else
                String.format("Added by %s", pollViewData.member?.name)
            pollBinding.questionText.visibility = View.VISIBLE
        } else {
            pollBinding.questionText.visibility = View.GONE
        }
    }

    fun bindVotes(binding: PollBinding, pollViewData: PollViewData) {
        // A missing count becomes 0. Positive counts use the votes plural resource, so 3 selects
        // that resource's quantity form for 3. A count of 0 or less gets fixed text.
        val votes = pollViewData.noVotes ?: 0
        when {
            votes > 0 -> {
                binding.tvNoVotes.text = binding.root.context.resources.getQuantityString(
                    R.plurals.votes,
                    votes,
                    votes
                )
            }

            else -> {
                binding.tvNoVotes.text = "0 vote"
            }
        }
        binding.tvNoVotes.visibility = View.VISIBLE
        when {
            // A selected option shows its count in the primary color, and other options show it in
            // grey.
            pollViewData.isSelected == true -> {
                binding.tvNoVotes.setTextColor(
                    AppFontConfig.instance.primaryColor
                )
            }

            else -> {
                binding.tvNoVotes.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.grey)
                )
            }
        }
    }


}
