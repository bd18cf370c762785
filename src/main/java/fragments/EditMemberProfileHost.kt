package fragments

/**
 * The screen that hosts the member profile form; DismissWithoutEditingDialog closes it when the
 * member leaves the form unsaved.
 */
interface EditMemberProfileHost
