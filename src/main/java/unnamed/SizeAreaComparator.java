package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Compares [android.util.Size] values by their areas, in descending order when {@code descending} is set.
 */
public final class SizeAreaComparator implements Comparator {

    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Size otherSize = (Size) second;
        // Multiplies in long so large sizes cannot overflow int, for example 50000 by 50000 gives
        // 2500000000.
        int signum = Long.signum((long) size.getWidth() * size.getHeight() - (long) otherSize.getWidth() * otherSize.getHeight());
        // Flips the sign for descending order; equal areas still compare as 0.
        return this.descending ? signum * (-1) : signum;
    }
}
