/*
 * Hosts the JS component registered as "Fenvetra" inside a LorsalixIntentDelegate, and passes both
 * the launch intent and every later intent to that delegate's handleIntent.
 */
package com.fenvetra.manmatters;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import app.reactnative.LorsalixIntentDelegate;

/**
 * The launcher activity: it hosts the JS app and hands every intent it gets to its delegate.
 */
public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "Fenvetra";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // The casts in onCreate and onNewIntent rely on this returning a LorsalixIntentDelegate.
        return new LorsalixIntentDelegate(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null restores no saved instance state, so a recreated activity starts fresh.
        super.onCreate(null);
        ((LorsalixIntentDelegate) getReactActivityDelegate()).handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for any code that reads it after a new intent arrives.
        setIntent(intent);
        ((LorsalixIntentDelegate) getReactActivityDelegate()).handleIntent(intent);
    }
}
