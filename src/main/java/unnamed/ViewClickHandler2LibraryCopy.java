/*
 * Gives one click handler that acts on target according to the type code passed to the
 * constructor. Each case casts target to the class that code expects, so a wrong pairing fails
 * with ClassCastException only when the view is clicked. The clicked view is never read. Any code
 * other than 2, 10, 16, 19 or 27 is treated as a NotificationDialog to dismiss.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.mivolix.ui.MivoLix;
import com.google.android.material.navigation.NavigationView;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.ui.CustomIncomingGeoViewHolder;
import com.jalvomex.messenger.ui.CustomOutgoingGeoViewHolder;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;
import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.authorization.subfragment.AddressFragment;
import eld.jalvomex.activityforms.authorization.subfragment.ContactsFragment;
import eld.jalvomex.activityforms.driversignature.DrawingView;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases moved out of ViewClickHandler2 (2, 10, 16, 19, 27): their target types have no other name in the
 * tree (19: ViewModelAction, a Stripe library copy; 16: ExposedDropdownMenuBehavior, a copy of Material's
 * package-private dropdown end-icon delegate) and no app code constructs these kinds. Kept as a repeat, out of the build.
 */
public final class ViewClickHandler2LibraryCopy implements View.OnClickListener {
    /**
     * Both fields are fixed at construction, and target is never checked for null before it is
     * cast and used.
     */
    public final int type;
    public final Object target;

    public ViewClickHandler2LibraryCopy(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        switch (action) {
            // The search field is cleared and its state reset only when editText exists; if
            // editText is null, resetState is skipped as well.
            case 2:
                SearchInput searchInput = (SearchInput) this.target;
                EditText editText = searchInput.editText;
                if (editText != null) {
                    // A null Editable skips the clear, but resetState still runs.
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInput.resetState();
                    return;
                }
                return;
            // Type 10 refreshes the presenter held by a PresenterHolder target.
            case 10:
                ((PresenterHolder) this.target).presenter.refresh();
                return;
            // Type 16 opens or closes the dropdown through the target behavior's toggle.
            case 16:
                ((ExposedDropdownMenuBehavior) this.target).toggleDropDown();
                return;
            // Type 19 runs the target action's invoke with no arguments.
            case 19:
                ((ViewModelAction) this.target).invoke();
                return;
            // Type 27 calls report on an ErrorReporter target.
            case 27:
                ((ErrorReporter) this.target).report();
                throw null;
            // Every code without its own case, for example 0 or 3, lands here, so target must be a
            // NotificationDialog for those codes.
            default:
                ((NotificationDialog) this.target).dismiss();
                return;
        }
    }
}
