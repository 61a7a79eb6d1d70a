/*
 * Immutable boolean holder subclass; TRUE is one shared instance that wraps true.
 */
package unnamed;

public final class BooleanConstant extends BooleanHolder {

    public static final BooleanConstant TRUE = new BooleanConstant(true);

    public BooleanConstant(boolean value) {
        super(value);
    }
}
