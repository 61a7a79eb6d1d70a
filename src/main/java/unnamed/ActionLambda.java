/*
 * A zero-argument function whose kind selects what it does. Kind 0 calls the stored StateLambda
 * with index and returns Unit. Any other kind returns the line start for index in the held
 * layout's paragraphs. addSelectAllAccountsAction builds a select-all menu entry and inserts it
 * into a host's item list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public ActionLambda(int index, int kind, Object stateLambda) {
        super(0);
        this.kind = kind;
        this.target = stateLambda;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((StateLambda) target).invoke(index);
            return Unit.INSTANCE;
        }
        TextLayoutInfo layout = (TextLayoutInfo) ((LayoutHolder) target).layout;
        return layout.paragraphs.getLineStart(index);
    }

    /**
     * Setting bit 1 of flags drops the test tag, which leaves itemData null. The entry is inserted
     * at position 1, so later items shift down by one.
     */
    public static void addSelectAllAccountsAction(MenuHost menuHost, ComposableContent4 listener, int flags) {
        String testTag;
        MenuItemData itemData;
        if ((flags & 1) != 0) {
            testTag = null;
        } else {
            testTag = "select_all_accounts";
        }
        if (testTag != null) {
            itemData = new MenuItemData(1, testTag);
        } else {
            itemData = null;
        }
        menuHost.items.add(1, new MenuAction(itemData, new Level2(1, 7), new ComposableContent4(-1010194746, new ActionLambda(0, listener), true)));
    }
}
