package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generates unique names from a shared counter and keeps a key for each registered object.
 */
public final class IdGenerator {

    /**
     * Counter and key map are static, so names are unique across the whole process.
     */
    public static final IdGenerator INSTANCE = new IdGenerator();


    public static final WeakHashMap<DelegateRef, String> keyMap = new WeakHashMap<>();


    public static final AtomicInteger counter = new AtomicInteger(0);

    public static String uniqueName(String prefix) {
        // The counter is incremented before use, so the first name ends in 1.
        return prefix + counter.incrementAndGet();
    }

    /**
     * Keys are held weakly by node, so entries go once the node is collected.
     */
    public final synchronized void registerKey(DelegateRef node, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        keyMap.put(node, key);
    }
}
