/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once at class load, so the class also loads
 * where Android is absent; ANDROID_SDK_INT is null unless a positive Integer was read.
 */
package unnamed;

public abstract class AndroidSdkVersion
{
    public static final Integer ANDROID_SDK_INT;

    static
    {
        Integer result = null;
        Integer sdkInt = null;
        try
        {
            Object value = Class.forName( "android.os.Build$VERSION" ).getField( "SDK_INT" ).get( null );
            if ( value instanceof Integer )
            {
                sdkInt = (Integer) value;
            }
        } catch ( Throwable e )
        {
            sdkInt = null;
        }

        if ( sdkInt != null && sdkInt.intValue() > 0 )
        {
            result = sdkInt;
        }

        ANDROID_SDK_INT = result;
    }
}
