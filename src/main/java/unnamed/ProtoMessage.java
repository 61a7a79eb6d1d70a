/*
 * Base for messages that compute a schema-based hash and write themselves to a CodedWriter; the
 * cached hash starts at 0.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    public abstract int computeHash(FieldSchema schema);

    public abstract void writeTo(CodedWriter output) throws IOException;

    protected int memoizedHashCode = 0;
}
