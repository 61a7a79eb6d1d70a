/*
 * Function reference to TaskRunner2.registerSelectForReceive, with one shared INSTANCE. invoke
 * casts its first argument to TaskRunner2 and its second to ListenerHolder2, ignores the third and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterSelectReceiveFunction extends FunctionReferenceImpl implements Function3 {
   /**
    * Arity 3, the owner class, the name and the JVM signature describe the referenced method for
    * reflection.
    */
   public static final RegisterSelectReceiveFunction INSTANCE = new RegisterSelectReceiveFunction(3, TaskRunner2.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object channel, Object select, Object ignored) {
      TaskRunner2.registerSelectForReceive((TaskRunner2)channel, (ListenerHolder2)select);
      return Unit.INSTANCE;
   }

   public RegisterSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
