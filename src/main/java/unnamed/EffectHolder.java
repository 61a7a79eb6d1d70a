/*
 * Immutable holder for one EffectSource set at construction.
 */
package unnamed;

public final class EffectHolder {
    public final EffectSource source;

    public EffectHolder(EffectSource source) {
        this.source = source;
    }
}
