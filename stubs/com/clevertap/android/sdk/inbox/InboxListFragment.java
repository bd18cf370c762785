// Stand-in for CleverTap's inbox list fragment, here only the media view of its list.
package com.clevertap.android.sdk.inbox;

import androidx.fragment.app.Fragment;

import media.PlayerState;

public class InboxListFragment extends Fragment {
    public PlayerState mediaView;
}
