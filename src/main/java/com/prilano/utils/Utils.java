package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in member that sign-in keeps in the app's preferences; empty while none is saved. */
public class Utils {
    /**
     * Holds the context App gives at start. Any call before init throws on the null context.
     */
    private static Context context;

    public static void init(Context context) {
        Utils.context = context;
    }

    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("prilano", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        // Gives an empty string, not null, when no member is saved, so URLs carry "uid=" with
        // nothing after it.
        return getPreferences().getString("uid", "");
    }

    public static String getUserName() {
        return getPreferences().getString("username", "");
    }

    public static String getUserEmail() {
        return getPreferences().getString("email", "");
    }
}
