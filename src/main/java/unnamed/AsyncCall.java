/*
 * Runs one HTTP call on a worker thread and reports its outcome to a callback. While it runs, the
 * thread is renamed after the redacted request URL. The call is executed through its interceptor
 * chain, and the response or a failure goes to the callback. On every path the dispatcher is told
 * the call finished and the thread name is restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public final ResponseCallback responseCallback;
    public volatile AtomicInteger callsPerHost;
    public final CallImpl call;

    public AsyncCall(CallImpl call, ResponseCallback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String name = "OkHttp " + ((HttpUrl) this.call.originalRequest.url).redact();
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(name);
        try {
            this.call.timeout.enter();
            boolean signalledCallback = false;
            try {
                Response response = this.call.getResponseWithInterceptorChain();
                // The flag flips before onResponse, so an IOException thrown by the callback
                // itself is only logged rather than reported again as a call failure.
                signalledCallback = true;
                this.responseCallback.onResponse(this.call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    Platform.platform.log(4, "Callback failure for " + CallImpl.toLoggableString(this.call), e);
                } else {
                    this.responseCallback.onFailure(this.call, e);
                }
            } catch (Throwable t) {
                // Any other throwable cancels the call. If no callback has run yet, the throwable
                // is also reported wrapped in an IOException. It is then rethrown.
                this.call.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + t);
                    ExceptionUtils.addSuppressed(canceledException, t);
                    this.responseCallback.onFailure(this.call, canceledException);
                }
                throw t;
            } finally {
                // Runs on success, IOException and rethrown errors alike, so the dispatcher always
                // hears that this call completed.
                this.call.client.dispatcher.finished(this);
            }
        } finally {
            // Restores the original thread name even if the dispatcher notification throws.
            currentThread.setName(oldName);
        }
    }
}
