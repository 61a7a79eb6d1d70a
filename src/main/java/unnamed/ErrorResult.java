/*
 * Represents a failed load that holds its exception; it is always built with
 * endOfPaginationReached false, and equals, hashCode and toString all use that flag and the error.
 */
package unnamed;

public final class ErrorResult extends PageLoadState {
    public final Exception error;

    public ErrorResult(Exception error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return this.endOfPaginationReached == errorResult.endOfPaginationReached
                && this.error.equals(errorResult.error);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int i = this.endOfPaginationReached ? 1231 : 1237;
        return this.error.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached
                + ", error=" + this.error + ")";
    }
}
