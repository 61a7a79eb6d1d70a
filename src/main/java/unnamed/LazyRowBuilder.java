/*
 * Kotlin one-argument lambda that fills a LazyRow from state.items. On each invocation it reads
 * the list, builds two ListItemSelector instances over it and a RowItemContent that captures every
 * constructor value. It then wraps that content in ComposableContent4 and registers one row entry
 * per list element. The captured values are handed through unchanged; this class only forwards
 * them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds the items of the state's list to a LazyRow.
 */
public final class LazyRowBuilder extends FunctionBase implements Function1 {
    public final PaymentOptionsState2 state;
    public final boolean selectable;
    public final boolean enabled;
    public final float elevation;
    public final Function0 shape;
    public final Function1 leading;
    public final Function1 trailing;
    public final int count;

    public LazyRowBuilder(PaymentOptionsState2 paymentOptionsState2, boolean selectable, boolean enabled, float elevation, Function0 shape, Function1 leading, Function1 trailing, int count) {

        // Arity 1 matches Function1.
        super(1);
        this.state = paymentOptionsState2;
        this.selectable = selectable;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.count = count;
    }


    @Override
    public Object invoke(Object o) {
        LazyRowScope lazyRow = (LazyRowScope) o;
        // Throws if the LazyRow receiver is null; the message names the receiver parameter.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        // The list is read at invocation time, so size and content reflect state.items as it is at
        // that moment. An empty list registers zero items.
        List listSuffix = this.state.items;
        int size = listSuffix.size();
        // The two selectors wrap the same list and differ only in their first argument. Both go to
        // items together with size.
        ListItemSelector listItemSelector = new ListItemSelector(8, listSuffix);
        ListItemSelector listItemSelector2 = new ListItemSelector(9, listSuffix);


        RowItemContent rowItemContent = new RowItemContent(listSuffix,
                selectable, enabled, state, elevation, shape, leading, trailing, count);

        ComposableContent4 content = new ComposableContent4(-632812321, rowItemContent, true);
        // Registers size entries, each rendered by the wrapped RowItemContent.
        lazyRow.items(size, listItemSelector, listItemSelector2, content);

        return Unit.INSTANCE;
    }
}
