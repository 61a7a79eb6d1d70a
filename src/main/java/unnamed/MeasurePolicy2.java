/*
 * Layout measuring contract: measure turns a list of children and packed constraints into a
 * result, and four methods report minimum and maximum intrinsic width and height for a given size.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy2 {
    MeasuredResult measure(MeasuringScope measureScope, List list, long constraints);

    int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int size);

    int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int size);

    int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int size);

    int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int size);
}
