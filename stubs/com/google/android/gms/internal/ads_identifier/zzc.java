// Stand-in for the parcel helper zzc of Google Play services (not the real library), written from
// its caller zzg.
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/**
 * Writes and reads booleans in a parcel as the ints 1 and 0.
 */
public final class zzc {

    private zzc() {
    }

    public static void zza(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean zza(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
