/*
 * Binder stub for the ICertData interface that wraps certificate bytes supplied by subclasses
 * through n(). The hash is computed once from the constructor's byte array. equals checks the hash
 * first and then compares bytes, and transaction code 1 returns the bytes while code 2 returns the
 * hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class rua extends oqa implements zra {
    public final int e;

    public rua(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 2);
        // The array must be exactly 25 bytes, or IllegalArgumentException is thrown.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        e = Arrays.hashCode(bytes);
    }

    /**
     * Encodes each char to one byte as ISO-8859-1. Every Java platform must support that charset,
     * so the failure path becomes an AssertionError.
     */
    public static byte[] m(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof zra) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                zra other = (zra) obj;
                // The hash acts as a quick filter; only on a match are the bytes compared, with
                // the other side's n() passed through a tq6 wrapper and tq6.n.
                if (((rua) other).e == this.e) {
                    byte[] otherBytes = ((rua) other).n();
                    byte[] unwrappedBytes = (byte[]) tq6.n(new tq6(otherBytes));
                    return Arrays.equals(n(), unwrappedBytes);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return e;
    }

    @Override
    public final boolean k(int code, Parcel data, Parcel reply) {
        // Code 2 writes the stored hash, code 1 writes the n() bytes wrapped in tq6, and any other
        // code returns false so the transaction is unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(e);
            return true;
        }
        byte[] certificateBytes = n();
        tq6 wrapper = new tq6(certificateBytes);
        reply.writeNoException();
        vsa.c(reply, wrapper);
        return true;
    }

    public abstract byte[] n();
}
