/*
 * One-argument function that casts its input to FocusNode and resolves it with the holder's key.
 * Both branches of kind run the same code, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedFunctionMapper extends FunctionBase implements Function1 {
   public final int kind;
   public final KeyHolder holder;

   public KeyedFunctionMapper(KeyHolder holder, int kind) {
      super(1);
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object node) {
      switch(this.kind) {
      case 0:
         node = ((FocusNode)node).resolve(this.holder.key);
         return node;
      default:
         node = ((FocusNode)node).resolve(this.holder.key);
         return node;
      }
   }
}
