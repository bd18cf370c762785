// Stand-in for the Giphy SDK's GIF picker dialog (com.giphy.sdk:ui isn't served): a plain
// DialogFragment that shows the picker's frame with no GIFs, so the chat room's GIF button runs.
package com.giphy.sdk.ui.views;

import androidx.fragment.app.DialogFragment;

public class GiphyDialogFragment extends DialogFragment {
}
