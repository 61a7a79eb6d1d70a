/*
 * Value class holding a month and a year, equal to another instance only when both fields match.
 */
package unnamed;

public final class ValidatedExpiry extends ExpiryDateState {
    public final int month;
    public final int year;

    public ValidatedExpiry(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatedExpiry)) {
            return false;
        }
        ValidatedExpiry expiry = (ValidatedExpiry) other;
        if (month != expiry.month) {
            return false;
        }
        return year == expiry.year;
    }

    @Override
    public final int hashCode() {
        // For example, month 2 and year 5 give 2 * 31 + 5 = 67. Equal values always produce equal
        // hashes.
        return (month * 31) + year;
    }

    @Override
    public final String toString() {
        return "Validated(month=" + month + ", year=" + year + ")";
    }
}
