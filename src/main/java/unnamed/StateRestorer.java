/*
 * Value holder for a view model context, a view model class, a state class and a restore function.
 * It is compared and hashed by all four.
 */
package unnamed;

public final class StateRestorer {
    public final ViewModelContext viewModelContext;
    public final Class viewModelClass;
    public final Class stateClass;
    public final SwitchLambda toRestoredState;

    public StateRestorer(ViewModelContext viewModelContext, Class viewModelClass, Class stateClass, SwitchLambda toRestoredState) {
        this.viewModelContext = viewModelContext;
        this.viewModelClass = viewModelClass;
        this.stateClass = stateClass;
        this.toRestoredState = toRestoredState;
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields are dereferenced here and in hashCode, so none of them may be null.
        if(this == other) {
            return true;
        }
        else {
            if(other instanceof StateRestorer) {
                if(this.viewModelContext.equals(((StateRestorer)other).viewModelContext) && this.viewModelClass.equals(((StateRestorer)other).viewModelClass) && this.stateClass.equals(((StateRestorer)other).stateClass) && this.toRestoredState.equals(((StateRestorer)other).toRestoredState)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-based chain in field order: ((context*31 + viewModelClass)*31 +
        // stateClass)*31 + function. It depends on the same four fields that equals compares.
        return this.toRestoredState.hashCode() + (this.stateClass.hashCode() + (this.viewModelClass.hashCode() + this.viewModelContext.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "StateRestorer(viewModelContext=" + this.viewModelContext + ", viewModelClass=" + this.viewModelClass + ", stateClass=" + this.stateClass + ", toRestoredState=" + this.toRestoredState + ")";
    }
}
