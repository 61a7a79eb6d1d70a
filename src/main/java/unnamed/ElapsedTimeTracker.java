/*
 * Node holding a long value that notifies its listener, with the value wrapped in SizeUtils, only
 * when the new value differs by SizeUtils.isEqual.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElapsedTimeTracker extends BaseNode implements TimedListener {
    public Function1 listener;
    public long duration;

    @Override
    public final boolean m0() {
        return true;
    }

    @Override
    public final void setDuration(long value) {
        if (!SizeUtils.isEqual(this.duration, value)) {
            // The listener runs before the field is updated, so during the callback the old value
            // is still stored; it must be non-null whenever a changed value arrives.
            this.listener.invoke(new SizeUtils(value));
            this.duration = value;
        }
    }

    @Override
    public final void setListener(TextEditValue value) {
    }
}
