/*
 * Two composable functions. provide resolves a default modifier and a held NodeStateHolder, then
 * calls render, which emits a node and sets its state, key, content, density, modifier and
 * composite key through ComposeUpdaters. Each computes changed bits for every parameter, skips its
 * work when the bit test says so, and at the end attaches to the binding an update object that
 * captures the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpers {
    public static final SharedStateHolder sharedState = new SharedStateHolder(4);

    public static final void provide(Combiner modifier, Function2 content, Composer composer, int changed, int defaultsBits) {
        wq1 impl = (wq1) composer;
        impl.Y(-1298353104);
        // Bit 0 of defaultsBits means the caller left modifier out; its changed bits then become
        // 6, and it is replaced by ModifierCompanion.DEFAULT below.
        int i = defaultsBits & 1;
        // When the caller supplied no bits for modifier ((changed & 6) == 0), 4 or 2 is chosen
        // from the result of impl.f; for example, changed 0 with a true result gives 4.
        int m = changed | (i != 0 ? 6 : (changed & 6) == 0 ? (impl.f(modifier) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            m |= impl.h(content) ? 32 : 16;
        }
        // (m & 19) != 18 is false only when bit 0 is clear and bits 1 and 4 are set, that is, with
        // modifier marked 2 and content marked 16; then the else branch calls impl.Q instead.
        if (impl.N(m & 1, (m & 19) != 18)) {
            if (i != 0) {
                modifier = ModifierCompanion.DEFAULT;
            }
            Object remembered = impl.K();
            // A new NodeStateHolder is built only when the value read back equals
            // ComposerSentinels.EMPTY; otherwise the earlier object is passed on.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new NodeStateHolder(NodeDefaults.INITIAL);
                impl.h0(remembered);
            }
            // (m << 3) & 1008 moves the modifier and content bits three places up and keeps bits 4
            // to 9, which are render's slots 48 and 384; the state slots stay zero so render
            // computes them. For example, m = 18 gives 144.
            render((NodeStateHolder) remembered, modifier, content, impl, (m << 3) & 1008);
        } else {
            impl.Q();
        }
        // impl.r may return null, in which case no update is attached.
        Binding binding = impl.r();
        if (binding != null) {
            binding.update = new ComposeScopeUpdate(modifier, content, changed, defaultsBits);
        }
    }

    public static final void render(NodeStateHolder state, Combiner modifier, Function2 content, Composer composer, int changed) {
        wq1 impl = (wq1) composer;
        impl.Y(-511989831);
        int m = changed;
        if ((changed & 6) == 0) {
            m |= impl.h(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            m |= impl.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            m |= impl.h(content) ? 256 : 128;
        }
        // 147 covers bits 0, 1, 4 and 7 and 146 covers bits 1, 4 and 7, so the else branch runs
        // only when bit 0 is clear and all three parameters are marked 2, 16 and 128.
        if (impl.N(m & 1, (m & 147) != 146)) {
            long longKey = impl.T;
            // Folds the 64-bit value into an int by XOR of its two halves, the same way
            // Long.hashCode does.
            int key = (int) (longKey ^ (longKey >>> 32));
            CompositionKey compositeKeyHashCode = CompositionKeyHelper.currentKey(impl);
            Combiner resolvedModifier = CollectionUtils2.resolveModifier(modifier, impl);
            CompositionScope density = impl.l();
            StaticValueProvider constructor = StaticValueProvider.NODE_FACTORY;
            impl.a0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.k0();
            }
            ComposeUpdaters.set(state.stateSetter, impl, state);
            ComposeUpdaters.set(state.keySetter, impl, compositeKeyHashCode);
            ComposeUpdaters.set(state.contentSetter, impl, content);
            ComposeNodeCompanion.COMPANION.getClass();
            ComposeUpdaters.set(NodeConstants.SET_DENSITY, impl, density);
            ComposeUpdaters.set(NodeConstants.SET_MODIFIER, impl, resolvedModifier);
            NodeUpdateBlock composeUpdaterBlock = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
            if (impl.S || !Intrinsics.areEqual(impl.K(), key)) {
                StringUtils2.applyKey(key, impl, key, composeUpdaterBlock);
            }
            impl.p(true);
            if (impl.z()) {
                impl.W(-1259216055);
                impl.p(false);
            } else {
                impl.W(-1259274676);
                boolean stateChanged = impl.h(state);
                Object remembered = impl.K();
                // A fresh DispatchTask(18, state) is made when impl.h(state) is true or the value
                // read back is the EMPTY sentinel, and the result is handed to
                // EventFormatter.runEffect.
                if (stateChanged || remembered == ComposerSentinels.EMPTY) {
                    remembered = new DispatchTask(18, state);
                    impl.h0(remembered);
                }
                EventFormatter.runEffect((Function0) remembered, impl);
                impl.p(false);
            }
        } else {
            impl.Q();
        }
        Binding binding = impl.r();
        if (binding != null) {
            // The captured changed value is the caller's original one, not m, and 22 is passed to
            // LambdaUpdate as it stands.
            binding.update = new LambdaUpdate(state, modifier, content, changed, 22);
        }
    }
}
