/*
 * Proxies calls to the advertising-ID service over a binder. Each method gets an interface-token
 * parcel from g, sends it through h with a fixed transaction code (1, 2 or 6), reads one value
 * from the reply and recycles it.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy that provides convenience methods to expose the internal
 * {@link zze} binder interface.
 *
 */
public final class zzg extends zza implements zze {
    /**
     * Instantiates an interface proxy with an underlying binder.
     */
    public zzg(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = g();
        // h has already recycled data and rethrown any remote exception, so only the reply needs
        // recycling here.
        Parcel replyParcelable = h(1, data);
        String reply = replyParcelable.readString();
        replyParcelable.recycle();
        return reply;
    }

    @Override
    public final boolean zzb(boolean enabled) throws RemoteException {
        Parcel data = g();
        zzc.zza(data, true);
        Parcel replyParcelable = h(2, data);
        boolean reply = zzc.zza(replyParcelable);
        replyParcelable.recycle();
        return reply;
    }

    @Override
    public final boolean zzc() throws RemoteException {
        Parcel data = g();
        Parcel replyParcelable = h(6, data);
        boolean reply = zzc.zza(replyParcelable);
        replyParcelable.recycle();
        return reply;
    }
}
