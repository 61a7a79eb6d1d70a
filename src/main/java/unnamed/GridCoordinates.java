/*
 * Positioned element with two coordinates, each of which must lie in 0..10 inclusive; for example,
 * (1, 3, 11) throws InvalidFormatException.
 */
package unnamed;

public final class GridCoordinates extends PositionedElement {
    public final int first;
    public final int second;

    public GridCoordinates(int i, int i2, int i3) throws InvalidFormatException {
        super(i);
        if (i2 < 0 || i2 > 10 || i3 < 0 || i3 > 10) {
            throw InvalidFormatException.getInstance();
        }
        this.first = i2;
        this.second = i3;
    }
}
