/*
 * Runs the debounced member search for a mention being typed. On the main thread, message code 1
 * reads the text from the watcher's tag start to the cursor and drops its first character. It
 * stores the rest as the tagging view's query, rewinds that view's paging to page 1 and asks its
 * search listener for page 1. The watcher is held only weakly, so a pending message neither keeps
 * it alive nor acts once it is gone.
 */
package app.mention;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elledor.membertagging.MemberTaggingView;

import java.lang.ref.WeakReference;

import app.tagging.MentionScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class MentionHandler extends Handler {

    public final WeakReference watcherRef;

    public MentionHandler(MentionTextWatcher memberTaggingTextWatcher) {
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(memberTaggingTextWatcher, "memberTaggingTextWatcher");
        watcherRef = new WeakReference<>(memberTaggingTextWatcher);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.what == 1) {
            MentionTextWatcher watcher = (MentionTextWatcher) watcherRef.get();
            // A tag start of -1 means no tag is open, and a cursor at or before the tag start
            // leaves nothing to search, so the message is dropped.
            if (watcher != null && watcher.tagStart >= 0) {
                if (watcher.editText.getSelectionStart() > watcher.tagStart) {
                    String taggingText = watcher.editText.getText().toString().substring(watcher.tagStart, watcher.editText.getSelectionStart());
                    Intrinsics.checkNotNullExpressionValue(taggingText, "this as java.lang.String…ing(startIndex, endIndex)");
                    TaggingListener taggingListener = watcher.listener;
                    if (taggingListener != null) {
                        // The listener must be a MemberTaggingView, or this cast throws.
                        MemberTaggingView tagView = (MemberTaggingView) taggingListener;
                        // For text "hi @jo" with tag start 3 and cursor 6, the slice is "@jo" and
                        // the query is "jo".
                        String query = taggingText.substring(1);
                        Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).substring(startIndex)");
                        tagView.searchQuery = query;
                        MentionScrollListener mentionScrollListener = tagView.scrollListener;
                        if (mentionScrollListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                            throw null;
                        }
                        mentionScrollListener.previousTotal = 0;
                        mentionScrollListener.loading = true;
                        mentionScrollListener.page = 1;

                        MentionListener searchListener = tagView.listener;
                        if (searchListener != null) {
                            searchListener.onSearchRequested(1, query);
                        }
                    }
                }
            }
        }
    }
}
