/*
 * A single two-argument composable or draw lambda whose behaviour is chosen by caseId, with two
 * captured values whose types depend on the case. Most cases take a Composer and changed-flags
 * integer, skip when the flags and composer allow, and otherwise forward the captured values to
 * one rendering call. Case 1 instead takes a canvas and layer and runs a draw block under snapshot
 * observation. The default case builds a form row layout, including nested groups of rows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 extends FunctionBase implements Function2 {
   /**
    * Chooses the switch branch in invoke; caseId values above 10 fall to the form-row default.
    */
   public final int caseId;
   public final Object arg1;
   public final Object arg2;

   public ComposeLambda6(int caseId, Object arg1, Object arg2) {
      // Arity 2 matches invoke's two arguments.
      super(2);
      this.caseId = caseId;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int id = caseId;
      Unit unit = Unit.INSTANCE;
      Object secondArg = arg2;
      Object firstArg = arg1;
      switch (id) {
         case 0: {
            Composer composer = (Composer) first;
            // Only when the masked changed flags equal 2 and the composer reports skipping is the
            // body skipped. For example, flags 2 give 2 & 0xb = 2, so a skip is possible; flags 3
            // give 3, so the content always runs.
            if ((((Number) second).intValue() & 0xb) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            ComposeSupport.content(false, ComposeSupport.asState((StateSource) firstArg), false,
                    (com.stripe.android.financialconnections.features.networkinglinksignup.b) secondArg,
                    composer, 384, 1);
            return unit;
         }

         case 1: {
            DrawCanvas canvas = (DrawCanvas) first;
            DrawLayer layer = (DrawLayer) second;
            LayoutCoordinator coordinator = (LayoutCoordinator) firstArg;
            LayoutNodeHandle layoutNode = coordinator.layoutNode;
            // A detached layout node is not drawn; drawSkipped records that so callers know the
            // block did not run.
            if (layoutNode.isAttached()) {
               coordinator.drawCanvas = canvas;
               coordinator.drawLayer = layer;
               SnapshotObserver snapshotObserver = OwnerLookup.requireOwner(layoutNode).getSnapshotObserver();
               CoordinatorDefaults defaults = LayoutCoordinator.DEFAULTS;
               // Reads made by the draw block are observed with the on-commit callback, so later
               // changes to that state can trigger a redraw.
               snapshotObserver.observeReads(coordinator, CoordinatorCallbacks.ON_COMMIT, (DrawBlock) secondArg);
               coordinator.drawSkipped = false;
            } else {
               coordinator.drawSkipped = true;
            }
            return unit;
         }

         case 2: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // Changed flags are fixed at 1 rather than taken from the caller's value.
            com.stripe.android.financialconnections.features.partnerauth.b.b((ComposeShape) firstArg, (String) secondArg, composer, ComposeSupport.updateChangedFlags(1));
            return unit;
         }

         case 3: {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 0xb) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            // The editing state is read from the holder at each composition, so each recomposition
            // picks up its current value.
            EditingScreenState value = (EditingScreenState) ((ValueHolder4) secondArg).getValue();
            PaymentSelectionViewModel viewModel;
            // Two method references bind back-press and edit toggling to the same view model
            // instance.
            EditingScreen.content(0.0F, 0, new MethodReferenceLambda(0, viewModel = (PaymentSelectionViewModel) firstArg, PaymentSelectionViewModel.class, "handleBackPressed", "handleBackPressed()V", 0, 0, 4),
                    new MethodReferenceLambda(0, viewModel, PaymentSelectionViewModel.class, "toggleEditing", "toggleEditing()V", 0, 0, 5), value, composer);
            return unit;
         }

         case 4: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            AppUtils.renderItem((ItemModel) firstArg, (ItemStyle) secondArg, composer, ComposeSupport.updateChangedFlags(65));
            return unit;
         }

         case 5: {
            Composer composer = (Composer) first;
            int intValue = ((Number) second).intValue();
            ValueHolder4 labelRes = (ValueHolder4) secondArg;
            if ((intValue & 0xb) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            // For a hidden controller, the resolved label is wrapped in the optional-label format
            // string; otherwise the plain string resource is shown.
            SerialKindBase.text(((PhoneNumberController) firstArg).hidden
                            ? CompositionKeyHelper.formattedStringResource(com.jalvomex.eld.R.string.stripe_form_label_optional, new Object[]{CompositionKeyHelper.stringResource(((Number) labelRes.getValue()).intValue(), composer)}, composer)
                            : CompositionKeyHelper.stringResource(((Number) labelRes.getValue()).intValue(), composer),
                    null, false, composer,
                    0, 6);
            return unit;
         }

         case 6: {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 0xb) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            // The label is paired with the button's U field.
            CompositionKeyHelper.buttonLabel((String) firstArg, ((PrimaryButton) secondArg).U, composer, 0);
            return unit;
         }

         case 7: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            CompositionKeyHelper.twoSlots((ComposableContent4) firstArg, (ComposableContent4) secondArg,
                    composer, ComposeSupport.updateChangedFlags(55));
            return unit;
         }

         case 8: {
            Composer composer = (Composer) first;
            int intValue = ((Number) second).intValue();
            // shouldRun is false only when the two low bits equal 2. For example, flags 2 give
            // false, while flags 0, 1 and 3 give true; the low bit alone is passed as the force
            // flag.
            boolean shouldRun = (intValue & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
               ((BindingInflater) firstArg).invoke(((SlotHolder) secondArg).value, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }

         case 9: {
            Composer composer = (Composer) first;
            int intValue = ((Number) second).intValue();
            boolean shouldRun = (intValue & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The slot content always gets changed flags 6, whatever the incoming flags.
            if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
               ((ComposableContent4) firstArg).invoke((SlotContent) secondArg, composerImpl, 6);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }

         case 10: {
            Composer composer = (Composer) first;
            int intValue = ((Number) second).intValue();
            boolean shouldRun = (intValue & 3) != 2;
            int forceFlag = 1 & intValue;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               // The captured content is provided to the composition local and then runs the
               // captured child lambda.
               StringResolver.provide(ContentLocals.CURRENT.provides((ProvidedContent) firstArg), (Function2) secondArg,
                       composerImpl, 8);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }

         default: {
            Composer composer = (Composer) first;
            int intValue = ((Number) second).intValue();
            // A boxed zero is passed as the changed argument to both node-with-children calls
            // below.
            Integer zero = 0;
            if ((intValue & 0xb) == 2) {
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            FormRow row = (FormRow) firstArg;
            ValueHolder4 flagHolder = (ValueHolder4) secondArg;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(693286680);
            ViewItem arrangement = Arrangement.START;
            VerticalAlignment alignment = Alignment.TOP;
            MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(arrangement, alignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = CompositionKeyHelper.currentKeyHash(composerImpl);
            CompositionScope localScope = composerImpl.getCompositionScope();
            ComposeNodeCompanion.INSTANCE.getClass();
            StaticValueProvider constructor = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposableContent4 materializer = StringResolver.materializerOf(modifier);
            composerImpl.endReplaceableGroup();
            // On insert a new row node is created; otherwise the current one is reused.
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            NodeUpdateBlock setMeasurePolicy = NodeConstants.SET_MEASURE_POLICY;
            ComposeUpdaters.set(setMeasurePolicy, composerImpl, measurePolicy);
            NodeUpdateBlock setDensity = NodeConstants.SET_DENSITY;
            ComposeUpdaters.set(setDensity, composerImpl, localScope);
            NodeUpdateBlock setCompositeKey = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
               StringUtils2.updateIfNeeded(keyHash, composerImpl, keyHash, setCompositeKey);
            }

            StringUtils2.ComposeNodeWithChildren(composerImpl, materializer, composerImpl,
                    zero, 2058660585);
            // A single FormRowItem renders one row, a FormRowGroup renders a padded nested row of
            // its items plus a footer, and any other row emits an empty group.
            if (row instanceof FormRowItem) {
               composerImpl.startReplaceableGroup(-1037968187);
               FormComponents.row((FormRowItem) row, (Boolean) flagHolder.getValue(), composerImpl,
                       0);
               composerImpl.endNode(false);
            } else if (row instanceof FormRowGroup) {
               composerImpl.startReplaceableGroup(-1037968047);
               // The inner row gets padding 10, unlike the outer row, which uses the bare
               // modifier.
               ComposeShape paddedModifier = androidx.compose.foundation.layout.a.i(modifier, 10);
               composerImpl.startReplaceableGroup(693286680);
               MeasurePolicy innerMeasurePolicy = BoxMeasurePolicyFactory.measurePolicy(arrangement, alignment, composerImpl, 0);
               composerImpl.startReplaceableGroup(-1323940314);
               int innerKeyHash = CompositionKeyHelper.currentKeyHash(composerImpl);
               CompositionScope innerLocalScope = composerImpl.getCompositionScope();
               ComposableContent4 innerMaterializer = StringResolver.materializerOf(paddedModifier);
               composerImpl.endReplaceableGroup();
               if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeUpdaters.set(setMeasurePolicy, composerImpl, innerMeasurePolicy);
               ComposeUpdaters.set(setDensity, composerImpl, innerLocalScope);
               if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                  StringUtils2.updateIfNeeded(innerKeyHash, composerImpl, innerKeyHash, setCompositeKey);
               }

               StringUtils2.ComposeNodeWithChildren(composerImpl, innerMaterializer, composerImpl, zero, 2058660585);
               composerImpl.startReplaceableGroup(-1037967928);
               FormRowGroup group = (FormRowGroup) row;
               ArrayList items = group.items;
               int size = items.size();
               int index = 0;

               // Each element of items must be a FormRowItem, or the cast throws; an empty list
               // emits no rows but still closes the node and shows the footer.
               while (index < size) {
                  Object item = items.get(index);
                  int next = index + 1;
                  // The flag holder is read again for each row, so all rows see its current value.
                  FormComponents.row((FormRowItem) item, (Boolean) flagHolder.getValue(), composerImpl, 0);
                  index = next;
               }

               composerImpl.endNode(false);
               FormComponents.rowFooter(group.footer, (Boolean) flagHolder.getValue(), composerImpl, 8);
               composerImpl.endNode(false);
               EldModelUtils.writeBooleans(composerImpl, true, false, false, false);
            } else {
               composerImpl.startReplaceableGroup(-1037967654);
               composerImpl.endNode(false);
            }

            EldModelUtils.writeBooleans(composerImpl, false, true, false,
                    false);
            return unit;
         }
      }
   }

   /**
    * Takes the captured values before caseId; the third argument is not stored.
    */
   public ComposeLambda6(Object arg1, Object arg2, int ignored, int caseId) {
      super(2);
      this.caseId = caseId;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
