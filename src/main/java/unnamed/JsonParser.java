/*
 * Abstract converter from a JSONObject to a CtrlKeyEvents value.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonParser {
    public abstract CtrlKeyEvents parse(JSONObject closeMiss);
}
