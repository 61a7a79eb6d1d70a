/*
 * Instruction that takes a value from argument 0 and an UpdateBlock from argument 1 and passes
 * both to applier.apply; the shared INSTANCE is built with 0, 2, 1.
 */
package unnamed;

public final class ArgumentSetterInstruction extends BaseVersion {
   public static final ArgumentSetterInstruction INSTANCE;

   public ArgumentSetterInstruction(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(ArgumentList arguments, ValueApplier applier, SlotEditor slots, StateTracker tracker, ComposerCallback callback) {
      Object value = arguments.get(0);
      applier.apply((UpdateBlock) arguments.get(1), value);
   }

   static {
      INSTANCE = new ArgumentSetterInstruction(0, 2, 1);
   }
}
