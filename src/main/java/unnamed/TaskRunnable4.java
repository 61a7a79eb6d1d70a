/*
 * Runs one of six callbacks chosen by kind, reading two captured objects whose types depend on
 * that kind. The callbacks hand a bound binder to a service client, deliver a task's failure or
 * result to a listener, expire a pending request, chain a continuation onto a task, or fill a
 * result from a Callable. Service-client branches lock the client, and listener branches lock the
 * dispatcher's lock object, so each runs exclusively with other code synchronizing on that
 * monitor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs one of several task and service callbacks, chosen by {@code kind}.
 */
public final class TaskRunnable4 implements Runnable {
    public final int kind;
    /**
     * Per kind: the ServiceClient for 0 and 3, the Task for 1, 2 and 4, and the AsyncResult for
     * any other value.
     */
    public final Object secondCapture;
    /**
     * Per kind: the IBinder for 0, the TaskCallbackDispatcher for 1, 2 and 4, the PendingRequest
     * for 3, and the Callable for any other value.
     */
    public final Object thirdCapture;

    public TaskRunnable4(int kind, Object secondCapture, Object thirdCapture) {
        this.kind = kind;

        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final ServiceClient serviceClient = (ServiceClient) secondCapture;
                final IBinder binder = (IBinder) thirdCapture;
                synchronized (serviceClient) {
                    if (binder == null) {
                        serviceClient.fail("Null service connection");
                    } else {
                        try {
                            // Wrapping the binder can throw RemoteException; the client is then
                            // failed and the method returns before state becomes 2, so no
                            // ServiceRunnable is queued.
                            serviceClient.service = new ServiceStub(binder);
                        } catch (RemoteException e) {
                            serviceClient.fail(e.getMessage());
                            return;
                        }
                        serviceClient.state = 2;
                        ((ScheduledExecutorService) serviceClient.config.executor).execute(
                                new ServiceRunnable(serviceClient, 0));
                    }
                }
                return;
            }
            case 1: {
                deliverError();
                return;
            }
            case 2: {
                deliverResult();
                return;
            }
            case 3: {
                timeoutRequest();
                return;
            }
            case 4: {
                final TaskCallbackDispatcher callback = (TaskCallbackDispatcher) thirdCapture;
                final AsyncResult result;
                // The continuation held in the dispatcher's lock field is applied to the task's
                // result; if either the read or the call throws, no listener is attached below.
                try {
                    result = ((TextChangeListener) callback.lock).then(((Task) secondCapture).getResult());
                } catch (TaskExecutionException e) {
                    // A TaskExecutionException whose cause is an Exception is unwrapped so the
                    // callback sees the underlying failure; any other cause leaves the wrapper
                    // itself as the error.
                    if (e.getCause() instanceof Exception) {
                        callback.onError((Exception) e.getCause());
                        return;
                    }
                    callback.onError(e);
                    return;
                } catch (CancellationException e) {
                    callback.onCanceled();
                    return;
                } catch (Exception e) {
                    callback.onError(e);
                    return;
                }
                // The continuation's result is watched on the shared pool: the dispatcher becomes
                // its success and failure listener, and a second dispatcher wrapping it is
                // appended straight to the listener list before notifyListeners is called.
                final ThreadPoolSupplier executor = ThreadPools.pool;
                result.addOnSuccessListener(executor, callback);
                result.addOnFailureListener(executor, callback);
                final TaskCallbackDispatcher completionListener =
                        new TaskCallbackDispatcher((Executor) executor, (CompletionListener) callback);
                result.listeners.add(completionListener);
                result.notifyListeners();
                return;
            }
            default: {
                final AsyncResult resultRef = (AsyncResult) secondCapture;
                try {
                    // The Callable's return value becomes the result; an Exception is stored
                    // unchanged, and any other Throwable, such as an Error, is first wrapped in a
                    // RuntimeException.
                    resultRef.setResult(((Callable) thirdCapture).call());
                } catch (Exception e) {
                    resultRef.setException(e);
                } catch (Throwable e) {
                    resultRef.setException(new RuntimeException(e));
                }
                return;
            }
        }
    }

    private final void deliverResult() {
        final TaskCallbackDispatcher callback = (TaskCallbackDispatcher) thirdCapture;
        synchronized (callback.lock) {
            ((SuccessListener) callback.target).onSuccess(((Task) secondCapture).getResult());
        }
    }

    private final void deliverError() {
        final TaskCallbackDispatcher callback = (TaskCallbackDispatcher) thirdCapture;
        synchronized (callback.lock) {
            final FailureListener listener = (FailureListener) callback.target;
            final Exception exception = ((Task) secondCapture).getException();
            Preconditions.checkNotNull(exception);
            listener.onError(exception);
        }
    }

    /**
     * Expires the request whose id the PendingRequest carries. Under the client's lock the id is
     * looked up in pendingRequests; if it is no longer there, nothing happens. Otherwise the
     * stored entry is removed, failed with a timeout ResultException, and the client is flushed.
     */
    private final void timeoutRequest() {
        final ServiceClient client = (ServiceClient) secondCapture;
        final int requestId = ((PendingRequest) thirdCapture).requestId;
        synchronized (client) {
            final Object pending = client.pendingRequests.get(requestId);
            if (pending == null) {
                return;
            }
            client.pendingRequests.remove(requestId);
            ((PendingRequest) pending).fail(new ResultException("Timed out waiting for response", null));
            client.flush();
        }
    }

    public TaskRunnable4(TaskCallback callback, Task task, int kind) {
        this.kind = kind;
        this.thirdCapture = callback;
        this.secondCapture = task;
    }
}
