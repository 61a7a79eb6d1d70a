package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Captures its arguments so it can be called again later with a composer to render the same
 * content.
 */
public final class ComposableContentLambda3 extends FunctionBase implements v74 {

   public final ComposeShape $trailingContent;
   public final v74 $minHeight;
   public final w74 $minWidth;
   public final v74 $colors;
   public final v74 $leadingContent;
   public final v74 $modifier;
   public final boolean $enabled;
   public final float $tonalElevation;
   public final r74 $shape;
   public final ComposeComposer $contentPadding;
   public final FloatMeasure $leadingIcon;
   public final int $maxHeight;


   public ComposableContentLambda3(ComposeShape trailingContent, v74 minHeight, w74 minWidth, v74 colors, v74 leadingContent, v74 modifier, boolean enabled, float tonalElevation, r74 shape, ComposeComposer contentPadding, FloatMeasure leadingIcon, int maxHeight) {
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
   public final Object o(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Bit 1 is ORed into the stored flags before they are passed to render on each call.
      int flags = c2a.y0(this.$maxHeight | 1);
      ComposableHelper.render(this.$trailingContent, this.$minHeight, this.$minWidth, this.$colors, this.$leadingContent, this.$modifier, this.$enabled, this.$tonalElevation, this.$shape, this.$contentPadding, this.$leadingIcon, composer, flags);
      return r7a.a;
   }
}
