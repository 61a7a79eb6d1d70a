/*
 * Function1 that takes an index, fetches that element from items, and derives a value from it
 * according to type. Types 0 and 2 return the element's field S, type 5 returns an Institution's
 * id, and type 8 returns a string joining params with an optional field id. Types 1, 3, 4, 6, 7
 * and any higher value only perform the lookup and return null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListItemSelector extends FunctionBase implements Function1 {
    public final int type;

    public final List items;

    /**
     * The index argument picks the branch used in invoke; it is not a position in the list.
     */
    public ListItemSelector(int index, List list) {
        super(1);
        this.type = index;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        switch (this.type) {
            case 0:
                // The argument is cast to Number and converted with intValue, and an index outside
                // the list makes List.get throw.
                com.stripe.android.financialconnections.model.x it = (com.stripe.android.financialconnections.model.x) this.items.get(((Number) obj).intValue());
                Intrinsics.checkNotNullParameter(it, "it");
                return it.S;
            case 1:
                // get is still called here, so a bad index fails the same way it does in the
                // branches that return a value.
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                com.stripe.android.financialconnections.model.x it2 = (com.stripe.android.financialconnections.model.x) this.items.get(((Number) obj).intValue());
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.S;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                Institution it3 = (Institution) this.items.get(((Number) obj).intValue());
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.id;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                AbstractHolder it4 = (AbstractHolder) this.items.get(((Number) obj).intValue());
                Intrinsics.checkNotNullParameter(it4, "it");
                // Only TextFieldHolder instances contribute a field id; any other holder leaves
                // str null.
                TextFieldHolder textFieldHolder = it4 instanceof TextFieldHolder ? (TextFieldHolder) it4 : null;
                if (textFieldHolder != null) {
                    str = textFieldHolder.field.id;
                }
                // Joins params() and the id with "-": params "p" and id "f" give "p-f", and a null
                // id is rendered as "null".
                return CollectionsKt.joinToString(ArrayUtils.asList(new Object[]{it4.params(), str}), "-", null, null, null, 62);
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
