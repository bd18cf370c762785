// Stand-in for CleverTap's inbox tab adapter, here only the fragment of each tab.
package com.clevertap.android.sdk.inbox;

import androidx.fragment.app.Fragment;

public class InboxTabAdapter {
    public Fragment[] fragments;
}
