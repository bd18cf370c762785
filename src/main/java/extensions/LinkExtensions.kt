/*
 * Finds links with Android's Patterns.WEB_URL regex; getSharedLink is the first entry of
 * extractLinks' list.
 */
package extensions

import android.util.Patterns

/** The web links written in this text, in order. */
fun String.extractLinks(): List<String> {
    val matcher = Patterns.WEB_URL.matcher(this)
    val links = ArrayList<String>()
    // Each find resumes after the previous match, so links never overlap.
    while (matcher.find()) links.add(matcher.group())
    return links
}

/** The first web link written in this text, the one a message shares; null when it has none. */
fun String.getSharedLink(): String? = extractLinks().firstOrNull()
