/*
 * Composable body that runs only when the composer says it must. It derives the surface color from
 * contentColor, elevation and the current density, then wraps the captured Combiner in a surface
 * modifier, semantics and a pointer-input element. It then emits one layout node with a box
 * measure policy, and the captured ComposableBody becomes that node's content. Otherwise it skips
 * to the end of its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent2 extends Lambda implements Function2 {
    /**
     * Captured once in the constructor and final, so invoke always reads the same inputs;
     * different values need a new instance.
     */
    public final Combiner $this_Surface;
    public final ComposeBorder $this_graphicsLayer;
    public final long $contentColor;
    public final float $elevation;
    public final ComposeColorFilter $colorFilter;
    public final float $shadowElevation;
    public final ComposableBody $content;

    public ComposableContent2(Combiner combiner, ComposeBorder composeBorder, long contentColor, float elevation,
            ComposeColorFilter colorFilter, float shadowElevation, ComposableBody content) {
        super(2);
        this.$this_Surface = combiner;
        this.$this_graphicsLayer = composeBorder;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$colorFilter = colorFilter;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // needsRun is false only when the low two bits of changed are exactly 2, e.g. changed 6
        // gives 6 & 3 = 2 and false, while 0 or 1 gives true; shouldExecute combines it with the
        // lowest bit.
        boolean needsRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        boolean executing = runtimeComposer.shouldExecute(forceFlag, needsRun);
        Unit unit = Unit.INSTANCE;
        if (executing) {
            // Density is read here because applyElevation takes it, with contentColor and
            // elevation, to produce the surface color.
            ScreenDensity density = (ScreenDensity) runtimeComposer.consume(DensityLocal.LOCAL);
            float elevation = this.$elevation;
            long elevatedColor = SurfaceKt2.applyElevation(this.$contentColor, density, elevation, runtimeComposer);
            ComposeColorFilter colorFilter = this.$colorFilter;
            float shadowElevation = this.$shadowElevation;
            // The chain is built inside out: the surface modifier first, then semantics with the
            // surfaceProperties block, then the pointer-input element appended with then.
            Combiner surface = SemanticsHelper.applySemantics(
                    SurfaceKt2.surfaceModifier(this.$this_Surface, this.$this_graphicsLayer, elevatedColor, colorFilter, shadowElevation),
                    false, SemanticsLambdas.surfaceProperties);
            PointerBlock pointerBlock = new PointerBlock(2, null, 6);
            PointerEventKey pointerKey = PointerInputDefaults.KEY;
            Combiner pointerInput = surface.then(new SuspendPointerInputElement(unit, null, new PointerInputBlock(pointerBlock), 6));
            LayoutPolicy measurePolicy = BoxMeasure.policyFor(AlignmentDefaults.DEFAULT_ALIGNMENT, true);
            int currentCompositeKeyHash = StringUtils2.getCurrentCompositeKeyHash(runtimeComposer);
            LocalsMap currentCompositionLocalMap = runtimeComposer.currentLocalMap();
            Combiner materializeModifier = CollectionUtils2.materializeModifier(pointerInput, runtimeComposer);
            UiNodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeConstants.LayoutNodeConstructor;
            // startReusableNode is paired with exactly one of createNode or useNode and closed by
            // end(true) below; a new node is built only while inserting, otherwise the existing
            // one is reused.
            runtimeComposer.startReusableNode();
            if (runtimeComposer.inserting) {
                runtimeComposer.createNode(constructor);
            } else {
                runtimeComposer.useNode();
            }
            SurfaceKt2.updateNode(NodeConstants.SetMeasurePolicy, runtimeComposer, measurePolicy);
            SurfaceKt2.updateNode(NodeConstants.SetResolvedCompositionLocals, runtimeComposer, currentCompositionLocalMap);
            NodeUpdateBlock nodeUpdateBlock = NodeConstants.SetCompositeKeyUpdate;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip that update.
            if (runtimeComposer.inserting || !Intrinsics.areEqual(runtimeComposer.rememberedValue(), currentCompositeKeyHash)) {
                KeyHashUpdater.update(currentCompositeKeyHash, runtimeComposer, currentCompositeKeyHash, nodeUpdateBlock);
            }
            SurfaceKt2.updateNode(NodeConstants.SetModifier, runtimeComposer, materializeModifier);
            Integer changedFlags = 0;
            // Content runs after the node's properties are set and before end, so what it emits is
            // nested inside this node; it receives changed flags 0.
            this.$content.invoke(runtimeComposer, changedFlags);
            runtimeComposer.end(true);
            return unit;
        }
        runtimeComposer.skipToGroupEnd();
        return unit;
    }
}
