/*
 * Draws one of two composables, chosen by the kind each constructor fixes. Kind 0 places a
 * selectable item in one of two ways. If packedSize differs from a fixed constant, the item goes
 * inside a row sized from packedSize. If packedSize equals that constant, the item goes directly
 * on the stored modifier. Both paths reuse a cached click handler and build a new ClickHandler
 * only when the IdSource is reported changed or nothing is cached. Kind 1 forwards the stored
 * text, flag, size and content function to DropdownComponents.DropdownItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 extends FunctionBase implements Function2 {

    /**
     * Set to 1 by the text constructor and 0 by the Modifier constructor; invoke switches on it.
     */
    public final int kind;

    public final long packedSize;
    public final boolean isActive;
    /**
     * Holds a String for kind 1 and a Modifier for kind 0, so invoke casts it per branch.
     */
    public final Object modifier;
    /**
     * Holds the content function for kind 1 and the IdSource for kind 0.
     */
    public final Object state;

    public ContentLambda8(String text, boolean isActive, long packedSize, Function0 content, int changed) {
        super(2);
        this.kind = 1;
        this.modifier = text;
        this.isActive = isActive;
        this.packedSize = packedSize;
        this.state = (FunctionBase) content;
    }

    public ContentLambda8(long packedSize, boolean isActive, Modifier modifier, IdSource spacerItem) {
        super(2);
        this.kind = 0;
        this.packedSize = packedSize;
        this.isActive = isActive;
        this.modifier = modifier;
        this.state = spacerItem;
    }

    @Override
    // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                IdSource spacerItem = (IdSource) this.state;

                // Both values come from the low bits of changed. A value of 2 gives shouldCompose
                // false, while 0, 1 or 3 give true. forceFlag is bit 0, so changed = 3 gives
                // forceFlag 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    long size = this.packedSize;
                    ResourceDelegate empty = ComposerDefaults.EMPTY;
                    boolean active = this.isActive;
                    // Any other value takes the sized row path; this exact constant takes the bare
                    // item path.
                    if (size != 9205357640488583168L) {
                        // sized row wrapping the item
                        composerImpl.W(-837626688);
                        // Active items use Defaults6.EMPTY_POOL as the row arrangement, inactive
                        // ones DEFAULT_POOL.
                        RowArrangement arrangement = active ? Defaults6.EMPTY_POOL : Defaults6.DEFAULT_POOL;
                        // Width and height unpacked from packedSize go to d.i together with the
                        // stored modifier.
                        Modifier sizedModifier = androidx.compose.foundation.layout.d.i((Modifier) this.modifier, PackedSize.unpackWidth(size), PackedSize.unpackHeight(size), 0.0f, 0.0f, 12);
                        RowLayoutPolicy rowPolicy = BoxMeasurePolicyFactory.rememberState(arrangement, AlignmentDefaults.ROW_ALIGNMENT, composerImpl, 0);
                        int compositeKey = CompositionKeyHelper.compositeKeyHash(composerImpl);
                        CompositionScope compositionScope = composerImpl.l();
                        Modifier materializedModifier = CollectionUtils2.materializeModifier(sizedModifier, composerImpl);
                        ComposeUiNode.h.getClass();
                        StaticValueProvider nodeFactory = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        ComposeUpdaters.update(NodeConstants.SET_MEASURE_POLICY, composerImpl, rowPolicy);
                        ComposeUpdaters.update(NodeConstants.SET_DENSITY, composerImpl, compositionScope);
                        NodeUpdateBlock setCompositeKey = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                        // The key is rewritten only when S is true or the value from K differs
                        // from compositeKey.
                        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
                            StringUtils2.updateCompositeKey(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        ComposeUpdaters.update(NodeConstants.SET_MODIFIER, composerImpl, materializedModifier);

                        boolean sourceChanged = composerImpl.h(spacerItem);
                        Object cachedHandler = composerImpl.K();
                        // h is asked about spacerItem on every pass. The handler is replaced only
                        // on a change or an EMPTY cache, and h0 stores the new one.
                        if (sourceChanged || cachedHandler == empty) {
                            cachedHandler = new ClickHandler(spacerItem, 0);
                            composerImpl.h0(cachedHandler);
                        }
                        Function0 onClick = (Function0) cachedHandler;

                        // The stored modifier already went to the row, so the item gets
                        // ModifierCompanion.INSTANCE with flags 6.
                        EventListFilter.selectableItem(ModifierCompanion.INSTANCE, onClick, active, composerImpl, 6);

                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(-836697680);

                        Modifier itemModifier = (Modifier) this.modifier;

                        boolean sourceChanged = composerImpl.h(spacerItem);
                        Object cachedHandler = composerImpl.K();
                        // Same caching as the sized path, but with a ClickHandler of kind 1. Here
                        // the stored modifier goes on the item itself with flags 0.
                        if (sourceChanged || cachedHandler == empty) {
                            cachedHandler = new ClickHandler(spacerItem, 1);
                            composerImpl.h0(cachedHandler);
                        }
                        EventListFilter.selectableItem(itemModifier, (Function0) cachedHandler, active, composerImpl, 0);

                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;

            default:
                // Handles any kind other than 0. DropdownItem gets ChangedFlags.spreadBits(1)
                // rather than the incoming flags.
                Composer itemComposer = (Composer) obj;
                ((Number) obj2).intValue();

                String text = (String) this.modifier;

                FunctionBase content = (FunctionBase) this.state;
                int updatedFlags = ChangedFlags.spreadBits(1);
                DropdownComponents.DropdownItem(text, this.isActive, this.packedSize, (Function0) content, itemComposer, updatedFlags);
                return Unit.INSTANCE;

        }
    }
}
