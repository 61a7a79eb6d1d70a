/*
 * Caches the work of laying out one piece of text. It keeps the inputs, the screen density, a
 * paragraph built from them, a layout result and the last height measured for a width.
 * getParagraph rebuilds the paragraph when it is missing, stale or built for another direction.
 * measureParagraph and getMaxIntrinsicWidth size the text from it, and buildLayoutInfo packages
 * the result. setDensity is the only method here that clears the caches, and a density must be set
 * before any measuring, since each measuring path asserts it is non-null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutState {
    /**
     * cachedWidth and cachedHeight hold the last getMaxIntrinsicWidth input and result. A value of
     * -1 means nothing is cached.
     */
    public int cachedHeight;
    public int cachedWidth;
    public ScreenDensity density;
    public TextLayoutDirection layoutDirection;
    /**
     * Holds the density and font scale packed by setDensity, starting as UNSPECIFIED. setDensity
     * compares against it to detect a real change.
     */
    public long lastConstraints;
    public FontResolver fontResolver;
    public ParagraphHolder intrinsicsCache;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public int overflow;
    public CacheSession paragraph;
    public boolean softWrap;
    public TextSource text;
    public TextLayoutInfo textLayoutResult;
    public TextStyleHolder style;

    public TextLayoutState(TextSource text, FontResolver fontResolver, TextStyleHolder style, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastConstraints = PackedSize.UNSPECIFIED;
        this.fontResolver = fontResolver;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    public static ParagraphInfo measureParagraph(TextLayoutState textSizer, long constraints, TextLayoutDirection layoutDirection) {
        int overflow = textSizer.overflow;
        CacheSession paragraph = textSizer.getParagraph(layoutDirection);
        long minConstraints = CollectKt.adjustConstraints(constraints, textSizer.softWrap, overflow, paragraph.maxIntrinsicWidth());
        // The line limit is forced to one only without soft wrap and when overflow is 2, 4 or 5.
        // For example, softWrap false with overflow 2 gives 1 whatever maxLines is, softWrap true
        // with maxLines 3 gives 3, and a maxLines below 1 also becomes 1.
        boolean shouldClip = !textSizer.softWrap && (overflow == 2 || overflow == 4 || overflow == 5);
        int maxNumberOfLines = shouldClip || textSizer.maxLines < 1 ? 1 : textSizer.maxLines;
        return new ParagraphInfo(paragraph, minConstraints, maxNumberOfLines, overflow);
    }

    /**
     * Returns a height, not a width: the text is measured at the given width with unbounded
     * height. A second call with the same width, say 200, returns the stored height without
     * measuring again.
     */
    public int getMaxIntrinsicWidth(int width, TextLayoutDirection layoutDirection) {
        int lastWidth = this.cachedWidth;
        int lastHeight = this.cachedHeight;
        if(width == lastWidth && lastWidth != -1) {
            return lastHeight;
        }
        long constraints = ConstraintsUtil.create(0, width, 0, Integer.MAX_VALUE);
        if(this.minLines > 1) {
            ParagraphHolder current = this.intrinsicsCache;
            FontResolver resolver = this.fontResolver;
            ScreenDensity currentDensity = this.density;
            Intrinsics.checkNotNull(currentDensity);
            this.intrinsicsCache = Checks.updateParagraphHolder(current, layoutDirection, resolver, currentDensity, this.style);
            // With more than one minimum line, the helper paragraph is refreshed for the current
            // direction, fonts, density and style, and the constraints are adjusted from it before
            // measuring.
            constraints = this.intrinsicsCache.getLineOffset(this.minLines, constraints);
        }
        ParagraphInfo paragraphInfo = TextLayoutState.measureParagraph(this, constraints, layoutDirection);
        int height = MathHelper.toInt(paragraphInfo.height);
        int minHeight = IntrinsicsUtil.minHeight(constraints);
        if(height < minHeight) {
            height = minHeight;
        }
        this.cachedWidth = width;
        this.cachedHeight = height;
        return height;
    }

    public void setDensity(ScreenDensity density) {
        ScreenDensity previous = this.density;
        long size;
        if(density != null) {
            int sizeMarker = PackedSize.MARKER;
            size = PackedSize.pack(density.getDensity(), density.getFontScale());
        }
        else {
            size = PackedSize.UNSPECIFIED;
        }
        // The first density is stored without clearing anything, because no cached paragraph can
        // exist before a density is set.
        if(previous == null) {
            this.density = density;
            this.lastConstraints = size;
            return;
        }
        // Packed values are compared, not objects, so a new density with the same density and font
        // scale keeps the caches. A null density after a non-null one clears them.
        if(density != null && this.lastConstraints == size) {
            return;
        }
        this.density = density;
        this.lastConstraints = size;
        this.paragraph = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    public CacheSession getParagraph(TextLayoutDirection layoutDirection) {
        CacheSession paragraph = this.paragraph;
        if(paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
            this.layoutDirection = layoutDirection;
            TextSource text = this.text;
            FontResolver resolved = ConvertKt.resolve(this.fontResolver, layoutDirection);
            ScreenDensity currentDensity = this.density;
            Intrinsics.checkNotNull(currentDensity);
            TextStyleHolder style = this.style;
            List placeholders = this.placeholders;
            if(placeholders == null) {
                placeholders = EmptyItems.INSTANCE;
            }
            paragraph = new CacheSession(text, resolved, placeholders, currentDensity, style);
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public TextLayoutInfo buildLayoutInfo(TextLayoutDirection layoutDirection, long constraints, ParagraphInfo paragraphInfo) {
        float width = Math.min(paragraphInfo.paragraph.maxIntrinsicWidth(), paragraphInfo.width);
        TextSource text = this.text;
        FontResolver resolver = this.fontResolver;
        List placeholders = this.placeholders;
        if(placeholders == null) {
            placeholders = EmptyItems.INSTANCE;
        }
        ScreenDensity currentDensity = this.density;
        Intrinsics.checkNotNull(currentDensity);
        LayoutInputData input = new LayoutInputData(text, resolver, placeholders, this.maxLines, this.softWrap, this.overflow, currentDensity, layoutDirection, this.style, constraints);
        // Width goes into the high 32 bits and height into the low 32; for example, width 120 and
        // height 40 pack to (120 << 32) | 40. constrain then fits that size into the incoming
        // constraints.
        long paintConstraints = ((long)MathHelper.toInt(width)) << 32 | MathHelper.toInt(paragraphInfo.height) & 0xFFFFFFFFL;
        long finalConstraints = ConstraintsUtil.constrain(constraints, paintConstraints);
        return new TextLayoutInfo(input, paragraphInfo, finalConstraints);
    }
}
