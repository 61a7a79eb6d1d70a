/*
 * Orders values in one of two ways, chosen by which constructor built it. With two Rationals (mode
 * 0), it fits each candidate ratio into the target's box and compares it with the box of the first
 * ratio: candidates that cover that box come first, smallest area leading, then the rest by
 * largest overlap. With a geometry and a point (mode 1), it ranks points by distance from that
 * point, farthest first.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
   public final int mode;
   public final Object target;
   public final Object reference;

   public SizeComparator(ViewGeometry geometry, ViewPoint point) {
      this.mode = 1;
      this.target = geometry;
      this.reference = point;
   }

   public SizeComparator(Rational ratio, Rational targetRatio) {
      this.mode = 0;
      // A null target defaults to 4:3, and target must be set before the next line because toRect
      // reads it.
      this.target = targetRatio == null ? new Rational(4, 3) : targetRatio;
      this.reference = this.toRect(ratio);
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Rational firstRatio = (Rational)first;
            Rational secondRatio = (Rational)second;
            RectF bounds = (RectF)this.reference;
            int result = 0;
            // Equal ratios compare as 0 without building rectangles.
            if (!firstRatio.equals(secondRatio)) {
               RectF firstRect = this.toRect(firstRatio);
               RectF secondRect = this.toRect(secondRatio);
               boolean firstCovers = firstRect.width() >= bounds.width() && firstRect.height() >= bounds.height();
               boolean secondCovers = secondRect.width() >= bounds.width() && secondRect.height() >= bounds.height();

               if (firstCovers && secondCovers) {
                  // Both cover the reference, so the smaller area sorts first; signum keeps the
                  // result at -1, 0 or 1.
                  result = (int)Math.signum(firstRect.height() * firstRect.width() - secondRect.height() * secondRect.width());
               } else if (firstCovers) {
                  result = -1;
               } else if (secondCovers) {
                  result = 1;
               } else {
                  // Neither covers, so the one with the larger overlap with the reference sorts
                  // first, hence the negation.
                  result = -(int)Math.signum(intersectionArea(firstRect, bounds) - intersectionArea(secondRect, bounds));
               }
            }

            return result;
         }
         default: {
            ViewPoint firstPoint = (ViewPoint)first;
            ViewPoint secondPoint = (ViewPoint)second;
            ViewGeometry geometry = (ViewGeometry)this.target;
            ViewPoint origin = (ViewPoint)this.reference;
            float firstDistance = geometry.measureDistance(firstPoint, origin);
            // The arguments are swapped so that a larger distance from the origin point sorts
            // first.
            return Float.compare(geometry.measureDistance(secondPoint, origin), firstDistance);
         }
      }
   }

   /**
    * Both rectangles start at 0,0, so their overlap is the smaller width times the smaller height.
    */
   public static float intersectionArea(RectF first, RectF second) {
      float width;
      if (first.width() < second.width()) {
         width = first.width();
      } else {
         width = second.width();
      }

      float height;
      if (first.height() < second.height()) {
         height = first.height();
      } else {
         height = second.height();
      }

      return width * height;
   }

   /**
    * Fits the ratio inside the target's box, with the numerator as width and the denominator as
    * height. With a 4:3 target, 16:9 is wider and gives 4 by 2.25, while 1:1 is narrower and gives
    * 3 by 3.
    */
   public RectF toRect(Rational ratio) {
      Rational targetRatio = (Rational)this.target;
      if (ratio.floatValue() == targetRatio.floatValue()) {
         return new RectF(
                 0.0F,
                 0.0F,
                 (float)targetRatio.getNumerator(),
                 (float)targetRatio.getDenominator());
      } else if (ratio.floatValue() > targetRatio.floatValue()) {
         return new RectF(
                 0.0F,
                 0.0F,
                 (float)targetRatio.getNumerator(),
                 (float)ratio.getDenominator() * targetRatio.getNumerator() / ratio.getNumerator());
      } else {
         return new RectF(
                 0.0F,
                 0.0F,
                 (float)ratio.getNumerator() * targetRatio.getDenominator() / ratio.getDenominator(),
                 (float)targetRatio.getDenominator());
      }
   }
}
