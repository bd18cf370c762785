// Stand-in for CleverTap's inbox activity, here only the adapter of its tabs.
package com.clevertap.android.sdk.inbox;

public class CTInboxActivity {
    public InboxTabAdapter inboxTabAdapter;
}
