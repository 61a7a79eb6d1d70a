/*
 * Derives a verification state from a consumer session's entries and copies the session's email
 * and phone. The entry list is scanned up to three times, in priority order. A verified SMS entry
 * or a started sign-up gives Verified. A started SMS entry gives VerificationStarted, and anything
 * else gives NeedsVerification.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerVerificationState {
    public final ConsumerSession session;
    public final String email;
    public final String phone;
    public final VerificationState verificationState;

    public ConsumerVerificationState(ConsumerSession consumerSession) {
        Intrinsics.checkNotNullParameter(consumerSession, "consumerSession");
        session = consumerSession;
        this.email = consumerSession.email;
        this.phone = consumerSession.phone;
        Object verifiedSms = null;
        // The first scan stops at the first SMS entry in the Verified state; only whether one
        // exists matters.
        Iterator iterator = consumerSession.entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ConsumerSessionEntry entry = (ConsumerSessionEntry) next;
            if (entry.type == SessionType.Sms && entry.state == SessionState.Verified) {
                verifiedSms = next;
                break;
            }
        }
        VerificationState verificationState;
        if (verifiedSms == null) {
            Object startedSignUp = null;
            Iterator signUpIterator = session.entries.iterator();
            while (signUpIterator.hasNext()) {
                Object next = signUpIterator.next();
                ConsumerSessionEntry entry = (ConsumerSessionEntry) next;
                // A started sign-up also counts as Verified, but it is looked for only when no
                // verified SMS entry exists.
                if (entry.type == SessionType.SignUp && entry.state == SessionState.Started) {
                    startedSignUp = next;
                    break;
                }
            }
            if (startedSignUp == null) {
                Object startedSms = null;
                Iterator smsIterator = session.entries.iterator();
                while (smsIterator.hasNext()) {
                    Object next = smsIterator.next();
                    ConsumerSessionEntry entry = (ConsumerSessionEntry) next;
                    if (entry.type == SessionType.Sms && entry.state == SessionState.Started) {
                        startedSms = next;
                        break;
                    }
                }
                // For example, a session whose only entry is an SMS entry in the Started state
                // gives VerificationStarted, and an empty entry list gives NeedsVerification.
                verificationState = startedSms != null ? VerificationState.VerificationStarted : VerificationState.NeedsVerification;
            } else {
                verificationState = VerificationState.Verified;
            }
        } else {
            verificationState = VerificationState.Verified;
        }
        this.verificationState = verificationState;
    }

}
