/*
 * Turns a JSON response into a PaymentModel and may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {

    PaymentModel parse(JSONObject response) throws JSONException;
}
