/*
 * Initial viewport hint that only adds a readable toString over the four counters inherited from
 * ViewportHint.
 */
package unnamed;

public final class ViewportHintInitial extends ViewportHint {
    public ViewportHintInitial(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    @Override
    public final String toString() {
        // The | characters mark the margin handed to TextFormat.trimMargin, giving one counter per
        // line.
        return TextFormat.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
    }
}
