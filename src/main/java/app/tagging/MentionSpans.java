/*
 * Turns mention tokens into plain names, styled spans or route data, all through MENTION_PATTERN.
 * Each method strips the two-character delimiters from a match and splits the rest on '|', taking
 * part 0 as the shown name and part 1 as the route. The span methods put the raw text into the
 * view first, then swap each token for a span holding only its name. extractRouteUri and
 * removeRoutes read part 1 as a Uri.
 */
package app.tagging;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import chatroom.ChatRoomFragment;
import app.mention.MentionLinkListener;
import app.mention.MentionSpan;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Utility for working with mention tokens in text of the form
 * <<Display|route://...>>.
 */
public abstract class MentionSpans {
    public static final MentionSpans INSTANCE = null;
    public static final Regex MENTION_PATTERN = new Regex("<<([^<>]+\\|route://\\S+?)>>");

    /**
     * Replaces each mention token in the text with plain text.
     */
    public static String toPlainText(String text) {
        // Null or empty text gives an empty string, never null.
        if (text == null || text.length() == 0) {
            return "";
        }

        Sequence matches = MENTION_PATTERN.findAll(text, 0);
        int last = 0;
        // Text with no token comes back as the same string, without building a copy.
        if (SequencesKt.count(matches) == 0) {
            return text;
        }

        StringBuilder sb = new StringBuilder();
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            MatchResult match = (MatchResult) it.next();
            int start = match.getRange().getFirst();
            int end = match.getRange().getLast();
            String token = match.getValue();
            if (start > last) {
                String prefix = text.substring(last, start);
                Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String…ing(startIndex, endIndex)");
                sb.append(prefix);
            }

            // Dropping two characters at each end removes "<<" and ">>", leaving "name|route".
            String inner = token.substring(2, token.length() - 2);
            Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            List displayParts = new Regex("\\|").split(inner, 0);
            sb.append((String) CollectionsKt.firstOrNull(displayParts));
            // The end read from match.getRange().getLast() is treated as inclusive, so copying resumes one past
            // the closing ">".
            last = end + 1;
        }

        // When a token ends the text, last equals the length and the appended suffix is empty.
        if (text.length() >= last) {
            String suffix = text.substring(last);
            Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
            sb.append(suffix);
        }

        String value = sb.toString();
        Intrinsics.checkNotNullExpressionValue(value, "stringBuilder.toString()");
        return value;
    }

    /**
     * Convert raw mention text into styled display spans for an editable field.
     */
    public static void linkify(EditText editText, String text, int mentionColor) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        if (text == null || text.length() == 0) {
            return;
        }

        Sequence matches = MENTION_PATTERN.findAll(text, 0);
        // The raw text goes in first so the editable buffer holds the original offsets the matches
        // were found at.
        editText.setText(text, TextView.BufferType.EDITABLE);

        // Replacing from the last match backward keeps each earlier match's offsets correct; going
        // forward, every shorter name would shift the tokens after it.
        List reversedMatchList = CollectionsKt.reversed(SequencesKt.toList(matches));
        for (Object item : reversedMatchList) {
            MatchResult match = (MatchResult) item;
            int start = match.getRange().getFirst();
            int end = match.getRange().getLast();
            String token = match.getValue();

            String inner = token.substring(2, token.length() - 2);
            Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            List displayParts = new Regex("\\|").split(inner, 0);
            CharSequence display = (CharSequence) displayParts.get(0);

            SpannableString spannable = new SpannableString(display);
            // The span covers the whole name and is given the full token, so the route stays with
            // the span though only the name is shown; EXCLUSIVE_EXCLUSIVE keeps text typed at
            // either edge out of the span.
            spannable.setSpan(new MentionSpan(mentionColor, token), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            editText.setText(editText.getEditableText().replace(start, end + 1, spannable), TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Apply styled mention spans to a message text view.
     */
    public static void applyMentionSpans(
            TextView textView,
            String text,
            boolean clickable,
            int mentionColor,
            boolean underlineMentions,
            MentionLinkListener mentionLinkListener) {
        if (text == null || text.length() == 0) {
            return;
        }

        Sequence matches = MENTION_PATTERN.findAll(text, 0);
        textView.setText(text, TextView.BufferType.EDITABLE);

        List reversedMatchList = CollectionsKt.reversed(SequencesKt.toList(matches));
        for (Object item : reversedMatchList) {
            MatchResult match = (MatchResult) item;
            int start = match.getRange().getFirst();
            int end = match.getRange().getLast();
            String token = match.getValue();

            String inner = token.substring(2, token.length() - 2);
            Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            List displayParts = new Regex("\\|").split(inner, 0);
            CharSequence display = (CharSequence) displayParts.get(0);

            SpannableString spannable = new SpannableString(display);
            // Clickable mentions get a MentionSpan with the token, the underline flag and the
            // listener passed through a ChatRoomFragment; otherwise only a ForegroundColorSpan is
            // set and the listener and underline flag go unused.
            if (clickable) {
                spannable.setSpan(
                        new MentionSpan(mentionColor, token, underlineMentions, new ChatRoomFragment(mentionLinkListener, 11)),
                        0,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(
                        new ForegroundColorSpan(mentionColor),
                        0,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(textView.getEditableText().replace(start, end + 1, spannable), TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Applies mention spans without underlining; bit 0x20 of flags drops the listener.
     */
    public static void applyMentionSpansDefault(
            TextView textView,
            String text,
            boolean clickable,
            int mentionColor,
            MentionLinkListener mentionLinkListener,
            int flags) {
        // Example: flags 0x21 has bit 0x20 set, so the listener becomes null; flags 0x01 keeps it.
        // Underlining is always off on this path.
        if ((flags & 0x20) != 0) {
            mentionLinkListener = null;
        }
        applyMentionSpans(textView, text, clickable, mentionColor, false, mentionLinkListener);
    }

    /**
     * Extract first route:// URI from text.
     */
    public static Uri extractRouteUri(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }

        // Only the first token is read; later ones are ignored.
        MatchResult match = MENTION_PATTERN.find(text, 0);
        if (match == null) {
            return null;
        }

        String token = match.getValue();
        String inner = token.substring(2, token.length() - 2);
        Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
        List displayParts = new Regex("\\|").split(inner, 0);
        return Uri.parse((String) displayParts.get(1));
    }

    /**
     * Each mention in the text as (last segment of its route, shown name), in text order.
     */
    public static List<kotlin.Pair<String, String>> removeRoutes(String text) {
        List<kotlin.Pair<String, String>> routes = new java.util.ArrayList<>();
        // Null or empty text gives an empty mutable list rather than null.
        if (text == null || text.length() == 0) {
            return routes;
        }
        for (Object item : SequencesKt.toList(MENTION_PATTERN.findAll(text, 0))) {
            String token = ((MatchResult) item).getValue();
            List parts = new Regex("\\|").split(token.substring(2, token.length() - 2), 0);
            routes.add(new kotlin.Pair<>(Uri.parse((String) parts.get(1)).getLastPathSegment(), (String) parts.get(0)));
        }
        return routes;
    }

    /** The text with each mention shown by its name (the name callers use for toPlainText). */
    public static String decode(String text) {
        return toPlainText(text);
    }

    /** Shows the text with its mentions styled (the name callers use for applyMentionSpans). */
    public static void decodeInto(TextView textView, String text, boolean clickable, int mentionColor,
            boolean underlineMentions, MentionLinkListener mentionLinkListener) {
        applyMentionSpans(textView, text, clickable, mentionColor, underlineMentions, mentionLinkListener);
    }
}
