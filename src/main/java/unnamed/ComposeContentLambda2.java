/*
 * A two-argument function that re-runs ComposeFunctions.render with the combiner, defaults and
 * changed flags captured at construction, using the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 extends FunctionBase implements Function2 {
   public final Combiner combiner;
   public final int changed;
   public final int defaults;

   public ComposeContentLambda2(Combiner combiner, int changed, int defaults) {
      super(2);
      this.combiner = combiner;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The incoming changed argument is only unboxed; the captured flags, with their lowest bit
      // set, go through updateChangedFlags instead.
      ComposeFunctions.render(ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults, this.combiner, composer);
      return Unit.INSTANCE;
   }
}
