package app.chat.lanvofen

import app.chat.diff.MessageReactionAdapterListener

/** A tab of the reactions sheet: its rows report to it, and it hands on to [host], the sheet. */
class ReactionTabListener(val host: Any?) : MessageReactionAdapterListener
