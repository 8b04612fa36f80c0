package com.prilano;

import android.app.Application;

import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.utils.Utils;

/** Hands the application context to Utils and applies the saved display mode at each start. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: applyDarkMode reads the preferences through the context that Utils
        // keeps.
        Utils.init(this);
        SettingActivity.applyDarkMode();
    }
}
