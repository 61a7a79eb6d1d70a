/*
 * Does density-based unit conversions for DensityScale. Density and font scale are read again from
 * densityProvider on each call, so replacing the provider takes effect at once. The provider
 * starts as DensityDefaults.DEFAULT. The packed and rounded conversions are handed to StringUtils
 * with this object as the scale. attachNode also records the last callback it created in handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate2 implements DensityScale {
   public MenuActionCallback handler;
   public DensityScope densityProvider;

   public DensityDelegate2() {
      this.densityProvider = DensityDefaults.DEFAULT;
   }

   @Override
   public final long dpToSpPacked(float value) {
      // The value is divided by density first and then packed. For example, at density 2 a value
      // of 10 becomes 5 before dpToPacked.
      return this.dpToPacked(this.pxToDp(value));
   }

   @Override
   public final float getDensity() {
      return this.densityProvider.getDensity().getDensity();
   }

   @Override
   public final float pxToDpInt(int value) {
      // Float division: at density 2.5 a value of 10 gives 4.0, and a density of 0 gives infinity
      // or NaN rather than an exception.
      return (float)value / this.getDensity();
   }

   @Override
   public final float pxToDp(float value) {
      return value / this.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.densityProvider.getDensity().getFontScale();
   }

   @Override
   public final float dpToPx(float value) {
      return this.getDensity() * value;
   }

   public final MenuActionCallback attachNode(Function1 function) {
      // Each call makes a new callback and replaces handler, so only the most recent one stays
      // referenced here.
      MenuActionCallback callback = new MenuActionCallback((char)0, 10);
      callback.function = (FunctionBase)function;
      this.handler = callback;
      return callback;
   }

   @Override
   public final int roundDpToPx(float value) {
      return StringUtils.roundDpToPx(this, value);
   }

   @Override
   public final long toDpSize(long value) {
      return StringUtils.toDpSize(value, this);
   }

   @Override
   public final float toSpFromSize(long value) {
      return StringUtils.toSpFromSize(value, this);
   }

   @Override
   public final long dpToPacked(float value) {
      return StringUtils.dpToPacked(this, value);
   }

   @Override
   public final long toSizePacked(long value) {
      return StringUtils.toSizePacked(value, this);
   }

   @Override
   public final float sizeToDp(long value) {
      return StringUtils.sizeToDp(value, this);
   }

   @Override
   public final int roundSizeToSp(long value) {
      throw null;
   }
}
