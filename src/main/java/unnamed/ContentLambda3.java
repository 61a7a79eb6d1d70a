/*
 * Composable lambda with two variants. The default variant reads the theme's title text style,
 * provides it, and wraps a variant-0 instance as content. Variant 0 emits one row layout node of
 * fixed title-button size, sets its measure policy, locals, composite key and modifier, then runs
 * titleButton inside the row scope. Both variants skip their body when the composer reports
 * nothing to do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda3 extends FunctionBase implements Function2 {
   public final int variant;
   public final FloatMeasure titleModifier;
   public final ComposableContent4 titleButton;

   public ContentLambda3(FloatMeasure titleModifier, ComposableContent4 titleButton, int variant) {
      super(2);
      this.variant = variant;
      this.titleModifier = titleModifier;
      this.titleButton = titleButton;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) var1;
            int changed = ((Number) var2).intValue();
            // Low two bits of changed equal to 2 allow skipping: changed=2 gives shouldRun false
            // and forceFlag 0, while changed=3 gives shouldRun true and forceFlag 1.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerBackend composerImpl = (ComposerBackend) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               float width = TitleButtonSizes.WIDTH;
               float height = TitleButtonSizes.HEIGHT;
               UiModifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.a(EmptyModifier.INSTANCE,
                     width, height), this.titleModifier);
               RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL, Alignments.VERTICAL, composerImpl, 54);
               int keyHash = CompositionKeys.compositeKeyHash(composerImpl);
               LocalsMap locals = composerImpl.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(modifier, composerImpl);
               StaticValueProvider constructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
               // The node group must be opened before create or reuse and the setters below, and
               // closed by end(true) after the content runs; inserting chooses between building a
               // new node from the constructor and reusing the existing one.
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }
               ComposeUpdaters.setNodeValue(NodeConstants.SET_MEASURE_POLICY, composerImpl, policy);
               ComposeUpdaters.setNodeValue(NodeConstants.SET_DENSITY, composerImpl, locals);
               NodeUpdateBlock keyUpdate = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
               // Refresh the stored composite key when inserting or when it changed
               if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                  // With a remembered key of 17 and keyHash 42 the key is reapplied; with both at
                  // 42 and not inserting, this step is skipped.
                  NodeKeyHelpers.applyCompositeKey(keyHash, composerImpl, keyHash, keyUpdate);
               }
               ComposeUpdaters.setNodeValue(NodeConstants.SET_MODIFIER, composerImpl, materialized);
               Integer changedFlags = 6;
               // The flags value 6 is passed unchanged as the content's changed argument.
               this.titleButton.invoke(RowContentScope.INSTANCE, composerImpl, changedFlags);
               composerImpl.end(true);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) var1;
            int changed = ((Number) var2).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerBackend composerImpl = (ComposerBackend) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               TextStyleSpec style = ((ThemeConfig) composerImpl.consume(ThemeLocals.LOCAL_THEME)).titleStyle;
               ComposableContent4 content = this.titleButton;
               // The nested instance receives the same titleModifier and titleButton, so the
               // provided text style applies to the row that variant 0 emits.
               TextComponents.provideTextStyle(style, ComposeHelpers.composableLambda(-630330208, new ContentLambda3(this.titleModifier, content, 0), composerImpl), composerImpl, 48);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
