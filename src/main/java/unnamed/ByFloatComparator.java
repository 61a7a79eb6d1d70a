/*
 * Orders TaggedPoint objects by their scale field, ascending. Float.compare makes NaN sort last
 * and -0.0 sort before 0.0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ByFloatComparator implements Comparator, Serializable {
    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        TaggedPoint point1 = (TaggedPoint) obj1;
        TaggedPoint point2 = (TaggedPoint) obj2;
        return Float.compare(point1.scale, point2.scale);
    }
}
