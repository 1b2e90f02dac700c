/*
 * Each check goes through the manifest rather than a constructor, so a wrong class name there
 * fails here.
 */
package com.ixsafen.dznews.app;

import android.app.Application;
import android.content.Intent;

import com.dravator.d3020.wxapi.WXEntryActivity;
import com.dravator.xinhuasdk.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start in its host: Robolectric creates the Application from the manifest, and a
 * WeChat callback is delivered to WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsWithItsComponent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DApplication);
        // This is non-null only if onCreate ran and built the component before the test reads it.
        assertNotNull(((App) app).getAppComponent());
    }

    @Test
    public void weChatCallbackIsTakenAndClosesTheScreen() {
        Intent intent = new Intent().setClassName("com.dravator.d3020", "com.dravator.d3020.wxapi.WXEntryActivity");
        // Resolving the explicit package and class name proves that the manifest declares the
        // activity under that exact package.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // create() runs onCreate, and the activity must already be finishing afterwards.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
    }
}
