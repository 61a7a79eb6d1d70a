/*
 * Pairs a bounds provider with a pending continuation. Its string form names the request by hash,
 * optional coroutine label, current bounds and continuation. currentBounds is called again each
 * time toString runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestInfo
{
    public final BoundsProvider bounds;
    public final PendingContinuation continuation;

    public RequestInfo(final BoundsProvider bounds, final PendingContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
    
    @Override
    public final String toString() {
        final PendingContinuation continuation = this.continuation;
        final CoroutineLabel label = (CoroutineLabel)continuation.context.get(CoroutineLabel.KEY);
        String name;
        if (label != null) {
            name = label.name;
        }
        else {
            name = null;
        }
        final StringBuilder builder = new StringBuilder("Request@");
        final int hashCode = this.hashCode();
        JsonUtils.checkRadix(16);
        final String hex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        final StringBuilder append = builder.append(hex);
        String h;
        // Example: hash 0x1f with label "scroll" gives Request@1f[scroll](currentBounds()=...,
        // continuation=...), and without a label it gives Request@1f(... A negative hash prints
        // with a minus sign.
        if (name == null || (h = StringUtils.concat("[", name, "](")) == null) {
            h = "(";
        }
        return append.append(h).append("currentBounds()=").append(this.bounds.currentBounds()).append(", continuation=").append(continuation).append(')').toString();
    }
}
