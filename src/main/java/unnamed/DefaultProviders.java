/*
 * Holds static defaults for colors, primary button style, shapes and typography. Each one starts
 * from the matching DefaultStyles value and, being non-final, can be reassigned at runtime.
 */
package unnamed;

public abstract class DefaultProviders {
    public static StripeColors colorsDark = DefaultStyles.colorsDark;
    public static StripeColors colorsLight = DefaultStyles.colorsLight;
    public static PrimaryButtonStyle primaryButtonStyle = DefaultStyles.primaryButtonStyle;
    public static StripeShapes shapes = DefaultStyles.shapes;
    public static StripeTypography typography = DefaultStyles.typography;
}
