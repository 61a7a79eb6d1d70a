/*
 * Loads a properties resource once, when the class initializes. Lookups then prefer a non-empty
 * system property, then the loaded file, then the caller's default.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.MissingResourceException;
import java.util.Properties;

public abstract class ICUConfig {

    public static final Properties properties;


    static {
        properties = new Properties();

        try {
            InputStream is;
            // Under a security manager the stream comes from a privileged yg1 action instead of
            // the direct resource read.
            if (System.getSecurityManager() != null) {
                is = (InputStream) AccessController.doPrivileged(new yg1(1));
            } else {
                is = ml4.class.getResourceAsStream("/com/ibm/icu/ICUConfig.properties");
            }
            // A null stream leaves properties empty, and IO or missing-resource errors are
            // swallowed, so later lookups fall through to their defaults.
            if (is != null) {
                try {
                    properties.load(is);
                } finally {
                    is.close();
                }
            }
        } catch (MissingResourceException e) {
            // Ignored
        } catch (IOException e) {
            // Ignored
        }
    }

    /**
     * Returns the system property for the key, or the value from the bundled properties file, or the default.
     */
    public static String getConfigProperty(String key, String defaultValue) {
        String val = null;
        if (System.getSecurityManager() != null) {
            try {
                val =
                        (String)
                                AccessController.doPrivileged(
                                        new fh1(1, key));
            } catch (AccessControlException e) {
                // A denied property read counts as unset, so the file and the default are still
                // consulted.
                val = null;
            }
        } else {
            val = System.getProperty(key);
        }

        // An empty system property counts as unset: if key is set to "" the file's value wins, and
        // defaultValue is returned only when the file lacks the key as well.
        if (val == null || val.equals("")) {
            val = properties.getProperty(key, defaultValue);
        }
        return val;
    }
}
