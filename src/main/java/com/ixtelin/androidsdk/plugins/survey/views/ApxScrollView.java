/*
 * ScrollView whose touch handling can be switched off. Scrolling starts disabled until
 * setScrollEnabled(true) is called.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ApxScrollView extends ScrollView {

    private boolean scrollEnabled = false;

    public ApxScrollView(Context context) {
        super(context);
    }

    public ApxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildScrollView(ScrollView sv){
        // No-op
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, both touch methods return false. This view then neither intercepts
        // touches from its children nor consumes them, so events pass back to its parent.
        if(scrollEnabled){
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollEnabled){
            return super.onTouchEvent(ev);
        }else{
            return false;
        }
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
