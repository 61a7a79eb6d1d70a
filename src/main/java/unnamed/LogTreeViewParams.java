/*
 * Immutable value class that describes how one log-tree entry is drawn: color, text, icon, and
 * flags for lines and arrows around the figure and its parent. The constructor takes a defaults
 * bit mask that overrides chosen arguments. equals, hashCode and toString all cover the same
 * thirteen fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogTreeViewParams {

    public final boolean isChildFigure;
    public final int color;
    public final String text;
    public final int iconResource;

    public final boolean drawTopLine;
    public final boolean drawBottomLine;
    public final boolean drawLeftLine;
    public final boolean drawTopParentLine;
    public final boolean drawBottomParentLine;
    public final boolean drawTopArrow;
    public final boolean drawBottomArrow;
    public final boolean drawLeftArrow;
    public final boolean drawBottomParentArrow;

    // Each set bit in defaults replaces the matching argument with its default value
    public LogTreeViewParams(int color, String text, int iconResource, boolean drawBottomLine, boolean drawTopParentLine, boolean drawBottomParentLine, boolean drawTopArrow, boolean drawBottomArrow, boolean drawLeftArrow, boolean drawBottomParentArrow, int defaults) {
        // Bit 4 gives empty text and bit 8 gives icon 0. No bit is tested for color, so color is
        // always taken as passed.
        String textValue = (defaults & 4) != 0 ? "" : text;
        int iconValue = (defaults & 8) != 0 ? 0 : iconResource;
        // isChildFigure, drawTopLine and drawLeftLine have no matching parameter: each is true
        // unless its bit (1, 16 or 64) is set, which makes it false.
        boolean childFigure = true;
        boolean topLine = (defaults & 16) == 0;
        // Each remaining flag follows its argument unless its bit (32 up to 4096) is set, which
        // forces false. Example: defaults 36 (4 + 32) gives empty text and drawBottomLine false
        // whatever was passed, while drawTopLine, drawLeftLine and isChildFigure stay true.
        boolean bottomLine = (defaults & 32) != 0 ? false : drawBottomLine;
        boolean leftLine = (defaults & 64) == 0;
        boolean topParentLine = (defaults & 128) != 0 ? false : drawTopParentLine;
        boolean bottomParentLine = (defaults & 256) != 0 ? false : drawBottomParentLine;
        boolean topArrow = (defaults & 512) != 0 ? false : drawTopArrow;
        boolean bottomArrow = (defaults & 1024) != 0 ? false : drawBottomArrow;
        boolean leftArrow = (defaults & 2048) != 0 ? false : drawLeftArrow;
        boolean bottomParentArrow = (defaults & 4096) == 0 ? drawBottomParentArrow : false;
        childFigure = (defaults & 1) == 0 ? childFigure : false;
        this.isChildFigure = childFigure;
        this.color = color;
        this.text = textValue;
        this.iconResource = iconValue;
        this.drawTopLine = topLine;
        this.drawBottomLine = bottomLine;
        this.drawLeftLine = leftLine;
        this.drawTopParentLine = topParentLine;
        this.drawBottomParentLine = bottomParentLine;
        this.drawTopArrow = topArrow;
        this.drawBottomArrow = bottomArrow;
        this.drawLeftArrow = leftArrow;
        this.drawBottomParentArrow = bottomParentArrow;
    }

    /**
     * Returns false at the first field that differs; text is compared with a null-tolerant
     * equality and all other fields by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogTreeViewParams)) {
            return false;
        }
        LogTreeViewParams logTreeViewParams = (LogTreeViewParams) obj;
        if (this.isChildFigure != logTreeViewParams.isChildFigure) {
            return false;
        }
        if (this.color != logTreeViewParams.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, logTreeViewParams.text)) {
            return false;
        }
        if (this.iconResource != logTreeViewParams.iconResource) {
            return false;
        }
        if (this.drawTopLine != logTreeViewParams.drawTopLine) {
            return false;
        }
        if (this.drawBottomLine != logTreeViewParams.drawBottomLine) {
            return false;
        }
        if (this.drawLeftLine != logTreeViewParams.drawLeftLine) {
            return false;
        }
        if (this.drawTopParentLine != logTreeViewParams.drawTopParentLine) {
            return false;
        }
        if (this.drawBottomParentLine != logTreeViewParams.drawBottomParentLine) {
            return false;
        }
        if (this.drawTopArrow != logTreeViewParams.drawTopArrow) {
            return false;
        }
        if (this.drawBottomArrow != logTreeViewParams.drawBottomArrow) {
            return false;
        }
        if (this.drawLeftArrow != logTreeViewParams.drawLeftArrow) {
            return false;
        }
        if (this.drawBottomParentArrow != logTreeViewParams.drawBottomParentArrow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain and encodes every boolean as 1231 for true and 1237
        // for false, the same values Boolean.hashCode gives. Text is folded in through
        // HashUtils.combineHash between color and iconResource. Every field that equals compares
        // is included, so objects that are equal get equal hashes.
        int i;
        if (this.isChildFigure) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((((((((((((((((((HashUtils.combineHash(((i * 31) + this.color) * 31, 31, this.text) + this.iconResource) * 31) + (this.drawTopLine ? 1231 : 1237)) * 31) + (this.drawBottomLine ? 1231 : 1237)) * 31) + (this.drawLeftLine ? 1231 : 1237)) * 31) + (this.drawTopParentLine ? 1231 : 1237)) * 31) + (this.drawBottomParentLine ? 1231 : 1237)) * 31) + (this.drawTopArrow ? 1231 : 1237)) * 31) + (this.drawBottomArrow ? 1231 : 1237)) * 31) + (this.drawLeftArrow ? 1231 : 1237)) * 31) + (this.drawBottomParentArrow ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Builds a data-class style string in field order; the last flag and the closing ")" are
        // handed to StringUtils2.r to finish it.
        StringBuilder sb = new StringBuilder("LogTreeViewParams(isChildFigure=");
        sb.append(this.isChildFigure);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", iconResource=");
        sb.append(this.iconResource);
        sb.append(", drawTopLine=");
        sb.append(this.drawTopLine);
        sb.append(", drawBottomLine=");
        sb.append(this.drawBottomLine);
        sb.append(", drawLeftLine=");
        sb.append(this.drawLeftLine);
        sb.append(", drawTopParentLine=");
        sb.append(this.drawTopParentLine);
        sb.append(", drawBottomParentLine=");
        sb.append(this.drawBottomParentLine);
        sb.append(", drawTopArrow=");
        sb.append(this.drawTopArrow);
        sb.append(", drawBottomArrow=");
        sb.append(this.drawBottomArrow);
        sb.append(", drawLeftArrow=");
        sb.append(this.drawLeftArrow);
        sb.append(", drawBottomParentArrow=");
        return StringUtils2.r(sb, this.drawBottomParentArrow, ")");
    }
}
