/*
 * Table from EntryKind ordinal to a switch case: ordinal 0 maps to 1 and every other ordinal to 0.
 * NoSuchFieldError is tolerated while the table is filled.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }
}
