// Stand-in for Firebase Analytics' FirebaseAnalytics (not the real library): keeps the last screen
// name in memory; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * The app's analytics instance.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /**
     * The name last passed to setCurrentScreen, or null before the first call.
     */
    public String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }
}
