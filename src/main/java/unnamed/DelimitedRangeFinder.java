/*
 * A two-argument function whose behaviour is fixed by kind at construction. Kind 0 renders stored
 * composable content, handing the boolean field, the stored function and a composer to
 * ContentRenderer. Kind 1 searches text for the earliest position where any delimiter from a
 * stored list occurs and returns a Pair of that index and the matched delimiter's length, or null
 * when nothing matches.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelimitedRangeFinder implements Function2 {

    /**
     * 0 from the rendering constructor, 1 from the list constructor; any value other than 0 takes
     * the search branch.
     */
    public final int kind;
    public final Object payload;
    public final boolean ignoreCase;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                Function2 co = (Function2)this.payload;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ContentRenderer.renderContent(this.ignoreCase, co, composer, c2a.y0(1));
                return Unit.INSTANCE;
            }
            default: {
                // The caller supplies the text and the index to start searching from.
                return findNextDelimiter((List)this.payload, (CharSequence)p1, ((Integer)p2).intValue());
            }
        }
    }

    public DelimitedRangeFinder(boolean ignoreCase, Function2 co, int flags) {
        super();
        this.kind = 0;
        this.ignoreCase = ignoreCase;
        this.payload = co;
    }

    public DelimitedRangeFinder(List list, boolean ignoreCase) {
        super();
        this.kind = 1;
        this.payload = list;
        this.ignoreCase = ignoreCase;
    }

    private final Pair findNextDelimiter(List delimitersList, CharSequence input, int startIndex) {
        Pair match = null;
        // A null input throws here before any search.
        Intrinsics.checkNotNullParameter(input, "$this$DelimitedRangesSequence");
        boolean ignoreCase = this.ignoreCase;
        // Fast path: with exactly one delimiter and case-sensitive matching, a single indexOf from
        // startIndex finds the first occurrence.
        if (!ignoreCase && delimitersList.size() == 1) {
            int size = delimitersList.size();
            if (size != 0) {
                if (size == 1) {
                    String delimiter = (String)delimitersList.get(0);
                    int index = StringExtensions.indexOf(input, delimiter, startIndex, false, 4);
                    if (index >= 0) {
                        match = new Pair(Integer.valueOf(index), delimiter);
                    }
                } else {
                    throw new IllegalArgumentException("List has more than one element.");
                }
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        } else {
            // Otherwise a negative start is clamped to 0 and positions are tried one by one along
            // the progression up to its last value. At each position the delimiters are tried in
            // list order and the first that matches wins, so for delimiters ["a", "ab"] where both
            // match at position 1, the result is "a" with length 1, not "ab".
            startIndex = startIndex < 0 ? 0 : startIndex;
            IntProgression progression = new EmptyIntRange(startIndex, input.length(), 1);
            // Strings and other CharSequences use different matching helpers but the same scan.
            boolean instance = input instanceof String;
            int step = progression.step;
            int last = progression.last;
            if (instance) {
                if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                    while (true) {
                        String found = null;
                        Iterator iterator = delimitersList.iterator();
                        while (iterator.hasNext()) {
                            String other = (String)iterator.next();
                            if (r79.X(0, startIndex, other.length(), other, (String)input, ignoreCase)) {
                                found = other;
                                break;
                            }
                        }
                        if (found != null) {
                            match = new Pair(Integer.valueOf(startIndex), found);
                            break;
                        }
                        // Checking for the last position before stepping ends the loop without
                        // stepping past it.
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                }
            } else if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                while (true) {
                    String found = null;
                    Iterator iterator = delimitersList.iterator();
                    while (iterator.hasNext()) {
                        String other = (String)iterator.next();
                        if (StringExtensions.matchesAt(other, 0, input, startIndex, other.length(), ignoreCase)) {
                            found = other;
                            break;
                        }
                    }
                    if (found != null) {
                        match = new Pair(Integer.valueOf(startIndex), found);
                        break;
                    }
                    if (startIndex == last) {
                        break;
                    }
                    startIndex += step;
                }
            }
        }
        if (match != null) {
            // The matched string is reduced to its length; a match of ";" found at position 3
            // becomes (3, 1), and no match gives null.
            return new Pair(match.first, Integer.valueOf(((String)match.second).length()));
        }
        return null;
    }
}
