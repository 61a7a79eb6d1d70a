/*
 * Collects named int arrays into two parallel lists, so index k of names labels index k of values.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueCollector {
    public final ArrayList names;
    public final ArrayList values;

    public ValueCollector(int value) {
        this.values = new ArrayList();
        this.names = new ArrayList();
    }

    public void add(String str, int[] iArr) {
        this.values.add(iArr);
        this.names.add(str);
    }
}
