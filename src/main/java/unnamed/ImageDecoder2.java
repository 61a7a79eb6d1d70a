/*
 * Decoders state which sources they accept and decode one to a requested size.
 */
package unnamed;

public interface ImageDecoder2 {
    boolean handles(Object source);

    LoadResult decode(Object source, int width, int height, DecodeOptions options);
}
