// Stand-in for Google Mobile Ads' LoadAdError (not the real library).
package com.google.android.gms.ads;

/**
 * A failed load. The stand-in never fails a load, and no caller reads the error's details.
 */
public class LoadAdError {
}
