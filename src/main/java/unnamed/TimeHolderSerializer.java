package unnamed;

import eld.jalvomex.services.time.TimeHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for TimeHolder that uses five optional elements in a fixed index order.
 */
public final class TimeHolderSerializer implements i94 {

    public static final TimeHolderSerializer INSTANCE = new TimeHolderSerializer();
    private static final xn8 descriptor;

    static {
        // All five elements are marked optional, so input may leave any of them out; missing
        // fields keep their zero or false starting values.
        nl7 serialDescriptor = new nl7("eld.jalvomex.services.time.TimeHolder", INSTANCE, 5);
        serialDescriptor.l("elapsedRealtime", true);
        serialDescriptor.l("currentTimeMillis", true);
        serialDescriptor.l("currentBoxTimeMillis", true);
        serialDescriptor.l("elapsedBoxRealtime", true);
        serialDescriptor.l("isTrueTime", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(nj2 decoder) {
        xn8 serialDesc = descriptor;
        zq1 beginStructure = decoder.c(serialDesc);
        long elapsedRealtime = 0L;
        long currentTimeMillis = 0L;
        long currentBoxTimeMillis = 0L;
        long elapsedBoxRealtime = 0L;
        boolean isTrueTime = false;
        // Each decoded field sets one bit in this mask: bit 1 for index 0, up to bit 16 for index
        // 4. TimeHolder uses the mask to tell which fields were present.
        int elementIndex = 0;
        boolean decodingElements = true;
        while (decodingElements) {
            int decodeElementIndex = beginStructure.i(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    elapsedRealtime = beginStructure.D(serialDesc, 0);
                    elementIndex |= 1;
                } else if (decodeElementIndex == 1) {
                    currentTimeMillis = beginStructure.D(serialDesc, 1);
                    elementIndex |= 2;
                } else if (decodeElementIndex == 2) {
                    currentBoxTimeMillis = beginStructure.D(serialDesc, 2);
                    elementIndex |= 4;
                } else if (decodeElementIndex == 3) {
                    elapsedBoxRealtime = beginStructure.D(serialDesc, 3);
                    elementIndex |= 8;
                } else if (decodeElementIndex == 4) {
                    isTrueTime = beginStructure.y(serialDesc, 4);
                    elementIndex |= 16;
                } else {
                    // Any index other than 0 to 4, or the -1 end marker, is rejected.
                    throw new q65(decodeElementIndex);
                }
            } else {
                decodingElements = false;
            }
        }
        beginStructure.a(serialDesc);
        return new TimeHolder(elementIndex, elapsedRealtime, currentTimeMillis, currentBoxTimeMillis, elapsedBoxRealtime, isTrueTime, null);
    }


    @Override
    public final void b(pb3 encoder, Object data) {
        TimeHolder value = (TimeHolder) data;
        Intrinsics.checkNotNullParameter(value, "value");
        xn8 serialDesc = descriptor;
        ar1 beginStructure = encoder.c(serialDesc);
        TimeHolder.writeSelf(value, beginStructure, serialDesc);
        beginStructure.a(serialDesc);
    }

    @Override
    public final m85[] c() {
        wv5 int64 = wv5.a;
        // Element serializers in descriptor order: four longs, then one boolean. This must stay in
        // step with the indices in a.
        return new m85[]{int64, int64, int64, int64, bl0.a};
    }

    @Override
    public final xn8 d() {
        return descriptor;
    }
}
