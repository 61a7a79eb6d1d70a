/*
 * Turns a JSON property name into an element index of a serial descriptor. When the direct lookup
 * misses and alternative names are on, it uses a per-descriptor name-to-index map. That map is
 * built once and kept in the Json instance's descriptor cache. A throwing variant turns -3 into an
 * error, and a separate check reports whether JsonNames handling applies.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ElementIndexes {
    /**
     * One key object shared by every descriptor; the alternative-name map for each descriptor is
     * stored under it in the cache.
     */
    public static final ResourceDelegate indexCache = new ResourceDelegate(27);

    public static final int getElementIndex(SerialDescriptor serialDescriptor, JsonFormat json, String name) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        checkKind(json, serialDescriptor);
        int iIndexOf = serialDescriptor.indexOf(name);
        // -3 marks an element name the descriptor does not know
        if (iIndexOf != -3 || !json.configuration.useAlternativeNames) {
            return iIndexOf;
        }
        // On a cache miss, namesBuilder builds the map for this descriptor and json. It is stored
        // in the descriptor's inner map, which is created with capacity 2 when absent, so later
        // lookups reuse it.
        DescriptorCache cache = json.cache;
        DispatchTask2 namesBuilder = new DispatchTask2(7, serialDescriptor, json);
        cache.getClass();
        ResourceDelegate key = indexCache;
        Object obj = cache.get(serialDescriptor, key);
        if (obj == null) {
            obj = namesBuilder.invoke();
            ConcurrentHashMap map = (ConcurrentHashMap) cache.map;
            Object descriptorEntries = map.get(serialDescriptor);
            if (descriptorEntries == null) {
                descriptorEntries = new ConcurrentHashMap<>(2);
                map.put(serialDescriptor, descriptorEntries);
            }
            ((Map) descriptorEntries).put(key, obj);
        }
        // A name missing from the alternative-name map also gives -3, the same result as an
        // unknown name.
        Integer num = (Integer) ((Map) obj).get(name);
        if (num != null) {
            return num;
        }
        return -3;
    }

    public static final int getElementIndexOrThrow(SerialDescriptor serialDescriptor, JsonFormat json, String name, String suffix) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        int elementIndex = getElementIndex(serialDescriptor, json, name);
        if (elementIndex != -3) {
            return elementIndex;
        }
        // For a name "foo" missing from descriptor "a.B" with an empty suffix, the message reads:
        // a.B does not contain element with name 'foo'.
        throw new WrappedArgumentException(serialDescriptor.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
    }

    public static final boolean hasJsonNamesAnnotation(JsonFormat json, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // When useJsonNames is set, the annotations are not examined at all.
        if (json.configuration.useJsonNames) {
            return true;
        }
        List<Annotation> annotations = serialDescriptor.getAnnotations();
        if (annotations != null && annotations.isEmpty()) {
            return false;
        }
        Iterator<Annotation> it2 = annotations.iterator();
        // Returns true on the first JsonNames annotation found and false when none is present.
        while (it2.hasNext()) {
            if (((Annotation) it2.next()) instanceof JsonNames) {
                return true;
            }
        }
        return false;
    }

    public static final void checkKind(JsonFormat json, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.areEqual(serialDescriptor.getKind(), SerialKinds.EXPECTED_KIND);
    }
}
