/*
 * Builds a read-only map, once at class initialization, from each key usage to the operations it
 * allows. SIGNATURE maps to sign and verify; ENCRYPTION maps to encrypt, decrypt, wrap and unwrap.
 * Looking up any usage not listed returns null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class KeyUsageMaps {
    public static final Map keyUsageMap;

    static {
        Map usages = new HashMap();
        HashSet operations = new HashSet(Arrays.asList(new KeyOperation[]{KeyOperation.SIGN, KeyOperation.VERIFY}));
        usages.put(KeyUsage.SIGNATURE, operations);
        operations = new HashSet(Arrays.asList(new KeyOperation[]{KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY}));
        usages.put(KeyUsage.ENCRYPTION, operations);
        keyUsageMap = (Map)Collections.unmodifiableMap(usages);
    }
}
