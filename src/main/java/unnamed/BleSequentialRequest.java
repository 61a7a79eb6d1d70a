/*
 * Wraps the requests queued in BleRequestQueue between a start step and an end step. The first
 * nextAction returns GattRequest(13) and sets started. Later calls take queued requests from super
 * until the queue is empty. Then finished is set, and the end step is GattRequest(15) if the queue
 * was aborted and GattRequest(14) otherwise. hasMoreSteps follows super before the start and is
 * true after it until the end step has been handed out.
 */
package unnamed;

public final class BleSequentialRequest extends BleRequestQueue {
    public boolean started;
    public boolean finished;

    @Override
    public final BleCallbackHolder enqueueOn(no.nordicsemi.android.ble.n handler) {
        applyHandler(handler);
        return this;
    }

    @Override
    public final BleRequestQueue attachCallback(GattWriteRequest gattWriteRequest) {
        super.attachCallback(gattWriteRequest);
        // A default is supplied only when no chunker is set; a chunker given by the caller is kept
        // with its writeCallback.
        if (gattWriteRequest.chunker == null) {
            gattWriteRequest.chunker = GattWriteRequest.logger;
            gattWriteRequest.writeCallback = null;
        }
        return this;
    }

    @Override
    public final void markAborted() {
        // aborted is set before the super call, so a later end step is GattRequest(15) and not 14.
        aborted = true;
        super.markAborted();
    }

    @Override
    public final BleRequestQueue setCallback(ChunkedWriteCallback chunkedWriteCallback) {
        this.chunkCallback = chunkedWriteCallback;
        return this;
    }

    @Override
    public final BleCallbackHolder nextAction() {
        if (!started) {
            started = true;
            return new GattRequest(13);
        }
        if (!this.requests.isEmpty()) {
            return super.nextAction();
        }
        // Setting finished here makes hasMoreSteps report false once the end step has been
        // returned.
        this.finished = true;
        if (this.aborted) {
            return new GattRequest(15);
        }
        return new GattRequest(14);
    }

    @Override
    public final boolean hasMoreSteps() {
        if (!started) {
            return super.hasMoreSteps();
        }
        return !finished;
    }

    @Override
    public final BleRequestQueue scheduleOn(no.nordicsemi.android.ble.n handler) {
        applyHandler(handler);
        return this;
    }
}
