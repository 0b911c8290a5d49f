/*
 * Checks the zzg proxy against a local Binder under Robolectric. The Service picks each reply by
 * transaction code, and the tests read back the values or the exception the proxy returns.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zzgTest {

    /** Answers getId with "id-1", zzb with the boolean it was sent and zzc with false. */
    static final class Service extends Binder {
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a call whose parcel does not start with this descriptor, so a proxy that
            // writes another token fails here.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (fail) {
                // Written in place of any result; the reading side rethrows it, which the second
                // test expects with message "x".
                reply.writeException(new IllegalStateException("x"));
                return true;
            }
            reply.writeNoException();
            // Code 2 echoes the int the caller sent after the token, so zzb(true) reads back true;
            // any code other than 1, 2 or 6 returns false as unknown.
            if (code == 1) reply.writeString("id-1");
            else if (code == 2) reply.writeInt(data.readInt());
            else if (code == 6) reply.writeInt(0);
            else return false;
            return true;
        }
    }

    @Test
    public void callsSendTheirCodesAndReadTheReply() throws Exception {
        zzg proxy = new zzg(new Service());
        assertEquals("id-1", proxy.getId());
        assertTrue(proxy.zzb(true));
        assertFalse(proxy.zzc());
    }

    @Test
    public void anExceptionInTheReplyIsRethrown() {
        Service service = new Service();
        service.fail = true;
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new zzg(service).getId());
        assertEquals("x", e.getMessage());
    }
}
