/*
 * Adapts a four-argument item-selected callback to a one-argument one: whatever position arrives,
 * it reads the spinner's currently selected item, turns it into text with toString, passes that
 * string to onSelected and returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpinnerSelectionListener2 implements QuadFunction {
    public final Function1 onSelected;
    public final Spinner spinner;

    public SpinnerSelectionListener2(Function1 onSelected, Spinner spinner) {
        this.onSelected = onSelected;
        this.spinner = spinner;
    }

    @Override
    public final Object invoke(Object parent, Object view, Object position, Object id) {
        AdapterView adapterView = (AdapterView)parent;
        View itemView = (View)view;
        ((Integer)position).intValue();
        ((Long)id).longValue();
        String selected = this.spinner.getSelectedItem().toString();
        this.onSelected.invoke(selected);
        return Unit.INSTANCE;
    }
}
