/*
 * Abstract subclass of Operands whose constructor passes both arguments unchanged to the
 * superclass.
 */
package unnamed;

public abstract class AbstractTaskFragment extends Operands {
    public AbstractTaskFragment(ChannelContext channelContext, int i) {
        super(channelContext, i);
    }
}
