// Stand-in for Unity Ads' UnityAds (not the real library): records the initialization only.
package com.unity3d.ads;

import android.content.Context;

/**
 * Entry point of the Unity Ads stand-in. Nothing is contacted and nothing is charged.
 */
public final class UnityAds {

    /**
     * Whether initialize has been called.
     */
    public static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }
}
