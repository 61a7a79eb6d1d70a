/*
 * Compose content lambda for a CardBrandView with two variants chosen by the variant field.
 * Variant 0 collects five of the view's flows as state and passes their current values, the tint
 * colour, a0 and a reference to handleBrandSelected to CardBrandSelector.content. Any other
 * variant renders ComposableContainer with a remembered variant-0 lambda over the same view as its
 * content, so the outer variant wraps the inner one.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.view.CardBrandView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardBrandComposableLambda extends FunctionBase implements Function2 {
    public final int variant;
    public final CardBrandView view;

    public CardBrandComposableLambda(CardBrandView cardView, int i) {
        super(2);
        this.variant = i;
        this.view = cardView;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The second argument is the change mask: masked with 11 it equals 2 only when
                // nothing relevant changed, e.g. 6 & 11 = 2 allows a skip while 3 & 11 = 3 forces
                // recomposition; the group is skipped only if the composer is also skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    CardBrandView cardBrandView = this.view;
                    // Composable calls must happen in the same order on every recomposition, so
                    // these five collections keep this fixed order.
                    ComposeState mainScopeFlow1 = FlowKt.collectAsState(cardBrandView.S, composer, 8);
                    ComposeState mainScopeFlow2 = FlowKt.collectAsState(cardBrandView.T, composer, 8);
                    ComposeState mainScopeFlow3 = FlowKt.collectAsState(cardBrandView.U, composer, 8);
                    ComposeState mainScopeFlow4 = FlowKt.collectAsState(cardBrandView.V, composer, 8);
                    ComposeState mainScopeFlow5 = FlowKt.collectAsState(cardBrandView.W, composer, 8);
                    // The selector gets handleBrandSelected as a function reference, so a brand
                    // chosen there is passed back to this view.
                    CardBrandSelector.content((Boolean) mainScopeFlow1.getValue(), (EntityHolder) mainScopeFlow2.getValue(),
                            (List) mainScopeFlow3.getValue(), (Boolean) mainScopeFlow4.getValue(),
                            (Boolean) mainScopeFlow5.getValue(), cardBrandView.getTintColorInt$payments_core_release(),
                            cardBrandView.a0,
                            new FunctionReferenceImpl(1, cardBrandView, CardBrandView.class, "handleBrandSelected",
                                    "handleBrandSelected(Lcom/stripe/android/model/CardBrand;)V", 0, 0, 10),
                            composer, 512);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner content is a new variant-0 lambda over the same view, wrapped by
                    // rememberLambda under a fixed key.
                    ComposableContainer.render(null, false, false, false, FlowKt.rememberLambda(composer, -951957856, new CardBrandComposableLambda(this.view, 0)), composer, 1572864);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
