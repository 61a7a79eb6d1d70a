/*
 * Stores a LifecycleProvider in a view tag and finds the nearest one by walking up the parent
 * chain. It also offers a lenient "%s" formatter that turns an argument whose toString throws into
 * a marker string instead of failing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.pt.sdk.R;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils3 {
    /**
     * Checks the view itself first, then each ancestor, so a closer provider hides any farther
     * one. Returns null once the parent is not a View.
     */
    public static final LifecycleProvider get(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        while (view != null) {
            Object object = view.getTag(R.id.view_tree_lifecycle_owner);
            if (object instanceof LifecycleProvider) {
                return (LifecycleProvider) object;
            }

            ViewParent parent = ViewParents.getParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;

    }

    /**
     * Passing null clears the tag, so later lookups continue to the ancestors.
     */
    public static final void set(View view, LifecycleProvider lifecycleProvider) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleProvider);
    }


    // Replaces each "%s" in order; arguments left over are appended in brackets
    public static String lenientFormat(String template, Object... args) {
        String message;


        // Every argument is turned into a string first and written back into args, which changes
        // the array passed in.
        for (int i = 0; i < args.length; i++) {
            try {
                message = String.valueOf(args[i]);
            } catch (Exception e) {
                String name = args[i].getClass().getName();
                String hexString = Integer.toHexString(System.identityHashCode(args[i]));

                StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                sb.append(name);
                sb.append('@');
                sb.append(hexString);
                String identity = sb.toString();
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                String exceptionName = e.getClass().getName();
                StringBuilder errorBuilder = new StringBuilder(exceptionName.length() + 1 + identity.length() + 8);
                errorBuilder.append("<");
                errorBuilder.append(identity);
                errorBuilder.append(" threw ");
                errorBuilder.append(exceptionName);
                errorBuilder.append(">");
                message = errorBuilder.toString();
            }
            args[i] = message;
        }

        int i = 0;
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int start = 0;
        // Substitution stops when either the arguments or the "%s" markers run out. For example,
        // "%s %s" with the single argument "x" gives "x %s".
        while (i < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, start, indexOf);
            builder.append(args[i]);
            start = indexOf + 2;
            i++;
        }
        builder.append(template, start, template.length());
        // Leftover arguments are appended in brackets. For example, "a %s" with x, y, z gives "a x
        // [y, z]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
