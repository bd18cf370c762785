/*
 * Tracks mention typing in an EditText and keeps mention spans whole. Each edit sets or clears
 * tagStart, the index of the '@' opening the tag being typed, and while a tag is open it posts a
 * debounced search that MentionHandler runs later from tagStart and the cursor. On deletion,
 * beforeTextChanged marks a mention span that is losing its last character, and onTextChanged
 * deletes the rest and reports it. Nothing runs until addTextChangedListener is called, or while
 * enabled is false.
 */
package app.mention;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.elledor.membertagging.MemberTaggingView;
import com.elledor.membertagging.model.TagViewData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

/**
 * Encapsulates logic related to tagging members in an {@link EditText}.
 */
public final class MentionTextWatcher implements TextWatcher {

    public final MentionHandler handler;

    public final EditText editText;

    public boolean enabled;

    /**
     * Set in beforeTextChanged and consumed by the onTextChanged call of the same edit; null when
     * the edit does not remove a span's last character.
     */
    public MentionSpan pendingSpan;

    /**
     * Must be a MemberTaggingView when set, since resetTagging, onTextChanged and MentionHandler
     * cast it.
     */
    public TaggingListener listener;

    /**
     * Flags the start of the current tag being entered.
     */
    public int tagStart;

    public MentionTextWatcher(boolean enabled, EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.enabled = enabled;
        this.editText = editText;
        handler = new MentionHandler(this);

        tagStart = -1;
    }

    public final void addTextChangedListener() {
        editText.addTextChangedListener(this);
    }

    /**
     * Puts the mention in place of the typed tag, from its '@' to the cursor, followed by a space.
     */
    public final void insertMention(Spannable mention, TagViewData tag) {
        Editable text = editText.getText();
        int end = editText.getSelectionStart();
        // A tag start that is negative or past the cursor falls back to inserting at the cursor.
        // For "hi @jo" with tag start 3 and cursor 6, "@jo" is replaced by the mention and a
        // space.
        int start = tagStart >= 0 && tagStart <= end ? tagStart : end;
        text.replace(start, end, new SpannableStringBuilder(mention).append(' '));
    }

