/*
 * Five verification states, running from verified through signed out to error.
 */
package unnamed;

public enum VerificationState {
    Verified,
    NeedsVerification,
    VerificationStarted,
    SignedOut,
    Error
}
