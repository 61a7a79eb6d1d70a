package unnamed;

import android.view.View;

import com.jalvomex.messenger.ui.CustomIncomingGeoViewHolder;
import com.jalvomex.messenger.ui.CustomOutgoingGeoViewHolder;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

/**
 * Case 28 of ViewClickHandler2, moved out of the merged class with its lines unchanged: no code in
 * the program constructs this kind; MessageDialog's Kotlin source sets its "to messenger" button's
 * click in its own lambda and holds no dismissDialog. Cases 8 and 9 (a chat location bubble opens
 * the map) likewise: nothing constructs these kinds (the geo view holders set their own click
 * listeners on the bubble) and CustomIncomingGeoViewHolder has no openMap. Kept as a repeat, out of
 * the build.
 */
final class ViewClickHandler2Unreached implements View.OnClickListener {
    public final int type;
    public final Object target;

    ViewClickHandler2Unreached(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 28:
                MessageDialog.dismissDialog((MessageDialog) this.target, view);
                return;
            case 8:
                CustomIncomingGeoViewHolder.openMap((CustomIncomingGeoViewHolder) this.target, view);
                return;
            case 9:
                CustomOutgoingGeoViewHolder.launchMapChooser((CustomOutgoingGeoViewHolder) this.target, view);
                return;
        }
    }
}
