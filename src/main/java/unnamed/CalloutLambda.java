/*
 * Serves as a three-argument lambda with two behaviors, and each constructor fixes which one
 * through kind. Kind 0 draws callout content for a CalloutState, and kind 1 draws an item's
 * content or a placeholder depending on a toggle. Both take a receiver, a Composer and an int,
 * check the int against a mask first, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CalloutLambda extends Lambda implements BindingInflater {
    /**
     * Set to 0 by the CalloutState constructor and 1 by the ItemState2 constructor; invoke's
     * default branch handles every value other than 0.
     */
    public final int kind;
    public final Object owner;
    public final ContentHolder2 content;
    /**
     * Bit flags from the caller; each branch derives a narrower value from them before passing it
     * on.
     */
    public final int flags;

    public CalloutLambda(CalloutState owner, Function0 content, int flags) {
        super(3);
        this.kind = 0;
        this.owner = owner;
        this.content = (ContentHolder2) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wq1 composerImpl;
        switch (this.kind) {
            case 0:
                CalloutScope scope = (CalloutScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AccessibleDataCalloutBox");
                // When the mask 81 (bits 0, 4 and 6) leaves only bit 4 set and z() on the composer
                // returns true, Q() is called instead of drawing anything.
                if ((i & 81) == 16 && (composerImpl = (wq1) composer).z()) {
                    composerImpl.Q();
                } else {
                    CalloutState calloutState = (CalloutState) this.owner;
                    // Keeps bits 4 to 6 of flags (mask 112) and sets bit 3; for example, flags 496
                    // gives 112 | 8 = 120.
                    CalloutComposables.CalloutContent(calloutState, (Function0) this.content, composer, (this.flags & 112) | 8);
                }
                return Unit.INSTANCE;
            default:
                PairHolder item = (PairHolder) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i2 & 81) == 16 && (composerImpl = (wq1) composer2).z()) {
                    composerImpl.Q();
                } else if (Intrinsics.areEqual(((ToggleValue) ((StateBox) (ItemState2) this.owner).state).value, Boolean.TRUE)) {
                    ItemContent itemContent = (ItemContent) this.content;
                    // Shifting by 6 and then masking with 14 keeps bits 1 to 3 of the shifted
                    // value; for example, flags 496 gives 7, then 7 & 14 = 6.
                    int i3 = this.flags >> 6;
                    wq1 composerImpl2 = (wq1) composer2;
                    composerImpl2.X(1593741225);
                    EventListFilter.Content(itemContent, composerImpl2, i3 & 14);
                    composerImpl2.p(false);
                } else {
                    wq1 composerImpl2 = (wq1) composer2;
                    composerImpl2.X(1593741329);
                    EventListFilter.Placeholder(0, composerImpl2);
                    composerImpl2.p(false);
                }
                return Unit.INSTANCE;
        }
    }

    public CalloutLambda(ItemState2 owner, ItemContent content, int flags) {
        super(3);
        this.kind = 1;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }
}
