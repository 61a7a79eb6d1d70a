/*
 * Inflates the chat options layout and binds its child views into a ChatOptionsBinding, exposed as
 * a three-argument Kotlin function reference so it can be passed wherever an inflate function is
 * expected. invoke inflates without attaching, attaches by hand when asked, then looks up each
 * required child by id in a fixed order. The first child that cannot be found makes it throw,
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChatOptionsBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the inflater, parent and attach arguments of invoke.
     */
    public static final ChatOptionsBindingFactory INSTANCE = new ChatOptionsBindingFactory(3, ChatOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalvomex/messenger/databinding/ChatOptionsFragmentBinding;", 0);

    /**
     * The arguments go unchanged to FunctionReferenceImpl, which uses them to describe the
     * referenced inflate method; invoke does not read them.
     */
    public ChatOptionsBindingFactory(int arity, Class bindingClass, String name, String signature, int flags) {
        super(arity, bindingClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Callers must pass a LayoutInflater, a ViewGroup and a non-null Boolean: other types
        // throw ClassCastException, and a null flag throws when it is unboxed.
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // This check runs after the casts, and a null inflater fails here under the name "p0".
        Intrinsics.checkNotNull(inflater, "p0");
        // Inflating with attachToRoot false returns the layout's own root, not the parent, which
        // the child lookups need; attaching is done afterwards.
        View inflate = inflater.inflate(R.layout.chat_options_fragment, viewGroup, false);
        // Attaching calls addView on the parent, so a true flag needs a non-null parent.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // viewId is set to each id just before that id is looked up. When a lookup returns null
        // and the nesting falls through, it still holds the missing id. For example, a layout
        // without backButton ends with viewId equal to R.id.backButton.
        int viewId = R.id.add_users_btn;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.add_users_btn);
        if (constraintLayout != null) {
            viewId = R.id.backButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
            if (imageView != null) {
                viewId = R.id.buttonsPanel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonsPanel);
                if (linearLayout != null) {
                    viewId = R.id.change_ses_name_btn;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.change_ses_name_btn);
                    if (constraintLayout2 != null) {
                        viewId = R.id.chatAvatar;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.chatAvatar);
                        if (imageView2 != null) {
                            viewId = R.id.date;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
                            if (textView != null) {
                                viewId = R.id.divider_first;
                                View dividerFirst = ViewBindings.findChildViewById(inflate, R.id.divider_first);
                                if (dividerFirst != null) {
                                    viewId = R.id.divider_second;
                                    View dividerSecond = ViewBindings.findChildViewById(inflate, R.id.divider_second);
                                    if (dividerSecond != null) {
                                        viewId = R.id.favoritesButton;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.favoritesButton);
                                        if (imageView3 != null) {
                                            viewId = R.id.move_to_archive_btn;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.move_to_archive_btn);
                                            if (constraintLayout3 != null) {
                                                viewId = R.id.participants_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.participants_layout);
                                                if (linearLayout2 != null) {
                                                    viewId = R.id.rv_members;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_members);
                                                    if (recyclerView != null) {
                                                        viewId = R.id.sessionName;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sessionName);
                                                        if (textView2 != null) {
                                                            viewId = R.id.toolBar;
                                                            // toolBar must be present, but it is not passed into
                                                            // the binding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolBar) != null) {
                                                                viewId = R.id.tv_members;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_members);
                                                                if (textView3 != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // root must be one. The binding takes the root plus
                                                                    // the fourteen children found above, leaving out
                                                                    // toolBar.
                                                                    return new ChatOptionsBinding((LinearLayout) inflate, constraintLayout, imageView, linearLayout, constraintLayout2, imageView2, textView, dividerFirst, dividerSecond, imageView3, constraintLayout3, linearLayout2, recyclerView, textView2, textView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the numeric id is turned into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
