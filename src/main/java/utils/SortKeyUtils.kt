/*
 * generate enumerates subsets by bit mask: bit i of the mask picks keyCharacters[i], so characters
 * stay in their given order, and the SortedSet drops repeated keys.
 */
package utils

import java.util.SortedSet

/**
 * Sort keys for notifications of one group: the system orders a group's notifications by these
 * keys as plain strings.
 */
object SortKeyUtils {

    /** The characters keys are made of, in their sort order. */
    const val characters = "abcdefghijklmnopqrstuvwxyz"

    @JvmField
    val generator = Generator()

    class Generator {
        /**
         * Adds to [keys] every key made of [keyCharacters] taken in order, each at most once:
         * 2^n - 1 keys for n characters ("ab" gives "a", "ab" and "b").
         */
        fun generate(keys: SortedSet<String>, keyCharacters: String) {
            // Masks start at 1, so the empty key is never made; at lengths of 31 and more the
            // shift leaves Int's range.
            for (mask in 1 until (1 shl keyCharacters.length)) {
                val key = StringBuilder()
                keyCharacters.forEachIndexed { index, c -> if (mask and (1 shl index) != 0) key.append(c) }
                keys.add(key.toString())
            }
        }
    }
}
