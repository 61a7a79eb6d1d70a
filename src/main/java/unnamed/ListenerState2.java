/*
 * Plain mutable holder for six related fields. It has no behaviour of its own.
 */
package unnamed;

public final class ListenerState2 {

    public DensityScale context;
    public Density2 decoderFactory;
    public TextStyleHolder listener;
    public DefaultProcessSettings logger;
    public Object movableContent;
    public long resolvedSize;
}
