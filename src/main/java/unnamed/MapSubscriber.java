/*
 * Passes each value through the mapper and sends the result downstream. If the mapper throws
 * something that is not fatal, the subscriber cancels, attaches the offending value to the
 * exception and reports it through onError.
 */
package unnamed;

public final class MapSubscriber extends Subscriber {
    public boolean done;
    public final Subscriber downstream;
    public final ResponseHandler mapper;

    public MapSubscriber(Subscriber downstream, ResponseHandler mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onComplete() {
        if (done) return;
        downstream.onComplete();
    }

    @Override
    public final void onNext(Object value) {
        if (done) return;
        Object o;

        try {
            o = mapper.wrapFlow(value);
        } catch (Throwable ex) {
            DriverUtils.throwIfFatal(ex);
            cancel();

            ResultEncoderNotFoundException.attachKeyToCause(ex, value);

            onError(ex);
            return;
        }
        downstream.onNext(o);
    }

    @Override
    public final void onSubscribe(LongValueListener subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public final void onError(Throwable throwable) {
        // After the first error, done is set and later values and completions are dropped; any
        // further error goes to ErrorHandler2 instead of downstream.
        if (done) {
            ErrorHandler2.report(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }
}
