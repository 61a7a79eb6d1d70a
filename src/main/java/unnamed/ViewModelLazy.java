/*
 * Holds five untyped slots that serve two uses. As a Lazy, the four-argument constructor fills the
 * slots with a view model class and three producers, and getValue builds the view model on first
 * access and caches it in instance. enqueueRequest instead reads the slots as a runtime, a
 * context, a transport name, an encoding and a payload transformer. It builds an event from them
 * and hands it to the runtime's scheduler executor.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements Lazy {
    public Object instance;
    public Object source;
    public Object first;
    public Object second;
    public Object third;

    public void enqueueRequest(d60 event, rz9 callback) {
        qz9 runtime = (qz9) this.instance;
        z70 context = (z70) this.source;
        String transportName = (String) this.first;
        vx9 transformer = (vx9) this.third;
        // A null transformer fails here, before any event is built.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        ub3 encoding = (ub3) this.second;
        oh8 scheduler = runtime.c;
        z70 prioritizedContext = context.b(event.b);
        e60 builder = new e60();
        builder.i = new HashMap<>();
        builder.g = runtime.a.c();
        builder.h = runtime.b.c();
        builder.b = transportName;
        // The payload bytes come from the transformer applied to event.a and are paired with the
        // encoding.
        builder.f = new nb3(encoding, (byte[]) transformer.apply_2(event.a));
        builder.d = null;
        e70 productData = event.c;
        // Field e is set only when the event carries product data; otherwise it keeps the
        // builder's default.
        if (productData != null) {
            builder.e = productData.a;
        }
        f60 internalEvent = builder.c();
        ln2 defaultScheduler = (ln2) scheduler;
        // The cast requires runtime.c to be an ln2, or it throws ClassCastException; the request
        // then runs later on that scheduler's executor through a TaskRunnable.
        defaultScheduler.b.execute(new TaskRunnable(defaultScheduler, prioritizedContext, callback, internalEvent, 3));
    }

    public ViewModelLazy() {}

    @Override
    public Object getValue() {
        nfa viewModel = (nfa) this.instance;
        if (viewModel == null) {
            // The producers run only while nothing is cached; once instance is set, later calls
            // return the stored view model.
            ufa store = (ufa) ((Function0) this.first).invoke();
            tfa factory = (tfa) ((Function0) this.second).invoke();
            v72 extras = (v72) ((Function0) this.third).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            no8 provider = new no8(store, factory, extras);
            ch1 viewModelClass = (ch1) this.source;
            String canonicalName = viewModelClass.b();
            if (canonicalName != null) {
                // The key is the default-key prefix plus the class's canonical name, so the store
                // returns one shared instance per class; a null name, as for a local or anonymous
                // class, throws below.
                return this.instance = provider.A(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return (nfa) this.instance != null;
    }

    public ViewModelLazy(ch1 viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.source = viewModelClass;
        this.first = storeProducer;
        this.second = factoryProducer;
        this.third = extrasProducer;
    }
}
