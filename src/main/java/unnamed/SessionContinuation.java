/*
 * Coroutine continuation for a suspending call on FinancialConnectionsSheetNativeViewModel: on
 * resume it records the result, sets the resumed flag in label, and calls the view model's static
 * f again with itself. Whatever f returns, including a suspended marker, is passed straight back
 * to the caller.
 */
package unnamed;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl
{

    public FinancialConnectionsSheetNativeViewModel  cachedModel;
    public String                                    token;
    public Object                                    result;
    public int                                       label;
    public final FinancialConnectionsSheetNativeViewModel     viewModel;

    public SessionContinuation(FinancialConnectionsSheetNativeViewModel viewModel, ContinuationImpl continuation) { 
        super ( continuation ); 
        this.viewModel = viewModel; 
    }

    @Override
    public final Object r ( final Object $result )
    {
        this.result = $result;
        // Setting the sign bit tells f that it is being re-entered through this continuation and
        // not called fresh.
        this.label |= 0x80000000;
        Object result =
                FinancialConnectionsSheetNativeViewModel.f (
                        this.viewModel, null, null, this );
        return result;
    }
}
