/*
 * WebViewClient that, after a page load finishes, runs UIManager's storyScript in the activity's
 * WebView and then calls window.IxtelinRTM.showStories with arguments taken from the activity's
 * fields.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import strings.StringUtils;

class PageFinishedClient extends WebViewClient {
    final StoryViewerActivity activity;
    final String storyId;
    public PageFinishedClient(StoryViewerActivity activity, String storyId) {
        this.activity = activity;
        this.storyId = storyId;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Builds a JavaScript argument list: storyId, a literal 0, then the first two text args,
        // each in backticks as template literals, and the two value args unquoted. The third text
        // arg and the closing backtick are passed to appendAndBuild.
        String storyArgs = StringUtils.appendAndBuild(new StringBuilder("`").append(this.storyId).append("`, 0, `")
                .append(activity.firstTextArg).append("`, `").append(activity.secondTextArg).append("`, ")
                .append(activity.firstValueArg).append(", ").append(activity.secondValueArg).append(", `"), activity.thirdTextArg, "`");
        activity.webView.evaluateJavascript(StringUtils.appendAndBuild(new StringBuilder("(function() { "), UIManager.getInstance().storyScript, " })();"), value -> showStories(storyArgs, value));
    }

    private void showStories(String storyArgs, String result) {
        // The guard on window.IxtelinRTM keeps the call a no-op if the script did not define it.
        activity.webView.evaluateJavascript("javascript:window.IxtelinRTM&&window.IxtelinRTM.showStories(" + storyArgs + ");", null);
    }
}
