package app.chat.diff

/** What a reactions list's rows report to (ReactionTabListener, the tab of the reactions sheet). */
interface MessageReactionAdapterListener
