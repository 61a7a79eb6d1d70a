/*
 * Function object with two unrelated jobs, chosen by the constructor used. The AppDatabase form
 * stores the hash, as a decimal string, under a setting key. The scope form is applied to a
 * composition. When the scope's token matches the hash and the map is the scope's tracked-instance
 * map, it scans that open-addressed map. For each entry whose recorded value differs from the
 * hash, it drops the scope's observation of the key from the listener, clears the derived-state
 * bookkeeping and removes the entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEntryRemover implements Function1
{
    /**
     * 0 selects the scope cleanup and 1 the database write; source and candidate hold different
     * types in each mode.
     */
    public final int switchIndex;
    public final Object source;
    public final Object candidate;
    public final int hash;

    public MapEntryRemover(final ScopeRecord scope, final int hash, final TokenMap map) {
        this.switchIndex = 0;
        this.source = scope;
        this.hash = hash;
        this.candidate = map;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.switchIndex) {
            // Example: hash 42 and key K store the string "42" under K, whatever argument invoke
            // receives.
            default: {
                final AppDatabase database = (AppDatabase)this.source;
                final SettingKey key = (SettingKey)this.candidate;
                database.put(key, String.valueOf(this.hash));
                return Unit.INSTANCE;
            }
            case 0: {
                final ScopeRecord scope = (ScopeRecord)this.source;
                final TokenMap map = (TokenMap)this.candidate;
                final CompositionBase composition = (CompositionBase)o;
                final int token = scope.token;
                final int hash = this.hash;
                // All three checks must pass, or the call does nothing, as when the scope's token
                // has moved on from this hash or the composition is not a Listener.
                if (token == hash && Intrinsics.areEqual(map, scope.trackedInstances) && composition instanceof Listener) {
                    final long[] metadata = map.metadata;
                    // The scan covers groups 0 through last, so a metadata array shorter than two
                    // words means no scan at all.
                    final int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        // walk every occupied slot of the table, eight slots per metadata word
                        while (true) {
                            long word = metadata[group];
                            // A slot counts as occupied when its control byte is below 128 (top
                            // bit clear). This test skips a group whose eight bytes all have the
                            // top bit set and the lowest bit clear, since such a group holds no
                            // occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before last and 7 for group last.
                                // With last = 1, group 0 gives 8 - 0 and group 1 gives 8 - 1,
                                // because ~0 >>> 31 is 1.
                                final int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((0xFFL & word) < 128L) {
                                        final int index = (group << 3) + slot;
                                        final Object instance = map.keys[index];
                                        int stale;
                                        // An entry is stale when the value recorded for it differs
                                        // from the current hash; entries recorded with the current
                                        // hash are kept.
                                        if (map.values[index] != hash) {
                                            stale = 1;
                                        }
                                        else {
                                            stale = 0;
                                        }
                                        if (stale != 0) {
                                            final Listener listener = (Listener)composition;
                                            final DiskCacheStore observations = listener.observations;
                                            // Cleanup runs while the key read from this index is
                                            // in hand, before the entry itself is removed below.
                                            StringUtils2.removeScope(observations, instance, scope);
                                            if (instance instanceof DerivedValue) {
                                                final DerivedValue derived = (DerivedValue)instance;
                                                // The derived value leaves derivedStates only when
                                                // observations no longer contains it.
                                                if (!observations.contains(derived)) {
                                                    StringUtils2.removeValue(listener.derivedStates, derived);
                                                }
                                                final DiskCacheStore dependencies = scope.trackedDependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(instance);
                                                }
                                            }
                                        }
                                        if (stale != 0) {
                                            map.removeValueAt(index);
                                        }
                                    }
                                    // Shifting brings the next slot's control byte into the low
                                    // eight bits for the below-128 test.
                                    word >>= 8;
                                }
                                // Only the last group yields a count below 8, so this ends the
                                // scan after that group.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Database mode: invoke ignores its argument and always returns Unit after the write.
     */
    public MapEntryRemover(final AppDatabase database, final SettingKey key, final int hash) {
        this.switchIndex = 1;
        this.source = database;
        this.candidate = key;
        this.hash = hash;
    }
}
