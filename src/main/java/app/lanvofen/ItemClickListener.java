/*
 * Handles taps on list rows by forwarding a captured target, payload and position to the matching
 * callback, with type choosing both the branch and the classes the two objects are cast to. Types
 * 0 to 2 send a small media item to a MediaAdapter's image listener. Types 3 and 4 send an
 * answer's reaction-button tap to the detail fragment, and type 5 sends a card tap when that
 * fragment is interactive. Any other value toggles or picks an option on the select-options
 * screen. The position is fixed when the listener is built, not looked up at tap time.
 */
package app.lanvofen;

import android.view.View;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.conversation.ConversationAdapterDelegate;
import app.chat.conversation.MultipleMediaAdapter;
import app.chat.diff.LanvofenDetailAdapterListener;
import app.databinding.AbstractSelectOptionBinding;
import app.fragments.SelectOptionsFragment;
import app.ui.sheet.BaseRecyclerAdapter;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import explore.ExploreViewHolder;
import chatroom.adapter.SelectOptionsHost;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras;
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData;
import com.dordenia.likemindschat.media.model.SmallMediaViewData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every tap; it must match the runtime classes of target and payload,
     * or the casts in onClick throw.
     */
    public final int type;
    /**
     * Owner of the callback, depending on type: a MediaAdapter, a conversation delegate, a
     * multiple-media adapter, a detail listener, or a select-option row binding.
     */
    public final Object target;
    /**
     * Data handed to the callback; in the default branch it is the view holder that carries the
     * options host, not row data.
     */
    public final Object payload;
    /**
     * Row index captured at bind time; in the default branch it indexes the fragment's filtered
     * adapter items.
     */
    public final int position;

    /**
     * Used where target and payload are plain objects; note the argument order differs from the
     * other constructor, which takes position before payload.
     */
    public ItemClickListener(Object target, Object payload,  int position, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            // Cases 0 to 2 behave identically; MediaAdapter uses 0 for audio rows, 1 for document
            // rows and 2 for image or video rows.
            case 0: {
                MediaAdapter adapter = (MediaAdapter) this.target;
                int position = this.position;
                SmallMediaViewData smallMediaData = (SmallMediaViewData) this.payload;

                // Parameter null checks
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(smallMediaData, "$smallMediaData");

                // Call the listener
                adapter.imageAdapterListener.onItemClick(position, smallMediaData);
                break;
            }
            case 1: {
                MediaAdapter adapter = (MediaAdapter) this.target;
                int position = this.position;
                SmallMediaViewData smallMediaViewData = (SmallMediaViewData) this.payload;

                // Parameter null checks
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(smallMediaViewData, "$smallMediaViewData");

                // Call the listener's onItemClick
                adapter.imageAdapterListener.onItemClick(position, smallMediaViewData);
                break;
            }
            case 2: {
                MediaAdapter adapter = (MediaAdapter) this.target;
                int position = this.position;
                SmallMediaViewData smallMediaViewData = (SmallMediaViewData) this.payload;

                // Parameter null checks
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(smallMediaViewData, "$smallMediaViewData");

                // Call the listener's onItemClick
                adapter.imageAdapterListener.onItemClick(position, smallMediaViewData);
                break;
            }
                case 3: {
                    ConversationAdapterDelegate delegate = (ConversationAdapterDelegate) this.target;
                    // The row data is cast to LanvofenAnswerViewData, so this branch expects an
                    // answer row; the label string is passed to onReactionButtonClick unchanged.
                    ListItem data = (ListItem) this.payload;
                    int position = this.position;

                    // Parameter null check
                    Intrinsics.checkNotNullParameter(delegate, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");

                    // Call reaction button listener
                    LanvofenDetailAdapterListener listener = delegate.adapterListener;
                    ((LanvofenDetailFragment) listener).onReactionButtonClick((LanvofenAnswerViewData) data, position, "reaction button");
                    break;
                }
                case 4: {
                    MultipleMediaAdapter mediaAdapter = (MultipleMediaAdapter) this.target;
                    LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) this.payload;
                    int position = this.position;

                    // Parameter null check
                    Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(lanvofenAnswerViewData, "$lanvofenAnswerViewData");

                    // Call reaction button listener
                    ((LanvofenDetailFragment) mediaAdapter.adapterListener).onReactionButtonClick(lanvofenAnswerViewData, position, "reaction button");
                    break;
                }
                case 5: {
                    LanvofenDetailAdapterListener adapterListener = (LanvofenDetailAdapterListener) this.target;
                    LanvofenViewData chatRoom = (LanvofenViewData) this.payload;
                    int position = this.position;

                    // Parameter null checks
                    Intrinsics.checkNotNullParameter(adapterListener, "$adapterListener");
                    Intrinsics.checkNotNullParameter(chatRoom, "$chatRoom");

                    LanvofenDetailFragment fragment = (LanvofenDetailFragment) adapterListener;
                    // Call card click listener
                    if (fragment.isInteractive()) {
                        fragment.onCardClick(chatRoom, position);
                    }
                    break;
                }
                default: {
                    // Default branch: target is the option row's binding, and payload is the view
                    // holder whose host receives the choice.
                    AbstractSelectOptionBinding binding = (AbstractSelectOptionBinding) this.target;
                    ExploreViewHolder viewHolder = (ExploreViewHolder) this.payload;
                    int filteredItemPosition = this.position;

                    // Parameter null check
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");

                    SelectOptionViewData selectOption = binding.item;
                    // A row with no bound option, or a holder with no host, makes the tap a no-op.
                    if (selectOption != null) {
                        SelectOptionsHost selectOptionsHost = (SelectOptionsHost) viewHolder.host;

                        // Call host's click listener
                        if (selectOptionsHost != null) {
                            // The option string is both the key kept in the selected set and the
                            // value returned in single-select mode.
                            String type = selectOption.getOption();
                            SelectOptionsFragment fragment = (SelectOptionsFragment) selectOptionsHost;

                            Intrinsics.checkNotNullParameter(type, "type");

                            // Check extras and multiple select
                            SelectOptionExtras extras = fragment.extras;
                            // Missing extras count as single-select, so the first tap finishes the
                            // screen with that option.
                            boolean multiple = (extras != null && extras.isMultipleSelectEnabled());
                            if (multiple) {
                                // Get the selected option and its position in the list
                                Object selectedFilterItem = fragment.getAdapterItems().get(filteredItemPosition);
                                Intrinsics.checkNotNullExpressionValue(selectedFilterItem, "filteredOptionsList[filteredItemPosition]");
                                ListItem selectedFilterObject = (ListItem) selectedFilterItem;
                                ArrayList optionsList;
                                ListItem selectedOptionObject;
                                // If either the filtered entry or its full-list entry is not a
                                // SelectOptionViewData, the tap changes nothing.
                                if (selectedFilterObject instanceof SelectOptionViewData) {
                                    // Get the main list of options
                                    optionsList = fragment.getViewDataList();

                                    SelectOptionViewData selectedFilterOption = (SelectOptionViewData) selectedFilterObject;
                                    Object selectedOption = optionsList.get(selectedFilterOption.getItemPositionInMainList());
                                    Intrinsics.checkNotNullExpressionValue(selectedOption, "allOptionsList[selectedF\u2026a.itemPositionInMainList]");
                                    selectedOptionObject = (ListItem) selectedOption;
                                    if (selectedOptionObject instanceof SelectOptionViewData) {
                                        SelectOptionViewData updatedFilterOption;
                                        SelectOptionViewData updatedOption;

                                        // Check if the option is already selected
                                        if (fragment.getSelectedOptions().contains(type)) {
                                            // If it is, remove it from the list
                                            fragment.getSelectedOptions().remove(type);
                                            updatedFilterOption = selectedFilterOption.toBuilder().isSelected(false).build();
                                            updatedOption = ((SelectOptionViewData) selectedOptionObject).toBuilder().isSelected(false).build();
                                        } else {
                                            // If it is not, add it to the list
                                            fragment.getSelectedOptions().add(type);
                                            updatedFilterOption = selectedFilterOption.toBuilder().isSelected(true).build();
                                            updatedOption = ((SelectOptionViewData) selectedOptionObject).toBuilder().isSelected(true).build();
                                        }

                                        // Update UI of selected chips and adapter
                                        fragment.refreshSelectedChips();
                                        BaseRecyclerAdapter selectOptionsAdapter = fragment.selectOptionsAdapter;
                                        // selectOptionsAdapter is a late-initialised property: if
                                        // it is still null, the Kotlin runtime throws
                                        // UninitializedPropertyAccessException and the following
                                        // throw is never reached.
                                        if (selectOptionsAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("selectOptionsAdapter");
                                            throw null;
                                        }
                                        // The visible row is updated first, then both backing
                                        // lists are overwritten with the rebuilt copies, so the
                                        // next tap reads the new isSelected state from
                                        // getAdapterItems.
                                        selectOptionsAdapter.updateItem(filteredItemPosition, updatedFilterOption);

                                        fragment.getAdapterItems().set(filteredItemPosition, updatedFilterOption);
                                        // The full-list index is read from the rebuilt filtered
                                        // option.
                                        fragment.getViewDataList().set(updatedFilterOption.getItemPositionInMainList(), updatedOption);
                                    }
                                }
                            } else {
                                // Single-select mode: the tap ends selection with this option
                                // string and leaves both lists unchanged.
                                fragment.finishWithOption(type);
                            }
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Used by MediaAdapter, whose rows pass the adapter itself as target and a SmallMediaViewData
     * as payload; it fills the same fields as the other constructor.
     */
    public ItemClickListener(ViewBinder target, int position, SmallMediaViewData payload, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }
}
