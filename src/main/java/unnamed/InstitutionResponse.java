/*
 * Serializable model holding an optional manual-entry flag and a data list, with value-based
 * equals, hashCode and toString. The no-argument constructor gives false and an empty list. The
 * seen-mask constructor is driven by deserialization, where bit 2 (data) is required and bit 1
 * (showManualEntry) falls back to false.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class InstitutionResponse {
    public static final InstitutionResponseCompanion Companion = new InstitutionResponseCompanion();
    public final Boolean showManualEntry;
    public final List data;

    public InstitutionResponse() {
        this.showManualEntry = false;
        this.data = EmptyItems.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstitutionResponse)) {
            return false;
        }
        InstitutionResponse institutionResponse = (InstitutionResponse) obj;
        return Intrinsics.areEqual(this.showManualEntry, institutionResponse.showManualEntry) && Intrinsics.areEqual(this.data, institutionResponse.data);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.showManualEntry;
        // Hash is flagHash * 31 + dataHash; a null flag contributes 0.
        return this.data.hashCode() + ((bool == null ? 0 : bool.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "InstitutionResponse(showManualEntry=" + this.showManualEntry + ", data=" + this.data + ")";
    }

    /**
     * Mask examples: 3 keeps both values, 2 sets the flag to false, and 1 or 0 raises the
     * missing-field error for data.
     */
    public InstitutionResponse(int seen, Boolean showManualEntry, List data) {
        if ((seen & 2) == 0) {
            EventListFilter.throwMissingFieldException(seen, 2, InstitutionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.showManualEntry = false;
        } else {
            this.showManualEntry = showManualEntry;
        }
        this.data = data;
    }
}
