/*
 * Captures every argument of a ContentHolder2.render call and repeats that call with the composer
 * supplied at invoke time, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda extends Lambda implements Function2 {
   public final ScreenState state;
   public final boolean enabled;
   public final int count;
   public final Combiner modifier;
   public final Function1 content;
   public final int flags1;
   public final int flags2;
   /**
    * The caller's original change flags. invoke always sets the lowest bit before passing them
    * through KotlinHelpers.updateChangedFlags.
    */
   public final int changed;
   public final int changedFlags;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      // The second invoke argument is only unboxed and does not reach render, which gets the
      // stored flags instead.
      ContentHolder2.render(this.state, this.enabled, this.count, this.modifier, this.content, this.flags1, this.flags2, (Composer)composer, KotlinHelpers.updateChangedFlags(this.changed | 1), this.changedFlags);
      return Unit.INSTANCE;
   }

   public ContentComposableLambda(ScreenState state, boolean enabled, int count, Combiner modifier, Function1 content, int flags1, int flags2, int changed, int changedFlags) {
      super(2);
      this.state = state;
      this.enabled = enabled;
      this.count = count;
      this.modifier = modifier;
      this.content = content;
      this.flags1 = flags1;
      this.flags2 = flags2;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }
}