    public final void resetTagging() {
        // Removing message code 1 keeps a search already posted for the old tag from running after
        // the reset.
        handler.removeMessages(1);
        tagStart = -1;
        TaggingListener taggingListener = listener;
        if (taggingListener != null) {
            ((MemberTaggingView) taggingListener).resetSuggestions();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (enabled) {
            // end is the index of the last character about to be replaced; a deletion is any edit
            // that replaces more characters than it inserts.
            int end = start + count - 1;
            boolean deletion = count - after > 0;
            if (deletion) {
                Editable text = editText.getEditableText();
                //noinspection ConstantConditions
                MentionSpan[] spans = text.getSpans(0, end, MentionSpan.class);
                if (spans.length > 0) {
                    MentionSpan target = null;
                    if (spans.length == 1) {
                        target = spans[0];
                    } else if (spans.length == 0) {
                        target = null;
                    } else {
                        // Among the spans touching 0 to end, the one ending furthest right is
                        // picked; on a tie the first one found wins, because the comparison is
                        // strict.
                        MentionSpan maxSpan = spans[0];
                        int last = spans.length - 1;
                        if (last != 0) {
                            int max = text.getSpanEnd(maxSpan);
                            if (1 <= last) {
                                int i = 1;
                                do {
                                    MentionSpan currentSpan = spans[i];
                                    int currentMax = text.getSpanEnd(currentSpan);
                                    if (max < currentMax) {
                                        maxSpan = currentSpan;
                                        max = currentMax;
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                } while (true);
                            }
                        }
                        target = maxSpan;
                    }
                    Intrinsics.checkNotNull(target);
                    // Only a deletion whose last removed character is the span's last character
                    // marks the span. For example, a mention spanning 3 to 7 (end exclusive) and a
                    // backspace at 6 give end 6, which equals 7 - 1.
                    if (end == text.getSpanEnd(target) - 1) {
                        pendingSpan = target;
                        return;
                    }
                }
            }
            pendingSpan = null;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (enabled) {
            try {
                String text = s.toString();
                // Here end is the index of the last inserted character, or for a pure deletion the
                // character just before the deletion point.
                int end = start + count - 1;

                boolean deletion = count - before < 0;
                if (deletion) {
                    if (text.contains("@")) {
                        // Are we deleting a tag?
                        int tag = text.lastIndexOf('@');
                        if (end >= tag) {
                            // For "hi @jo" with the 'o' deleted, tag is 3 and end is 4, so word is
                            // "@j"; with at most one space the tag reopens there.
                            String word = text.substring(tag, end + 1);
                            Intrinsics.checkNotNullExpressionValue(word, "this as java.lang.String…ing(startIndex, endIndex)");
                            int spaceCount = word.length() - word.replace(" ", "").length();
                            if (spaceCount <= 1) {
                                tagStart = tag;
                            }
                        }
                    } else {
                        resetTagging();
                    }
                    // Sanitize post-modification
                    if (pendingSpan != null) {
                        Editable editable = editText.getEditableText();
                        MentionSpan startSpan = pendingSpan;
                        Intrinsics.checkNotNull(startSpan);
                        int spanStart = editable.getSpanStart(startSpan);
                        MentionSpan endSpan = pendingSpan;
                        Intrinsics.checkNotNull(endSpan);
                        int spanEnd = editable.getSpanEnd(endSpan);

                        // The span still covers what is left of the mention, so deleting its range
                        // removes the whole mention rather than leaving a partial name.
                        editable.delete(spanStart, spanEnd);
                        MentionSpan removedSpan = pendingSpan;
                        Intrinsics.checkNotNull(removedSpan);
                        editable.removeSpan(removedSpan);

                        // Notify that a tag was removed
                        TaggingListener taggingListener = listener;
                        if (taggingListener != null) {
                            ((MemberTaggingView) taggingListener).removeTag(removedSpan.regex);
                        }
                    }
                } else {
                    // end is negative only for an empty change at index 0, and returning here also
                    // skips the checks and scheduling below.
                    if (end < 0) {
                        return;
                    }
                    boolean isTagChar = s.charAt(end) == '@';
                    if (!isTagChar) {
                        // Find the last '@' before the typed character
                        int tempLastIndex = text.indexOf("@");
                        // For "a@b @c" with 'c' typed at index 5, the first '@' is at 1 and the
                        // loop advances to 4, the last '@' before end.
                        tagStart = tempLastIndex < end ? tempLastIndex : -1;
                        while (true) {
                            tempLastIndex = text.indexOf("@", tempLastIndex + 1);
                            if (!(tempLastIndex >= 0 && tempLastIndex < end))
                                break;
                            tagStart = tempLastIndex;
                        }
                    } else {
                        tagStart = end;
                    }
                    int currentStart = tagStart;
                    boolean insideTag = currentStart >= 0 && currentStart < end;
                    if (insideTag) {
                        // Ensure only one space
                        String word = text.substring(currentStart, end + 1);
                        Intrinsics.checkNotNullExpressionValue(word, "this as java.lang.String…ing(startIndex, endIndex)");
                        int spaceCount = word.length() - word.replace(" ", "").length();
                        // For "@Ann Lee" the one space keeps the search going, while "@Ann Lee x"
                        // has two spaces and resets.
                        if (spaceCount > 1) {
                            resetTagging();
                        }
                    }
                }
                // An '@' followed directly by whitespace, such as "@ ", is not a tag and resets.
                boolean tagEnded = tagStart + 1 < text.length() && CharsKt.isWhitespace(text.charAt(tagStart + 1));
                if (tagEnded) {
                    resetTagging();
                }
                if (tagStart >= 0) {
                    if (text.length() > 0) {
                        if (text.length() > tagStart) {
                            // Cancelling the previous message before posting a new one 200 ms out
                            // means a search runs only after typing pauses for that long.
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 200);
                        } else {
                            resetTagging();
                        }
                    }
                } else {
                    resetTagging();
                }
            } catch (Exception e) {
                Log.e("onTextChanged", "e", e);
                e.printStackTrace();
                resetTagging();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
