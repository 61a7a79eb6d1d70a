/*
 * Implements j23 by turning each draw call into a call on drawParams.c with a paint prepared for
 * it. Only two paints exist, one for fill and one for stroke; they are created lazily and reused,
 * so every draw first resets each paint property it relies on, changing it only where it differs.
 * Unit conversions divide or multiply by G, which is read from drawParams. Offsets, sizes and
 * corner radii arrive as two floats packed into one long.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public final class DrawScopeImpl implements j23 {
   /**
    * Built once in the constructor: G and N read a, getLayoutDirection reads b, and every draw
    * goes to c.
    */
   public final n01 drawParams;
   public final DrawContextProxy drawContextProxy;
   public PaintHolder fillPaint;
   /**
    * Its stroke settings are overwritten on each use to match the StrokeStyle passed in.
    */
   public PaintHolder strokePaint;

   public DrawScopeImpl() {
      oq2 density = c2a.Q;
      yb5 layoutDirection = yb5.Ltr;
      n01 drawParams = new n01();
      drawParams.a = density;
      drawParams.b = layoutDirection;
      drawParams.c = xa3.a;
      drawParams.d = 0;
      this.drawParams = drawParams;
      this.drawContextProxy = new DrawContextProxy(this);
   }

   /**
    * Readies the cached paint for a solid color. Shader and color filter are cleared because a
    * reused paint may still carry them from an earlier brush or image draw, and bitmap filtering
    * is forced on.
    */
   public static PaintHolder applyFillPaint(DrawScopeImpl drawScope, long color, k23 style, float alpha, int blendMode) {
      PaintHolder paintHolder = drawScope.obtainPaint(style);
      // For alpha other than 1, the color is recomputed through gl1 from gl1.d(color) times alpha,
      // so alpha travels inside the color rather than being set on the paint.
      if (alpha != 1.0F) {
         long scaledColor = gl1.b(color, gl1.d(color) * alpha);
         color = scaledColor;
      }

      Paint paint = (Paint)paintHolder.S;
      // The paint's int color is converted with uma.d so it can be compared with the long color.
      long oldColor = uma.d(paint.getColor());
      if (!gl1.c(oldColor, color)) {
         paintHolder.r(color);
      }

      if ((Shader)paintHolder.T != null) {
         paintHolder.T = null;
         paint.setShader(null);
      }

      if (!Intrinsics.areEqual((ColorFilterSpec)paintHolder.U, null)) {
         paintHolder.s(null);
      }

      if (paintHolder.R != blendMode) {
         paintHolder.q(blendMode);
      }

      if (!paint.isFilterBitmap()) {
         paint.setFilterBitmap(true);
      }

      return paintHolder;
   }

   @Override
   public final long F(float value) {
      // Divides by G through L, then converts the result with n.
      return this.n(this.L(value));
   }

   @Override
   public final float G() {
      return this.drawParams.a.G();
   }

   @Override
   public final float K(int value) {
      // Divides by G; with G of 2, 10 becomes 5, and S reverses this.
      return value / this.G();
   }

   @Override
   public final float L(float value) {
      return value / this.G();
   }

   @Override
   public final float N() {
      return this.drawParams.a.N();
   }

   @Override
   public final void O(float radius, long color, long center) {
      this.drawParams.c.r(radius, center, applyFillPaint(this, color, FillStyle.INSTANCE, 1.0F, 3));
   }

   @Override
   public final void R(long color, long topLeft, long size, long cornerRadius, k23 style) {
      // offsets and sizes are two floats packed into one long: high 32 bits x, low 32 bits y
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      // For example, a size of 0x42C8000042480000 unpacks to width 100 and height 50, so right is
      // left + 100 and bottom is top + 50.
      this.drawParams.c.s(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xffffffffL)), Float.intBitsToFloat((int)(cornerRadius >> 32)), Float.intBitsToFloat((int)(cornerRadius & 0xffffffffL)), applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final float S(float value) {
      return this.G() * value;
   }

   @Override
   public final DrawContextProxy U() {
      return this.drawContextProxy;
   }

   @Override
   public final void Z(xl image, long topLeft, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
      this.drawParams.c.d(image, topLeft, srcSize, dstSize, applyPaint(null, FillStyle.INSTANCE, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final int a0(float value) {
      return lq2.b(this, value);
   }

   /**
    * With a brush, the brush configures the paint from the alpha and the size from
    * drawContextProxy.v(). Without one, the shader is cleared, the color reset to gl1.b and the
    * alpha applied, so nothing from an earlier color or brush draw remains.
    */
   public final PaintHolder applyPaint(jp0 brush, k23 style, float alpha, ColorFilterSpec colorFilter, int blendMode, int filterQuality) {
      PaintHolder paintHolder = this.obtainPaint(style);
      if (brush != null) {
         brush.a(alpha, this.drawContextProxy.v(), paintHolder);
      } else {
         Paint paint = (Paint)paintHolder.S;
         if ((Shader)paintHolder.T != null) {
            paintHolder.T = null;
            paint.setShader(null);
         }

         long currentColor = uma.d(paint.getColor());
         long defaultColor = gl1.b;
         if (!gl1.c(currentColor, defaultColor)) {
            paintHolder.r(defaultColor);
         }

         int paintAlpha = paint.getAlpha();
         // Paint alpha is an int out of 255, so it is compared as a fraction; 255 matches alpha 1,
         // while 128 against 0.5 (0.50196) differs and is reset.
         if ((float)paintAlpha / 255.0F != alpha) {
            paintHolder.p(alpha);
         }
      }

      Paint paint = (Paint)paintHolder.S;
      if (!Intrinsics.areEqual((ColorFilterSpec)paintHolder.U, colorFilter)) {
         paintHolder.s(colorFilter);
      }

      if (paintHolder.R != blendMode) {
         paintHolder.q(blendMode);
      }

      // filterQuality 0 turns filtering off and any other value turns it on. A value above 1 never
      // equals 0 or 1, so setFilterBitmap(true) is simply called again.
      int filterBitmap = paint.isFilterBitmap() ? 1 : 0;
      if (filterBitmap != filterQuality) {
         paint.setFilterBitmap(filterQuality != 0);
      }

      return paintHolder;
   }

   public final void drawImageBitmap(xl image, ColorFilterSpec colorFilter) {
      this.drawParams.c.b(image, applyPaint(null, FillStyle.INSTANCE, 1.0F, colorFilter, 3, 1));
   }

   @Override
   public final long c0() {
      return ContextHelper.y(this.drawContextProxy.v());
   }

   /**
    * FillStyle shares fillPaint and any StrokeStyle shares strokePaint, with width, miter and the
    * c and d settings re-applied on every call. Any other style throws IllegalStateCode(12).
    */
   public final PaintHolder obtainPaint(k23 style) {
      if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
         PaintHolder cached = this.fillPaint;
         PaintHolder paintHolder;
         if (cached == null) {
            paintHolder = AuthTokenHelper.e();
            // v(0) is set only when the fill paint is created, and v(1) only for the stroke paint,
            // so neither paint needs resetting.
            paintHolder.v(0);
            this.fillPaint = paintHolder;
         } else {
            paintHolder = cached;
         }

         return paintHolder;
      } else if (style instanceof StrokeStyle) {
         PaintHolder cached = this.strokePaint;
         PaintHolder paintHolder;
         if (cached == null) {
            paintHolder = AuthTokenHelper.e();
            paintHolder.v(1);
            this.strokePaint = paintHolder;
         } else {
            paintHolder = cached;
         }

         Paint paint = (Paint)paintHolder.S;
         float strokeWidth = paint.getStrokeWidth();
         StrokeStyle stroke = (StrokeStyle)style;
         if (strokeWidth != stroke.a) {
            paint.setStrokeWidth(stroke.a);
         }

         if (paintHolder.i() != stroke.c) {
            paintHolder.t(stroke.c);
         }

         if (paint.getStrokeMiter() != stroke.b) {
            paint.setStrokeMiter(stroke.b);
         }

         if (paintHolder.j() != stroke.d) {
            paintHolder.u(stroke.d);
         }

         return paintHolder;
      } else {
         throw new IllegalStateCode(12);
      }
   }

   @Override
   public final void d0(um path, long color, k23 style) {
      this.drawParams.c.f(path, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final long e() {
      return this.drawContextProxy.v();
   }

   @Override
   public final long f0(long value) {
      return lq2.f(value, this);
   }

   @Override
   public final void g(um path, jp0 brush, float alpha, k23 style, int blendMode) {
      // Unlike the solid-color draws, brush paths pass the caller's alpha and blend mode, with
      // filterQuality fixed at 1.
      this.drawParams.c.f(path, applyPaint(brush, style, alpha, null, blendMode, 1));
   }

   @Override
   public final yb5 getLayoutDirection() {
      return this.drawParams.b;
   }

   @Override
   public final float h0(long value) {
      return lq2.e(value, this);
   }

   @Override
   public final void j0(long color, float startAngle, float sweepAngle, long topLeft, long size, k23 style) {
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      // Unpacks the same way as R: right and bottom add the unpacked width and height to left and
      // top.
      this.drawParams.c.l(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 0xffffffffL)), startAngle, sweepAngle, applyFillPaint(this, color, style, 1.0F, 3));
   }

   @Override
   public final long n(float value) {
      return lq2.g(this, value);
   }

   @Override
   public final long o(long value) {
      return lq2.d(value, this);
   }

   @Override
   public final void q(long color, long topLeft, long size, float alpha, k23 style, int blendMode) {
      float left = Float.intBitsToFloat((int)(topLeft >> 32));
      float top = Float.intBitsToFloat((int)(topLeft & 0xffffffffL));
      // The only solid-color draw here that passes the caller's alpha and blend mode to
      // applyFillPaint; the others use 1 and 3.
      this.drawParams.c.a(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(0xffffffffL & size)), applyFillPaint(this, color, style, alpha, blendMode));
   }

   @Override
   public final float u(long value) {
      return lq2.c(value, this);
   }

   @Override
   public final int V(long value) {
      // Calling V always throws a NullPointerException instead of returning.
      throw null;
   }
}
