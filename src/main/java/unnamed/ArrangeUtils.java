/*
 * Computes a start offset for each child along one axis of a container, writing it into
 * outPositions at the same index as that child's size. Each method sums the sizes to find the free
 * space, picks where the first child starts and what gap follows each child, then walks the sizes.
 * With reverseInput set, the walk runs from the last index down, so the last child gets the first
 * offset. The centered and spaced methods keep the running position as a float and round only when
 * writing, so rounding errors do not add up. outPositions must be at least as long as sizes.
 */
package unnamed;

public abstract class ArrangeUtils {
    public static final VerticalArrangement TOP_ARRANGEMENT = new VerticalArrangement(1);
    public static final HorizontalArrangement END_ARRANGEMENT = new HorizontalArrangement(0);
    public static final AxisArrangement CENTER_ARRANGEMENT = new AxisArrangement(1);
    public static final SpacedArrangement SPACE_EVENLY_ARRANGEMENT = new SpacedArrangement(0);
    public static final SpacedArrangement SPACE_AROUND_ARRANGEMENT = new SpacedArrangement(3);
    public static final SpacedArrangement START_ARRANGEMENT = new SpacedArrangement(2);

    static {
        new SpacedArrangement(1);
    }

    /** Arranges the children to the center of the container. */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        var consumedSize = 0;
        for (var size : sizes)
            consumedSize += size;
        // The free space is split equally before and after the children. For example, totalSize
        // 100 and sizes {20, 30} give consumed 50 and a start of 25.0, so the positions are 25 and
        // 45. If the children are larger than totalSize, the start is negative and they overflow
        // both sides equally.
        var current = (float) (totalSize - consumedSize) / 2f;
        if (!reverseInput) {
            var position = 0;
            for (var size : sizes) {
                outPositions[position] = Math.round(current);
                current += size;
                position++;
            }
        } else {
            // In reverse, the highest index is placed first, so {20, 30} puts index 1 at 25 and
            // index 0 at 55.
            int position = sizes.length - 1;
            while (-1 < position) {
                var size = sizes[position];
                outPositions[position] = Math.round(current);
                current += size;
                position--;
            }
        }
    }

    /**
     * Squeezes the children against the start of the layout container.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        // Offsets are running sums from 0, and totalSize is not needed. For example, {10, 20, 30}
        // gives 0, 10, 30, and in reverse it gives index 2 at 0, index 1 at 30 and index 0 at 50.
        var current = 0;
        var position = 0;
        if (!reverseInput) {
            for (var size : sizes) {
                outPositions[position] = current;
                current += size;
                position++;
            }
        } else {
            for (int f = sizes.length - 1; -1 < f; f--) {
                var size = sizes[f];
                outPositions[f] = current;
                current += size;
            }
        }
    }

    /**
     * Squeezes the children against the end of the layout container.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        var consumedSize = 0;
        for (var size : sizes)
            consumedSize += size;
        // All free space goes before the first child, so the last child ends exactly at totalSize.
        // For example, totalSize 100 and {20, 30} give 50 and 70. The start is negative when the
        // sizes exceed totalSize.
        var current = totalSize - consumedSize;
        if (!reverseInput) {
            var position = 0;
            for (var size : sizes) {
                outPositions[position] = current;
                current += size;
                position++;
            }
        } else {
            int position = sizes.length - 1;
            while (-1 < position) {
                var size = sizes[position];
                outPositions[position] = current;
                current += size;
                position--;
            }
        }
    }

    /**
     * Places children with an equal space between two children and half of that space before
     * the first and after the last child.
     */
    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        float size;
        var consumedSize = 0;
        for (var size2 : sizes)
            consumedSize += size2;
        // With no children the gap is forced to 0 rather than dividing by zero; the loops then
        // write nothing anyway.
        if (sizes.length == 0) {
            size = 0.0f;
        } else {
            // There is one gap per child, and half of it goes at each end. For example, totalSize
            // 100 and {20, 20} give a gap of 30 and a start of 15, so the positions are 15 and 65,
            // leaving 15 after the last child.
            size = (float) (totalSize - consumedSize) / (float) sizes.length;
        }
        float current = size / 2f;
        if (!reverseInput) {
            var position = 0;
            for (var i : sizes) {
                outPositions[position] = Math.round(current);
                current += i + size;
                position++;
            }
        } else {
            int position = sizes.length - 1;
            while (-1 < position) {
                var i = sizes[position];
                outPositions[position] = Math.round(current);
                current += i + size;
                position--;
            }
        }
    }

    /**
     * Places children with an equal space between two children and none at the ends. A single
     * child in reverse order is placed at the end.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        var consumedSize = 0;
        for (var size3 : sizes)
            consumedSize += size3;
        // Empty sizes leave outPositions untouched.
        if (!(sizes.length == 0)) {
            // The free space is divided among the spaces between children, with the divisor held
            // at 1 or more. For example, totalSize 100 and {20, 20, 20} give 40 / 2 = 20, so the
            // positions are 0, 40 and 80. A single child gets the whole free space as its gap.
            var size2 = (float) (totalSize - consumedSize) / (float) Math.max(sizes.length - 1, 1);
            float current;
            // A lone child starts after all the free space in reverse, so it ends flush at
            // totalSize; going forward it sits at 0.
            if (reverseInput && sizes.length == 1) {
                current = size2;
            } else {
                current = 0.0f;
            }
            if (!reverseInput) {
                var position = 0;
                for (var i : sizes) {
                    outPositions[position] = Math.round(current);
                    current += i + size2;
                    position++;
                }
            } else {
                int position = sizes.length - 1;
                while (-1 < position) {
                    var i = sizes[position];
                    outPositions[position] = Math.round(current);
                    current += i + size2;
                    position--;
                }
            }
        }
    }

    /**
     * Places children with an equal space between two children and the same space before the
     * first and after the last child.
     */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        var consumedSize = 0;
        for (var size : sizes)
            consumedSize += size;
        // There are sizes.length + 1 equal gaps, so the divisor is never zero. For example,
        // totalSize 100 and {20, 20} give 60 / 3 = 20, so the positions are 20 and 60.
        var current = (float) (totalSize - consumedSize) / (float) (sizes.length + 1);
        if (!reverseInput) {
            var position = 0;
            var f = current;
            for (int i : sizes) {
                outPositions[position] = Math.round(f);
                f += i + current;
                position++;
            }
        } else {
            int position = sizes.length - 1;
            float f = current;
            while (-1 < position) {
                int size = sizes[position];
                outPositions[position] = Math.round(f);
                f += size + current;
                position--;
            }
        }
    }
}
