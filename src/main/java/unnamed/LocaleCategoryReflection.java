/*
 * Resolves, once at class load and only through reflection, Locale's nested Category enum, its
 * DISPLAY and FORMAT constants and Locale.getDefault(Category). These are published as static
 * fields, with available as the success flag.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class LocaleCategoryReflection {
    public static final boolean available;
    public static final Object displayCategory;
    public static final Object formatCategory;
    public static final Method getDefaultMethod;

    // Looks up java.util.Locale$Category and its DISPLAY / FORMAT constants via reflection.
    static {
        Method getDefault = null;
        Object display = null;
        Object format = null;
        boolean found = false;
        try {
            Class categoryClass = null;
            for (Class declaredClass : Locale.class.getDeclaredClasses()) {
                // Matching by name leaves categoryClass null on a runtime without that class;
                // every field then stays null and available stays false.
                if (declaredClass.getName().equals("java.util.Locale$Category")) {
                    categoryClass = declaredClass;
                    break;
                }
            }
            if (categoryClass != null) {
                getDefault = Locale.class.getDeclaredMethod("getDefault", categoryClass);
                // The result is discarded; the lookup only makes a missing setDefault(Category,
                // Locale) throw, which skips setting found.
                Locale.class.getDeclaredMethod("setDefault", categoryClass, Locale.class);
                Method method = categoryClass.getMethod("name", new Class[0]);
                Object[] enumConstants = categoryClass.getEnumConstants();
                for (Object constant : enumConstants) {
                    String name = (String) method.invoke(constant, new Object[0]);
                    if (name.equals("DISPLAY")) {
                        display = constant;
                    } else if (name.equals("FORMAT")) {
                        format = constant;
                    }
                }
                if (display != null && format != null) {
                    found = true;
                }
            }
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchMethodException | SecurityException | InvocationTargetException ignored) {
        }
        // Reflection failures are swallowed by the catch above, so getDefaultMethod can be
        // non-null while available is false, for example when setDefault is missing; check
        // available before using the other fields.
        getDefaultMethod = getDefault;
        displayCategory = display;
        formatCategory = format;
        available = found;
    }
}
