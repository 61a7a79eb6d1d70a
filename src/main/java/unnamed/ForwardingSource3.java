/*
 * A Source base class that passes timeout, close and read straight to a wrapped delegate, so
 * subclasses can override read or close and inherit the rest. read returns whatever the delegate
 * returns. A null delegate or sink is rejected with the Kotlin null-check exception.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSource3 implements Source {
    public final Source delegate;

    public ForwardingSource3(Source delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    /**
     * Uses the runtime subclass name, so nested wrappers print as Outer(Inner(...)).
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
