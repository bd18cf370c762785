/*
 * Handles long presses on bound list rows by reading the row's data-binding variables and
 * forwarding them to a listener held by the row's owner. One class serves several layouts: the
 * constructor's type picks which binding class and which owner class the stored fields are cast
 * to. Type, owner and binding must therefore be supplied as a matching set, or the cast throws at
 * press time. Types 0 to 3 route an answer or a card to an attachment listener and always consume
 * the press. Any other type routes a media item to a media listener, and only while multi-select
 * is on.
 */
package app.lanvofen;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;

import androidx.databinding.ViewDataBinding;

import app.adapter.LanvofenAdapter2;
import app.databinding.BaseMediaBinding;
import app.databinding.LanvofenAnswerBinding4;
import app.databinding.LanvofenAttachmentBinding;
import app.databinding.LanvofenContentBinding;
import app.databinding.LanvofenItemBaseBinding;
import callbacks.AttachmentListener;
import app.ui.sheet.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import media.MediaActionListener;

public final class BindingLongClickListener implements View.OnLongClickListener {
    /**
     * Cast to LanvofenAttachmentAdapter for types 0 to 3 and to LanvofenAdapter2 otherwise; it
     * supplies the listener the press is forwarded to.
     */
    public final ViewBinder owner;
    /**
     * Generated binding of the long-pressed row. Its variables are read when the press happens,
     * not when the listener is built, so the press reports whatever the row was last bound to.
     */
    public final ViewDataBinding binding;
    /**
     * Branch selector: 0, 1, 2 and 3 each name one attachment-style binding class, and every other
     * value means the media binding.
     */
    public final int type;

    @Override
    public final boolean onLongClick(View view) {
        // Branches 0 to 3 repeat one pattern with a different binding class, differing only in
        // which variables hold the answer, the card and the position.
        switch (type) {
            case 0: {
                LanvofenAttachmentAdapter chatRoomFragment = (LanvofenAttachmentAdapter) owner;
                LanvofenAttachmentBinding binding = (LanvofenAttachmentBinding) this.binding;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                AttachmentListener attachmentListener1 = chatRoomFragment.attachmentListener;
                // A missing listener yields null, which is not equal to TRUE, so the press goes on
                // as in single-select mode; the later null checks then skip every call, and the
                // method still returns true. While multi-select is on, nothing is forwarded but
                // the press is still consumed.
                if (!Intrinsics.areEqual(attachmentListener1 != null ? Boolean.valueOf(attachmentListener1.isMultiSelect()) : null, Boolean.TRUE)) {
                    LanvofenAnswerViewData lanvofenAnswerViewDataLoc = binding.answer;
                    LanvofenViewData lanvofenViewDataLoc = binding.lanvofen;
                    Integer itemPositionOpt = binding.position;

                    // Without a bound position there is nothing to report, so neither callback
                    // fires.
                    if (itemPositionOpt != null) {
                        // The answer wins when both variables are set: a row holding both an
                        // answer and a card reports only onConversationLongPress, and the card
                        // reaches onCardClicked only when the answer is null.
                        if (lanvofenAnswerViewDataLoc != null) {
                            // The listener is re-read from the owner at each call; if it is null
                            // here, the press is dropped silently.
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onConversationLongPress(lanvofenAnswerViewDataLoc, itemPositionOpt);
                            }
                        } else if (lanvofenViewDataLoc != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onCardClicked(lanvofenViewDataLoc, itemPositionOpt);
                            }
                        }
                    }
                }

                // Returning true tells Android the long press was consumed, even when no callback
                // ran.
                return true;
            }

