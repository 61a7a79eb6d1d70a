/*
 * Exception that records an institution and two flags telling whether loading failed on
 * authentication or on the network, passing the string "AccountLoadError" and the HTTP exception
 * to the base.
 */
package unnamed;

public final class AccountLoadException extends ApiErrorBase {
    public final boolean authFailed;
    public final boolean networkFailed;
    public final Institution institution;

    public AccountLoadException(boolean authFailed, boolean networkFailed, Institution institution, BaseHttpException cause) {
        super("AccountLoadError", cause);
        this.authFailed = authFailed;
        this.networkFailed = networkFailed;
        this.institution = institution;
    }
}
