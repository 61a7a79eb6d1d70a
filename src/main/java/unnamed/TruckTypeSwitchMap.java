/*
 * Lookup table for switches over RecordType, sized to the number of constants. Slot 0 maps to case
 * 1 and slot 2 maps to case 2. Every other slot stays 0, which matches no case.
 */
package unnamed;

public abstract class TruckTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RecordType;

    static {
        int[] switchMap = new int[RecordType.values().length];
        try {
            RecordType recordType = RecordType.NEARBY_TRUCKS;
            // Each assignment sits in its own try block, so a NoSuchFieldError skips only that
            // entry.
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecordType recordType = RecordType.NEARBY_TRUCKS;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RecordType = switchMap;
    }
}
