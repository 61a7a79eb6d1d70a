/*
 * A Function2 whose behaviour is chosen by kind. Kinds 0 and 1 act as empty composable content
 * that only decides whether to skip its group. Any other kind converts a color value for state
 * saving.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSlot implements Function2 {
    public static final ComposableSlot ZERO = new ComposableSlot(0);
    public static final ComposableSlot ONE = new ComposableSlot(1);
    public static final ComposableSlot TWO = new ComposableSlot(2);
    public final int kind;

    public ComposableSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // Empty content: skips the group when nothing changed.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: flags 2 give changed false and i 0, while flags 3 give changed true and
                // i 1; shouldExecute decides from these two values.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (!composerImpl.shouldExecute(i, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as kind 0.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                RuntimeComposer composerImpl = (RuntimeComposer) composer;
                if (!composerImpl.shouldExecute(i, changed)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The value 16 is saved as false, any other color as its int form.
                StateSaverScope scope = (StateSaverScope) obj;
                // Every other long goes through toArgb, so the result is either a Boolean or an
                // Integer, and readers must handle both.
                long j = ((ColorConstants) obj2).value;
                return j == 16L ? (Object) Boolean.FALSE : Integer.valueOf(SerialKindType.toArgb(j));
            }
        }
    }
}
