/*
 * Wraps MessagesBinding.inflate as a three-argument Kotlin function reference, so callers can pass
 * the inflater, the parent and the attach flag generically. invoke inflates the messages layout
 * unattached and optionally adds it to the parent. It then looks up each required child in turn
 * and builds the binding only when every one is found. The first missing view aborts the call with
 * its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessagesBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the arity 3 and the signature string describe the referenced
     * inflate method.
     */
    public static final MessagesBindingInflater INFLATER = new MessagesBindingInflater(3, MessagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalvomex/messenger/databinding/FragmentMessagesBinding;", 0);

    public MessagesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
        // as the layout itself rather than the parent; the parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.jalvomex.eld.R.layout.fragment_messages, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id of the view being looked up, reported if it is missing
        int id = com.jalvomex.eld.R.id.divider;
        // The divider is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.divider) != null) {
            id = com.jalvomex.eld.R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.pager);
            if (pager != null) {
                id = com.jalvomex.eld.R.id.searchLogo;
                ImageView searchLogo = (ImageView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.searchLogo);
                if (searchLogo != null) {
                    id = com.jalvomex.eld.R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.searchView);
                    if (searchView != null) {
                        id = com.jalvomex.eld.R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.tabLayout);
                        if (tabLayout != null) {
                            id = com.jalvomex.eld.R.id.searchBarFrame;
                            FrameLayout searchBarFrame = (FrameLayout) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.searchBarFrame);
                            if (searchBarFrame != null) {
                                id = com.jalvomex.eld.R.id.focusSink;
                                View focusSink = ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.focusSink);
                                if (focusSink != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // view must be one.
                                    return new MessagesBinding((ConstraintLayout) root, pager, searchLogo, searchView, tabLayout, searchBarFrame, focusSink);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed; for example, if the search view is absent, the
        // message names the resource of R.id.searchView.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
