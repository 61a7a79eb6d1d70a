/*
 * Parses one JSON string into an object using a reader kept between calls. On first use the reader
 * is created with depth. Each call resets it to the new input, reads from the first character and,
 * when the reader is set to check trailing data, rejects content after the value. Calls on one
 * instance share that reader, so they must not overlap.
 */
package unnamed;

import java.io.IOException;

public final class JsonSmartParser {

    static {
        System.getProperty("JSON_SMART_SIMPLE");
    }

    public int depth;
    public TextJsonReader parserState;

    public final Object parse(String json) throws InvalidJsonException {
        if (parserState == null) {
            // depth is read only here, so changing it after the first parse has no effect.
            parserState = new TextJsonReader(depth);
        }
        TextJsonReader reader = parserState;
        ValueMapper mapper = (ValueMapper) JsonDefaults.reader.mapper;
        Object base = mapper.base;
        reader.input = json;
        reader.length = json.length();
        reader.position = -1;
        Object result;
        try {
            reader.read();
            result = reader.readFirst(mapper);
            if (reader.checkTrailingData) {
                if (!reader.ignoreControlChar) {
                    reader.skipSpace();
                }
                // anything but the end-of-input marker after the value is an error
                if (reader.current != '\u001a') {
                    throw new InvalidJsonException(reader.position - 1, 1, Character.valueOf(reader.current));
                }
            }
        } catch (IOException e) {
            throw new InvalidJsonException(InvalidJsonException.describe(reader.position, 2, e), e);
        }
        reader.stringBuffer = null;
        reader.objectBuffer = null;
        return result;
    }
}
