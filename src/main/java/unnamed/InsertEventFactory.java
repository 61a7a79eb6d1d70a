package unnamed;

import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.activityforms.insertevent.InsertEventActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of InsertEventActivity: kind 0 inflates the screen's binding, any other kind
 * gets the screen's EventFormViewModel from the activity's ViewModelStore, so the same instance
 * survives configuration changes.
 */
public final class InsertEventFactory implements Function0 {
    public final InsertEventActivity activity;
    public final int kind;

    public InsertEventFactory(InsertEventActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return InsertEventBinding.inflate(this.activity.getLayoutInflater());
        }
        return new ViewModelProvider(this.activity).get(EventFormViewModel.class);
    }
}
