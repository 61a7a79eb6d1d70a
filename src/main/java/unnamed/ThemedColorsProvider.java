/*
 * Supplies one of three fixed button color sets built from the current color scheme inside
 * composition. variant 0 is PRIMARY, 1 is SECONDARY and any other value is TERTIARY. Each case
 * opens its own group, reads four scheme colors, two of them alpha-reduced or reused, and passes
 * them to SpacingConstants.buttonColors before closing the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ThemedColorsProvider extends RequestIds {
   public static final ThemedColorsProvider PRIMARY = new ThemedColorsProvider(0);
   public static final ThemedColorsProvider SECONDARY = new ThemedColorsProvider(1);
   public static final ThemedColorsProvider TERTIARY = new ThemedColorsProvider(2);
   public final int variant;

   public ThemedColorsProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public final ColorSet colors(Composer composer) {
       ColorSet colorSet;
       ComposerState state;
       switch(this.variant) {
           case 0: {
               state = (ComposerState)composer;
               // Each branch uses its own group key so the composer can tell which variant
               // produced the group. startGroup and endGroup must pair on every path.
               state.startGroup(-533923906);
               float defaultSize = SpacingConstants.DEFAULT_SIZE;
               // PRIMARY uses highlight and onAccent, then highlight at 12% alpha and onBackground
               // at 12% alpha.
               colorSet = SpacingConstants.buttonColors(StringResolver.colorScheme(state).highlight, StringResolver.colorScheme(state).onAccent, ColorAlpha.withAlpha(StringResolver.colorScheme(state).highlight, 0.12F), ColorAlpha.withAlpha(StringResolver.colorScheme(state).onBackground, 0.12F), state, 0, 0);
               state.endGroup(false);
               return colorSet;
           }
           case 1: {
               state = (ComposerState)composer;
               state.startGroup(-585272451);
               float defaultSize = SpacingConstants.DEFAULT_SIZE;
               // SECONDARY uses accent and onAccent, repeats accent in the third slot, and puts
               // onAccent at 30% alpha in the fourth.
               colorSet = SpacingConstants.buttonColors(StringResolver.colorScheme(state).accent, StringResolver.colorScheme(state).onAccent, StringResolver.colorScheme(state).accent, ColorAlpha.withAlpha(StringResolver.colorScheme(state).onAccent, 0.3F), state, 0, 0);
               state.endGroup(false);
               return colorSet;
           }
           default: {
               state = (ComposerState)composer;
               state.startGroup(-1339122933);
               float defaultSize = SpacingConstants.DEFAULT_SIZE;
               // TERTIARY uses background and onBackground, repeats background, and puts
               // onBackground at 12% alpha last.
               colorSet = SpacingConstants.buttonColors(StringResolver.colorScheme(state).background, StringResolver.colorScheme(state).onBackground, StringResolver.colorScheme(state).background, ColorAlpha.withAlpha(StringResolver.colorScheme(state).onBackground, 0.12F), state, 0, 0);
               state.endGroup(false);
               return colorSet;
           }
       }
   }
}
