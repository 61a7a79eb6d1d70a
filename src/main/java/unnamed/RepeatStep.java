/*
 * A BaseVersion whose execute reads applier.getInt(0) and calls changes.step that many times.
 * REPEAT is a shared instance built with 1, 0, 2.
 */
package unnamed;

public final class RepeatStep extends BaseVersion {
   public static final RepeatStep REPEAT = new RepeatStep(1, 0, 2);

   public RepeatStep(int major, int minor, int patch) {
      super(major, minor, patch);
   }

   @Override
   public final void execute(Applier applier, ChangeList changes, SlotWriter slots, AnchorSet anchors, ComposerCallback callback) {
      // A zero or negative count runs no steps.
      int count = applier.getInt(0);

      for(int index = 0; index < count; ++index) {
         changes.step();
      }

   }
}
