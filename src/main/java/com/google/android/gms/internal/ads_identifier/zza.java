package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Provides convenience wrappers around interacting with IBinder objects.
 *
 */
public class zza implements IInterface {
    public final IBinder e;
    public final String f;

    /**
     * Initializes a proxy with a binder to the given interface.
     *
     * @param binder The implementation of the interface.
     * @param descriptor The descriptor of the interface.
     */
    public zza(IBinder binder, String descriptor) {
        this.e = binder;
        this.f = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return e;
    }

    /**
     * Obtains a parcel with the interface token set for the implementing interface.
     *
     * Note this parcel is obtained from a pool and should no longer be used
     * after sending.
     */
    public final Parcel g() {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the receiving side can check the interface descriptor before
        // reading arguments.
        parcel.writeInterfaceToken(f);
        return parcel;
    }

    /**
     * Send the parcel in a blocking request and read the result from binder.
     * Note this parcel is obtained from a pool and should no longer be used
     * after sending.
     *
     * @param id The id of the method as defined in the interface.
     * @param data The argument data of the request.
     * @return A parcel with the reply data.
     */
    public final Parcel h(int id, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call.
            this.e.transact(id, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The caller owns the reply and must recycle it.
        return reply;
    }
}
