/*
 * Zero-argument callback whose kind, fixed at construction, picks the DismissTarget method it
 * calls: 0 calls dismiss(), and any other value calls onCancel(). Either way invoke() returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackLambda
   extends FunctionBase
   implements Function0 {
   public final int kind;
   public final DismissTarget target;

   public DismissCallbackLambda(DismissTarget target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
      case 0:
         this.target.dismiss();
         result = Unit.INSTANCE;
         break;
      default:
         this.target.onCancel();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
