/*
 * Renders an inline sign-up card as a composable lambda, choosing its body from the variant
 * captured at construction. Variant 0 emits the layout tree by hand: a bordered, rounded box, then
 * nested columns and a row. The row holds an icon and a header plus an email message, followed by
 * a fields block that depends on enabled. Each layout node follows the same order: start group,
 * get the measure policy, read the key hash and locals, create or reuse the node, set the policy,
 * locals and hash, then start the content. The groups are closed in reverse order of opening. Any
 * other variant wraps a fresh variant-0 instance in the theme Surface.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StripeSignUpContent extends FunctionBase implements Function2 {
   public final Combiner $modifier;
   public final boolean $enabled;
   public final ItemDragCallback $state;
   /**
    * Variant selector: 0 draws the card and every other value takes the Surface-wrapping branch.
    */
   public final int $$default;
   public final String $email;
   public final ResourceLabel $contentPadding;
   public final boolean $selected;
   public final ErrorKind $shape;
   public final ScreenState $onDismiss;
   /**
    * The caller's changed bitmask, whose bit fields are shifted and masked below to form the child
    * flags for the icon and fields block.
    */
   public final int $$changed;
   public final PhoneNumberController $interactionSource;
   public final ScreenState $colors;
   public final boolean $isExpanded;
   public final ConnectivityTask $border;

   /**
    * Only stores the captured values; the sign-up card is drawn later, when Compose calls invoke
    * with a Composer and flags.
    */
   public StripeSignUpContent(Combiner modifier, ItemDragCallback state, int changed, boolean enabled, boolean selected, String email, ScreenState colors, ErrorKind shape, ConnectivityTask border, ResourceLabel contentPadding, PhoneNumberController interactionSource, boolean isExpanded, ScreenState onDismiss, int variant) {
      super(2);
      this.$$default = variant;
      this.$modifier = modifier;
      this.$state = state;
      this.$$changed = changed;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$email = email;
      this.$colors = colors;
      this.$shape = shape;
      this.$border = border;
      this.$contentPadding = contentPadding;
      this.$interactionSource = interactionSource;
      this.$isExpanded = isExpanded;
      this.$onDismiss = onDismiss;
   }

   // Variant 0 draws the sign-up card; any other variant wraps variant 0 in the theme surface.
   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.$$default;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            Integer zero = 0;
            // skip when nothing changed and the composer allows skipping
            if ((changed & 0xb) == 2) {
               ComposerImpl skipping = (ComposerImpl) composer;
               if (skipping.isSkipping()) {
                  skipping.skipToGroupEnd();
                  return unit;
               }
            }
            // The border stroke supplies both width and brush, and the shape is the theme's medium
            // corner rounded.
            ComposeColorFilter borderStroke = AppTheme.getBorderStroke(false, composer, 48);
            CornerShape borderShape = ShapeFactory.rounded(AppTheme.getShapes(composer).medium);
            float borderWidth = borderStroke.width;
            BorderBrush borderBrush = borderStroke.brush;
            BorderModifierNodeElement element = new BorderModifierNodeElement(borderWidth, borderBrush, borderShape);
            // The border element is chained onto the caller's modifier before the surface-colour
            // background, and both use the same medium rounded shape, so the fill stays within the
            // border's outline.
            Combiner cardModifier = androidx.compose.foundation.a.b(this.$modifier.then(element), AppTheme.getColors(composer).surface, ShapeFactory.rounded(AppTheme.getShapes(composer).medium));
            ComposerImpl impl = (ComposerImpl) composer;

            // card box
            impl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentDefaults.TopStart, impl, 0);
            impl.startReplaceGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl);
            CompositionScope boxLocals = impl.currentCompositionLocalMap();
            NodeFactory nodeFactory = NodeUpdaters.nodeConstructor;
            ComposableLambda boxContent = LayoutMaterializer.materializerOf(cardModifier);
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, which keeps the layout state.
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, impl, boxPolicy);
            NodeSetter setLocals = NodeUpdaters.setCompositionLocals;
            ComposeUpdaters.set(setLocals, impl, boxLocals);
            NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids an update on every recomposition.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
               ComposeHelpers.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash);
            }
            // Starts the box content. Every later child is emitted inside this box until the
            // closing endGroup calls run.
            ComposeHelpers.startContent(impl, boxContent, impl, zero, 2058660585);

            // outer column
            EmptyCombiner empty = EmptyCombiner.INSTANCE;
            // The outer column is clipped to the same medium rounded shape as the card, so its
            // children cannot draw past the corners.
            Combiner clippedModifier = ModifierClip.clip(androidx.compose.foundation.layout.d.c(empty, 1.0F), ShapeFactory.rounded(AppTheme.getShapes(impl).medium));
            impl.startReplaceGroup(-483455358);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlignment start = AlignmentDefaults.Start;
            ColumnMeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            impl.startReplaceGroup(-1323940314);
            int outerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl);
            CompositionScope outerColumnLocals = impl.currentCompositionLocalMap();
            ComposableLambda outerColumnContent = LayoutMaterializer.materializerOf(clippedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, impl, outerColumnPolicy);
            ComposeUpdaters.set(setLocals, impl, outerColumnLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), outerColumnKeyHash)) {
               ComposeHelpers.updateCompositeKeyHash(outerColumnKeyHash, impl, outerColumnKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(impl, outerColumnContent, impl, zero, 2058660585);

            // remembered click action
            impl.startReplaceGroup(1157296644);
            ItemDragCallback state = this.$state;
            boolean stateChanged = impl.changed(state);
            Object onClick = impl.rememberedValue();
            // A new ClickAction is built only when the state object changed or nothing was
            // remembered yet. Otherwise the remembered instance is reused, which keeps the click
            // modifier stable across recompositions.
            if (stateChanged || onClick == ComposerSentinel.EMPTY) {
               onClick = new ClickAction(16, state);
               impl.updateRememberedValue(onClick);
            }
            impl.endGroup(false);
            // The remembered click action is attached to an otherwise empty modifier, which then
            // becomes the clickable column's modifier.
            Combiner clickableModifier = androidx.compose.foundation.a.e(empty, false, null, (Function0) onClick, 7);

            // clickable column
            impl.startReplaceGroup(-483455358);
            ColumnMeasurePolicy clickableColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            impl.startReplaceGroup(-1323940314);
            int clickableKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl);
            CompositionScope clickableLocals = impl.currentCompositionLocalMap();
            ComposableLambda clickableContent = LayoutMaterializer.materializerOf(clickableModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, impl, clickableColumnPolicy);
            ComposeUpdaters.set(setLocals, impl, clickableLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), clickableKeyHash)) {
               ComposeHelpers.updateCompositeKeyHash(clickableKeyHash, impl, clickableKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(impl, clickableContent, impl, zero, 2058660585);

            // row with icon and texts
            Combiner rowModifier = androidx.compose.foundation.layout.a.i(empty, 16);
            impl.startReplaceGroup(693286680);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, AlignmentDefaults.Top, impl, 0);
            impl.startReplaceGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl);
            CompositionScope rowLocals = impl.currentCompositionLocalMap();
            ComposableLambda rowContent = LayoutMaterializer.materializerOf(rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, impl, rowPolicy);
            ComposeUpdaters.set(setLocals, impl, rowLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
               ComposeHelpers.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(impl, rowContent, impl, zero, 2058660585);
            Combiner iconModifier = androidx.compose.foundation.layout.a.m(empty, 0.0F, 0.0F, 8, 0.0F, 11);
            int changedFlags = this.$$changed;
            boolean enabled = this.$enabled;
            boolean selected = this.$selected;
            // Builds the icon's flags from the caller's mask. For changedFlags = 0x100000, the
            // shift right by 18 masked with 0xe gives 0x4, the shift right by 6 masked with 0x1c00
            // gives 0. OR with 0x1b0 then gives 0x1b4.
            IconComponents.render(enabled, iconModifier, selected, impl, changedFlags >> 18 & 0xe | 0x1b0 | changedFlags >> 6 & 0x1c00, 0);

            // text column
            impl.startReplaceGroup(-483455358);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            impl.startReplaceGroup(-1323940314);
            int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(impl);
            CompositionScope textColumnLocals = impl.currentCompositionLocalMap();
            ComposableLambda textColumnContent = LayoutMaterializer.materializerOf(empty);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, impl, textColumnPolicy);
            ComposeUpdaters.set(setLocals, impl, textColumnLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), textColumnKeyHash)) {
               ComposeHelpers.updateCompositeKeyHash(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(impl, textColumnContent, impl, zero, 2058660585);
            String header = ComposablesKt.stringResource(com.jalvomex.eld.R.string.stripe_inline_sign_up_header, impl);
            // Copies the body style with only the font weight changed to SemiBold; the final mask
            // argument selects which fields are replaced.
            TextStyleSpec headerStyle = TextStyleSpec.copy(FileNameKt.typography(impl).body, 0L, 0L, FontWeights.SemiBold, null, 0L, null, 16777211);
            long onSurface = FileNameKt.colors(impl).onSurface();
            CompositionLocalKey alphaLocal = ContentAlpha.LocalContentAlpha;
            // The text colour is onSurface with its alpha set from the current LocalContentAlpha.
            // The header and message therefore both follow the surrounding content alpha.
            TextKt.Text(header, null, ColorUtils.copyWithAlpha(onSurface, ((Number) impl.consume(alphaLocal)).floatValue()), 0L, null, null, 0L, null, 0L, 0, false,
                  0, 0, null, headerStyle, impl, 0, 0, 65530);
            // The message string resource is formatted with the captured email as its only
            // argument.
            String message = ComposablesKt.stringResource(com.jalvomex.eld.R.string.stripe_sign_up_message, new Object[]{this.$email}, impl);
            Combiner messageModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c(empty, 1.0F),
                  0.0F, 4, 0.0F, 0.0F, 13);
            TextStyleSpec bodyStyle = FileNameKt.typography(impl).body;
            TextKt.Text(message, messageModifier, ColorUtils.copyWithAlpha(FileNameKt.colors(impl).onSurface(), ((Number) impl.consume(alphaLocal)).floatValue()), 0L, null, null, 0L, null, 0L,
                  0, false, 0, 0, null, bodyStyle, impl, 48, 0, 65528);
            // These endGroups and endGroup calls close the text column, row, clickable column and
            // outer column in reverse order of opening. Removing one leaves the composer's group
            // stack unbalanced.
            GroupHelpers.endGroups(impl, false, true, false, false);
            GroupHelpers.endGroups(impl, false, true, false, false);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
            // The fields block is handed to this helper with enabled as its first argument and a
            // remembered composable lambda key. Its flags come from the caller's mask: for
            // changedFlags = 0x80000, the shift right by 15 masked with 0x70 gives 0x10, so the
            // flags are 0x180016.
            androidx.compose.animation.b.c(enabled, null, null, null, null,
                  ComposableLambdas.composableLambda(impl, 414278851, new StripeSignUpFields(selected, this.$colors, this.$shape, this.$border, changedFlags, this.$contentPadding, this.$interactionSource, this.$isExpanded, this.$onDismiss)), impl,
                  0x180006 | changedFlags >> 15 & 0x70);
            // The last two group closes end the box opened at the start of variant 0.
            GroupHelpers.endGroups(impl, false, true, false, false);
            GroupHelpers.endGroups(impl, false, true, false, false);
            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 0xb) == 2) {
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.isSkipping()) {
                  impl.skipToGroupEnd();
                  return unit;
               }
            }
            ScreenState onDismiss = this.$onDismiss;
            // Builds a new instance with every captured value and variant 0, then passes it to
            // Surface as the content lambda. The card therefore draws inside the themed surface.
            AppTheme.Surface(null, null, null,
                  ComposableLambdas.composableLambda(composer, 1812071959, new StripeSignUpContent(this.$modifier, this.$state, this.$$changed, this.$enabled, this.$selected, this.$email, this.$colors, this.$shape, this.$border, this.$contentPadding, this.$interactionSource, this.$isExpanded, onDismiss, 0)),
                  composer, 3072, 7);
            return unit;
         }
      }
   }
}
