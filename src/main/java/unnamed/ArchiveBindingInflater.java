/*
 * Inflates the archive_chat layout into an ArchiveChatBinding, as a three-argument function that
 * takes an inflater, a parent and an attach flag. invoke inflates the layout without attaching it
 * and attaches it itself when asked. It then looks up each required child in a fixed order and
 * stops at the first missing one, throwing with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates layout archive_chat and binds its views into an ArchiveChatBinding, failing with the
 * id of the first view that is missing.
 */
public final class ArchiveBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final ArchiveBindingInflater INSTANCE = new ArchiveBindingInflater();

    public ArchiveBindingInflater() {
        // Arity 3 and this signature describe ArchiveChatBinding.inflate(LayoutInflater,
        // ViewGroup, boolean), the function this reference represents.
        super(3, ArchiveChatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lunnamed/ArchiveChatBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if p2 is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false still lets parent supply layout params, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(com.jalvomex.eld.R.layout.archive_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up, so the exception names the one that failed;
        // for example, a missing emptyText leaves id at R.id.emptyText.
        int id = com.jalvomex.eld.R.id.emptyImage;
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (emptyImage != null) {
            id = com.jalvomex.eld.R.id.emptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(root, id);
            if (emptyText != null) {
                id = com.jalvomex.eld.R.id.emptyView;
                LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (emptyView != null) {
                    id = com.jalvomex.eld.R.id.loadingView;
                    ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(root, id);
                    if (loadingView != null) {
                        id = com.jalvomex.eld.R.id.sessionList;
                        RecyclerView sessionList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (sessionList != null) {
                            // The cast requires the layout's top element to be a FrameLayout.
                            return new ArchiveChatBinding((FrameLayout) root, emptyImage, emptyText, emptyView, loadingView, sessionList);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and by then the root may already be added to parent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
