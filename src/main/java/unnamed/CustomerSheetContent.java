/*
 * Compose content lambda whose behaviour depends on caseIndex. The default case wraps the sheet in
 * ThemeKt.ThemeProvider and passes a case-0 instance of this class as the content. Case 0 builds
 * the sheet for the activity from two of its view-model states, a sheet controller and two action
 * callbacks. Both cases skip their body when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.customersheet.CustomerSheetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerSheetContent extends FunctionBase implements Function2 {

    public final int caseIndex;
    public final CustomerSheetActivity activity;

    public CustomerSheetContent(CustomerSheetActivity customerSheetActivity, int i) {
        super(2);
        this.caseIndex = i;
        this.activity = customerSheetActivity;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the changed mask ANDed with 11 equals 2 and the composer is
                // skipping. For example, a mask of 2 gives 2, so the body may be skipped; a mask
                // of 3 gives 3, so it runs.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ModalSheetController sheetController = DriverUtils.rememberSheetController(null, composer, 1);
                    int stable = CustomerSheetActivity.s0;
                    CustomerSheetActivity customerSheetActivity = this.activity;
                    MutableState screenState = ml4.o(customerSheetActivity.r1().l, composer, 8);
                    // screenState is passed to the content lambda below; resultState goes to the
                    // launched block, and its current value goes alongside it.
                    ValueHolder4 resultState = ml4.o(customerSheetActivity.r1().n, composer, 8);
                    SheetResult result = (SheetResult) resultState.getValue();
                    EventFormatter.launch(new IdentityRequestBlock(resultState, sheetController, customerSheetActivity, null, 7), composer, result);
                    // Two SheetActionCallback instances for the activity are created, with 0 and
                    // 1: the first goes to JsonUtils.register, the second to SheetHost.
                    JsonUtils.register(false, new SheetActionCallback(customerSheetActivity, 0), composer, 0, 1);
                    DriverUtils.SheetHost(sheetController, new SheetActionCallback(customerSheetActivity, 1), null, ml4.p(composer, 454055005, new ComposeLambda5(13, customerSheetActivity, screenState)), composer, 24584, 10);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // A new case-0 instance is built here, so the inner content reads the same
                    // activity as this one.
                    ThemeKt.ThemeProvider(null, null, null, ml4.p(composer2, -295136510, new CustomerSheetContent(this.activity, 0)), composer2, 3072, 7);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
