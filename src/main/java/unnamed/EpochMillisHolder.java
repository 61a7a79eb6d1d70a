/*
 * Immutable holder for one long value, fixed at construction.
 */
package unnamed;

public final class EpochMillisHolder {
    public final long epochMillis;

    public EpochMillisHolder(long epochMillis) {
        this.epochMillis = epochMillis;
    }
}
