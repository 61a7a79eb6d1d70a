/*
 * Handles the toolbar menu and a fragment result for a MivoLix fragment. Save and share menu items
 * call the matching method on the fragment. A result whose TwoOptionDialog entry is true opens
 * this app's system details settings screen through the fragment's storageLauncher, then dismisses
 * the child dialog tagged TwoOptionDialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.mivolix.ui.MivoLix;
import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class FilesPreviewMenuHandler implements FragmentResultListener, Toolbar.OnMenuItemClickListener {

    public final MivoLix fragment;

    public FilesPreviewMenuHandler(MivoLix mivoLix) {
        this.fragment = mivoLix;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The request key is only checked for null; it plays no part in the decision.
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        // A missing key or a false value does nothing, so the dialog stays open.
        if (result.containsKey("TwoOptionDialog") && result.getBoolean("TwoOptionDialog")) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            MivoLix mivoLix = this.fragment;
            // A package URI built from the activity's package name points the settings screen at
            // this app. requireActivity throws if the fragment is not attached.
            intent.setData(Uri.fromParts("package", mivoLix.requireActivity().getPackageName(), null));
            ActivityResultLauncher activityResultLauncher = mivoLix.storageLauncher;
            // storageLauncher is a late-initialized property and must be set before a result
            // arrives, or this throws.
            if (activityResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storageLauncher");
                throw null;
            }
            activityResultLauncher.launch(intent, null);
            FragmentManager childFragmentManager = mivoLix.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The dialog may already be gone, so a null lookup simply skips the dismiss.
            DialogFragment dialog = (DialogFragment) childFragmentManager.findFragmentByTag("TwoOptionDialog");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        MivoLix mivoLix = this.fragment;
        if (itemId == R.id.saveMenuItem) {
            mivoLix.saveFile();
        } else if (itemId == R.id.shareMenuItem) {
            mivoLix.shareFile();
        }
        // Returns true for every item, including ids other than save and share, which are consumed
        // without any action.
        return true;
    }
}
