/*
 * Serializable value describing shared data by type, an async flag, a field list, an optional next
 * action and an optional selector icon. The constructor receives a bitmask of which fields were
 * present and fills defaults for the absent ones. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class SharedDataSpec {
    public static final SharedDataSpecCompanion Companion = new SharedDataSpecCompanion();
    public final boolean async;
    public final ArrayList fields;
    public final NextActionSpec nextActionSpec;
    public final SelectorIcon selectorIcon;
    public final String type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedDataSpec)) {
            return false;
        }
        SharedDataSpec sharedDataSpec = (SharedDataSpec) other;
        if (!Intrinsics.areEqual(type, sharedDataSpec.type)) {
            return false;
        }
        if (async != sharedDataSpec.async) {
            return false;
        }
        if (!Intrinsics.areEqual(fields, sharedDataSpec.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextActionSpec, sharedDataSpec.nextActionSpec)) {
            return false;
        }
        return Intrinsics.areEqual(selectorIcon, sharedDataSpec.selectorIcon);
    }

    @Override
    public final int hashCode() {
        // type and fields must be non-null or this throws. Each step multiplies by 31 and null
        // optionals add 0; for example, with every term 0 except async true, the result is 31^3 =
        // 29791.
        int result = type.hashCode() * 31;
        boolean isAsync = async;
        int result2 = (result + (isAsync ? 1 : 0)) * 31;
        int result3 = (fields.hashCode() + result2) * 31;
        NextActionSpec nextActionSpec = this.nextActionSpec;
        int result4 = (result3 + (nextActionSpec == null ? 0 : nextActionSpec.hashCode())) * 31;
        SelectorIcon selectorIcon = this.selectorIcon;
        return result4 + (selectorIcon != null ? selectorIcon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SharedDataSpec(type=" + type + ", async=" + async + ", fields=" + fields + ", nextActionSpec=" + nextActionSpec + ", selectorIcon=" + selectorIcon + ')';
    }



    public SharedDataSpec(int seen1, String type, boolean async, ArrayList fields, NextActionSpec nextActionSpec, SelectorIcon selectorIcon) {
        // Bit 1 marks type, which is required. If that bit is clear, throwMissingField reports it
        // and the constructor never completes.
        if (1 != (seen1 & 1)) {
            EventListFilter.throwMissingField(seen1, 1, SharedDataSpecSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Bits 2, 4, 8 and 16 mark async, fields, nextActionSpec and selectorIcon. For example,
        // seen1 = 5 keeps type and fields, sets async to false and sets both optionals to null.
        if ((seen1 & 2) == 0) {
            this.async = false;
        } else {
            this.async = async;
        }
        if ((seen1 & 4) == 0) {
            // An absent field list defaults to a one-element list holding
            // SerializerProvider.INSTANCE.
            this.fields = CollectionUtils.arrayListOf(new SerializedBody[]{SerializerProvider.INSTANCE});
        } else {
            this.fields = fields;
        }
        if ((seen1 & 8) == 0) {
            this.nextActionSpec = null;
        } else {
            this.nextActionSpec = nextActionSpec;
        }
        if ((seen1 & 16) == 0) {
            this.selectorIcon = null;
        } else {
            this.selectorIcon = selectorIcon;
        }
    }
}
