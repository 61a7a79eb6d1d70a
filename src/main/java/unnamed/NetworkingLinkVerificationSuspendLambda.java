/*
 * Runs one of two coroutine bodies for the networking link verification view model, chosen by
 * $flags. Flag 0 takes a verification session, reformats its redacted phone number, builds an OTP
 * element and stores a new controller payload in view model state. Any other flag takes such a
 * payload and launches a further suspend action in the view model's coroutine scope. invoke calls
 * create to get a fresh instance with the same flag and the argument in L$0, then runs
 * invokeSuspend on that instance.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkingLinkVerificationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to invoke; it is set only on the copies made by create.
     */
    public Object L$0;
    public final int $flags;
    public final NetworkingLinkVerificationViewModel $tmp0;

    public NetworkingLinkVerificationSuspendLambda(NetworkingLinkVerificationViewModel viewModel, Continuation continuation, int $flags) {
        super(2, continuation);
        this.$flags = $flags;
        this.$tmp0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$flags) {
            case 0:
                // create takes the continuation first, so the two invoke arguments are swapped
                // here.
                return ((NetworkingLinkVerificationSuspendLambda) create((Continuation) obj2, (VerificationSession) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NetworkingLinkVerificationSuspendLambda) create((Continuation) obj2, (NetworkingLinkVerificationController) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.$flags) {
            case 0:
                NetworkingLinkVerificationSuspendLambda networkingLinkVerificationSuspendLambda = new NetworkingLinkVerificationSuspendLambda(this.$tmp0, continuation, 0);
                networkingLinkVerificationSuspendLambda.L$0 = obj;
                return networkingLinkVerificationSuspendLambda;
            default:
                // Every non-zero flag becomes 1 in the copy.
                NetworkingLinkVerificationSuspendLambda networkingLinkVerificationSuspendLambda2 = new NetworkingLinkVerificationSuspendLambda(this.$tmp0, continuation, 1);
                networkingLinkVerificationSuspendLambda2.L$0 = obj;
                return networkingLinkVerificationSuspendLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        StatefulViewModel networkingLinkVerificationViewModel = this.$tmp0;
        switch (this.$flags) {
            case 0:
                // Rethrows if the resumed value carries a failure.
                ResultKt.throwOnFailure(obj);
                VerificationSession session = (VerificationSession) this.L$0;
                String emailAddress = session.emailAddress;
                // Each asterisk becomes a bullet character, matched case-sensitively.
                String maskedPhone = StringsKt.replace(session.redactedPhoneNumber, "*", "\u2022", false);
                // Groups the masked number as "xx(xxx)..." and then splits it with spaces after positions 7 and 10.
                String withAreaCode = maskedPhone.substring(0, 2) + "(" + maskedPhone.substring(2, 5) + ")" + maskedPhone.substring(5);
                // For a 12-character mask "+1••••••1234", withAreaCode is "+1(•••)•••1234" and the
                // result is "+1(•••) ••• 1234"; the mask needs at least 8 characters or substring
                // throws.
                String formattedPhone = withAreaCode.substring(0, 7) + " " + withAreaCode.substring(7, 10) + " " + withAreaCode.substring(10);
                String clientSecret = session.clientSecret;
                FieldIdentifier identifier = FieldIdentifierFactory.create("otp");
                OtpController otpController = new OtpController();
                OtpElement otpElement = new OtpElement(identifier, otpController);
                NetworkingLinkVerificationController payload = new NetworkingLinkVerificationController(emailAddress, formattedPhone, otpElement, clientSecret);
                networkingLinkVerificationViewModel.setState(new StateReducer(24, payload));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The launched action receives the payload from L$0 and the view model; this body
                // returns at once without waiting for it.
                BuildersKt.launch(networkingLinkVerificationViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda((NetworkingLinkVerificationController) this.L$0, networkingLinkVerificationViewModel, null, 16));
                return unit;
        }
    }
}
