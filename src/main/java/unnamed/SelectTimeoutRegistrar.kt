/*
 * Function reference that registers a select clause timeout. A non-positive millisecond value
 * completes the select at once with Unit. A positive one schedules the LogoutTask through the
 * delay resolver of the select's context and keeps the returned handle on the select. REGISTER is
 * the shared arity-three instance.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public class SelectTimeoutRegistrar(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<EpochMillisHolder, SelectInstance<*>, Any?, Unit> {

    override fun invoke(p1: EpochMillisHolder, p2: SelectInstance<*>, p3: Any?) {
        register(
            p1,
            p2,
            p3
        )
    }

    private fun register(epoch: EpochMillisHolder, select: SelectInstance<*>, argument: Any?) {
        val timeout = epoch.millis
        // A zero or negative value, e.g. 0, skips scheduling entirely, so no timeout handle is
        // stored.
        if (timeout <= 0L) {
            (select as SelectImplementation<*>).result = Unit
            return
        }

        val cancelOnCompletion = LogoutTask(3, select, epoch)
        select as SelectImplementation<*>
        val context = select.context
        select.timeoutHandle =
            DelayResolver.delayFor(context).scheduleTimeout(
                timeout,
                cancelOnCompletion,
                context
            )
    }

    companion object {
        @JvmField
        public val REGISTER: SelectTimeoutRegistrar =
            SelectTimeoutRegistrar(
                3,
                EpochMillisHolder::class.java,
                "register",
                "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
                0
            )
    }
}
