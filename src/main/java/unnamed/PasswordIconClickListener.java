package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Click listener shared by several screens; kind selects the action and target is what it acts on.
 * Kind 5: the toolbar's navigation icon of a form screen, which goes back from the target activity.
 */
public final class PasswordIconClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordIconClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                ((Activity) this.target).onBackPressed();
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + this.kind);
        }
    }
}
