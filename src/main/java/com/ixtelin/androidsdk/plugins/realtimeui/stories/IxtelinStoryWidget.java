/*
 * A LinearLayout that asks the SDK's StoryManager to render a story into itself, keyed by the
 * view's tag. Every constructor except the context-only one, and setViewTag, go through showStory,
 * which stores the key as the tag and then calls StoryManager.show with this view. The tag is the
 * shared state: attach and detach read it back, so on REACT_NATIVE the story is shown again on
 * attach and hidden on detach, and on any platform it is unregistered on detach.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import helpers.ExceptionLogger;

/*
    This class is responsible for showing Ixtelin stories on the UI
    Usage: An instance of this class can be added as a view component with a tag
 */
public class IxtelinStoryWidget extends LinearLayout {
    public static final String TAG = "IxtelinStoryWidget";
    /**
     * Only the value "REACT_NATIVE" changes behaviour, in onAttachedToWindow and
     * onDetachedFromWindow; it must be set through setPlatform before the view is attached to
     * affect that attach.
     */
    private String platform = "ANDROID";

    public IxtelinStoryWidget(Context context) {
        super(context);
    }

    /**
     * The storyId is combined with the "apx_story_" prefix through ExceptionLogger.concat before
     * it becomes the tag.
     */
    public IxtelinStoryWidget(Context context, String storyId) {
        super(context);
        showStory(context, ExceptionLogger.concat("apx_story_", storyId), null);
    }

    /**
     * Here storyId is used as the tag exactly as given, with no prefix added, and the listener is
     * handed on to StoryManager.show.
     */
    public IxtelinStoryWidget(Context context, String storyId, ExecutionListener executionListener) {
        super(context);
        showStory(context, storyId, executionListener);
    }

    /**
     * Inflation path: getTag() returns the android:tag read by View's constructor, so tag "promo"
     * becomes key "apx_story_promo". Without a tag nothing is shown and an error is logged.
     */
    public IxtelinStoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getTag() != null) {
            showStory(context, "apx_story_" + getTag(), null);
        } else {
            Logger.e(TAG, "Null tag is not allowed for Ixtelin Story Widget", null);
        }
    }

    public IxtelinStoryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getTag() != null) {
            showStory(context, "apx_story_" + getTag(), null);
        } else {
            Logger.e(TAG, "Null tag is not allowed for Ixtelin Story Widget", null);
        }
    }

    /**
     * setTag runs first, before any null check, so attach and detach can read the key even when
     * UIManager or StoryManager is not available yet. A null UIManager, tag or StoryManager
     * returns silently, and any exception from show is logged rather than thrown out of a
     * constructor.
     */
    private void showStory(Context context, String viewTag, ExecutionListener executionListener) {
        try {
            setTag(viewTag);
            UIManager uiManager = UIManager.getInstance();
            if (uiManager == null || viewTag == null) return;
            StoryManager storyManager = uiManager.getStoryManager();
            if (storyManager == null) return;
            storyManager.show(viewTag, this, context, executionListener);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("Unable to show story :"), TAG, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (TextUtils.equals("REACT_NATIVE", platform)) {
            try {
                String viewTag = (String) getTag();

                UIManager uiManager = UIManager.getInstance();
                if (uiManager == null || viewTag == null) return;
                StoryManager storyManager = uiManager.getStoryManager();
                if (storyManager == null) return;
                storyManager.show(viewTag, this, getContext(), null);
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder("Unable to show story :"), TAG, null);
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UIManager uiManager = UIManager.getInstance();
        if (uiManager != null) {
            StoryManager storyManager = uiManager.getStoryManager();
            if (storyManager != null) {
                if (TextUtils.equals("REACT_NATIVE", platform)) {
                    storyManager.hide((String) getTag());
                }
                storyManager.unregister((String) getTag());
            }
        }
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The value is used as the tag as-is, with no prefix, and the story is shown at once with no
     * listener.
     */
    public void setViewTag(String viewTag) {
        Context context = getContext();
        showStory(context, viewTag, null);
    }
}
