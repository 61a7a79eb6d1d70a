/*
 * Wraps an IBinder as a client proxy. newRequestParcel opens a request Parcel stamped with the
 * descriptor as its interface token, and the caller writes the arguments into it. One of the
 * transact methods then sends it under a given code and takes ownership of that request Parcel.
 * transact returns the reply and declares RemoteException. transactChecked and transactSafe do the
 * same but pass checked failures through undeclared, and transactOneway discards the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
  /**
   * Selects a branch in asBinder, newRequestParcel and transactOneway; in the shown branches every
   * value leads to the same steps.
   */
  public final int type;
    public final IBinder binder;
    public final String descriptor;


    public AidlProxy(IBinder binder, String descriptor, int type) {
        this.type = type;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Sends with flags 0 and waits for the reply, then readException rethrows any exception the
     * remote side wrote into it. The request is recycled in every outcome, so callers must not
     * touch it afterwards. On success the caller owns the returned reply and must recycle it; on
     * failure it is recycled here before rethrowing.
     */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

  public final IBinder asBinder() {
      switch(this.type) {
          case 0:
             return this.binder;
         case 1:
             return this.binder;
         case 2:
             return this.binder;
         case 3:
             return this.binder;
         default:
             return this.binder;
      }
   }

    public Parcel transactChecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel newRequestParcel() {
        switch(this.type) {
            case 1:
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
      case 2:
           data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
            default: {
                data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
        }
    }

    public Parcel transactSafe(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both parcels are recycled in finally once readException has run, so nothing is returned; a
     * remote exception still propagates through sneakyThrow.
     */
    public void transactOneway(Parcel data, int code) {
        try {
                Parcel reply;
                switch(this.type) {
                case 2:
                    reply = Parcel.obtain();

                    try {
                        this.binder.transact(code, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();

                    }
                    return;

                    default:
                        reply = Parcel.obtain();

                        try {
                            this.binder.transact(code, data, reply, 0);
                            reply.readException();
                        } finally {
                            data.recycle();
                            reply.recycle();

                        }
                        return;
                }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
