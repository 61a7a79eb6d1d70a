package unnamed;

public abstract class ExtensionRegistryHolder {
    // null when the protobuf extension registry is not on the classpath
    public static final Class extensionRegistryClass;

    static {
        Class clazz = null;
        try {
            // The class is looked up by name so it stays optional; if it is absent the field is
            // left null.
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = clazz;
    }
}
