/*
 * Encodes a CacheSizeMetrics value as two numeric fields, the current and the maximum cache size
 * in bytes, through the shared INSTANCE. Both descriptors are built once in the static block and
 * reused by every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements Encoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_KEY;
    public static final FieldDescriptor MAX_CACHE_SIZE_KEY;

    // Descriptors carry protobuf field tags 1 and 2.
    static {
        HashMap map = DescriptorProperties.mapOf(ProtoField.class, new ProtoFieldTag(1));
        CURRENT_CACHE_SIZE_KEY = new FieldDescriptor("currentCacheSizeBytes", DescriptorProperties.unmodifiableCopy(map));
        HashMap map1 = DescriptorProperties.mapOf(ProtoField.class, new ProtoFieldTag(2));
        MAX_CACHE_SIZE_KEY = new FieldDescriptor("maxCacheSizeBytes", DescriptorProperties.unmodifiableCopy(map1));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both arguments arrive as Object, so a value or context of any other type fails here with
        // ClassCastException before anything is written.
        CacheSizeMetrics cacheSize = (CacheSizeMetrics) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        objectEncoderContext.addNumber(CURRENT_CACHE_SIZE_KEY, cacheSize.currentCacheSizeBytes);
        objectEncoderContext.addNumber(MAX_CACHE_SIZE_KEY, cacheSize.maxCacheSizeBytes);
    }
}
