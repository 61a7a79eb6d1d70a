/*
 * Captures a value, content block, enabled flag and change flags, and when invoked with a Composer
 * forwards them to androidx.compose.material.a.b, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialContentLambda extends FunctionBase implements Function2 {
    public final long value;
    public final ContentBlock content;
    public final boolean enabled;
    public final int changed;

    public MaterialContentLambda(long value, ContentBlock content, boolean enabled, int changed) {
        super(2);
        this.value = value;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets bit 0 before spreading, so changed 6 becomes 7.
        int changedFlags = ComposeHelpers.spreadBits(changed | 1);
        androidx.compose.material.a.b(value, content, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
