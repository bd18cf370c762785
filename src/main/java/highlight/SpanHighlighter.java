/*
 * Builds one SpannableString over the text. For each keyword, it walks the matches in a
 * lower-cased copy and adds a colour span at the same offsets.
 */
package highlight;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.Locale;

/**
 * Colours every occurrence of the searched keywords in a text, ignoring case, so a search result
 * shows why it matched.
 */
public final class SpanHighlighter {
    public CharSequence highlight(String text, List<String> keywords, int color) {
        SpannableString highlighted = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            // An empty keyword would make indexOf return the same offset forever, so it is
            // skipped.
            if (keyword == null || keyword.isEmpty()) {
                continue;
            }
            String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
            int start = lowerText.indexOf(lowerKeyword);
            while (start >= 0) {
                highlighted.setSpan(new ForegroundColorSpan(color), start, start + lowerKeyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after each match, so matches never overlap: "aa" in "aaaa"
                // colours 0–2 and 2–4, but in "aaa" only 0–2.
                start = lowerText.indexOf(lowerKeyword, start + lowerKeyword.length());
            }
        }
        return highlighted;
    }
}
