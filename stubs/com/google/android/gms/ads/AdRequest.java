// Stand-in for Google Mobile Ads' AdRequest (not the real library): an empty request.
package com.google.android.gms.ads;

/**
 * A request for an ad; the stand-in carries no targeting data.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
