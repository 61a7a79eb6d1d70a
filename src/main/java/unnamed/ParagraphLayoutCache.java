/*
 * Caches layout results for one piece of text so that repeated measurements can reuse work.
 * getLayout builds intrinsics and reuses them while the layout direction is unchanged and they are
 * not stale. measureHeight keeps only the last width-to-height result. setInput must supply a
 * density before either runs, and a later change of density clears everything that depends on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphLayoutCache {
   public DensityScale density;
   public long layoutCacheKey;
   public LayoutDirectionValue layoutDirection;
   public TextParagraph paragraph;
   public ParagraphMeasurer paragraphMeasurer;
   public TextIntrinsics layout;
   public String text;
   public boolean dirty;
   public DefaultProcessSettings fontResolver;
   public TextStyleHolder textStyle;
   public int maxLines;
   public boolean softWrap;
   public int overflow;
   public int minLines;
   public long lastDensity;
   public long layoutSize;
   /**
    * A value of -1 in lastWidth and lastHeight means no height is cached.
    */
   public int lastWidth;
   public int lastHeight;

   public ParagraphLayoutCache(String text, DefaultProcessSettings fontResolver, TextStyleHolder textStyle, int maxLines, boolean softWrap, int overflow, int minLines) {
      this.text = text;
      this.fontResolver = fontResolver;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.minLines = minLines;
      // No density has been packed yet.
      this.lastDensity = PackedDensity.NONE;
      long empty = 0;
      this.layoutCacheKey = empty & 0xFFFFFFFFL | empty << 32;
      this.layoutSize = ConstraintsUtil.encodeBounds(0, 0, 0, 0);
      this.lastWidth = -1;
      this.lastHeight = -1;
   }

   /**
    * The density must be set first, or checkNotNull throws NullPointerException. The stored
    * measurer is replaced by one obtained for this direction, font resolver, density and style,
    * and the constraints it returns for minLines replace the caller's.
    */
   public static long measureWithLayout(ParagraphLayoutCache cache, long constraints, LayoutDirectionValue direction) {
      DefaultProcessSettings fontResolver = cache.fontResolver;
      ParagraphMeasurer measurer = cache.paragraphMeasurer;
      DensityScale density = cache.density;
      Intrinsics.checkNotNull(density);
      cache.paragraphMeasurer = RuntimeChecks.obtainMeasurer(measurer, direction, fontResolver, density, cache.textStyle);
      return cache.paragraphMeasurer.getLineOffset(cache.minLines, constraints);
   }

   // Returns the cached height when the width has not changed since the last call.
   public final int measureHeight(int width, LayoutDirectionValue direction) {
      int cachedWidth = this.lastWidth;
      int cachedHeight = this.lastHeight;
      // Only an exact repeat of the last width hits the cache; the -1 reset value never matches a
      // stored height.
      if (width == cachedWidth && cachedWidth != -1) {
         return cachedHeight;
      } else {
         long constraints = ConstraintsUtil.fromBounds(0, width, 0, Integer.MAX_VALUE);
         // The measurer is used only when more than one minimum line is requested.
         if (this.minLines > 1) {
            constraints = measureWithLayout(this, constraints, direction);
         }

         TextIntrinsics intrinsics = this.getLayout(direction);
         long finalConstraints = ConstraintMath.adjustConstraints(constraints, this.softWrap, this.maxLines, intrinsics.intrinsicWidth());
         boolean softWrap = this.softWrap;
         int maxLines = this.maxLines;
         int overflow = this.overflow;
         int lineLimit;
         // Overflow is used only when it is at least 1 and either softWrap is on or maxLines is
         // none of 2, 4 and 5; otherwise the value is 1. Example: softWrap off, maxLines 4 and
         // overflow 3 give 1, while softWrap on with overflow 3 gives 3.
         if ((softWrap || maxLines != 2 && maxLines != 4 && maxLines != 5) && overflow >= 1) {
            lineLimit = overflow;
         } else {
            lineLimit = 1;
         }

         int height = NumberUtil.toInt(new TextParagraph((PlatformTextIntrinsics)intrinsics, lineLimit, maxLines, finalConstraints).measuredHeight());
         // The measured height is raised to the lower bound of the constraints. Example: 40
         // measured against a bound of 60 returns 60.
         int minHeight = ConstraintsReader.lowerBound(constraints);
         if (height < minHeight) {
            height = minHeight;
         }

         this.lastWidth = width;
         this.lastHeight = height;
         return height;
      }
   }

   /**
    * Drops everything derived from density or direction, including the paragraph, layout and
    * cached height. Density and the measurer stay in place.
    */
   public final void clear() {
      this.paragraph = null;
      this.layout = null;
      this.layoutDirection = null;
      this.lastWidth = -1;
      this.lastHeight = -1;
      this.layoutSize = ConstraintsUtil.encodeBounds(0, 0, 0, 0);
      long empty = 0;
      this.layoutCacheKey = empty & 0xFFFFFFFFL | empty << 32;
      this.dirty = false;
   }

   public final void setInput(DensityScale newDensity) {
      long packed;
      // A null density packs to NONE, so the comparison below still works.
      if (newDensity != null) {
         int marker = PackedDensity.STATIC_INIT;
         packed = PackedDensity.pack(newDensity.getDensity(), newDensity.getFontScale());
      } else {
         packed = PackedDensity.NONE;
      }

      DensityScale current = this.density;
      // The first density is stored without clearing. After that, the cache is cleared when the
      // density becomes null or its packed density and font scale change; an equal value changes
      // nothing.
      if (current != null) {
         if (newDensity == null || this.lastDensity != packed) {
            this.density = newDensity;
            this.lastDensity = packed;
            this.clear();
         }
      } else {
         this.density = newDensity;
         this.lastDensity = packed;
      }
   }

   /**
    * The layout is rebuilt when none exists, when the direction differs, or when it reports itself
    * stale. A rebuild needs a non-null density.
    */
   public final TextIntrinsics getLayout(LayoutDirectionValue direction) {
      TextIntrinsics current = this.layout;
      TextIntrinsics result = current;
      if (current != null) {
         if (direction != this.layoutDirection) {
            result = current;
         } else {
            result = current;
            if (!current.isStale()) {
               return result;
            }
         }
      }

      this.layoutDirection = direction;
      String text = this.text;
      DefaultProcessSettings resolved = SharedUtils.resolveStyle(this.fontResolver, direction);
      DensityScale density = this.density;
      Intrinsics.checkNotNull(density);
      TextStyleHolder style = this.textStyle;
      EmptyListHolder empty = EmptyListHolder.INSTANCE;
      result = new PlatformTextIntrinsics(text, resolved, empty, empty, style, density);
      this.layout = result;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphLayoutCache(paragraph=");
      builder.append(this.paragraph != null ? "<paragraph>" : "null");
      builder.append(", lastDensity=");
      long packed = this.lastDensity;
      int marker = PackedDensity.STATIC_INIT;
      // lastDensity packs the density float in its high 32 bits and the font scale float in its
      // low 32 bits.
      builder.append("InlineDensity(density=" + Float.intBitsToFloat((int)(packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) + ")");
      builder.append(')');
      return builder.toString();
   }
}
