/*
 * Immutable value holding two long amounts and a set of flags, with equality, hashing and text
 * form over all three fields. flags must be non-null, because equals and hashCode call methods on
 * it.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) o;
            if (delta == other.delta && maxAllowedDelay == other.maxAllowedDelay && flags.equals(other.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR-ing its high and low halves. Each step multiplies
        // by 1000003 and XORs in the next field. 0xf4243 is 1000003, so the first term is the
        // folded delta XOR 1000003; for delta 0 that term is 1000003.
        return (((int) (delta ^ delta >>> 32) ^ 0xf4243) * 1000003 ^ (int) (maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
