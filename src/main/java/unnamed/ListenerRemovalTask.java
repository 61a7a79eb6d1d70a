/*
 * API task of type 4 that removes the registration stored under listenerKey from a connection's
 * registrations. It reports the outcome through a CompletionSource: complete(FALSE) after the
 * removal, or fail with an exception. run drives the work and sends each kind of error to the
 * callback in its own way.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ListenerRemovalTask extends ApiTask {

    public final CompletionSource callback;

    public final ListenerKey listenerKey;

    public ListenerRemovalTask(ListenerKey listenerKey, CompletionSource callback) {
        super(4);
        this.callback = callback;
        this.listenerKey = listenerKey;
    }

    @Override
    public final boolean resolvesMissingFeatures(ApiConnection connection) {
        if (connection.registrations.get(this.listenerKey) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiConnection connection) {
        if (connection.registrations.get(this.listenerKey) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    /**
     * The Status is wrapped in a StatusException so the callback always receives an Exception.
     */
    @Override
    public final void failWithStatus(Status status) {
        StatusException exception = new StatusException(status);
        CompletionSource source = this.callback;
        source.fail(exception);
    }

    @Override
    public final void failWithException(Exception e) {
        this.callback.fail(e);
    }

    @Override
    public final void run(ApiConnection connection) throws DeadObjectException {
        // DeadObjectException extends RemoteException, so it must be caught first. It fails the
        // callback and is then rethrown so the caller also sees the dead connection. Other remote
        // errors are turned into a Status and only reported to the callback.
        try {
            if(false) {
                throw new DeadObjectException();
            }
            this.removeListener(connection);
        } catch(DeadObjectException e) {
            this.failWithStatus(ApiTask.toStatus(e));
            throw e;
        } catch(RemoteException remoteException) {
            this.failWithStatus(ApiTask.toStatus(remoteException));
        } catch(RuntimeException runtimeException) {
            // Runtime errors go to the callback as they are, with no Status conversion.
            this.callback.fail(runtimeException);
        }
    }

    @Override
    public final void attachTracker(CallTracker tracker, boolean flag) {
    }

    public final void removeListener(ApiConnection connection) {
        if (connection.registrations.remove(this.listenerKey) != null) {
            throw new ClassCastException();
        }
        this.callback.complete(Boolean.FALSE);
    }
}
