package unnamed;

/**
 * Static slots for a backend, null until assigned, and a default Range3 built with 27.
 */
public abstract class ConfigHolder3
{
    public static ConfigHolder sBackend = null;
    public static Range3 sDefaultConfig = new Range3( 27 );

}
