/*
 * Three-argument suspend lambda that turns an enabled flag and a name into a one-item list pairing
 * the owner's config keys with a form field entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SaveSuspendLambda extends SuspendLambda implements BindingInflater {
    public boolean enabled;
    public String name;
    public final SaveHost owner;

    public SaveSuspendLambda(SaveHost saveHost, Continuation continuation2) {
        super(3, continuation2);
        this.owner = saveHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // Each call builds a fresh instance and copies the arguments into it, so this instance's
        // fields stay untouched and it can be invoked again.
        SaveSuspendLambda saveSuspendLambda = new SaveSuspendLambda(this.owner, continuation2);
        saveSuspendLambda.enabled = booleanValue;
        saveSuspendLambda.name = str;
        return saveSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here; the body never suspends, so the list is returned
        // directly.
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        String str = this.name;
        ConfigKeys configKeys = this.owner.keys;
        return CollectionsKt.listOf(new Pair2(configKeys, new FormFieldEntry(str, z)));
    }
}
