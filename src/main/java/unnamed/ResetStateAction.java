/*
 * Zero-argument callback that hides the dropdown by setting visibleState to false and then stores
 * position as the controller's selected index, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction extends FunctionBase implements Function0 {
    public final DropdownController controller;
    public final StateHolder visibleState;
    public final int position;

    public ResetStateAction(DropdownController dropdownController, int i, StateHolder stateHolder) {
        super(0);
        this.controller = dropdownController;
        this.position = i;
        this.visibleState = stateHolder;
    }

    @Override
    public final Object invoke() {
        float f = DropdownComponents.dropdownWidth;
        this.visibleState.setValue(Boolean.FALSE);
        ValueFlow valueFlow = this.controller.selectedIndex;
        Integer num = this.position;
        // getClass() throws if selectedIndex is null, before any update is attempted.
        valueFlow.getClass();
        valueFlow.updateState(null, num);
        return Unit.INSTANCE;
    }
}
