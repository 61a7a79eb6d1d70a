/*
 * Keeps saved-state values keyed by string in the storage maps, plus per-key entries that may hold
 * live data. set checks the value's type against an allowed list, pushes the value into any
 * SavedStateLiveData entry for the key, then writes it to storage. getMutableLiveData returns a
 * read-only StateFlow created on first use from the stored value or the default. get prefers a
 * non-null value from a mutable flow and otherwise falls back to the plain map.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.LinkedHashMap;

public final class SavedStateHandleStore {

    public final LocalBroadcasts storage;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public SavedStateHandleStore() {

        this.storage = new LocalBroadcasts(EmptyList2.INSTANCE);
    }

    public SavedStateHandleStore(final IndexedMap initialState) {

        this.storage = new LocalBroadcasts(initialState);
    }

    public final void set(final Object value,
            final String key) {

        // Null skips the type check, so null can always be stored.
        if (value != null) {

            boolean accepted = false;

            for (final Object type : SavedStateTypes.acceptableClasses) {

                if (((Class) type).isInstance(value)) {

                    accepted = true;
                    break;
                }
            }

            if (!accepted) {

                throw new IllegalArgumentException("Can't put value with type "
                        + String.valueOf(value.getClass()) + " into saved state");
            }
        }

        // entries may hold other kinds of object; only SavedStateLiveData ones are updated.
        final Object savedEntry = entries.get(key);

        androidx.lifecycle.MutableLiveData savedData = null;

        if (savedEntry instanceof SavedStateLiveData) {

            savedData = (SavedStateLiveData)savedEntry;
        }

        if (savedData != null) {

            savedData.setValue(value);
        }

        storage.set(value, key);
    }

    public final StateFlow getMutableLiveData(final Object defaultValue,
            final String key) {

        final LinkedHashMap map = (LinkedHashMap) storage.regular;
        final LinkedHashMap flowMap = (LinkedHashMap) storage.mutableFlows;

        // A key present in mutableFlows, even with a null value, is served from that map; any
        // other key uses flows.
        if (flowMap.containsKey(key)) {

            Object data = flowMap.get(key);

            if (data == null) {

                // The default is stored only when the key is absent, so a stored null is kept and
                // not replaced; the same rule holds in the flows branch.
                if (!map.containsKey(key)) {

                    map.put(key, defaultValue);
                }

                final Object value = map.get(key);

                data = StateFlowKt.MutableStateFlow(value);

                flowMap.put(key, data);
            }

            return FlowKt.asStateFlow((SavedStateEntry) data);
        }

        final LinkedHashMap liveDataMap = (LinkedHashMap) storage.flows;

        Object data = liveDataMap.get(key);

        if (data == null) {

            if (!map.containsKey(key)) {

                map.put(key, defaultValue);
            }

            final Object value = map.get(key);

            data = StateFlowKt.MutableStateFlow(value);

            liveDataMap.put(key, data);
        }

        return FlowKt.asStateFlow((SavedStateEntry) data);
    }

    public final Object get(final String key) {

        final LinkedHashMap map = (LinkedHashMap) storage.regular;
        final LinkedHashMap flowMap = (LinkedHashMap) storage.mutableFlows;

        try {

            final SavedStateEntry data = (SavedStateEntry) flowMap.get(key);

            if (data != null) {

                // A null flow value falls through to the plain map rather than being returned.
                final Object state = ((ValueStateFlow)data).getValue();

                if (state != null) {

                    return state;
                }
            }

            return map.get(key);
        }
        catch (final ClassCastException ex) {

            // If a cast fails, the key is removed from all three maps and get returns null.
            map.remove(key);
            ((LinkedHashMap) storage.flows).remove(key);
            flowMap.remove(key);

            return null;
        }

    }
}
