package chatcommon

/** The screen that takes an option added to a poll (the chat room, LanvofenDetailFragment). */
interface AddPollOptionListener
