/*
 * Builds a single switch in code as the screen, starting from the saved flag. Each toggle saves
 * the flag and reapplies night mode at once. applyDarkMode is static and reads only preferences,
 * so App can call it before any activity exists, as long as Utils.init has run.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ilovelibrary.v3.patch1.blw.R;
import com.prilano.utils.Utils;

/** Display settings: one switch for dark mode, saved in the app's preferences. */
public class SettingActivity extends AppCompatActivity {
    private static final String KEY_DARK_MODE = "dark_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchMaterial switchDarkMode = new SwitchMaterial(this);
        switchDarkMode.setText(R.string.dark_mode);
        switchDarkMode.setChecked(Utils.getPreferences().getBoolean(KEY_DARK_MODE, false));
        switchDarkMode.setOnCheckedChangeListener((view, checked) -> {
            // apply() writes to disk in the background, but the in-memory value changes at once,
            // so applyDarkMode on the next line already reads the new choice.
            Utils.getPreferences().edit().putBoolean(KEY_DARK_MODE, checked).apply();
            applyDarkMode();
        });
        setContentView(switchDarkMode);
    }

    /** Applies the saved mode; App calls it again at each start. */
    public static void applyDarkMode() {
        // A missing key reads as false, giving MODE_NIGHT_NO. Only YES or NO is ever set, so the
        // app does not follow the system setting.
        AppCompatDelegate.setDefaultNightMode(Utils.getPreferences().getBoolean(KEY_DARK_MODE, false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
