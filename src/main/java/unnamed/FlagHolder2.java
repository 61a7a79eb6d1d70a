/*
 * Value holder pairing an item with a start and end position and a string tag; all four fields are
 * final and drive equality, hashing and the text form together. Both constructors check the range
 * after assigning the fields, passing a message to ou4.a when start exceeds end. copy builds a
 * fresh instance through the main constructor, so the range check runs again on the copied values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlagHolder2 {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public FlagHolder2(Object objectValue, int rangeStart, int rangeEnd, String rangeTag) {
        this.item  = objectValue;
        this.start = rangeStart;
        this.end   = rangeEnd;
        this.tag   = rangeTag;

        // Equal bounds pass: start 3, end 3 is accepted, while start 5, end 3 reaches the
        // reversed-range call.
        if (!(rangeStart <= rangeEnd)) {
            ou4.a("Reversed range is not supported");
        }
    }

    /**
     * Defaults the tag to an empty string, so instances made here never carry a null tag into
     * hashCode.
     */
    public FlagHolder2(int start, int end, Object item) {
        this(item, start, end, "");
    }

    public static FlagHolder2 copy(
            FlagHolder2 flagHolder2,
            z07       object,
            int       end,
            int       byValueParam) {

        // Mask bit 1 keeps the original item over the argument and bit 4 keeps the original end;
        // start and tag always come from the original. E.g. mask 5 copies item and end unchanged,
        // mask 0 takes both new values.
        Object newItem = (byValueParam & 1) != 0 ? flagHolder2.item : object;
        int    newEnd  = (byValueParam & 4) != 0 ? flagHolder2.end : end;

        return new FlagHolder2(newItem, flagHolder2.start, newEnd, flagHolder2.tag);
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagHolder2)) return false;

        FlagHolder2 flagHolder2 = (FlagHolder2) other;

        if (!Intrinsics.areEqual(this.item,  flagHolder2.item)) return false;
        if (this.start != flagHolder2.start)      return false;
        if (this.end   != flagHolder2.end)        return false;
        return Intrinsics.areEqual(this.tag, flagHolder2.tag);
    }

    /**
     * Folds item (0 when null), start, end and tag with multiplier 31 over the same fields equals
     * compares; tag is dereferenced, so it must not be null.
     */
    public int hashCode() {
        Object objectValue = this.item;
        int h = (objectValue == null ? 0 : objectValue.hashCode());
        h = h * 31 + this.start;
        h = h * 31 + this.end;
        h = h * 31 + this.tag.hashCode();
        return h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");

        // Appends the tag and the closing parenthesis, giving e.g. "Range(item=x, start=0, end=4,
        // tag=)".
        return MiscHelpers.appendStringAndChar(sb, this.tag, ')');
    }

}
