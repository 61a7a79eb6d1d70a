/*
 * Adapts AddressValidator.validate to a six-argument function: it casts the first five arguments
 * to a content object, a list and three Booleans, and ignores the sixth.
 */
package unnamed;

import java.util.List;

public final class AddressValidationFunctionAdapter extends FunctionAdapter implements HexaFunction {
    public AddressValidationFunctionAdapter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override // unnamed.HexaFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return AddressValidator.validate((ExpandableContent) obj, (List) obj2, ((Boolean) obj3).booleanValue(), ((Boolean) obj4).booleanValue(), ((Boolean) obj5).booleanValue());
    }
}
