/*
 * Builds one of two payment objects on demand from injected providers, picking the object by the
 * kind set by the constructor used. The first constructor sets kind 0, and get then passes nine
 * provided values to CollectionKt.createFactory; the second sets kind 1, and get constructs a
 * PaymentProvider. Both constructors fill the same shared fields but in different orders, so each
 * field's meaning depends on kind. get queries each provider on every call.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProviderFactory4 implements Provider2 {
    /**
     * 0 for the first constructor, 1 for the second; any value other than 0 takes the
     * PaymentProvider branch.
     */
    public final int kind;

    public final Supplier2 thirdProvider;

    public final Supplier2 fourthProvider;
    public final Supplier2 fifthProvider;
    public final Supplier2 sixthProvider;
    public final Supplier2 secondProvider;
    /**
     * Read through its value field rather than get, holding productUsage for kind 0 and the
     * analytics map for kind 1.
     */
    public final ValueHolder productUsageProvider;
    public final Supplier2 eighthProvider;
    public final Supplier2 firstProvider;
    public final Supplier2 seventhProvider;

    /**
     * Maps its arguments in order onto firstProvider through seventhProvider, then
     * productUsageProvider and eighthProvider, the last being the Supplier4 that the kind 0 branch
     * casts back.
     */
    public ProviderFactory4(Range2 range2, ValueHolder ph2, ValueHolder ph22, Supplier2 provider2,
                            Supplier2 provider22, ScopedProvider provider23, Provider2 provider24, ValueHolder ph23,
                            ValueHolder ph25, Supplier4 supplier4) {
        this.kind = 0;

        this.firstProvider = ph2;
        this.secondProvider = ph22;
        this.thirdProvider = provider2;
        this.fourthProvider = provider22;
        this.fifthProvider = provider23;
        this.sixthProvider = provider24;
        this.seventhProvider = ph23;
        this.productUsageProvider = ph25;
        this.eighthProvider = supplier4;
    }

    /**
     * Maps arguments so that ph24 lands in productUsageProvider and ph25, ph26 and provider23 fill
     * sixthProvider, seventhProvider and eighthProvider, matching the read order of the default
     * branch.
     */
    public ProviderFactory4(ScopedProvider provider2, Supplier3 provider22, ValueHolder ph2, ValueHolder ph22,
                            ValueHolder ph23, ValueHolder ph24, ValueHolder ph25, ValueHolder ph26,
                            ScopedProvider provider23) {
        this.kind = 1;

        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = ph2;
        this.fourthProvider = ph22;
        this.fifthProvider = ph23;
        this.productUsageProvider = ph24;
        this.sixthProvider = ph25;
        this.seventhProvider = ph26;
        this.eighthProvider = provider23;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                // Unboxing throws NullPointerException if this provider yields null, before the
                // explicit checks below run.
                boolean flag = ((Boolean) this.secondProvider.get()).booleanValue();
                WorkContext workContext = (WorkContext) this.thirdProvider.get();
                WorkContext uiContext = (WorkContext) this.fourthProvider.get();
                Map returnUrlMap = (Map) this.fifthProvider.get();
                PaymentAnalyticsRequestFactory analyticsRequestFactory = (PaymentAnalyticsRequestFactory) this.sixthProvider.get();
                ComposeContentSlot publishableKeyProvider = (ComposeContentSlot) this.seventhProvider.get();
                Set productUsage = (Set) this.productUsageProvider.value;
                boolean secondFlag = ((Boolean) ((Supplier4) this.eighthProvider).get()).booleanValue();

                // These checks throw, naming the parameter, if any provided value is null; the two
                // flags are not covered because they were already unboxed.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(workContext, "workContext");
                Intrinsics.checkNotNullParameter(uiContext, "uiContext");
                Intrinsics.checkNotNullParameter(returnUrlMap, "threeDs1IntentReturnUrlMap");
                Intrinsics.checkNotNullParameter(analyticsRequestFactory, "paymentAnalyticsRequestFactory");
                Intrinsics.checkNotNullParameter(publishableKeyProvider, "publishableKeyProvider");
                Intrinsics.checkNotNullParameter(productUsage, "productUsage");

                // Argument order here differs from the read order: the analytics factory goes
                // second and the flag third.
                ConfirmStripeIntentRepoM2 cpm = CollectionKt.createFactory(
                        context, analyticsRequestFactory, flag, (WorkContext) workContext, (WorkContext) uiContext,
                        returnUrlMap, publishableKeyProvider, productUsage, secondFlag
                );

                return cpm;
            }
            default: {
                Function1 publicKeyRepo = (Function1) this.firstProvider.get();
                AnalyticsRequestExecutor analyticsRequestExecutor = (AnalyticsRequestExecutor) this.secondProvider.get();
                PaymentAnalyticsRequestFactory analyticsRequestFactory = (PaymentAnalyticsRequestFactory) this.thirdProvider.get();
                boolean flag = ((Boolean) this.fourthProvider.get()).booleanValue();
                WorkContext workContext = (WorkContext) this.fifthProvider.get();
                Map analyticsData = (Map) this.productUsageProvider.value;
                ComposeContentSlot publishableKeyProvider = (ComposeContentSlot) this.sixthProvider.get();
                boolean secondFlag = ((Boolean) this.seventhProvider.get()).booleanValue();
                // No null checks are made in this branch; the values go straight to the
                // PaymentProvider constructor.
                FrameTimeHolder frameTimeHolder = (FrameTimeHolder) this.eighthProvider.get();

                return new PaymentProvider(publicKeyRepo, analyticsRequestExecutor, analyticsRequestFactory, flag, (WorkContext) workContext,
                        analyticsData, publishableKeyProvider, secondFlag, frameTimeHolder);
            }
        }
    }
}
