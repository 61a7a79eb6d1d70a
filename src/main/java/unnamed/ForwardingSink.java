/*
 * Abstract Sink that forwards write, flush, close and timeout to a non-null delegate fixed at
 * construction. Subclasses may override write, flush or close to observe or change data on the
 * way, while timeout and toString stay final.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // A null delegate throws here, so every forwarded call later can rely on it.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long j) {
        this.delegate.write(source, j);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        // A subclass named Foo wrapping sink X prints as "Foo(" followed by X's own text and ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
