/*
 * A composable lambda with two bodies chosen by id. Both bodies share the same action, modifier
 * and content. Body 0 emits one layout node: it builds a modifier chain from the action and
 * modifier, sets the measure policy, density, composite key and modifier, and renders the content
 * inside. Any other id reads a color and the theme's light flag and picks 0.74 or 0.6 from them.
 * It passes that value to StringResolver.provide along with a new id-0 lambda, so the node built
 * by body 0 runs under the provided value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda extends Lambda implements Function2 {
    public final int id;
    public final ActionHandler onAction;
    public final FloatMeasure modifier;
    public final ComposableContent4 content;

    public ThemedContentLambda(ActionHandler action, FloatMeasure modifier, ComposableContent4 content, int i) {
        super(2);
        this.id = i;
        this.onAction = action;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        ComposableContent4 composableContent4 = this.content;
        FloatMeasure floatMeasure = this.modifier;
        ActionHandler actionHandler = this.onAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                // z is false only when the low two bits of the flags are exactly 2. For example,
                // flags 6 give 2 and so false, while 7 give 3 and so true. Together with the low
                // bit, shouldExecute decides whether to run the body or skip the group.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i2 = intValue & 1;
                ComposerInstance composerInstance = (ComposerInstance) composer;
                if (composerInstance.shouldExecute(i2, z)) {
                    UiModifier fullWidth = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                    SharedValue sharedValue = SharedExecutorHolder.instance;
                    UiModifier container = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.h(CollectionUtils2.withBlock(fullWidth, new SwitchLambda(15, actionHandler)), floatMeasure), DialogContent.containerSize);
                    LineMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(RowArrangements.DEFAULT, AlignmentDefaults.verticalAlignment, composerInstance, 54);
                    int keyHash = CompositionKeyHelper.currentKeyHash(composerInstance);
                    CompositionScope locals = composerInstance.currentLocals();
                    UiModifier materialized = CollectionUtils2.materialize(container, composerInstance);
                    StaticValueProvider staticValueProvider = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
                    composerInstance.startReusableNode();
                    // On first insertion a new node is created from the constructor; on later
                    // passes the existing node is reused. Either way the node must be closed by
                    // endNode below.
                    if (composerInstance.inserting) {
                        composerInstance.createNode(staticValueProvider);
                    } else {
                        composerInstance.useNode();
                    }
                    ComposeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerInstance, measurePolicy);
                    ComposeUpdaters.set(NodeConstants.SET_DENSITY, composerInstance, locals);
                    NodeUpdateBlock nodeUpdateBlock = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
                    // The composite key is written only on insertion or when the remembered key
                    // differs, which avoids an update on every pass.
                    if (composerInstance.inserting || !Intrinsics.areEqual(composerInstance.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringUtils2.updateCompositeKey(keyHash, composerInstance, keyHash, nodeUpdateBlock);
                    }
                    ComposeUpdaters.set(NodeConstants.SET_MODIFIER, composerInstance, materialized);
                    Integer num = 6;
                    composableContent4.render(ContentScope.INSTANCE, composerInstance, num);
                    composerInstance.endNode(true);
                } else {
                    // Skipping restores the composer's position past this group, leaving the node
                    // from the earlier pass in place.
                    composerInstance.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                int i3 = intValue2 & 1;
                ComposerInstance composerInstance2 = (ComposerInstance) composer2;
                if (composerInstance2.shouldExecute(i3, z2)) {
                    DelegatingFactory delegatingFactory = Defaults.DEFAULT;
                    long j = ((ColorHolder) composerInstance2.consume(ColorLocal.INSTANCE)).value;
                    // Light theme: luminance above 0.5 gives 0.74, otherwise 0.6. Dark theme:
                    // luminance below 0.5 gives 0.74, otherwise 0.6. For example, a color of
                    // luminance 0.8 gives 0.74 in a light theme but 0.6 in a dark one.
                    StringResolver.provide(delegatingFactory.create((((ThemeColors) composerInstance2.consume(ThemeColorsLocal.INSTANCE)).isLight() ? SerialKindBase.luminance(j) > 0.5d : SerialKindBase.luminance(j) < 0.5d) ? 0.74f : 0.6f), ComposableLambdas.remember(600325466, new ThemedContentLambda(actionHandler, floatMeasure, composableContent4, 0), composerInstance2), composerInstance2, 56);
                } else {
                    composerInstance2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
