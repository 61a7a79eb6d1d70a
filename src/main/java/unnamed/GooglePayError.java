/*
 * An API error identified by an integer code. getErrorCode joins the code to the googlePay_
 * prefix. Equality and hashing use errorCode alone, so two instances with code 7 are equal.
 */
package unnamed;

public final class GooglePayError extends BaseApiError {
    public final int errorCode;

    public GooglePayError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getErrorCode() {
        return StringConcat.prepend(this.errorCode, "googlePay_");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GooglePayError) && this.errorCode == ((GooglePayError) obj).errorCode;
    }

    public int hashCode() {
        return this.errorCode;
    }

    public String toString() {
        return StringJoin.wrapInt("GooglePay(errorCode=", this.errorCode, ")");
    }
}
