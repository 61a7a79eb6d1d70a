/*
 * Builds HttpRequest producers: createProducer wraps the number in a ProducerId and pairs it with
 * the given byte source and one shared default config.
 */
package unnamed;

public abstract class ProducerFactory {

    public static final LiveDataUtils defaultConfig;

    static {
        defaultConfig = new LiveDataUtils(9);
    }

    public static HttpRequest createProducer(final int n, final ByteSource byteSource) {
        final ProducerId producerId = new ProducerId(n);
        return new HttpRequest(producerId, byteSource, ProducerFactory.defaultConfig, 24);
    }
}
