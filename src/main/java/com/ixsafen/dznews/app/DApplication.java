/*
 * Builds the Dagger component once at start and returns it through App.getAppComponent, then sets
 * up DUtils and the app font.
 */
package com.ixsafen.dznews.app;

import android.app.Application;

import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.component.DaggerAppComponent;

public class DApplication extends Application implements App {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.create();
        DUtils.init();
        // Passes the stored font choice; when that choice is the default, Typeface.SERIF stays as
        // it was.
        DUtils.setAppFontTypeFace(this, DUtils.getAppFontIsDefault(this));
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
