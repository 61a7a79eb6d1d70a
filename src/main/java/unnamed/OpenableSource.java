/*
 * Source that opens into an Asn1Primitive and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface OpenableSource
{
    public abstract Asn1Primitive open() throws IOException;
}
