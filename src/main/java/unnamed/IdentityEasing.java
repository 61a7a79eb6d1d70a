/*
 * Easing that returns the fraction unchanged, so 0.25 in gives 0.25 out.
 */
package unnamed;

public final class IdentityEasing implements Easing {
    @Override
    public final float transform(float fraction) {
        return fraction;
    }
}
