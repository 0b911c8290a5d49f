// Stand-in for the ads-identifier service interface zze of Google Play services (not the real
// library), written from its implementation zzg.
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The calls the advertising-id service answers over a binder.
 */
public interface zze extends IInterface {

    String getId() throws RemoteException;

    boolean zzb(boolean enabled) throws RemoteException;

    boolean zzc() throws RemoteException;
}
