/*
 * Callback that switches a StoryViewerActivity's WebView between a blank page and a bundled
 * no-internet asset depending on an execution result.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

class NoInternetListener implements ExecutionListener {
    final StoryViewerActivity activity;

    public NoInternetListener(StoryViewerActivity storyViewerActivity) {
        this.activity = storyViewerActivity;
    }

    @Override
    public void onAfterExecute(Object result, boolean isExecutionTrue) {
        if (
                !isExecutionTrue
                        && UIManager.getInstance().storyScript != null
        ) {
            activity.webView.loadDataWithBaseURL("", "<html><body></body></html>", "text/html", "utf-8", null);
        } else {
            activity.webView.loadUrl("file:///android_asset/apx_asset_no_internet_loader.html");
            activity.handleNoInternet();
        }
    }
}
