package callbacks

/**
 * The screen the profile's lists (the directory and the other details, adapter.ParticipantsAdapter)
 * belong to.
 */
interface ProfileHost
