/*
 * Holds JWT claims in insertion order. getAudience reads the aud claim as a list of strings.
 * toString turns the claims into JSON text, converting Date values to epoch seconds and collapsing
 * a one-element audience to a plain string. Equality and hashing depend only on the claim map.
 */
package unnamed;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class JwtClaims implements Serializable {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps claim names to values in insertion order, filled from the constructor's map.
     */
    public final LinkedHashMap claims = new LinkedHashMap();

    static {
        HashSet hashSet = new HashSet();
        hashSet.add("iss");
        hashSet.add("sub");
        hashSet.add("aud");
        hashSet.add("exp");
        hashSet.add("nbf");
        hashSet.add("iat");
        hashSet.add("jti");
        Collections.unmodifiableSet(hashSet);
    }

    public JwtClaims(LinkedHashMap linkedHashMap) {
        this.claims.putAll(linkedHashMap);
    }

    /**
     * Returns null when aud is absent or null, otherwise an unmodifiable list of its strings. A
     * non-list aud, such as a single string, or any non-string element raises ParseException at
     * offset 0.
     */
    public final List getAudience() throws ParseException {
        LinkedHashMap map = this.claims;
        String[] audience;
        if (map.get("aud") == null) {
            audience = null;
        } else {
            List list;
            try {
                list = (List) map.get("aud");
            } catch (ClassCastException e) {
                throw new ParseException("The aud claim is not a list / JSON array", 0);
            }
            int size = list.size();
            audience = new String[size];
            int i = 0;
            while (i < size) {
                try {
                    // i only advances after a successful cast, so the first bad element ends the
                    // loop with an exception.
                    audience[i] = (String) list.get(i);
                    i++;
                } catch (ClassCastException e) {
                    throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
                }
            }
        }
        if (audience == null) {
            return null;
        }
        return Collections.unmodifiableList(Arrays.asList(audience));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtClaims)) {
            return false;
        }
        return Objects.equals(this.claims, ((JwtClaims) obj).claims);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.claims});
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.claims.entrySet()) {
            // Dates become whole epoch seconds, truncated: a getTime() of 90500 ms yields 90.
            if (entry.getValue() instanceof Date) {
                Date date = (Date) entry.getValue();
                hashMap.put(entry.getKey(), Long.valueOf(date.getTime() / 1000L));
            } else if ("aud".equals(entry.getKey())) {
                Object audience = this.claims.get("aud");
                List singletonList;
                // A string aud becomes a one-element list here, though getAudience would reject
                // it.
                if (audience instanceof String) {
                    singletonList = Collections.singletonList((String) audience);
                } else {
                    try {
                        singletonList = getAudience();
                        if (singletonList == null) {
                            singletonList = Collections.EMPTY_LIST;
                        }
                    } catch (ParseException e) {
                        singletonList = Collections.EMPTY_LIST;
                    }
                }
                // Empty or unreadable audiences are left out; one value is written as a plain
                // string, two or more as a list.
                if (singletonList != null && !singletonList.isEmpty()) {
                    if (singletonList.size() == 1) {
                        hashMap.put("aud", singletonList.get(0));
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(singletonList);
                        hashMap.put("aud", arrayList2);
                    }
                }
            } else if (entry.getValue() != null) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        int flags = JsonObjectWriter.defaultFlags;
        // The keys go into a HashMap, so the JSON may not keep the claims' insertion order.
        return JsonObjectWriter.toJsonString(hashMap, JsonStyleOptions.DEFAULT);
    }
}
