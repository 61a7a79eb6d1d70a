/*
 * Placement callback that lays out rows of measured nodes: for each row it builds a list of
 * lengths, lets Alignment.arrange turn them into horizontal offsets within the total main-axis
 * size, and places each node at its offset and at the row's position from mainAxisPositions. Rows
 * and mainAxisPositions are matched by index, so mainAxisPositions needs at least one entry per
 * row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinePositionFunction extends FunctionBase implements Function1 {
    public final ArrayList $crossAxisLinePositions;
    public final Arrangement $horizontalArrangement;
    public final float $mainAxisSpacingPx;
    public final int $mainAxisTotalSize;
    public final ArrayList $mainAxisPositions;

    public LinePositionFunction(ArrayList positions, Arrangement arrangementHorizontal, float f, int i, ArrayList mainAxisPositions) {
        super(1);
        this.$crossAxisLinePositions = positions;
        this.$horizontalArrangement = arrangementHorizontal;
        this.$mainAxisSpacingPx = f;
        this.$mainAxisTotalSize = i;
        this.$mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object object) {
        PlacementScope placementScope = (PlacementScope) object;
        ArrayList list = this.$crossAxisLinePositions;
        Arrangement arrangementHorizontal = this.$horizontalArrangement;
        float f = this.$mainAxisSpacingPx;
        int i = this.$mainAxisTotalSize;
        ArrayList mainAxisPositions = this.$mainAxisPositions;
        int size = list.size();
        int i2 = 0;
        while (i2 < size) {
            List list2 = (List) list.get(i2);
            int size2 = list2.size();
            int[] iArr = new int[size2];
            for (int i3 = 0; i3 < size2; i3++) {
                // Each node contributes its positionX plus the spacing in pixels, except the row's
                // last node, which gets no trailing gap; with positionX values 10, 20 and 30 and a
                // spacing of 4 px the array is [14, 24, 30].
                iArr[i3] = ((SizedLayoutNode) list2.get(i3)).positionX + (i3 < CollectionsKt.getLastIndex(list2) ? arrangementHorizontal.toPx(f) : 0);
            }
            EldEventMapper horizontalStrategy = Alignment.DEFAULT;
            // Starts zeroed and is read back below as each node's x offset, so arrange fills it
            // in.
            int[] array = new int[size2];
            Alignment.arrange(i, iArr, array, false);
            int size3 = list2.size();
            for (int i4 = 0; i4 < size3; i4++) {
                PlacementScope.placeChild(placementScope, (SizedLayoutNode) list2.get(i4), array[i4], ((Number) mainAxisPositions.get(i2)).intValue());
            }
            i2++;
        }
        return Unit.INSTANCE;
    }
}
