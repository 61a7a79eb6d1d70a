/*
 * Appends strings and booleans; each call returns a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter appendString(String value) throws IOException;

    ValueWriter appendBoolean(boolean value) throws IOException;
}
