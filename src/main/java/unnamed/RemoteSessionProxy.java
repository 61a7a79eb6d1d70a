/*
 * Binder client proxy that sends session requests to a remote service. createSession and
 * openSession write the same request layout: an interface, a string, an int and a second
 * interface. They differ only in transaction code, 2 or 3. Each reads a strong binder from the
 * reply and wraps it as a RemoteCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy extends AidlProxy {
    public final RemoteCallback createSession(BinderStubHelper binderStubHelper, String str, int i, BinderStubHelper binderStubHelper2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The write order here must match the order the remote side reads the fields.
        ParcelWriter.writeInterface(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        ParcelWriter.writeInterface(newRequestParcel, binderStubHelper2);
        Parcel transact = transact(newRequestParcel, 2);
        RemoteCallback callback = BinderStubHelper.asRemoteCallback(transact.readStrongBinder());
        // The binder is read before the reply parcel is recycled, since the parcel must not be
        // used after recycling.
        transact.recycle();
        return callback;
    }

    public final RemoteCallback openSession(BinderStubHelper binderStubHelper, String str, int i, BinderStubHelper binderStubHelper2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeInterface(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        ParcelWriter.writeInterface(newRequestParcel, binderStubHelper2);
        Parcel transact = transact(newRequestParcel, 3);
        RemoteCallback callback = BinderStubHelper.asRemoteCallback(transact.readStrongBinder());
        transact.recycle();
        return callback;
    }

    public RemoteSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
