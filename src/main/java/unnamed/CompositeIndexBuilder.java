/*
 * Builds a KeyframeTimeline from the source's keyframe map. Each stored key becomes a time in a
 * growable int list and maps to a KeyframeElementInfo whose value is converted with y1a1.toVector.
 * Then 0 and durationMillis are added if missing, and the times are sorted. Elements exist only
 * for real keyframes, not for the added endpoints.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeIndexBuilder implements TimelineFactory {
    public final TypedHolder source;

    public CompositeIndexBuilder(TypedHolder a) {
        this.source = a;
    }

    @Override
    public final KeyframeTimeline build(FunctionPair y1a1) {
        TypedHolder source = this.source;
        IntKeyedMapBase keyframes = (IntKeyedMap) source.keyframes;
        // The two extra slots leave room for the 0 and duration endpoints without regrowing.
        GrowableIntArray times = new GrowableIntArray(keyframes.size + 2);
        IntKeyedMap elements = new IntKeyedMap(keyframes.size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        long[] metadata = keyframes.metadata;
        int last = metadata.length - 2;
        // Walk the occupied slots of the keyframe map's hash table.
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips the group when all eight control bytes have the high bit set and the low
                // bit clear, so no slot in it is read.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before last and 7 for last: when group equals last,
                    // ~0 >>> 31 is 1, which also ends the scan below.
                    int slots = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks an occupied slot. The word is shifted by
                        // 8 after each slot to expose the next byte.
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int time = keys[index];
                            KeyframeEntry entry = (KeyframeEntry) values[index];
                            times.add(time);
                            elements.set(time, new KeyframeElementInfo((AnimVector) y1a1.toVector.apply(entry.value), entry.easing));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        // Inserts 0 at the front by moving the existing times up one slot, then writing 0 and
        // growing the size.
        if (!keyframes.containsKey(0)) {
            int size = times.size;
            if (size < 0) {
                CalendarUtils.throwIndexOutOfBounds("Index must be between 0 and size");
                throw null;
            }
            times.ensureCapacity(size + 1);
            int[] content = times.content;
            int currentSize = times.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            times.size++;
        }
        if (!keyframes.containsKey(source.durationMillis)) {
            times.add(source.durationMillis);
        }
        int count = times.size;
        if (count != 0) {
            int[] content = times.content;
            // Map iteration order is arbitrary, so the times are sorted: keys 500 and 200 with a
            // duration of 1000 give 0, 200, 500, 1000.
            Arrays.sort(content, 0, count);
        }
        return new KeyframeTimeline(times, elements, source.durationMillis, EasingDefaults.DEFAULT);
    }
}
