package app.chat.lanvofen

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The reactions of a message or of the room, one tab per reaction; removing one's own reaction
 * goes to [sheetListener] (the chat room) and closes the sheet (realtimeui ClickDispatcher kind 11).
 */
class ReactionsBottomSheet : BottomSheetDialogFragment() {

    var sheetListener: Any? = null
}
