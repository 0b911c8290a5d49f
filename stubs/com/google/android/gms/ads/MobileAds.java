// Stand-in for Google Mobile Ads' MobileAds (not the real library): records the initialization only.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the ads stand-in. Nothing is contacted and nothing is charged.
 */
public final class MobileAds {

    /**
     * Whether initialize has been called.
     */
    public static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
