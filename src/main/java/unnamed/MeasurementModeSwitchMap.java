/*
 * Maps MeasurementMode ordinals to switch case numbers. Only slot 4 is set, to case 1, and a
 * missing Measuring constant leaves the table all zero.
 */
package unnamed;

public abstract class MeasurementModeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$MeasurementMode;

    static
    {
        int[] mapping = new int[MeasurementMode.values().length];
        try
        {
            MeasurementMode measuring = MeasurementMode.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$unnamed$MeasurementMode = mapping;
    }
}
