package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the team-switch layout (activity_team_switch): the swap, continue and cancel
 * buttons.
 */
public final class TeamSwitchBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button swapButton;
    public final Button continueButton;
    public final Button cancelButton;

    public TeamSwitchBinding(LinearLayout root, Button swapButton, Button continueButton, Button cancelButton) {
        this.root = root;
        this.swapButton = swapButton;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
    }

    public static TeamSwitchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_team_switch, null, false);
        int id = R.id.team_switch_swap;
        Button swapButton = (Button) ViewBindings.findChildViewById(view, id);
        if (swapButton != null) {
            id = R.id.team_switch_continue;
            Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
            if (continueButton != null) {
                id = R.id.team_switch_cancel;
                Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    return new TeamSwitchBinding((LinearLayout) view, swapButton, continueButton, cancelButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
