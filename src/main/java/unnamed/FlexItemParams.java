/*
 * Parameters of one item in a flex layout: its size and size limits, margins, order, grow, shrink
 * and basis percent, self alignment and a wrap-before flag, carried as a Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexItemParams extends Parcelable {
    int getAlignSelf();

    float getFlexBasisPercent();

    float getFlexGrow();

    float getFlexShrink();

    int getHeight();

    int getMarginBottom();

    int getMarginLeft();

    int getMarginRight();

    int getMarginTop();

    int getMaxHeight();

    int getMaxWidth();

    int getMinHeight();

    int getMinWidth();

    int getOrder();

    int getWidth();

    boolean isWrapBefore();

    void setAlignSelf(int i);

    void setMinHeight(int i);
}
