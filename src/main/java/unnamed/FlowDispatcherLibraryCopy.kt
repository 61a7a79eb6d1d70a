/*
 * Routes each emitted value by kind to one reaction on the owner object. Kind 1 starts stylus
 * handwriting on the owner's view, 2 sets or clears a search field's trailing clear icon, 3 passes
 * a button state to a primary button, and 8 sets card brand eligibility. Kinds 16, 18 and 19 go to
 * private helpers for bank account effects, interaction tracking and sheet effects. The owner and
 * value are cast to types fixed by the kind, so a kind paired with the wrong owner or value fails
 * with ClassCastException on the first emit. Any other kind ignores the value.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.jalvomex.eld.R

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardInputWidget

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kinds 1, 2, 3, 8, 16, 18 and 19 of FlowDispatcher, moved out of the merged collector: copies of
 * library collectors (Compose stylus handwriting and interaction tracking, Stripe search field,
 * primary button, card brand view, bank-account and financial-connections sheet effects). No app
 * code constructs these kinds and the library classes are not public. Kept as a repeat, out of
 * the build.
 */
class FlowDispatcherLibraryCopy(val kind: Int, val owner: Any?) : FlowCollector<Any?> {

    /**
     * Reacts to a bank account view effect. An OpenConnectionsFlow builds a sheet configuration
     * from the effect's client secret, publishable key and account id and launches it; a
     * FinishWithResult sets RESULT_OK with the result under the contract's extra key and finishes
     * the activity. Any other effect does nothing.
     */
    private fun handleBankAccountResult(value: Any?) {
        val result = value as BankAccountViewEffect

        val activity = owner as CollectBankAccountActivity

        if (result is OpenConnectionsFlow) {
            val proxy = activity.financialConnectionsPaymentsProxy
            val clientSecret = result.financialConnectionsSessionClientSecret
            val publishableKey = result.publishableKey
            val accountId = result.accountId
            // The launcher is reached through a chain of casts: proxy target to delegate, then
            // delegate holder to launcher. A different object at either step throws
            // ClassCastException before anything is launched.
            val delegate = proxy.target as ProxyDelegate
            val configuration = ConnectionsSheetConfiguration(clientSecret, publishableKey, accountId)
            ((delegate.holder as ComponentHolder).target as ResultLauncher)
                .launch(ConnectionsSheetArgs(configuration), null)
        } else if (result is FinishWithResult) {
            val intent = Intent()
            val extra = ResultExtra(result.result)
            activity.setResult(
                Activity.RESULT_OK,
                intent.putExtras(
                    bundleOf(
                        "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result"
                            to extra
                    )
                )
            )
            activity.finish()
        }
    }

    /**
     * Keeps the owner's list of live interactions. Focus, hover enter and press add the
     * interaction itself, while unfocus, hover exit, release and cancel remove the start
     * interaction they carry. A press followed by its release therefore leaves the list as it was.
     * Any other interaction is ignored.
     */
    private fun applyEventChanges(value: Any?) {
        val p = value as Interaction
        val eventList = owner as InteractionList

        when (p) {
            is FocusInteraction -> {
                eventList.add(p)
            }
            is UnfocusInteraction -> {
                eventList.remove(p.focus)
            }
            is HoverEnterInteraction -> {
                eventList.add(p)
            }
            is HoverExitInteraction -> {
                eventList.remove(p.enter)
            }
            is PressInteraction -> {
                eventList.add(p)
            }
            is ReleaseInteraction -> {
                eventList.remove(p.press)
            }
            is CancelInteraction -> {
                eventList.remove(p.press)
            }
            else -> { }
        }
    }

    /**
     * Only three sheet effects get a reaction; any other effect is dropped. DismissEffect is
     * matched with == rather than a type check.
     */
    private fun handleSheetState(value: Any?) {
        val effect = value as NativeSheetEffect

        val viewModel = owner as FinancialConnectionsSheetNativeViewModel

        if (effect is ShowResultEffect) {
            val b1 = com.stripe.android.financialconnections.presentation.b(effect)
            viewModel.d(b1)
        } else if (effect == DismissEffect) {
            viewModel.d(com.stripe.android.financialconnections.presentation.c.R)
        } else if (effect is FinishEffect) {
            FinancialConnectionsSheetNativeViewModel.g(viewModel, null, 2)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val uv = owner as HandwritingHandler

                // startStylusHandwriting exists only from API 34. Older devices skip the call and
                // the emit still returns normally.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val imm: InputMethodManager = uv.inputMethodManager()
                    imm.startStylusHandwriting(uv.view as View)
                }
                return
            }
            2 -> {
                val rev = value as String
                val controller = owner as SearchFieldController
                val config = controller.fieldConfig
                // An empty query removes the trailing icon, and any other text shows the clear
                // icon. The clear button therefore appears only while there is text to clear.
                if (rev.length == 0) {
                    config.trailingIcon.update { null }
                } else {
                    config.trailingIcon.update {
                        TrailingIconButton(
                            R.drawable.stripe_ic_clear, true,
                            ClearQueryAction(controller, 2), 2
                        )
                    }
                }

                return
            }

            3 -> {
                val qs = value as ButtonState
                val d = (owner as PaymentButtonHost).binding
                // With a null binding the state is dropped, not kept for later.
                if (d != null) {
                    (d.content as PrimaryButton).d(qs)
                }
                return
            }

            8 -> {
                (owner as CardInputWidget).`getCardBrandView$payments_core_release`().setCbcEligible(value as Boolean)
                return
            }

            16 -> return handleBankAccountResult(value)
            18 -> return applyEventChanges(value)
            19 -> return handleSheetState(value)
            else -> { }
        }
    }
}
