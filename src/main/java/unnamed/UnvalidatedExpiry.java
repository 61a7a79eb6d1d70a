/*
 * Keeps an expiry month and year as raw strings and derives three flags from them once, at
 * construction; equality and hashing use only the two strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class UnvalidatedExpiry extends BaseParcelable {
    public static final UnvalidatedExpiry EMPTY = new UnvalidatedExpiry("", "");
    public final String month;
    public final String year;

    public final boolean isMonthValid;

    public final boolean isComplete;

    public final boolean isPartial;

    public UnvalidatedExpiry(String str, String str2) {
        this.month = str;
        this.year = str2;
        boolean partial = false;
        Object valueOf;
        try {
            // Any parse failure, such as letters, yields a Failure result that becomes false
            // below; 1 through 12 count as valid, so "07" passes and "13" fails.
            int parseInt = Integer.parseInt(str);
            valueOf = 1 <= parseInt && parseInt < 13;
        } catch (Throwable th) {
            valueOf = ResultKt.createFailure(th);
        }
        Boolean invalid = Boolean.FALSE;
        this.isMonthValid = (Boolean) (valueOf instanceof Failure ? invalid : valueOf);
        // Complete means exactly four characters across both fields, e.g. "12" and "26"; month "1"
        // with year "26" totals three and is partial.
        boolean complete = this.month.length() + this.year.length() == 4;
        this.isComplete = complete;
        // Partial covers any non-zero total other than four, including five or more characters.
        if (!complete) {
            if (this.month.length() + this.year.length() > 0) {
                partial = true;
            }
        }
        this.isPartial = partial;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnvalidatedExpiry)) {
            return false;
        }
        UnvalidatedExpiry other = (UnvalidatedExpiry) obj;
        if (!Intrinsics.areEqual(this.month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, other.year)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.year.hashCode() + (this.month.hashCode() * 31);
    }

    @Override
    public String toString() {
        return HashUtils.concat("Unvalidated(month=", this.month, ", year=", this.year, ")");
    }
}
