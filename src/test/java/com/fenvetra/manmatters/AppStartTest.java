/*
 * Boots the app under Robolectric and checks three things: the application object is
 * MainApplication, MainActivity reaches RESUMED once setup returns, and the React Native host
 * already has a React context by then.
 */
package com.fenvetra.manmatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import com.facebook.react.ReactApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsIntoMainActivity() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MainApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The current React context stays null until the instance manager has built it, so this
        // checks that building it finished within setup.
        assertNotNull(((ReactApplication) application).getReactNativeHost().getReactInstanceManager().getCurrentReactContext());
    }
}
