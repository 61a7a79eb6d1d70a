/*
 * A Kotlin no-argument function that sets the active flag of its FlagHolder to false and returns
 * Unit. The kind value is stored, but every kind performs the same assignment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearFlagFunction extends FunctionBase implements Function0 {
   public final int kind;
   public final FlagHolder job;

   public ClearFlagFunction(int kind, FlagHolder job) {
      super(0);
      this.kind = kind;
      this.job = job;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.job.active = false;
         return Unit.INSTANCE;
      default:
         this.job.active = false;
         return Unit.INSTANCE;
      }
   }
}
