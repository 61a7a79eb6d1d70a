/*
 * Immutable value holder for a list of autocomplete predictions, with equality and hashing defined
 * entirely by that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response model for retrieving autocomplete predictions.
 */
public final class AutocompletePredictionsResponse {
    /**
     * The list of predictions
     */
    public final List predictions;

    public AutocompletePredictionsResponse(List predictions) {
        this.predictions = predictions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AutocompletePredictionsResponse)) {
            return false;
        } else {
            AutocompletePredictionsResponse other = (AutocompletePredictionsResponse) o;
            // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals,
            // so lists with equal elements in the same order match whatever List implementation
            // each one uses.
            if (!Intrinsics.areEqual(this.predictions, other.predictions)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same list that equals compares, which keeps the two consistent.
        return this.predictions.hashCode();
    }

    @Override
    public final String toString() {
        return "FindAutocompletePredictionsResponse(autocompletePredictions=" + this.predictions + ")";
    }
}
