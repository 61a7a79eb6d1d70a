/*
 * Dialog fragment that shows a non-cancelable alert dialog built from a loading layout.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {
    public AlertDialog loadingDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, since the AlertDialog supplies the container for the view.
        this.loadingDialog = new AlertDialog.Builder(requireContext()).setView(getLayoutInflater().inflate(R.layout.dialog_loading_core, null)).create();
        // Back presses and outside taps cannot dismiss it; whoever showed it must dismiss it.
        setCancelable(false);
        AlertDialog alertDialog = this.loadingDialog;
        Intrinsics.checkNotNull(alertDialog);
        return alertDialog;
    }
}
