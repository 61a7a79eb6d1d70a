/*
 * Value object wrapping one result. Equality and the hash depend only on that result, which must
 * be non-null or equals and hashCode throw.
 */
package unnamed;

public final class FinishWithResult extends ResultSource {
    public final ParcelableBase4 result;

    public FinishWithResult(ParcelableBase4 result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FinishWithResult) {
                FinishWithResult other = (FinishWithResult) o;
                if (result.equals(other.result))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal results give equal hashes; for example, a result hashing to 3 gives 93.
        return result.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "FinishWithResult(result=" + result + ", finishToast=null)";
    }

}
