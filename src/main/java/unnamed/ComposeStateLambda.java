/*
 * Holds the inputs of one EventFormatter.Content call and replays that call when invoked with a
 * Composer, returning Unit; the int second argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda extends FunctionBase implements Function2 {
    public final boolean enabled;
    public final ContentOptions options;
    public final List items;
    public final boolean readOnly;
    public final boolean isError;
    public final int maxLines;
    public final boolean singleLine;
    public final UiEventHandler colors;
    /**
     * Change bits captured at construction; invoke ORs in bit 0 before converting them, e.g. 6
     * becomes 7.
     */
    public final int $changed$or$1;

    // The modifier argument is accepted but not kept.
    public ComposeStateLambda(boolean enabled, ContentOptions options, List items, boolean readOnly, boolean isError, int maxLines, boolean singleLine, ComposeShape shape, UiEventHandler colors, int changedBits) {
        super(2);
        this.enabled = enabled;
        this.options = options;
        this.items = items;
        this.readOnly = readOnly;
        this.isError = isError;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.colors = colors;
        this.$changed$or$1 = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The flags come only from the captured bits, never from the second argument.
        int changed = CollectionKt.changedFlags(this.$changed$or$1 | 1);
        EventFormatter.Content(this.enabled, this.options, this.items, this.readOnly, this.isError, this.maxLines, this.singleLine, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
