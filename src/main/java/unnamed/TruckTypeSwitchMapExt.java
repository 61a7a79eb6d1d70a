/*
 * Lookup table for switches over RecordType, sized to the number of constants. It maps slot 0 to
 * case 1, slot 2 to case 2 and slot 1 to case 3, and leaves every other slot at 0. Each entry is
 * filled separately, so a NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class TruckTypeSwitchMapExt {
    public static final int[] $SwitchMap$unnamed$RecordType;

    static {
        int[] switchMap = new int[RecordType.values().length];
        try {
            RecordType recordType = RecordType.NEARBY_TRUCKS;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecordType recordType = RecordType.NEARBY_TRUCKS;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecordType recordType = RecordType.NEARBY_TRUCKS;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RecordType = switchMap;
    }
}
