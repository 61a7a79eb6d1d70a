/*
 * Holds a char progression from first to a last element computed by ProgressionMath with step 1.
 * Its iterator is a CharRangeIterator built from those same three fields.
 */
package unnamed;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, Serializable3
{
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive)
    {
        this.first = start;
        this.last = (char) ProgressionMath.getProgressionLastElement((int) start, (int) endInclusive, 1);
        this.step = 1;
    }

    public final Iterator iterator()
    {
        char last = this.last;
        int step = this.step;
        char first = this.first;
        return new CharRangeIterator(first, last, step);
    }
}
