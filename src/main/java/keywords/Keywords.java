/*
 * One SpanHighlighter, created when the class loads, is shared by all callers. The private
 * constructor prevents instances.
 */
package keywords;

import highlight.SpanHighlighter;

/** The keyword highlighter the media picker's search results share. */
public final class Keywords {
    public static final SpanHighlighter highlighter = new SpanHighlighter();

    private Keywords() {
    }
}
