package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of an activity-scoped view model, chosen by kind. Kind 27 is the change-status
 * prompt's AccountListController, shared with the ChangeEldState fragment through the activity's
 * store.
 */
public final class ActivityViewModelFactory implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelFactory(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 27) {
            return new ViewModelProvider(this.activity).get(AccountListController.class);
        }
        throw new IllegalArgumentException("Unknown view model kind " + this.kind);
    }
}
