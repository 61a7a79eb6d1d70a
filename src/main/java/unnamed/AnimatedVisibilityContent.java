/*
 * Composable body run inside an AnimatedVisibility scope. It emits a full-width column layout
 * node, then draws a phone-number label, an optional trailing section and a label that animates in
 * when content is non-null, followed by a spacer. Its parameters are captured in the constructor
 * and read only during invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnimatedVisibilityContent extends FunctionBase implements BindingInflater {
   public final boolean enabled;
   public final PhoneNumberController value;
   public final boolean hasTrailingIcon;
   public final int flags;
   public final ScreenState trailingIcon;
   public final ResourceLabel content;

   public AnimatedVisibilityContent(boolean enabled, PhoneNumberController controller, boolean hasTrailingIcon, int flags, ScreenState trailingIcon, ResourceLabel content) {
      // Arity 3 matches invoke's scope, composer and changed-flags arguments.
      super(3);
      this.enabled = enabled;
      value = controller;
      this.hasTrailingIcon = hasTrailingIcon;
      this.flags = flags;
      this.trailingIcon = trailingIcon;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      AnimatedVisibilityScope scope1 = (AnimatedVisibilityScope) scope;
      Composer composer1 = (Composer) composer;
      ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter(scope1, "$this$AnimatedVisibility");
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      // Fraction 1.0 makes the column fill the available width.
      ComposeShape fillModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
      ComposerImpl composerImpl = (ComposerImpl) composer1;
      composerImpl.startReplaceableGroup(-483455358);
      ComposeNodeHolder alignment = EventTypeUtils.measurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0);
      composerImpl.startReplaceableGroup(-1323940314);
      int hashKey = CompositionKeyHelper.currentKeyHash(composerImpl);
      CompositionScope scopeRef = composerImpl.getCompositionScope();
      ComposeNodeCompanion.INSTANCE.getClass();
      StaticValueProvider layoutNodeConstructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
      ComposableContent4 materializer = StringResolver.materializerOf(fillModifier);
      composerImpl.endReplaceableGroup();
      // While inserting, a new layout node is built from the constructor; on recomposition, the
      // existing node is reused.
      if (composerImpl.inserting) {
         composerImpl.createNode(layoutNodeConstructor);
      } else {
         composerImpl.useNode();
      }

      ComposeUpdaters.set(NodeConstants.SET_MEASURE_POLICY, composerImpl, alignment);
      ComposeUpdaters.set(NodeConstants.SET_DENSITY, composerImpl, scopeRef);
      NodeUpdateBlock setCompositeKey = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
      // The composite key is written only on insert or when the remembered hash differs, so
      // unchanged recompositions skip the update.
      if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashKey)) {
         StringUtils2.updateIfNeeded(hashKey, composerImpl, hashKey, setCompositeKey);
      }

      StringUtils2.ComposeNode(0, materializer, new ComposeNodeScope(composerImpl), composerImpl, 2058660585);
      PhoneNumberController phone = value;
      // An empty phone text is passed to renderLabel as its own flag.
      boolean isEmpty = phone.text.length() == 0;
      boolean trailing = hasTrailingIcon;
      // Without a trailing icon the index is 7, with one it is 6.
      int iconIndex = trailing ? 6 : 7;
      int flagsValue = flags;
      boolean enabledValue = enabled;
      // Moves captured flag bits into the callee's slots. For example, flags 0x10080 gives
      // (0x10080>>3 & 0x70) = 0x10 and (0x10080>>15 & 14) = 2; ORed with 64 that yields 0x52.
      ContextHelper.renderLabel(enabledValue, phone, isEmpty, iconIndex, composerImpl, flagsValue >> 3 & 0x70 | (flagsValue >> 15 & 14 | 64));
      if (trailing) {
         // The trailing section is emitted only when hasTrailingIcon is set; otherwise no group is
         // added.
         FormComponents.section(trailingIcon, 7, enabledValue, null, null, composerImpl, flagsValue >> 9 & 0x380 | 56, 56);
      }

      ResourceLabel label = content;
      // A non-null content label drives the visibility animation, so a null label animates the
      // slot out.
      boolean hasLabel = label != null;
      androidx.compose.animation.b.c(hasLabel, null, null, null, null, ComposableLambdas.create(composerImpl, -1042171622, new ComposableLambdaHolder(label, 1)), composerImpl, 1572870);
      CompositionKeyHelper.spacer(1, 6, androidx.compose.foundation.layout.a.m(companion, 0.0F, 8, 0.0F, 0.0F, 13), composerImpl);
      EldModelUtils.writeBooleans(composerImpl, false, true, false, false);
      return Unit.INSTANCE;
   }
}
