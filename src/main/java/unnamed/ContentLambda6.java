/*
 * Compose lambda that stores dialog styling values at creation and, when called with a composer,
 * passes them on to DialogContent.DialogBox. The lambda captures the background and content
 * colours, border width, shape, colours, typography and content, plus the original changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 extends FunctionBase implements Function2 {
   public final long backgroundColor;
   public final long contentColor;
   public final float borderWidth;
   public final FloatMeasure shape;
   public final ColorScheme2 colors;
   public final Combiner typography;
   public final ComposableContent4 modifier;
   /**
    * The flags from the original call, reused every time this lambda runs.
    */
   public final int changedFlags;

   public ContentLambda6(
      long backgroundColor, long contentColor, float borderWidth, FloatMeasure shape, ColorScheme2 colors, Combiner typography, ComposableContent4 modifier, int changedFlags
   ) {
      // Arity 2, matching invoke's composer and changed arguments.
      super(2);
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderWidth = borderWidth;
      this.shape = shape;
      this.colors = colors;
      this.typography = typography;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The caller's changed value is unboxed but not used. Instead, the stored changedFlags with
      // bit 0 set are passed through ChangedFlags.spreadBits and handed to DialogBox.
      int flags = ChangedFlags.spreadBits(this.changedFlags | 1);
      long background = this.backgroundColor;
      long content = this.contentColor;
      float border = this.borderWidth;
      FloatMeasure shapeValue = this.shape;
      ColorScheme2 colorsValue = this.colors;
      Combiner typographyValue = this.typography;
      ComposableContent4 modifierValue = this.modifier;
      DialogContent.DialogBox(background, content, border, shapeValue, colorsValue, typographyValue, modifierValue, composer, flags);
      // Function2 must return an object, so the call ends with Unit.
      return Unit.INSTANCE;
   }
}
