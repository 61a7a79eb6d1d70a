/*
 * handles tests a source and options; decode builds a resource at a given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2 {
    boolean handles(Object source, DecodeOptions decodeOptions) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws Exception;
}
