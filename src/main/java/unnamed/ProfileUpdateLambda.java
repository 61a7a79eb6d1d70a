/*
 * Coroutine body that takes a listener list and a validated flag. It pushes a map of form values
 * to the listeners only when the flag differs from the one stored on the AddressFormController. A
 * true flag sends the override map; a false flag sends one value per errorsByKey key. Unless the
 * controller is optional, its repository is placed first in the listener list. The method returns
 * Unit after notifying and null when the flag was unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProfileUpdateLambda extends SuspendLambda implements TriFunction {
    public List listeners;
    public Boolean validated;
    public final AddressFormController controller;
    public final Map overrides;

    public ProfileUpdateLambda(AddressFormController addressFormController, Map overrides, CoroutineContinuation continuation) {
        super(3, continuation);
        this.controller = addressFormController;
        this.overrides = overrides;
    }

    @Override
    public final Object invoke(Object list, Object bool, Object continuation) {
        List listenerList = (List) list;
        Boolean flag = (Boolean) bool;
        CoroutineContinuation cont = (CoroutineContinuation) continuation;
        // A fresh instance per call keeps each call's listener list and flag separate, since these
        // fields are written just before invokeSuspend reads them.
        ProfileUpdateLambda lambda = new ProfileUpdateLambda(this.controller, this.overrides, cont);
        lambda.listeners = listenerList;
        lambda.validated = flag;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.listeners;
        Boolean changed = this.validated;
        AddressFormController addressFormController = this.controller;
        // Only report when the validated flag actually changed
        if (!Intrinsics.areEqual(changed, addressFormController.validated)) {
            // A null flag that differs from the stored value still overwrites it here, but
            // notification is skipped below because changed is then null.
            addressFormController.validated = changed;
        } else {
            changed = null;
        }
        Tracker3 tracker = addressFormController.repository;
        if (addressFormController.optional) {
            tracker = null;
        }
        // Every entry is cast to MapListener below, so the repository and each passed listener
        // must implement it.
        ArrayList allListeners = CollectionOps.plus(tracker != null ? ListHelper.listOf(tracker) : EmptyItems.INSTANCE, list);
        if (changed != null) {
            Map values;
            if (changed) {
                values = this.overrides;
                if (values == null) {
                    values = EmptyEntries.INSTANCE;
                }
            } else {
                LinkedHashMap errors = addressFormController.errorsByKey;
                // Keys follow the insertion order of errorsByKey. The passthrough key keeps the
                // error map's own value, while every other key takes its raw value, or an empty
                // string when none is stored.
                values = new LinkedHashMap<>(CollectionUtils.mapCapacity(errors.size()));
                for (Map.Entry entry : (Set<Map.Entry>) errors.entrySet()) {
                    Object key = entry.getKey();
                    Object entryKey = entry.getKey();
                    ConfigKeys.Companion.getClass();
                    String value;
                    if (Intrinsics.areEqual(entryKey, ConfigKeys.PASSTHROUGH_KEY)) {
                        value = (String) entry.getValue();
                    } else {
                        value = (String) addressFormController.rawValues.get(entry.getKey());
                        if (value == null) {
                            value = "";
                        }
                    }
                    values.put(key, value);
                }
            }
            int size = allListeners.size();
            int index = 0;
            // Listeners are called in list order, so the repository, when present, receives the
            // map first. Every listener receives the same map instance.
            while (index < size) {
                Object listener = allListeners.get(index);
                index++;
                ((MapListener) listener).applyValues(values);
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
