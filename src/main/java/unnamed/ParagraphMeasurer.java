/*
 * Turns a requested number of text lines into height constraints. The first call measures a
 * one-line and a two-line sample with the resolved style. It caches the one-line height in
 * firstBaseline and the extra height per line in lineHeightDelta. Later calls reuse these values
 * and only clamp the derived height to the incoming constraints.
 */
package unnamed;

public final class ParagraphMeasurer {
    public static ParagraphMeasurer instance;
    public final DirectionMode contextInfo;
    public final DefaultProcessSettings style;
    public final FontResolver fontFamilyResolver;
    public final TextStyleHolder textLayoutEnv;
    public final DefaultProcessSettings measureStyle;
    public float lineHeightDelta;
    public float firstBaseline;

    public ParagraphMeasurer(DirectionMode layoutDirection, DefaultProcessSettings defaultProcessSettings, FontResolver fontResolver, TextStyleHolder textStyleHolder) {
        this.contextInfo = layoutDirection;
        this.style = defaultProcessSettings;
        this.fontFamilyResolver = fontResolver;
        this.textLayoutEnv = textStyleHolder;
        this.measureStyle = TextStyles.resolveDefaults(defaultProcessSettings, layoutDirection);
        // NaN in either cache field means the samples have not been measured yet.
        this.lineHeightDelta = Float.NaN;
        this.firstBaseline = Float.NaN;
    }

    public final long getLineOffset(int lineIndex, long constraints) {
        float g = firstBaseline;
        float f = lineHeightDelta;
        boolean nan = Float.isNaN(g);
        int height = 0;
        // Measure one and two lines once and cache the first line height and per-line step.
        if (nan || Float.isNaN(f)) {
            String oneLine = Dividers.DIVIDER;
            long measureConstraints = ConstraintsUtil.create(0, 0, 15);
            DefaultProcessSettings measureStyle = this.measureStyle;
            FontResolver fontFamilyResolver = this.fontFamilyResolver;
            g = EventListFilter.measure(oneLine, measureStyle, measureConstraints, fontFamilyResolver, textLayoutEnv, 1, 96).getHeight();
            String twoLines = Dividers.DOUBLE_DIVIDER;
            long measureConstraints2 = ConstraintsUtil.create(0, 0, 15);
            // The two-line height minus the one-line height gives the step that each further line
            // adds.
            f = EventListFilter.measure(twoLines, this.measureStyle, measureConstraints2, fontFamilyResolver, textLayoutEnv, 2, 96).getHeight() - g;
            firstBaseline = g;
            lineHeightDelta = f;
        }
        // For one line, the incoming minimum height is used. Otherwise the height is round(step *
        // (lines - 1) + first), raised to 0 if negative and capped at the maximum. For example, a
        // first height of 20, a step of 18 and 3 lines give 56, or 50 under a maximum of 50.
        if (lineIndex != 1) {
            int heightInt = Math.round(f * (lineIndex - 1) + g);
            if (heightInt >= 0) {
                height = heightInt;
            }
            int maxHeight = IntrinsicsUtil.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = IntrinsicsUtil.minHeight(constraints);
        }
        int maxHeight = IntrinsicsUtil.maxHeight(constraints);
        // Width bounds pass through unchanged. The computed height becomes the minimum, and the
        // incoming maximum height stays the maximum.
        return ConstraintsUtil.fromBounds(
                IntrinsicsUtil.minWidth(constraints),
                IntrinsicsUtil.maxWidth(constraints),
                height,
                maxHeight);
    }
}
