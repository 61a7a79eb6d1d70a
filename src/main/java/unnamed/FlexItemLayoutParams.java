/*
 * Layout parameters for one flex item, adding order, grow and shrink factors, a basis percentage,
 * min and max sizes, align-self and a wrap-before flag to the standard margin parameters. The
 * FlexItemParams getters expose these along with the inherited width, height and margins, so a
 * layout reads every item through one interface. The flex fields are public and are mostly written
 * directly. writeToParcel flattens both the flex values and the inherited values, and CREATOR,
 * built by ParcelCreator9, is the Parcelable entry point.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexItemLayoutParams extends ViewGroup.MarginLayoutParams implements FlexItemParams {
    public int alignSelf;
    public int order;
    public int minWidth;
    public float flexGrow;
    public float flexShrink;
    public float flexBasisPercent;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public boolean wrapBefore;
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new ParcelCreator9(26);

    /**
     * None of the constructors set the flex fields, so a new instance starts with grow, shrink,
     * basis percent, order and every min and max size at 0, and wrapBefore false. Only the
     * inherited size and margins come from the argument.
     */
    public FlexItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlexItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FlexItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getMaxHeight() {
        return this.maxHeight;
    }

    @Override
    public final int getAlignSelf() {
        return this.alignSelf;
    }

    @Override
    public final float getFlexBasisPercent() {
        return this.flexBasisPercent;
    }

    @Override
    public final float getFlexGrow() {
        return this.flexGrow;
    }

    @Override
    public final float getFlexShrink() {
        return this.flexShrink;
    }

    @Override
    public final int getWidth() {
        // Returns the raw layout width, which can be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather
        // than a pixel size; getHeight behaves the same way.
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getMarginLeft() {
        return this.leftMargin;
    }

    @Override
    public final int getMarginTop() {
        return this.topMargin;
    }

    @Override
    public final int getMarginRight() {
        return this.rightMargin;
    }

    @Override
    public final int getMarginBottom() {
        return this.bottomMargin;
    }

    @Override
    public final int getMaxWidth() {
        return this.maxWidth;
    }

    @Override
    public final int getMinWidth() {
        return this.minWidth;
    }

    @Override
    public final int getMinHeight() {
        return this.minHeight;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final boolean isWrapBefore() {
        return this.wrapBefore;
    }

    /**
     * Only align-self and the minimum height have setters. Other flex fields are set directly.
     */
    @Override
    public final void setAlignSelf(int value) {
        this.alignSelf = value;
    }

    @Override
    public final void setMinHeight(int value) {
        this.minHeight = value;
    }

    @Override
    public final int describeContents() {
        // 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A Parcel has no field names, so this write order is the format: flex fields first,
        // wrapBefore as one byte (1 or 0), then margins in the order bottom, left, right, top,
        // then height and width. The inherited values are written here because the superclass is
        // not Parcelable, and a reader must consume them in exactly this order.
        parcel.writeInt(this.order);
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        parcel.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }
}
