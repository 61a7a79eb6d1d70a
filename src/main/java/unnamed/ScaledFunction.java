/*
 * Double-valued transfer function over a CurveSettings. Mode 0 applies the forward curve and then
 * passes the result through BitIndex.clamp with the lower and upper bounds. Any other mode clamps
 * the input with those bounds first and then applies the inverse curve.
 */
package unnamed;

public final class ScaledFunction implements TransferFunction {
   public final CurveSettings settings;
   public final int mode;

   public ScaledFunction(CurveSettings settings, int mode) {
      this.mode = mode;
      this.settings = settings;
   }

   @Override
   public final double applyAsDouble(double value) {
      switch(this.mode) {
      case 0: {
         CurveSettings curve = this.settings;
         return BitIndex.clamp(curve.forward.applyAsDouble(value), curve.lower, curve.upper);
      }
      default: {
         CurveSettings curve = this.settings;
         return curve.inverse.applyAsDouble(BitIndex.clamp(value, curve.lower, curve.upper));
      }
      }
   }
}
