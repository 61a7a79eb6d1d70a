package unnamed;

public abstract class SwitchMapHolder
{
    static
    {
        // The array is sized to the enum's constant count so any ordinal can index it; unmapped
        // slots read as zero.
        int[] map = new int[EnumValues.of(3).length];
        try
        {
            map[0] = 1;
        }
        catch (NoSuchFieldError e)
        {
            // constant missing at runtime; the slot stays unmapped
        }
        switchMap = map;
    }

    public static final int[] switchMap;
}
