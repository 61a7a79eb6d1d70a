/*
 * Composable content for the financial connections sheet activity: a Column that holds a Box
 * taking all the remaining weight. Inside the box it collects three pieces of view-model state,
 * namely the close dialog, the initial pane and the reduced-branding flag. It shows a close
 * confirmation when one is pending and then hosts navigation for the pane. When nothing changed
 * and the composer can skip, it jumps to the group end instead.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SheetNativeContent extends Lambda implements Lambda2 {
    public final FinancialConnectionsSheetNativeActivity activity;

    public SheetNativeContent(FinancialConnectionsSheetNativeActivity androidXActivity) {
        super(2);
        this.activity = androidXActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        Integer zero = 0;
        TrackingComposer skipping;
        // A result of 2 from (changed & 0xb) means the inputs are unchanged. If the composer is
        // also skipping, the previously composed output is kept as it was.
        if ((changed & 0xb) == 2 && (skipping = (TrackingComposer) composer).isSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            TrackingComposer fc = (TrackingComposer) composer;
            // Column
            fc.startReplaceableGroup(-483455358);
            ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, fc, 0);
            fc.startReplaceableGroup(-1323940314);
            // The key hash, the local scope and the materialized modifier are gathered before the
            // node is started, because the node setup below writes them into it.
            int keyHash = CompositionKeys.currentKeyHash(fc);
            CompositionLocals locals = fc.currentLocalScope();
            NodeFactory constructor = UiNodes.constructor;
            SkippableContent columnContent = ModifierContent.materialize(BaseModifier.INSTANCE);
            fc.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused.
            if (fc.inserting) {
                fc.createNode(constructor);
            } else {
                fc.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, fc, columnPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            NodeUpdater.set(setLocalMap, fc, locals);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids needless node updates.
            if (fc.inserting || !Intrinsics.areEqual(fc.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, fc, keyHash, setKeyHash);
            }
            // Opens the content group for the column's children. The endLayout calls at the bottom
            // close it.
            ComposeHelpers.startContent(fc, columnContent, fc, zero, 2058660585);
            if (!(1.0F > 0.0)) {
                // A weight must be greater than zero. The constant 1.0 used here passes that
                // check.
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Box filling the remaining weight
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            fc.startReplaceableGroup(733328855);
            BoxMeasure boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, fc, 0);
            fc.startReplaceableGroup(-1323940314);
            int boxKeyHash = CompositionKeys.currentKeyHash(fc);
            CompositionLocals boxLocals = fc.currentLocalScope();
            // The box repeats the column's node setup with top-start alignment. Its modifier is
            // the weight element, whose fill flag is true so the box takes the whole weighted
            // space.
            SkippableContent boxContent = ModifierContent.materialize(element);
            fc.startReusableNode();
            if (fc.inserting) {
                fc.createNode(constructor);
            } else {
                fc.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, fc, boxPolicy);
            NodeUpdater.set(setLocalMap, fc, boxLocals);
            if (fc.inserting || !Intrinsics.areEqual(fc.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, fc, boxKeyHash, setKeyHash);
            }
            ComposeHelpers.startContent(fc, boxContent, fc, zero, 2058660585);
            FinancialConnectionsSheetNativeActivity activity = this.activity;
            // Each collect subscribes to one slice of view-model state, so a change in any slice
            // recomposes this content.
            ObservedState closeDialogState = StateCollector.collect(activity.getViewModel(), CloseDialogSelector.INSTANCE, fc);
            ObservedState paneState = StateCollector.collect(activity.getViewModel(), InitialPaneSelector.INSTANCE, fc);
            ObservedState flagState = StateCollector.collect(activity.getViewModel(), NativeStateSelectors.reducedBranding, fc);
            FinancialConnectionsSheetNativeState.CloseDialog closeDialog = (FinancialConnectionsSheetNativeState.CloseDialog) closeDialogState.getValue();
            // The dialog sits in its own replaceable group, so showing or hiding it does not shift
            // the groups that follow.
            fc.startReplaceableGroup(-829862704);
            if (closeDialog != null) {
                // Confirming and dismissing call the view model's onCloseConfirm and
                // onCloseDismiss.
                CloseDialogContent.render(closeDialog.description,
                        new BoundFunctionReference(0, activity.getViewModel(), FinancialConnectionsSheetNativeViewModel.class, "onCloseConfirm",
                        "onCloseConfirm()V", 0, 0, 11),
                        new BoundFunctionReference(0, activity.getViewModel(), FinancialConnectionsSheetNativeViewModel.class, "onCloseDismiss",
                        "onCloseDismiss()V", 0, 0, 12), fc, 0);
            }
            fc.endGroup(false);
            // NavHost receives the pane and the flag as collected during this composition.
            activity.NavHost((FinancialConnectionsSessionManifest.Pane) paneState.getValue(), (Boolean) flagState.getValue(), fc, 512);
            // The two endLayout calls close the box and then the column, the reverse of the order
            // in which they were opened.
            ComposeGroups.endLayout(fc, false, true, false, false);
            ComposeGroups.endLayout(fc, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
