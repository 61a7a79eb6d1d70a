/*
 * Defines the app's fixed set of color constants as long values, each built once when the class is
 * first used. Several names share one value, either by reading another constant or by passing the
 * same number to the same helper.
 */
package unnamed;

public abstract class ColorPalette {
    /**
     * These initializers run in textual order before the static block below, so defaultColor and
     * cyan are already set when blueSteel and fallbackColor copy them.
     */
    public static final long defaultColor = CommonUtils.colorOfLong(4281589171L);
    public static final long slate = CommonUtils.colorOfLong(4279944603L);
    public static final long cyan = CommonUtils.colorOfLong(4278560895L);
    public static final long teal = CommonUtils.colorOfLong(4280105284L);
    public static final long amber = CommonUtils.colorOfLong(4294913868L);
    public static final long translucentTint = CommonUtils.colorOfInt(788432801);
    public static final long translucentGray = CommonUtils.colorOfLong(2574809216L);
    public static final long primaryColor;
    public static final long lightRose;
    public static final long paleYellow;
    public static final long skyBlue;
    public static final long mistBlue;
    public static final long softGray;
    public static final long primaryVariant;
    public static final long paleGreen;
    public static final long indigo;
    public static final long ocean;
    public static final long azure;
    public static final long frost;
    public static final long shadowBlack;
    public static final long navy;
    public static final long overlayDark;
    public static final long overlayMedium;
    public static final long scrimDark;
    public static final long outlineColor;
    public static final long deepBlue;
    public static final long midnight;
    public static final long graphite;
    public static final long scrimLight;
    public static final long steelBlue;
    public static final long borderColor;
    public static final long fallbackColor;
    public static final long highlightDark;
    public static final long hairline;
    public static final long blueSteel;

    static {
        int flags = ComposeColor.flags;
        // primaryColor takes ComposeColor.defaultColor, and primaryVariant, outlineColor and
        // borderColor copy it down a chain, so all four hold the same value. Each link must be
        // assigned after the one it reads.
        primaryColor = ComposeColor.defaultColor;
        lightRose = CommonUtils.colorOfLong(4292929259L);
        paleYellow = CommonUtils.colorOfLong(4293915380L);
        skyBlue = CommonUtils.colorOfLong(4281348413L);
        mistBlue = CommonUtils.colorOfLong(4285166467L);
        softGray = CommonUtils.colorOfLong(4288916666L);
        primaryVariant = primaryColor;
        paleGreen = CommonUtils.colorOfLong(4294375674L);
        // Same argument as skyBlue, so indigo equals it; ocean, azure and navy likewise equal
        // teal. These are separate computations, so changing one argument does not change its
        // twin.
        indigo = CommonUtils.colorOfLong(4281348413L);
        ocean = CommonUtils.colorOfLong(4280105284L);
        azure = CommonUtils.colorOfLong(4280105284L);
        frost = CommonUtils.colorOfLong(4293652209L);
        shadowBlack = CommonUtils.colorOfInt(520758088);
        navy = CommonUtils.colorOfLong(4280105284L);
        overlayDark = CommonUtils.colorOfInt(779383936);
        overlayMedium = CommonUtils.colorOfInt(1551399040);
        scrimDark = CommonUtils.colorOfInt(863533184);
        outlineColor = primaryVariant;
        deepBlue = CommonUtils.colorOfLong(2582375413L);
        midnight = CommonUtils.colorOfInt(1644167167);
        graphite = CommonUtils.colorOfLong(4280032286L);
        // Same as scrimDark. deepBlue and steelBlue, and midnight and highlightDark, are likewise
        // pairs built from the same number.
        scrimLight = CommonUtils.colorOfInt(863533184);
        steelBlue = CommonUtils.colorOfLong(2582375413L);
        borderColor = outlineColor;
        fallbackColor = cyan;
        highlightDark = CommonUtils.colorOfInt(1644167167);
        hairline = CommonUtils.colorOfLong(2566914048L);
        blueSteel = defaultColor;
    }
}
