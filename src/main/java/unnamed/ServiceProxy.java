/*
 * Client-side binder proxy whose four calls share one pattern. Each call gets a request parcel
 * from the base class, writes its arguments in a fixed order and sends it under its own
 * transaction code (7, 8, 4 or 2). It then reads one strong binder from the reply and wraps it
 * with BinderStubHelper.asInterface. The receiving stub must read the same fields in the same
 * order under the same code, or the arguments shift. Each reply parcel is recycled here once its
 * binder has been read, and a RemoteException from the transaction reaches the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends AidlProxy {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteCallback setUpdateInterval(BinderStubHelper binderStubHelper, String str, boolean z, long j) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeHelper(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int rather than a boolean.
        newRequestParcel.writeInt(z ? 1 : 0);
        newRequestParcel.writeLong(j);
        Parcel transact = transact(newRequestParcel, 7);
        RemoteCallback asInterface = BinderStubHelper.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final RemoteCallback registerListener(BinderStubHelper binderStubHelper, String str, int i, BinderStubHelper binderStubHelper2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeHelper(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        // The second helper is written last, after the int; swapping these two writes would put
        // the receiver out of step with the parcel.
        ParcelWriter.writeHelper(newRequestParcel, binderStubHelper2);
        Parcel transact = transact(newRequestParcel, 8);
        RemoteCallback asInterface = BinderStubHelper.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final RemoteCallback removeListener(BinderStubHelper binderStubHelper, String str, int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeHelper(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        Parcel transact = transact(newRequestParcel, 4);
        RemoteCallback asInterface = BinderStubHelper.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final RemoteCallback getLocationProvider(BinderStubHelper binderStubHelper, String str, int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeHelper(newRequestParcel, binderStubHelper);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        Parcel transact = transact(newRequestParcel, 2);
        RemoteCallback asInterface = BinderStubHelper.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
