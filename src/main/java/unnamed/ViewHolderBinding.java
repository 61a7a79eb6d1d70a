/*
 * Holds the root of one of three layouts, and each constructor fixes a variant: 0 for a
 * FragmentContainerView root, 1 for a ScrollView root, 2 for a LinearLayout root. getRoot casts
 * the shared ViewGroup field back to the type that variant's constructor took.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import eld.jalvomex.view.StatefulRecyclerView;

public final class ViewHolderBinding implements RootViewProvider {
    public final int variant;

    public final ViewGroup root;

    public ViewHolderBinding(FragmentContainerView root) {
        variant = 0;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        // The fields are final and set only in the constructors, so each cast matches the type its
        // variant's constructor received and cannot fail.
        switch (variant) {
            case 0:
                return (FragmentContainerView) root;
            case 1:
                return (ScrollView) root;
            default:
                return (LinearLayout) root;
        }
    }

    public ViewHolderBinding(LinearLayout root, Button ifta, TextView layoutMessage,
            StatefulRecyclerView myCustomCardLinearRecyclerview, ViewBindingLinear rlAdverd,
            LinearLayoutCompat noLogsLinearLayout, TruckSignalBinding smallProgress, TruckConnectListViewHeaderBinding progressBarr) {
        variant = 2;
        this.root = root;
    }

    public ViewHolderBinding(ScrollView root, Button button) {
        variant = 1;
        this.root = root;
    }
}
