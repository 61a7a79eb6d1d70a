/*
 * Holds every argument of one ComposableHelper.render call as a two-argument function. Each invoke
 * takes a Composer and a changed int, replays render with the same captured values and returns
 * Unit. The captured fields are final, so every invocation renders with identical inputs except
 * the Composer. The field names do not follow the parameter types, so callers must keep the
 * constructor argument order exactly as render expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 extends FunctionBase implements Function2 {

   public final ComposeShape $trailingContent;
   public final Function2 $minHeight;
   public final w74 $minWidth;
   public final Function2 $colors;
   public final Function2 $leadingContent;
   public final Function2 $modifier;
   public final boolean $enabled;
   public final float $tonalElevation;
   public final Function1 $shape;
   public final ComposeComposer $contentPadding;
   public final FloatMeasure $leadingIcon;
   public final int $maxHeight;


   public ComposableContentLambda3(ComposeShape trailingContent, Function2 minHeight, w74 minWidth, Function2 colors, Function2 leadingContent, Function2 modifier, boolean enabled, float tonalElevation, Function1 shape, ComposeComposer contentPadding, FloatMeasure leadingIcon, int maxHeight) {
      super(2);
      this.$trailingContent = trailingContent;
      this.$minHeight = minHeight;
      this.$minWidth = minWidth;
      this.$colors = colors;
      this.$leadingContent = leadingContent;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$tonalElevation = tonalElevation;
      this.$shape = shape;
      this.$contentPadding = contentPadding;
      this.$leadingIcon = leadingIcon;
      this.$maxHeight = maxHeight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Flags always come from the captured $maxHeight with bit 0 forced on before passing through
      // c2a.y0. For example, 6 becomes 7 and 7 stays 7.
      int flags = c2a.y0(this.$maxHeight | 1);
      ComposableHelper.render(this.$trailingContent, this.$minHeight, this.$minWidth, this.$colors, this.$leadingContent, this.$modifier, this.$enabled, this.$tonalElevation, this.$shape, this.$contentPadding, this.$leadingIcon, composer, flags);
      return Unit.INSTANCE;
   }
}
