/*
 * Touch handler with two uses chosen by type. Both return false, so the view still processes every
 * event. Type 0 runs a manual long-press timer for a voice note row. On down it marks the row
 * pressed, stores the touch point on the adapter and posts a delayed handleLongPress. On up,
 * cancel or a large enough move it drops that timer. Any other type watches a row during a reply
 * swipe: when the finger lifts, a row moved at least dpToPx(100) triggers reply or failed-answer
 * handling in the detail fragment. The touch point and handler are adapter fields, so listeners
 * holding the same adapter share them.
 */
package app.chat.conversation;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.lanvofen.LanvofenDetailCallback;
import app.databinding.LanvofenItemBinding2;
import app.databinding.ChatMessageItemBinding;
import app.ui.sheet.ListItem;
import app.chat.navigation.ChatNavigator;
import app.decoration.ReplySwipeCallback;

public final class LanvofenTouchListener implements View.OnTouchListener {
    public final Object first;
    public final Object second;
    /**
     * 0 runs the long-press timer; any other value handles the swipe release.
     */
    public final int type;

    public LanvofenTouchListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // inputState is passed unchanged to changeInputState before each swipe reply.
        Integer inputState = 2;
        boolean released = true;
        switch (this.type) {
            case 0: {
                VoiceNoteAdapter adapter = (VoiceNoteAdapter) this.first;
                LanvofenItemBinding2 binding = (LanvofenItemBinding2) this.second;
                // On down the timer starts only when handleLongPress with true returns false; when
                // it returns true, no pressed state, touch point or timer is set.
                int action = event.getAction();
                // Cancel is handled like up.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // a finger moved by at least 5dp cancels the pending long press
                            float dx = event.getX() - adapter.touchX;
                            float threshold = 5;
                            // At density 2.75 the 5dp threshold becomes 13.75, truncated to 13
                            // pixels, and reaching it on either axis cancels the timer.
                            if (Math.abs(dx) >= (int) (Resources.getSystem().getDisplayMetrics().density * threshold)
                                    || Math.abs(event.getY() - adapter.touchY) >= (int) (threshold * Resources.getSystem().getDisplayMetrics().density)) {
                                Handler handler = adapter.handler;
                                if (handler != null) {
                                    // removeCallbacksAndMessages(null) clears every pending
                                    // callback on this handler, and clearing the field lets the
                                    // next down create a fresh one.
                                    handler.removeCallbacksAndMessages(null);
                                }
                                adapter.handler = null;
                            }
                        }
                    } else {
                        ((ChatMessageItemBinding) binding).isPressed = Boolean.FALSE;
                        Handler handler = adapter.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        adapter.handler = null;
                    }
                } else if (!adapter.handleLongPress((ChatMessageItemBinding) binding, true)) {
                    ((ChatMessageItemBinding) binding).isPressed = Boolean.TRUE;
                    // The stored point is the origin for the move check. The timer uses the
                    // platform long-press timeout and then calls handleLongPress with false,
                    // unless up, cancel or a move clears it first.
                    adapter.touchX = event.getX();
                    adapter.touchY = event.getY();
                    (adapter.handler = new Handler(Looper.getMainLooper()))
                            .postDelayed(() -> adapter.handleLongPress((ChatMessageItemBinding) binding, false), ViewConfiguration.getLongPressTimeout());
                }
                return false;
            }
            default: {
                ReplySwipeCallback callback = (ReplySwipeCallback) this.first;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.second;
                // The gesture ends on up or cancel; swipeBack is set to true only at the end.
                if (event.getAction() != MotionEvent.ACTION_CANCEL && event.getAction() != MotionEvent.ACTION_UP) {
                    released = false;
                }
                // Called on every event, with true only on up or cancel.
                callback.setSkipNextSwipe(released);
                if (released) {
                    View itemView = callback.mView;
                    // a swipe that went far enough replies to the item, or handles a failed answer
                    if (Math.abs(itemView.getTranslationX()) >= callback.dpToPx(100)) {
                        LanvofenDetailCallback swipeListener = callback.swipeListener;
                        // The adapter position is read at release time, so it matches the row's
                        // current binding.
                        int position = viewHolder.getBindingAdapterPosition();
                        LanvofenDetailFragment fragment = swipeListener.getFragment();
                        ChatNavigator companion = LanvofenDetailFragment.Companion;
                        ListItem item = fragment.getChatAdapter().getItemOrNull(position);
                        if (item != null) {
                            if (item instanceof LanvofenAnswerViewData) {
                                LanvofenAnswerViewData answer = (LanvofenAnswerViewData) item;
                                if (answer.isFailed()) {
                                    // A failed answer goes to failure handling instead of a reply,
                                    // and an answer that is neither failed nor sent is ignored.
                                    fragment.handleFailedAnswer(answer, position);
                                } else if (answer.isSent()) {
                                    fragment.changeInputState(inputState, null);
                                    fragment.replyToAnswer(answer, "swipe");
                                }
                            } else if (item instanceof LanvofenViewData) {
                                LanvofenViewData lanvofen = (LanvofenViewData) item;
                                // A lanvofen that is not fully created cannot be replied to.
                                if (lanvofen.isCreatedCompletely()) {
                                    fragment.changeInputState(inputState, null);
                                    fragment.replyToLanvofen(lanvofen, "swipe");
                                }
                            }
                        }
                    }
                }
                return false;
            }
        }
    }
}
