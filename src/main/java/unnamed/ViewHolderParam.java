/*
 * Immutable value object of eight int settings, a title string and an optional LogTreeViewParams.
 * copy$default builds a changed copy by choosing, per field, between the original and a passed
 * value through a bitmask, while equals, hashCode and toString cover every field. The constructor
 * validates nothing; the title is null-checked only when copying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderParam {
    /**
     * Values are stored as given; no range is checked, so any int passes through to equals,
     * hashCode and copies.
     */
    public final int dividerTopVisibility;
    public final int dividerBottomVisibility;
    public final int textViewIeLogsItemEventTimeStyle;
    public final int textViewIeLogsItemDurationTimeStyle;
    public final int textViewIeLogsItemLocationStyle;
    public final int textViewIeLogsItemCommentStyle;
    public final int textViewIeLogsItemTrailersStyle;
    public final int textViewIeLogsItemShippingStyle;

    /**
     * Never changed by copy$default, which always carries the original title over.
     */
    public final String textViewStatusTitle;

    /**
     * May be null; hashCode maps null to 0 and equals compares it through areEqual, which accepts
     * nulls.
     */
    public final LogTreeViewParams logTreeViewParam;

    public ViewHolderParam(int dividerTopVisibility, int dividerBottomVisibility,
                           int textViewIeLogsItemEventTimeStyle, int textViewIeLogsItemDurationTimeStyle,
                           int textViewIeLogsItemLocationStyle, int textViewIeLogsItemCommentStyle,
                           int textViewIeLogsItemTrailersStyle, int textViewIeLogsItemShippingStyle,
                           String textViewStatusTitle, LogTreeViewParams logTreeViewParam) {
        // No null check on textViewStatusTitle here, unlike copy$default.
        this.dividerTopVisibility = dividerTopVisibility;
        this.dividerBottomVisibility = dividerBottomVisibility;
        this.textViewIeLogsItemEventTimeStyle = textViewIeLogsItemEventTimeStyle;
        this.textViewIeLogsItemDurationTimeStyle = textViewIeLogsItemDurationTimeStyle;
        this.textViewIeLogsItemLocationStyle = textViewIeLogsItemLocationStyle;
        this.textViewIeLogsItemCommentStyle = textViewIeLogsItemCommentStyle;
        this.textViewIeLogsItemTrailersStyle = textViewIeLogsItemTrailersStyle;
        this.textViewIeLogsItemShippingStyle = textViewIeLogsItemShippingStyle;
        this.textViewStatusTitle = textViewStatusTitle;
        this.logTreeViewParam = logTreeViewParam;
    }

    // a set bit in mask keeps the current value of the matching field
    public static ViewHolderParam copy$default(ViewHolderParam viewHolderParam, int dividerTopVisibility,
                                               int textViewIeLogsItemEventTimeStyle, int textViewIeLogsItemDurationTimeStyle,
                                               int textViewIeLogsItemLocationStyle, int textViewIeLogsItemCommentStyle,
                                               int textViewIeLogsItemTrailersStyle, int textViewIeLogsItemShippingStyle,
                                               LogTreeViewParams logTreeViewParam, int mask) {
        // Example: mask 1027 (1024 + 2 + 1) keeps both divider values and the nested params and
        // takes all six styles from the arguments; mask 0 takes everything from the arguments
        // except the bottom divider, which becomes 0.
        int newDividerTopVisibility = (mask & 1) != 0 ? viewHolderParam.dividerTopVisibility : dividerTopVisibility;
        // No argument exists for the bottom divider, so a clear bit 2 resets it to 0 rather than
        // to a caller value.
        int newDividerBottomVisibility = (mask & 2) != 0 ? viewHolderParam.dividerBottomVisibility : 0;
        int newEventTimeStyle = (mask & 4) != 0 ? viewHolderParam.textViewIeLogsItemEventTimeStyle : textViewIeLogsItemEventTimeStyle;
        int newDurationTimeStyle = (mask & 8) != 0 ? viewHolderParam.textViewIeLogsItemDurationTimeStyle : textViewIeLogsItemDurationTimeStyle;
        int newLocationStyle = (mask & 16) != 0 ? viewHolderParam.textViewIeLogsItemLocationStyle : textViewIeLogsItemLocationStyle;
        int newCommentStyle = (mask & 32) != 0 ? viewHolderParam.textViewIeLogsItemCommentStyle : textViewIeLogsItemCommentStyle;
        int newTrailersStyle = (mask & 64) != 0 ? viewHolderParam.textViewIeLogsItemTrailersStyle : textViewIeLogsItemTrailersStyle;
        int newShippingStyle = (mask & 128) != 0 ? viewHolderParam.textViewIeLogsItemShippingStyle : textViewIeLogsItemShippingStyle;
        // Bits 256 and 512 are not tested, so the mask has no effect on the title.
        String textViewStatusTitle = viewHolderParam.textViewStatusTitle;
        // Bit 1024 decides the nested params; with it clear the argument is used, even when it is
        // null.
        LogTreeViewParams newLogTreeViewParam = (mask & 1024) != 0 ? viewHolderParam.logTreeViewParam : logTreeViewParam;
        // Throws if the original title is null, after every field has been chosen but before the
        // copy is built.
        Intrinsics.checkNotNullParameter(textViewStatusTitle, "textViewStatusTitle");
        return new ViewHolderParam(newDividerTopVisibility, newDividerBottomVisibility,
                newEventTimeStyle, newDurationTimeStyle,
                newLocationStyle, newCommentStyle,
                newTrailersStyle, newShippingStyle, textViewStatusTitle, newLogTreeViewParam);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewHolderParam)) {
            return false;
        }
        ViewHolderParam viewHolderParam = (ViewHolderParam) other;
        // Compares the eight ints in declaration order and returns false at the first difference,
        // then compares the title and nested params with null-tolerant areEqual.
        if (this.dividerTopVisibility != viewHolderParam.dividerTopVisibility) {
            return false;
        }
        if (this.dividerBottomVisibility != viewHolderParam.dividerBottomVisibility) {
            return false;
        }
        if (this.textViewIeLogsItemEventTimeStyle != viewHolderParam.textViewIeLogsItemEventTimeStyle) {
            return false;
        }
        if (this.textViewIeLogsItemDurationTimeStyle != viewHolderParam.textViewIeLogsItemDurationTimeStyle) {
            return false;
        }
        if (this.textViewIeLogsItemLocationStyle != viewHolderParam.textViewIeLogsItemLocationStyle) {
            return false;
        }
        if (this.textViewIeLogsItemCommentStyle != viewHolderParam.textViewIeLogsItemCommentStyle) {
            return false;
        }
        if (this.textViewIeLogsItemTrailersStyle != viewHolderParam.textViewIeLogsItemTrailersStyle) {
            return false;
        }
        if (this.textViewIeLogsItemShippingStyle != viewHolderParam.textViewIeLogsItemShippingStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textViewStatusTitle, viewHolderParam.textViewStatusTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.logTreeViewParam, viewHolderParam.logTreeViewParam);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the eight ints in declaration order; the running value, 961
        // (31 squared) and the title go to mixString, whose result becomes the base before the
        // nested params hash is added. int overflow wraps silently, as usual for hashes.
        int result = HashCodes.mixString((((((((this.dividerTopVisibility * 31 + this.dividerBottomVisibility) * 31
                + this.textViewIeLogsItemEventTimeStyle) * 31 + this.textViewIeLogsItemDurationTimeStyle) * 31
                + this.textViewIeLogsItemLocationStyle) * 31 + this.textViewIeLogsItemCommentStyle) * 31
                + this.textViewIeLogsItemTrailersStyle) * 31 + this.textViewIeLogsItemShippingStyle) * 31,
                961, this.textViewStatusTitle);
        LogTreeViewParams logTreeViewParams = this.logTreeViewParam;
        return result + (logTreeViewParams == null ? 0 : logTreeViewParams.hashCode());
    }

    @Override
    public final String toString() {
        // The BuilderUtils helpers append alternating values and labels; each call ends with the
        // label for the next field, which the following call's first value completes.
        StringBuilder builder = BuilderUtils.startString("ViewHolderParam(dividerTopVisibility=", this.dividerTopVisibility, ", dividerBottomVisibility=", this.dividerBottomVisibility, ", textViewIeLogsItemEventTimeStyle=");
        BuilderUtils.appendString(builder, this.textViewIeLogsItemEventTimeStyle, ", textViewIeLogsItemDurationTimeStyle=", this.textViewIeLogsItemDurationTimeStyle, ", textViewIeLogsItemLocationStyle=");
        BuilderUtils.appendString(builder, this.textViewIeLogsItemLocationStyle, ", textViewIeLogsItemCommentStyle=", this.textViewIeLogsItemCommentStyle, ", textViewIeLogsItemTrailersStyle=");
        BuilderUtils.appendString(builder, this.textViewIeLogsItemTrailersStyle, ", textViewIeLogsItemShippingStyle=", this.textViewIeLogsItemShippingStyle, ", textViewStatusTitle=");
        // textViewStatusTitleColor=0 is fixed text, always 0, with no matching field;
        // logTreeViewParam prints as null when absent.
        return builder.append(this.textViewStatusTitle).append(", textViewStatusTitleColor=0, logTreeViewParam=").append(this.logTreeViewParam).append(")")
                .toString();
    }
}