            case 1: {
                LanvofenAttachmentAdapter chatRoomFragment = (LanvofenAttachmentAdapter) owner;
                // Same flow as case 0, but this layout's binding exposes the card as lanvofen
                // and the index as position.
                LanvofenItemBaseBinding binding = (LanvofenItemBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                AttachmentListener attachmentListener1 = chatRoomFragment.attachmentListener;
                if (!Intrinsics.areEqual(attachmentListener1 != null ? Boolean.valueOf(attachmentListener1.isMultiSelect()) : null, Boolean.TRUE)) {
                    // In this layout the answer variable is named colabcard.
                    LanvofenAnswerViewData lanvofenAnswerViewDataLoc = binding.colabcard;
                    LanvofenViewData lanvofenViewDataLoc = binding.lanvofen;
                    Integer itemPositionOpt = binding.position;

                    if (itemPositionOpt != null) {
                        if (lanvofenAnswerViewDataLoc != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onConversationLongPress(lanvofenAnswerViewDataLoc, itemPositionOpt);
                            }
                        } else if (lanvofenViewDataLoc != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onCardClicked(lanvofenViewDataLoc, itemPositionOpt);
                            }
                        }
                    }
                }

                return true;
            }

            case 2: {
                LanvofenAttachmentAdapter chatRoomFragment = (LanvofenAttachmentAdapter) owner;
                LanvofenAnswerBinding4 binding = (LanvofenAnswerBinding4) this.binding;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                AttachmentListener attachmentListener1 = chatRoomFragment.attachmentListener;
                if (!Intrinsics.areEqual(attachmentListener1 != null ? Boolean.valueOf(attachmentListener1.isMultiSelect()) : null, Boolean.TRUE)) {
                    LanvofenAnswerViewData answer = binding.answerData;
                    LanvofenViewData lanvofen = binding.lanvofenData;
                    // Here the row index comes from the variable named progress.
                    Integer position = binding.progress;

                    if (position != null) {
                        if (answer != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onConversationLongPress(answer, position);
                            }
                        } else if (lanvofen != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onCardClicked(lanvofen, position);
                            }
                        }
                    }
                }

                return true;
            }

            case 3: {
                LanvofenAttachmentAdapter chatRoomFragment = (LanvofenAttachmentAdapter) owner;
                LanvofenContentBinding binding = (LanvofenContentBinding) this.binding;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                AttachmentListener attachmentListener1 = chatRoomFragment.attachmentListener;
                if (!Intrinsics.areEqual(attachmentListener1 != null ? Boolean.valueOf(attachmentListener1.isMultiSelect()) : null, Boolean.TRUE)) {
                    LanvofenAnswerViewData answer = binding.answerData;
                    LanvofenViewData lanvofen = binding.lanvofenData;
                    // Here the row index is the variable named index.
                    Integer position = binding.index;

                    if (position != null) {
                        if (answer != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onConversationLongPress(answer, position);
                            }
                        } else if (lanvofen != null) {
                            AttachmentListener attachmentListener = chatRoomFragment.attachmentListener;
                            if (attachmentListener != null) {
                                attachmentListener.onCardClicked(lanvofen, position);
                            }
                        }
                    }
                }

                return true;
            }

            default: {
                // Media-grid case: the owner is a LanvofenAdapter2 whose loginPreferences field
                // must hold a MediaActionListener, or the casts below throw.
                LanvofenAdapter2 adapter = (LanvofenAdapter2) owner;
                BaseMediaBinding binding = (BaseMediaBinding) this.binding;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");

                // Unlike types 0 to 3, the media long press is forwarded only while multi-select
                // is already on. With it off, control leaves the switch and the method returns
                // false, leaving the press unconsumed.
                if (((MediaActionListener) adapter.loginPreferences).isMultiSelect()) {
                    MediaViewData mediaViewData = binding.mediaItem;

                    if (mediaViewData != null) {
                        // The position arrives as a Number and is converted with intValue() before
                        // being passed on.
                        Number position = binding.position;
                        if (position != null) {
                            int pos = position.intValue();

                            MediaActionListener mediaActionListener = (MediaActionListener)adapter.loginPreferences;
                            mediaActionListener.onMediaLongClick(mediaViewData, pos);
                            return true;
                        }
                        // A media item without a position is not reported, and the press is left
                        // unconsumed.
                        return false;
                    }

                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Only stores the three values; no checks run until a long press, so an owner or binding that
     * does not fit the given type surfaces as a ClassCastException then.
     */
    public BindingLongClickListener(ViewBinder obj, ViewDataBinding obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.binding = obj2;
    }
}
