/*
 * A final BaseRequest that passes its type and integer argument straight to the superclass.
 */
package unnamed;

import com.pt.sdk.BaseRequest;

public final class ApiRequest extends BaseRequest
{
    public ApiRequest(final BaseRequest.Type type, final Integer n) {
        super(type, n);
    }
}
