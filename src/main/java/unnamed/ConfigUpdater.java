/*
 * Merges a key and a list of form entries into the controller's errorsByKey map. It then checks
 * whether every value in that map equals its default, stores the result in the controller's
 * validated field, and reports it to an optional listener. invoke clones the lambda for each call,
 * so key and entries belong to one invocation and the body runs at once without suspending.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ConfigUpdater extends SuspendLambda implements BindingInflater {
    public String key;
    public List entries;
    public final AddressFormController store;
    public final SameAsShippingElement listener;
    public final Map defaults;

    public ConfigUpdater(AddressFormController store, SameAsShippingElement listener, Map map, Continuation continuation) {
        super(3, continuation);
        this.store = store;
        this.listener = listener;
        this.defaults = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps key and entries from leaking between calls that share
        // store, listener and defaults.
        ConfigUpdater updater = new ConfigUpdater(store, listener, defaults, continuation);
        updater.key = (String) obj;
        updater.entries = (List) obj2;
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddressFormController controller = store;
        LinkedHashMap map = controller.errorsByKey;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed to resume carries a failure.
        ResultKt.throwOnFailure(obj);
        String str = key;
        Iterable iterable = entries;
        if (str != null) {
            // A null key leaves any earlier ConfigKeys.KEY entry in place.
            map.put(ConfigKeys.KEY, str);
        }
        Iterable iterable2 = iterable;
        int capacity = MapsKt.mapCapacity(CollectionsKt2.collectionSizeOrDefault(iterable2, 10));
        // The map capacity is never below 16. For example, a list of 3 entries still gets a
        // capacity of 16.
        int coerceAtLeast = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(coerceAtLeast);
        Iterator entryIterator = iterable2.iterator();
        while (entryIterator.hasNext()) {
            Pair pair = (Pair) entryIterator.next();
            // Each pair's first item becomes the key, and the FormFieldEntry's value becomes the
            // map value. A repeated key keeps its last value.
            linkedHashMap.put(pair.first, ((FormFieldEntry) pair.second).value);
        }
        // putAll replaces existing values for the same keys, so the latest entries win.
        map.putAll(linkedHashMap);
        // true while every stored value equals its default (a missing default counts as "")
        boolean z = true;
        // An empty map skips the loop and counts as matching its defaults.
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Map map2 = defaults;
                String str2;
                // For example, a stored "" with no defaults map matches, while a stored "x"
                // against a default "y" sets z to false and stops the loop.
                if (map2 == null || (str2 = (String) map2.get(entry.getKey())) == null) {
                    str2 = "";
                }
                if (!str2.equals(entry.getValue())) {
                    z = false;
                    break;
                }
            }
        }
        // validated is updated before the listener check, so it changes even when no listener is
        // attached.
        controller.validated = z;
        SameAsShippingElement element = listener;
        if (element == null) {
            return null;
        }
        // The listener gets a single entry that maps its own configKey to "true" or "false".
        element.onFieldsChanged(MapsKt.mapOf(new Pair(element.configKey, String.valueOf(z))));
        return Unit.INSTANCE;
    }
}
