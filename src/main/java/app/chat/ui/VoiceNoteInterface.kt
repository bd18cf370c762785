package app.chat.ui

/** The screen whose input records voice notes: VoiceNoteController's owner (the chat room). */
interface VoiceNoteInterface
