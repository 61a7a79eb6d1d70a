/*
 * Gets or creates a ViewModel from an owner's store, keyed by a given string or by a default key
 * derived from the class name. Also formats a fixed null-reference message with arguments,
 * replacing arguments whose toString throws with a placeholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelUtils {
    /**
     * A non-null str is used as the key as given. Otherwise the key is the default prefix plus the
     * qualified name, so one owner returns the same instance per class.
     */
    public static final BaseAnalyticsTracker createViewModel(ViewModelStoreOwner viewModelStoreOwner, KClass kClass, String str, ViewModelProviderFactory factory, ExtrasBundle extras) {
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(extras, "extras");
        AppDiagnostics viewModelProvider = new AppDiagnostics(viewModelStore, factory, extras);
        if(str != null) {
            return viewModelProvider.getOrCreateViewModel(kClass, str);
        }
        String qualifiedName = kClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no default key can be built and
        // the call fails.
        if(qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return viewModelProvider.getOrCreateViewModel(kClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
    }

    public static final BaseAnalyticsTracker createViewModelFromClass(Class model, ViewModelStoreOwner vmso, String str, ViewModelProviderFactory factory, ExtrasBundle extras, Composer composer) {
        // Converts the Java class to a KClass and delegates with the other arguments unchanged.
        return createViewModel(vmso, Reflection.getOrCreateKotlinClass(model), str, factory, extras);
    }

    /**
     * Converts every argument to text in place, overwriting the caller's array. A toString failure
     * is logged and replaced by text such as "<Foo@1b6d3586 threw
     * java.lang.IllegalStateException>".
     */
    public static String lenientFormat(Object... array) {
        int argIndex = 0;
        for(int index = 0; index < array.length; ++index) {
            Object value = array[index];
            String text;
            if(value == null) {
                text = "null";
            } else {
                try {
                    text = value.toString();
                }
                catch(Exception exception) {
                    String objectId = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectId, exception);
                    text = "<" + objectId + " threw " + exception.getClass().getName() + ">";
                }
            }
            array[index] = text;
        }

        // Capacity is 16 characters per argument plus the 29-character template.
        StringBuilder builder = new StringBuilder(array.length * 16 + 29);
        int templateStart = 0;
        while(argIndex < array.length) {
            // The template contains no %s, so the loop exits at once and every argument falls
            // through to the bracketed suffix.
            int placeholder = "expected a non-null reference".indexOf("%s", templateStart);
            if(placeholder == -1) {
                break;
            }
            builder.append("expected a non-null reference", templateStart, placeholder);
            builder.append(array[argIndex]);
            ++argIndex;
            templateStart = placeholder + 2;
        }

        // The rest of the template is appended up to its full length of 29.
        builder.append("expected a non-null reference", templateStart, 29);
        // Leftover arguments are appended as " [a, b]". For example, ("x", null) gives "expected a
        // non-null reference [x, null]", and an empty array gives the bare template.
        if(argIndex < array.length) {
            builder.append(" [");
            builder.append(array[argIndex]);
            for(int rest = argIndex + 1; rest < array.length; ++rest) {
                builder.append(", ");
                builder.append(array[rest]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
