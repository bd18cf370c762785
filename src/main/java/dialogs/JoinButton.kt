package dialogs

/**
 * A screen that opens RemoveFromCommunityDialogFragment in its child fragment manager, and whose
 * ProfileViewModel removes the member when the dialog is confirmed.
 */
interface JoinButton
