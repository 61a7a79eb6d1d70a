/*
 * Wraps any value with a count that starts at 1. Wrappers compare by value class, count and a
 * per-type equality rule, and toString renders the value's text repeated count times.
 */
package unnamed;

/**
 * Pairs a value with a repeat count; {@link #toString()} repeats the value's text that many times.
 */
public final class CountedValue {
    public final Object value;
    /**
     * Mutable and not part of hashCode, so changing it while the object sits in a hash set changes
     * equality but not the bucket.
     */
    public int count;

    public CountedValue(Object obj) {
        this.value = obj;
        this.count = 1;
    }

    /**
     * Matches by reference, not text: a String with equal characters but a different instance is
     * not found. An empty array returns false.
     */
    public static boolean containsValue(CountedValue[] values2, String value2) {
        for (CountedValue count1 : values2) {
            if (count1.value == value2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object anotherObject) {
        if (anotherObject instanceof CountedValue) {
            CountedValue countedValue = (CountedValue) anotherObject;
            Object obj1 = this.value;
            Object obj2 = countedValue.value;
            // Both values must be non-null, since getClass is called on them; values of different
            // classes, such as Integer and Long, are never equal.
            if (obj1.getClass() != obj2.getClass()) {
                return false;
            }
            if (this.count != countedValue.count) {
                return false;
            }
            // StringBuffers compare by text and Numbers by equals; everything else, Strings
            // included, compares only by identity.
            if (obj1 instanceof StringBuffer) {
                return obj1.toString().equals(obj2.toString());
            } else if (obj1 instanceof Number) {
                return obj1.equals(obj2);
            } else return obj1 == obj2;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the value, not the count; buffers hash by their text, so equal objects
        // always share a value hash, consistent with equals.
        return value instanceof StringBuffer ? value.toString().hashCode() : value.hashCode();
    }

    @Override
    public final String toString() {
        String result = value.toString();
        int repeat = this.count;
        if (result == null) {
            return null;
        } else if (repeat <= 0) {
            return "";
        } else {
            int insize = result.length();
            if (repeat == 1 || insize == 0) {
                return result;
            } else if (insize != 1 || repeat > 8192) {
                int outputLength = insize * repeat;
                if (insize != 1) {
                    if (insize != 2) {
                        // The buffer starts at exactly insize * repeat. If that product overflows
                        // to zero or below, it starts at 32 and grows to twice the needed length
                        // when full.
                        char[] buf2 = new char[(outputLength <= 0 ? 32 : outputLength)];
                        int lastPos = 0;

                        for (int i = 0; i < repeat; ++i) {
                            // For "xyz" with count 2, the first pass copies into positions 0 to 3
                            // and sets lastPos to 3, and the second copies into 3 to 6, giving
                            // "xyzxyz".
                            int oldPos = lastPos;
                            lastPos = result.length();
                            if (lastPos > 0) {
                                lastPos += oldPos;
                                if (lastPos > buf2.length) {
                                    char[] t = new char[lastPos * 2];
                                    System.arraycopy(buf2, 0, t, 0, oldPos);
                                    buf2 = t;
                                }

                                result.getChars(0, lastPos - oldPos, buf2, oldPos);
                            }
                        }

                        return new String(buf2, 0, lastPos);
                    } else {
                        char char0 = result.charAt(0);
                        char char1 = result.charAt(1);
                        char[] outputArray = new char[outputLength];

                        // For "ab" with count 3 the loop writes pairs at i = 4, 2 and 0, giving
                        // "ababab".
                        for (int i = repeat * 2 - 2; i >= 0; i -= 2) {
                            outputArray[i] = char0;
                            outputArray[i + 1] = char1;
                        }

                        return new String(outputArray);
                    }
                } else {
                    char char0 = result.charAt(0);
                    char[] outputArray = new char[outputLength];

                    for (int i = repeat - 1; i >= 0; --i) {
                        outputArray[i] = char0;
                    }

                    return new String(outputArray);
                }
            } else {
                return StringExtensions.repeat(repeat, String.valueOf(result.charAt(0)));
            }
        }
    }
}
