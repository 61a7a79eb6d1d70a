/*
 * Singleton function reference of arity 3 naming TaskRunner2.registerSelectForReceive; invoke
 * casts its first two arguments, forwards them, ignores the third and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterSelectReference extends ContentHolder2 implements BindingInflater {
    public static final RegisterSelectReference registerSelectReference = new RegisterSelectReference(3, TaskRunner2.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // An argument of the wrong type fails here with ClassCastException; p2 is never read.
        TaskRunner2.registerSelectForReceive((TaskRunner2)p0, (ListenerHolder2)p1);

        return Unit.INSTANCE;
    }

    public RegisterSelectReference(int arity, Class owner, String methodName, String signature, int flags) {
        super(arity, owner, methodName, signature, flags);
    }
}
