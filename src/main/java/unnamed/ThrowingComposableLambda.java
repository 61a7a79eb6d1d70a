/*
 * Acts as a composable body that throws when the composer decides it should run (throw null raises
 * a NullPointerException); otherwise it skips to the end of its group and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThrowingComposableLambda implements Function2 {

    public final Object value;

    public ThrowingComposableLambda(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The same low-two-bits test as the scaffold branch of ComposeSlotLambda: a value of
        // exactly 2 allows skipping.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerInternal composerImpl = (ComposerInternal) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            throw null;
        }
        composerImpl.skipToGroupEnd();

        return Unit.INSTANCE;
    }

}
