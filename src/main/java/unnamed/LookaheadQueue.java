/*
 * Capacity-sized pool base that reads its maximum lookahead step once at class load from a system
 * property, defaulting to 4096.
 */
package unnamed;

public abstract class LookaheadQueue extends PoolObject {

    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public LookaheadQueue(int capacity) {
        super(capacity);
    }
}
