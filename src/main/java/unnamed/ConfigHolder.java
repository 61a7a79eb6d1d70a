/*
 * Holds an export configuration together with its on or off flag.
 */
package unnamed;

public final class ConfigHolder {
    public final DSExportConfig config;
    public final boolean isEnabled;

    public ConfigHolder(DSExportConfig config, boolean isEnabled) {
        this.config = config;
        this.isEnabled = isEnabled;
    }
}
