/*
 * Implements Kotlin's Grouping by reading the reactions and keying each one by its reaction
 * string, so eachCount, fold or aggregate work per reaction; the collection is read again on each
 * use.
 */
package chatroom.lanvofen

import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData

/**
 * Groups a message's reactions by the reaction itself, in the order they come.
 */
class ReactionGrouping(
    private val reactions: Collection<MessageReactionViewData>,
    private val kind: Int
) : Grouping<MessageReactionViewData, String> {
    override fun sourceIterator(): Iterator<MessageReactionViewData> = reactions.iterator()

    override fun keyOf(element: MessageReactionViewData): String = element.reaction()
}
