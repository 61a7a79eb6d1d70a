/*
 * A transformer step whose resolve ignores both arguments and returns itself.
 */
package unnamed;

public final class ChainedStep extends BaseNode implements Transformer {
    public String tag;

    @Override
    public final Object resolve(DensityScale params, Object elem) {
        return this;
    }
}
