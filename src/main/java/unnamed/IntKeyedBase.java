/*
 * Abstract buffer base that only forwards its int argument to ProducerIndexedBuffer.
 */
package unnamed;

public abstract class IntKeyedBase extends ProducerIndexedBuffer
{
    public IntKeyedBase(final int n) {
        super(n);
    }
}
