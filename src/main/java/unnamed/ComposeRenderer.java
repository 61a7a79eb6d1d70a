/*
 * Compose restart lambda that calls one of two composable render functions again with the
 * arguments captured at construction. The kind field is fixed by whichever constructor ran: 0
 * calls AuthTokenHelper.render and 1 calls EventFormatter.render. The generic Object fields are
 * shared slots whose meaning depends on kind, and invoke casts each one back to the type that
 * constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer extends FunctionBase implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the
     * second form.
     */
    public final int kind;
    public final Object content;
    /**
     * In the first form this holds the caller's changed bitmask; in the second form it holds a
     * plain int argument passed to the render call.
     */
    public final int position;
    public final boolean flag;
    public final Object state;
    public final Object actions;
    public final Object config;
    /**
     * In the first form this is a trailing int passed through unchanged; in the second form it is
     * the caller's changed bitmask.
     */
    public final int changedFlags;

    public ComposeRenderer(boolean flag, Function1 displayer1, com.stripe.android.financialconnections.model.x displayer2, NetworkedAccount optionalData, ComposableContent4 displayer3, int position, int changedFlags) {
        super(2);
        this.kind = 0;
        this.flag = flag;
        this.content = displayer1;
        this.state = displayer2;
        this.actions = optionalData;
        this.config = displayer3;
        this.position = position;
        this.changedFlags = changedFlags;
    }

    public ComposeRenderer(List list, int i, boolean aBoolean, ActivityResult2 rAC, BitmapRepository drawables, Combiner options, SheetState bottomSheetState, int i2) {
        super(2);
        this.kind = 1;
        this.content = list;
        this.position = i;
        this.flag = aBoolean;
        this.state = rAC;
        this.actions = drawables;
        this.config = options;
        this.changedFlags = i2;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                ((Number) changed).intValue();
                // The composer's own changed argument was unboxed and discarded just above; the
                // flags captured at construction are used instead.
                Function1 displayer1 = (Function1) this.content;
                com.stripe.android.financialconnections.model.x displayer2 = (com.stripe.android.financialconnections.model.x) this.state;
                NetworkedAccount optionalData = (NetworkedAccount) this.actions;
                ComposableContent4 displayer3 = (ComposableContent4) this.config;
                int startRestartGroup = position;
                // Bit 0 is ORed in before updateChangedFlags normalizes the flags, following the
                // Compose convention that asks the restarted call to recompose rather than skip.
                int currentComposer = SnapshotStateListKt.updateChangedFlags(startRestartGroup | 1);
                int traceInProgress = changedFlags;
                AuthTokenHelper.render(flag, displayer1, displayer2, optionalData, displayer3, composer1, currentComposer, traceInProgress);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                List list = (List) this.content;
                ActivityResult2 rAC = (ActivityResult2) this.state;
                BitmapRepository drawables = (BitmapRepository) this.actions;
                Combiner options = (Combiner) this.config;
                int startRestartGroup = changedFlags;
                // In this form changedFlags carries the bitmask and position is the plain
                // argument, the reverse of the first form.
                int currentComposer = SnapshotStateListKt.updateChangedFlags(startRestartGroup | 1);
                int traceInProgress = position;
                EventFormatter.render(list, traceInProgress, flag, rAC, drawables, options, composer2, currentComposer);
                return Unit.INSTANCE;
            }
        }
    }

}
