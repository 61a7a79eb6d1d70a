/*
 * Builds, once at class load, a static map from a packed pair of mode codes to the transition
 * object for that pair.
 */
package unnamed;

public abstract class DispatchTable {

    public static final IntObjectMap TABLE;

    static {
        Mode first = Modes.first;
        int firstCode = first.code;
        Mode second = Modes.second;
        IntObjectMap defaults = DispatchDefaults.DEFAULT;

        // keys pack two mode codes as (high << 6) | low
        IntObjectMap intObjectMap = new IntObjectMap();
        // With codes 1 and 2 the keys would be 65, 129 and 66; pairs stay distinct only while
        // codes fit in six bits (0 to 63). No entry is added for second to second.
        intObjectMap.put(firstCode | (firstCode << 6), new SelfTransition(first, first, 1));
        intObjectMap.put((second.code << 6) | firstCode, new CrossTransition(first, second, 0));
        intObjectMap.put((firstCode << 6) | second.code, new CrossTransition(second, first, 0));

        TABLE = intObjectMap;
    }
}
