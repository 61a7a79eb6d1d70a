/*
 * Value wrapper around a Place whose equality, hash and text form all come from the place field
 * alone, so two responses with equal places are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FetchPlaceResponse {
    public final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchPlaceResponse)) {
            return false;
        }
        FetchPlaceResponse other = (FetchPlaceResponse) obj;
        // Intrinsics.areEqual tolerates null and otherwise delegates to Place.equals.
        if (Intrinsics.areEqual(this.place, other.place)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.place.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads FetchPlaceResponse(place=...) with the place's own toString inside.
        StringBuilder builder = new StringBuilder("FetchPlaceResponse(place=");
        builder.append(this.place);
        builder.append(")");
        return builder.toString();
    }
}
